/*
 * Binds the app-manager screen layout, a collapsing toolbar inside an app bar over a RecyclerView,
 * to typed fields. Both inflate overloads inflate the layout detached, attach it on request and
 * pass the root to bind. bind resolves the four child ids in order and throws a
 * NullPointerException naming the first id it cannot find, so a successful binding never holds a
 * null field.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityAppManagerBinding implements ViewBinding {
  /**
   * Must be a CoordinatorLayout; bind casts the given root to this type without a check.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so callers can only get a binding through bind or inflate, both of which ensure the
   * four children exist.
   */
  private ActivityAppManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root, not the parent, reaches bind; a
    // null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the exit path can report which view was missing; for
    // example, a layout without rv leaves id at R.id.rv.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after appbar, ctl, rv and toolbar are all found.
      return new ActivityAppManagerBinding((CoordinatorLayout) rootView, appbar, ctl, rv, toolbar);
    }
    // Converts the failed id to its resource name; an id not known to these resources makes this
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",50).concat(missingId));
  }

  /**
   * Helper with the same chained XOR scheme as in the other binding classes, but with its own
   * constants. Failures are printed and produce an empty string.
   */
  public static String stringDecrypt(String input,int key){byte[] inputString;try{int len=input.length()/2;char[] array=input.toCharArray();inputString=new byte[len];for(int i=0;i<len;i++){inputString[i]=(byte)(("".indexOf(array[i*2])<<4)|"".indexOf(array[i*2+1]));}byte keyByte=(byte)(key^0x58);byte value=(byte)(0x75^inputString[0]);inputString[0]=value;for(int j=1;j<len;j++){value=(byte)(inputString[j]^value^keyByte);inputString[j]=value;}String string=new String(inputString,"");return string;}catch(Exception e){e.printStackTrace();}return"";}
}

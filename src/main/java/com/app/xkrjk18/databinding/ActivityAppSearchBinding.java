/*
 * Binds the app-search screen layout to typed fields: an app bar with a collapsing toolbar, a text
 * input field, a pull-to-refresh container holding a RecyclerView, and an extended floating action
 * button. Both inflate overloads inflate detached, attach to the parent only on request and
 * delegate to bind. bind resolves the eight ids in declaration order and builds the binding only
 * when all are present; otherwise it throws a NullPointerException naming the first missing id. A
 * binding that is returned therefore holds no null field.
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
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAppSearchBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so a layout with any other top element fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Looked up from the root like every other field, not through textInputLayout, so it resolves
   * wherever it sits below the root.
   */
  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private constructor; bind is the only place that calls it, once every child has been found.
   */
  private ActivityAppSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fab = fab;
    this.rv = rv;
    this.srl = srl;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root attributes get no container for their layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; the parent still shapes the layout
    // params when one is given.
    View root = inflater.inflate(R.layout.activity_app_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null, since nothing
      // checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first absent id. id is always set before each
    // search, so after a break it names the failing view; for example, with fab and rv present but
    // srl absent, id ends at R.id.srl.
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

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl comes from a third-party refresh library; its class must be on the classpath or
      // inflation fails before bind runs.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null views.
      return new ActivityAppSearchBinding((CoordinatorLayout) rootView, appbar, ctl, fab, rv, srl,
          textInputEditText, textInputLayout, toolbar);
    }
    // Maps the failed numeric id to its resource name; an id these resources do not know makes
    // this call throw its own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the helper's output with the missing resource name appended.
    throw new NullPointerException(stringDecrypt("",33).concat(missingId));
  }

  /**
   * Decodes character pairs into bytes and undoes a chained XOR, where each byte depends on the
   * previous result, using constants local to this class. Any exception is printed and an empty
   * string is returned.
   */
  public static String stringDecrypt(String input,int key){byte[] inputString;try{int len=input.length()/2;char[] array=input.toCharArray();inputString=new byte[len];for(int i=0;i<len;i++){inputString[i]=(byte)(("".indexOf(array[i*2])<<4)|"".indexOf(array[i*2+1]));}byte keyByte=(byte)(key^0x11);byte value=(byte)(0x28^inputString[0]);inputString[0]=value;for(int j=1;j<len;j++){value=(byte)(inputString[j]^value^keyByte);inputString[j]=value;}String string=new String(inputString,"");return string;}catch(Exception e){e.printStackTrace();}return"";}
}

/*
 * Binds the artist-detail screen layout to typed fields, including a nested binding for an
 * included sheet layout. Both inflate overloads inflate detached and hand the root to bind, which
 * resolves each id in order. For the sheet, bind finds a plain View and builds a SheetMainBinding
 * from it before going on to the remaining ids. A missing id, here or inside the sheet, aborts
 * creation with an exception, so a returned binding holds no null field.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtistDetailBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the root to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView rv;

  /**
   * Binding for an included layout rather than a view: its own fields give access to the sheet's
   * children.
   */
  @NonNull
  public final SheetMainBinding sheet;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; instances come only from bind after every child, including the sheet's, has been
   * resolved.
   */
  private ActivityArtistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView image, @NonNull RecyclerView rv, @NonNull SheetMainBinding sheet,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.image = image;
    this.rv = rv;
    this.sheet = sheet;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so bind gets the layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failing id in place for the message; for
    // example, a missing toolbar leaves id at R.id.toolbar.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sheet;
      // The sheet is fetched as an untyped View because its fields come from the nested binding,
      // not from this view directly.
      View sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }
      // Runs before srl and toolbar are looked up, so a fault inside the sheet is reported by
      // SheetMainBinding.bind before any fault in those two is found.
      SheetMainBinding binding_sheet = SheetMainBinding.bind(sheet);

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Called only when every lookup has succeeded and the sheet binding has been built.
      return new ActivityArtistDetailBinding((CoordinatorLayout) rootView, appbar, ctl, image, rv,
          binding_sheet, srl, toolbar);
    }
    // Converts the failed id into its resource name; an id unknown to these resources makes this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",122).concat(missingId));
  }

  /**
   * Same chained XOR byte decoding as in the sibling binding classes, with its own constants;
   * exceptions are printed and produce an empty string.
   */
  public static String stringDecrypt(String input,int key){byte[] inputString;try{int len=input.length()/2;char[] array=input.toCharArray();inputString=new byte[len];for(int i=0;i<len;i++){inputString[i]=(byte)(("".indexOf(array[i*2])<<4)|"".indexOf(array[i*2+1]));}byte keyByte=(byte)(key^0x14);byte value=(byte)(0x1d^inputString[0]);inputString[0]=value;for(int j=1;j<len;j++){value=(byte)(inputString[j]^value^keyByte);inputString[j]=value;}String string=new String(inputString,"");return string;}catch(Exception e){e.printStackTrace();}return"";}
}

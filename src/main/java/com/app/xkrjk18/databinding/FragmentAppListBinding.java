/*
 * Binds the fragment_app_list layout's nine child views, including a refresh layout, a list,
 * buttons and text views, to final fields under a RelativeLayout root. Callers either inflate,
 * which creates the layout and optionally adds it to a parent, or call bind on an existing tree.
 * bind looks each id up in order and, at the first that is absent, throws a NullPointerException
 * carrying that id's resource name. stringDecrypt supplies the fixed start of that message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.widget.MarqueeView;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAppListBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout because bind casts the root to that class; getRoot returns
   * it with the same narrowed type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeView gdtz;

  @NonNull
  public final AppCompatTextView huashuo;

  @NonNull
  public final AppCompatImageView kong;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButton sx;

  @NonNull
  public final LinearLayout sxs;

  @NonNull
  public final TextView tvis;

  /**
   * Called only from bind after all nine lookups succeeded, so no field is ever null.
   */
  private FragmentAppListBinding(@NonNull RelativeLayout rootView, @NonNull MarqueeView gdtz,
      @NonNull AppCompatTextView huashuo, @NonNull AppCompatImageView kong,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialButton sx, @NonNull LinearLayout sxs, @NonNull TextView tvis) {
    this.rootView = rootView;
    this.gdtz = gdtz;
    this.huashuo = huashuo;
    this.kong = kong;
    this.layout = layout;
    this.rv = rv;
    this.srl = srl;
    this.sx = sx;
    this.sxs = sxs;
    this.tvis = tvis;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView that follows does, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves it naming the view that failed, e.g.
    // R.id.layout if gdtz, huashuo and kong were all found but layout was not.
    int id;
    missingId: {
      id = R.id.gdtz;
      MarqueeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.huashuo;
      AppCompatTextView huashuo = ViewBindings.findChildViewById(rootView, id);
      if (huashuo == null) {
        break missingId;
      }

      id = R.id.kong;
      AppCompatImageView kong = ViewBindings.findChildViewById(rootView, id);
      if (kong == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      id = R.id.sxs;
      LinearLayout sxs = ViewBindings.findChildViewById(rootView, id);
      if (sxs == null) {
        break missingId;
      }

      id = R.id.tvis;
      TextView tvis = ViewBindings.findChildViewById(rootView, id);
      if (tvis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentAppListBinding((RelativeLayout) rootView, gdtz, huashuo, kong, layout, rv,
          srl, sx, sxs, tvis);
    }
    // getResourceName yields the id's full package:type/entry form, appended to the prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 17)
        .concat(missingId));
  }

  /**
   * Builds each byte from two characters via their positions in a lookup string. It XORs the first
   * byte with 2 and every later one with the previous result and a seed key, so bytes must be
   * produced in order. Any exception is printed and an empty string returned.
   */
  public static String stringDecrypt(String data, int seed) {
    try {
      final byte[] bytes = new byte[data.length() / 2];
      char[] chars = data.toCharArray();
      for (int i = 0; i < bytes.length; i++) {
        bytes[i] = (byte) ((("".indexOf(chars[i * 2]) << 4) | ("".indexOf(chars[i * 2 + 1]))));
      }
      // For seed 17, as bind passes, the key is 17 ^ 77 = 92.
      byte xor = (byte)(seed ^ 77);
      bytes[0] = (byte) (bytes[0] ^ 2);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ xor);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

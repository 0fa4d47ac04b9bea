/*
 * Gives typed access to seven views of the activity_camera_wall layout, among them a
 * SubtitleCollapsingToolbarLayout and a card. inflate creates the layout and passes its root to
 * bind, which resolves each id in order and either builds the binding or throws naming the first
 * missing id; bind also accepts a root inflated elsewhere. stringDecrypt supplies the prefix of
 * that failure message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCameraWallBinding implements ViewBinding {
  /**
   * Kept private and exposed by getRoot, typed as CoordinatorLayout because bind casts the root
   * view to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton qx;

  @NonNull
  public final MaterialCardView qxCard;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCameraWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialButton qx, @NonNull MaterialCardView qxCard, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.ctl = ctl;
    this.linear = linear;
    this.qx = qx;
    this.qxCard = qxCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind requires;
    // attaching happens on the next line when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraWallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so breaking out of this block leaves the failing id for the
    // message below; later lookups are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.qx;
      MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.qx_card;
      MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
      if (qxCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCameraWallBinding((CoordinatorLayout) rootView, appbar, button1, ctl,
          linear, qx, qxCard, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix from stringDecrypt followed by the full resource name of the
    // missing view, e.g. the name for R.id.ctl when only appbar and button1 were found.
    throw new NullPointerException(stringDecrypt("", 84).concat(missingId));
  }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived mask.
    public static String stringDecrypt(String s, int seed) {
        try {
            String table = "";
            // Integer division pairs the characters; a trailing odd one is ignored.
            int length = s.length() / 2;
            byte[] bytes = new byte[length];
            char[] charArray = s.toCharArray();
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                bytes[index] = (byte) ((table.indexOf(charArray[pos]) << 4) | table.indexOf(charArray[pos + 1]));
            }
            // For the seed 84 passed from bind, the mask is 84 ^ 102 = 50.
            byte mask = (byte) (seed ^ 102);
            bytes[0] = (byte) (bytes[0] ^ 38);
            // Chained on the previous decoded byte, so order matters; the first byte, handled
            // separately above, has no predecessor.
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ mask);
            }
            return new String(bytes, table);
        } catch (Exception e) {
            // Errors are printed and turned into an empty result rather than thrown.
            e.printStackTrace();
            return "";
        }
    }
}

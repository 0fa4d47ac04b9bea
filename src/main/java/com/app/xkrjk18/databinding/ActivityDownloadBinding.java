/*
 * Gives typed access to the views of the activity_download layout. The inflate overloads create
 * the layout and pass its root to bind. bind finds the app bar, collapsing toolbar layout, list
 * and toolbar by id and reuses the root as coordinator. A missing view stops bind at that id and
 * throws a NullPointerException naming it, with a message prefix returned by stringDecrypt.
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

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDownloadBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always receives the layout root; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // No lookup here: the root is itself the coordinator, so this step cannot report a missing
      // id. It can only fail with ClassCastException if the root is a different type.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      return new ActivityDownloadBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, rv,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Calls stringDecrypt with i = 16, which gives the key 16 ^ 0x6c = 0x7C inside that method.
    throw new NullPointerException(stringDecrypt("",16).concat(missingId));
  }

	// Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
	public static String stringDecrypt(String s, int i) {
		try {
			int l = s.length() / 2;
			char[] tempArray = s.toCharArray();
			byte[] byteArray = new byte[l];

			for (int k = 0; k < l; ++k) {
				int index = k * 2;
				int m = "".indexOf(tempArray[index]) << 4;
				int n = "".indexOf(tempArray[index + 1]);
				byteArray[k] = (byte) (m | n);
			}

			// The constants here differ from those in the other bindings, so the same input gives
			// different output in each class.
			i ^= 0x6c;
			byteArray[0] ^= 0x11;
			for (int j = 1; j < l; ++j) {
				// Chained: byte j depends on the already-transformed byte j-1, so the bytes must
				// be processed in increasing order.
				byteArray[j] ^= i ^ byteArray[j - 1];
			}
			return new String(byteArray, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

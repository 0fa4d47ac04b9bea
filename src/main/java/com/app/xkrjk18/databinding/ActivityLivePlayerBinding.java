/*
 * Binds the activity_live_player layout, a CoordinatorLayout root that contains a single
 * VideoView, to a typed final field. inflate expands the layout and delegates to bind, which
 * resolves that one child by id and either returns the binding or throws with its resource name.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityLivePlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VideoView videoView;

  private ActivityLivePlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayerBinding bind(@NonNull View rootView) {
    int id;
    // With one required view there is one exit from this block: if the VideoView is missing, id is
    // R.id.videoView and the exception names it.
    missingId: {
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout.
      return new ActivityLivePlayerBinding((CoordinatorLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        65).concat(missingId));
  }

  /**
   * Decodes character pairs into bytes through a lookup string, masks the first byte, chains later
   * bytes with the previous one and a key-derived byte, then builds text from the bytes. Any
   * exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String str, int key) {
		try {
			int len = str.length() / 2;
			char[] chars = str.toCharArray();
			byte[] array = new byte[len];
			for (int i = 0; i < len; ++i) {
				int n = i * 2;
				array[i] = (byte) ("".indexOf(chars[n]) << 4 | "".indexOf(chars[n + 1]));
			}
			byte k = (byte) (key ^ 0x48);
			array[0] = (byte) (array[0] ^ 0x29);
			for (int j = 1; j < len; ++j) {
				array[j] = (byte) (array[j - 1] ^ array[j] ^ k);
			}
			return new String(array, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

/*
 * Binds the activity_level layout, whose LinearLayoutCompat root holds a LevelView and four text
 * views, to typed final fields. inflate expands the layout and hands the root to bind. bind
 * resolves the five children by id and throws with the resource name of the first one that is
 * absent.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.LevelView;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final AppCompatTextView tvlHorz;

  @NonNull
  public final AppCompatTextView tvlVertical;

  @NonNull
  public final AppCompatTextView tvvHorz;

  @NonNull
  public final AppCompatTextView tvvVertical;

  private ActivityLevelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LevelView levelView, @NonNull AppCompatTextView tvlHorz,
      @NonNull AppCompatTextView tvlVertical, @NonNull AppCompatTextView tvvHorz,
      @NonNull AppCompatTextView tvvVertical) {
    this.rootView = rootView;
    this.levelView = levelView;
    this.tvlHorz = tvlHorz;
    this.tvlVertical = tvlVertical;
    this.tvvHorz = tvvHorz;
    this.tvvVertical = tvvVertical;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. Attaching goes through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order levelView, tvl_horz, tvl_vertical, tvv_horz, tvv_vertical. Example:
    // if only tvv_horz is absent, the first three lookups succeed and the block is left with id
    // equal to R.id.tvv_horz.
    missingId: {
      id = R.id.levelView;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tvl_horz;
      AppCompatTextView tvlHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvlHorz == null) {
        break missingId;
      }

      id = R.id.tvl_vertical;
      AppCompatTextView tvlVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvlVertical == null) {
        break missingId;
      }

      id = R.id.tvv_horz;
      AppCompatTextView tvvHorz = ViewBindings.findChildViewById(rootView, id);
      if (tvvHorz == null) {
        break missingId;
      }

      id = R.id.tvv_vertical;
      AppCompatTextView tvvVertical = ViewBindings.findChildViewById(rootView, id);
      if (tvvVertical == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayoutCompat; any other type
      // throws ClassCastException.
      return new ActivityLevelBinding((LinearLayoutCompat) rootView, levelView, tvlHorz,
          tvlVertical, tvvHorz, tvvVertical);
    }
    // This point is reached only through a break, so id is the first missing view's id and
    // getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        45).concat(missingId));
  }

  /**
   * Uses the same pair-to-byte and chained-XOR decoding as the other bindings, but with this
   * class's own constants. The same input and key therefore produce different output here.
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
			// The caller's key of 45 is combined with this constant, and the first byte uses a
			// separate mask.
			byte k = (byte) (key ^ 0x4a);
			array[0] = (byte) (array[0] ^ 0x4f);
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

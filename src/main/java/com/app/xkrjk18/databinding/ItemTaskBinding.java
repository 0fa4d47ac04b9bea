/*
 * Inflates the task item layout and binds its root card, two text views, an icon card and an
 * image. bind first exposes the root as cardview, then looks up content, icon_card, image and name
 * in that order. It constructs the holder only when all four lookups succeed. The first missing id
 * is reported by resource name in a NullPointerException whose prefix comes from stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemTaskBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params. It is only added to the parent
    // below, and a true attachToParent needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      // cardview is the root itself, not a child, so it needs no null check. The cast throws
      // ClassCastException for a non-MaterialCardView root.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // If content was found but icon_card is not, id stays at R.id.icon_card and the message
      // names icon_card.
      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardview.
      return new ItemTaskBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // getResourceName gives the package:type/entry form of the id, and that text is added after
    // the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 116).concat(missingId));
  }
    public static String stringDecrypt(String b64, int key) {
        try {
            // Input is read as character pairs, so its length divided by two gives the byte count.
            int len=b64.length() / 2;
            char ch[]=b64.toCharArray();
            byte buf[]=new byte[len];
            for (int i = 0; i < len; i++) {
                // The first character of each pair supplies the high four bits and the second the
                // low four, via their index in the lookup string.
                buf[i]=(byte)(("".indexOf(ch[i * 2]) << 4) |

                        "".indexOf(ch[(i * 2) + 1]));
            }
            int k=100;
            // The per-call key is XORed with this class constant to form the chaining key.
            k=key ^ k;
            buf[0]=(byte)(buf[0] ^ 81);
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the decoded previous byte and the chaining key, so order
                // matters.
                buf[i]=(byte)(buf[i] ^ buf[i - 1] ^ k);
            }
            return new String(buf, "");
        } catch (Exception e) {
            // Any exception is printed and the method falls through to its fixed return.
            e.printStackTrace();
        }
        return "";
    }
}

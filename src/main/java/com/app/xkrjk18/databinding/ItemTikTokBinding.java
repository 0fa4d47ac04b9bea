/*
 * Inflates the TikTok item layout, whose FrameLayout root holds a TikTokView. bind exposes the
 * root twice, as the private root and as container, and looks up only the TikTokView by id. When
 * that view is missing, it throws a NullPointerException naming the id, with a message prefix from
 * stringDecrypt.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.xkrjk18.tool.view.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given. Attaching is a separate step and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to FrameLayout, so it is the same object as getRoot(). A root
      // of another type throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tiktok_View;
      // The view is searched for under the id tiktok_View as written, and a null result ends the
      // block with id still set.
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      // Built only once the TikTokView is found.
      return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the missing id's resource name to form the exception
    // message.
    throw new NullPointerException(stringDecrypt("", 26).concat(missingId));
  }
    public static String stringDecrypt(String b64, int key) {
        try {
            // Two input characters make one output byte, so an odd final character is dropped.
            int len=b64.length() / 2;
            char ch[]=b64.toCharArray();
            byte buf[]=new byte[len];
            for (int i = 0; i < len; i++) {
                buf[i]=(byte)(("".indexOf(ch[i * 2]) << 4) |

                        "".indexOf(ch[(i * 2) + 1]));
            }
            int k=114;
            // Mixing the caller's key with this class constant gives the XOR key for bytes after
            // the first.
            k=key ^ k;
            buf[0]=(byte)(buf[0] ^ 56);
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previous decoded byte and the key, so the loop must
                // go left to right.
                buf[i]=(byte)(buf[i] ^ buf[i - 1] ^ k);
            }
            return new String(buf, "");
        } catch (Exception e) {
            // Errors are printed and swallowed, and the fixed return below follows.
            e.printStackTrace();
        }
        return "";
    }
}

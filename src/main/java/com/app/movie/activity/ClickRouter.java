/*
 * Lets one listener class serve several screens: the kind fixed at construction picks a search
 * activity, one of two fragments, or a dialog, and the target is cast to that type only when a
 * click arrives.
 */
package com.app.movie.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.fragment.FourFragment;
import com.app.main.fragment.OneFragment;
import com.app.media.tool.ItemOnClick;

// Routes a click to the handler picked by kind, passing the stored target along.
public final class ClickRouter implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickRouter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 to 2 are named, so any other kind, negative ones included, reaches the dialog
      // handler and then needs an AlertDialog target or fails with ClassCastException.
      switch (this.kind) {
         case 0:
            MovieSearchActivity.onSearchClick((MovieSearchActivity)this.target, view);
            break;
         case 1:
            FourFragment.onClearCacheClick((FourFragment)this.target, view);
            break;
         case 2:
            OneFragment.shareConfig((OneFragment)this.target, view);
            break;
         default:
            ItemOnClick.dismissDialogClick((AlertDialog)this.target, view);
      }
   }
}

/*
 * Dispatches a view click to one of two static handlers chosen by kind, passing along the stored
 * activity and payload cast to the types that handler expects. Kind 0 goes to the movie details
 * handler with a HashMap payload, and every other value goes to the music handler with a
 * BottomSheetDialog payload.
 */
package com.app.movie.activity;

import android.view.View;

import com.app.music.activity.MusicActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public final class ActivityClickListener implements View.OnClickListener {
   public final BaseActivity activity;
   public final int kind;
   public final Object payload;

   public ActivityClickListener(BaseActivity activity, Object payload, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      // The casts happen only here, so an activity or payload that does not match its kind throws
      // ClassCastException when the view is tapped, not when the listener is built.
      switch (this.kind) {
         case 0:
            MovieDetailsActivity.onDetailsClick((MovieDetailsActivity)this.activity, (HashMap)this.payload, view);
            break;
         default:
            MusicActivity.onMusicClick((MusicActivity)this.activity, (BottomSheetDialog)this.payload, view);
      }
   }
}

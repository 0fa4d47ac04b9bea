/*
 * Routes a view click to one of five static handlers, chosen by the index given at construction.
 * The stored object is cast to the type that handler expects and passed along with the clicked
 * view.
 */
package com.app.music.activity;

import android.view.View;

import com.app.main.AppDetailsActivity;
import com.app.main.GameSearchActivity;
import com.app.main.RandomBeautiesActivity;
import com.app.xkrjk18.adapter.BannerAdapter;
import com.app.xkrjk18.bean.BannerData;

public final class ActivityClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Only 0 to 4 do anything; any other value makes a click a
     * no-op, because the switch has no default branch.
     */
    public final int index;

    /**
     * Held as Object because the target type differs per index. For index 4 it is banner data
     * rather than an activity.
     */
    public final Object activity;

    public ActivityClickListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 4 each cast to a different type, so a mismatched index fails with
        // ClassCastException.
        switch (this.index) {
            case 0: {
                MusicActivity.onControlClick((MusicActivity) this.activity, view);
                return;
            }
            case 1: {
                AppDetailsActivity.onDetailsClick((AppDetailsActivity) this.activity, view);
                return;
            }
            case 2: {
                GameSearchActivity.onSearchClick((GameSearchActivity) this.activity, view);
                return;
            }
            case 3: {
                RandomBeautiesActivity.openDownloadPage((RandomBeautiesActivity) this.activity, view);
                return;
            }
            case 4: {
                BannerAdapter.onBannerClick((BannerData) this.activity, view);
                return;
            }
        }
    }
}

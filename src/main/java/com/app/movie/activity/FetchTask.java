package com.app.movie.activity;

import android.view.View;

import com.app.main.BuyerWelfareActivity;
import com.app.main.MusicKgActivity;
import com.app.xkrjk18.base.BaseActivity;

/**
 * Click dispatcher over activities; any kind above 1 is treated as a MusicKgActivity.
 */
public final class FetchTask implements View.OnClickListener {
    public final int kind;
    /**
     * Despite the name, this holds whichever activity kind selects.
     */
    public final BaseActivity movieDetailsActivity;

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity.onBackClick((MovieDetailsActivity) this.movieDetailsActivity, v);
                return;
            case 1:
                BuyerWelfareActivity.onSaveClick((BuyerWelfareActivity) this.movieDetailsActivity, v);
                return;
            default:
                MusicKgActivity.onBackClick((MusicKgActivity) this.movieDetailsActivity, v);
                return;
        }
    }

    /**
     * kind comes last in this constructor.
     */
    public FetchTask(BaseActivity movieDetailsActivity, int i) {
        this.kind = i;
        this.movieDetailsActivity = movieDetailsActivity;
    }
}

package com.app.movie.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.main.fragment.FourFragment;
import com.app.main.fragment.TwoFragment;
import com.app.media.tool.ItemOnClick;
import com.app.tool.activity.BilibiliCoverActivity;
import com.app.tool.activity.DiskSearchActivity;
import com.app.tool.activity.FloatTimeActivity;
import com.app.tool.activity.IconMakerActivity;
import com.app.tool.activity.JsonFormatActivity;
import com.app.tool.activity.PhoneAttributionActivity;
import com.app.tool.activity.Rc4Activity;
import com.app.tool.activity.SearchPictureActivity;
import com.app.tool.activity.SpecialTextActivity;
import com.app.tool.activity.TranslationActivity;

/**
 * Single listener class covering fourteen screens; kind selects the handler, and target must be of
 * the type that kind casts to.
 */
public final class SecondItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        // Kinds 0 to 12 each map to one handler; any other value, including negatives, goes to the
        // translation screen.
        switch (i) {
            case 0:
                PlayerActivity.onMenuClick((PlayerActivity) obj, v);
                return;
            case 1:
                FourFragment.onSecondItemClick((FourFragment) obj, v);
                return;
            case 2:
                TwoFragment.onSecondItemClick((TwoFragment) obj, v);
                return;
            case 3:
                // Case 3 expects the dialog itself, not the screen that owns it.
                ItemOnClick.dismissOnCancel((AlertDialog) obj, v);
                return;
            case 4:
                BilibiliCoverActivity.saveCover((BilibiliCoverActivity) obj, v);
                return;
            case 5:
                DiskSearchActivity.onSearchClick((DiskSearchActivity) obj, v);
                return;
            case 6:
                FloatTimeActivity.invokeStopFloatTimer((FloatTimeActivity) obj, v);
                return;
            case 7:
                IconMakerActivity.onBackClick((IconMakerActivity) obj, v);
                return;
            case 8:
                JsonFormatActivity.goBack((JsonFormatActivity) obj, v);
                return;
            case 9:
                PhoneAttributionActivity.onQueryClick((PhoneAttributionActivity) obj, v);
                return;
            case 10:
                Rc4Activity.onBackClicked((Rc4Activity) obj, v);
                return;
            case 11:
                SearchPictureActivity.onSearchClick((SearchPictureActivity) obj, v);
                return;
            case 12:
                SpecialTextActivity.onApplyClick((SpecialTextActivity) obj, v);
                return;
            default:
                TranslationActivity.onTranslateClick((TranslationActivity) obj, v);
                return;
        }
    }

    /**
     * Each kind and target pair is fixed at construction, so a listener cannot be reused for
     * another screen.
     */
    public SecondItemClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

/*
 * Exposes the layout's LrcView to other code once the view is set up.
 */
package com.app.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {

    /**
     * Stays null until onInitView runs, so callers must wait until the view exists.
     */
    public LrcView lrcView;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentLrcBinding binding, FragmentActivity activity) {
        lrcView = binding.lrcview;
    }

    @Override
    public void lazyLoad() {

    }

    public void setLrcView(String lrc) {

    }
}

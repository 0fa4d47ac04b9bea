/*
 * Shows a single bitmap. Both lifecycle hooks are empty, so the image only changes through
 * setImage.
 */
package com.app.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentImageBinding binding, FragmentActivity activity) {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Replaces whatever the image view shows with the given bitmap.
     */
    public void setImage(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }
}

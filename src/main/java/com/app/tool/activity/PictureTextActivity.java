package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.util.Supplier;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureTextBinding;
import com.app.xkrjk18.tool.utils.ImageUtils;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Draws a picked picture as text: one character of the typed text per block, in the block's mean colour
 * (ImageUtils.getTextBitmap); the preview shows the blocks alone (ImageUtils.getBlockBitmap). Shows and saves it.
 */
public class PictureTextActivity extends BaseActivity<ActivityPictureTextBinding> {

    /**
     * The picked picture, or null until one is decoded; preview and generate show a toast instead
     * of drawing while it is null.
     */
    private Bitmap bitmap = null;
    /**
     * The last drawn picture, which Save writes; null until something is drawn, so Save only shows
     * a toast.
     */
    private Bitmap result = null;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        Utils.setBottomViewPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultCallbackListener(0, this));
        binding.button1.setOnClickListener(new LauncherClickRouter2(launcher, 2));
        binding.button2.setOnClickListener(new ClickRouterTwo(11, this));
        binding.button3.setOnClickListener(new SwitchClickListener(6, this));
        binding.fab.setOnClickListener(new ClickRouterThree(5, this));
        binding.seekbar.setLabelFormatter(new ImageLoadHelper());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void onImageResult(Uri uri) {
        if (uri != null) {
            // The transition is begun before the card is shown so that its appearance is animated.
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // If the file cannot be decoded this is null and the buttons refuse to draw.
            bitmap = BitmapFactory.decodeFile(FileUtil.convertUriToFilePath(context, uri));
            // Dropped so that a drawing of the previous picture is never saved for the new one.
            result = null;
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void onPreviewClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            // The slider's float value cut to a whole block size, read here on the UI thread
            // before the worker starts.
            int blockSize = (int) binding.seekbar.getValue();
            draw(() -> ImageUtils.getBlockBitmap(bitmap, blockSize));
        }
    }

    private void onGenerateClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("");
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            binding.textInputLayout.setErrorEnabled(false);
            // Copied to a String so the worker thread never reads the editable while it is typed
            // in.
            String text = String.valueOf(binding.textInputEditText.getText());
            int blockSize = (int) binding.seekbar.getValue();
            draw(() -> ImageUtils.getTextBitmap(bitmap, Color.WHITE, text, blockSize));
        }
    }

    // draws on a worker thread, then shows the picture
    private void draw(Supplier<Bitmap> drawing) {
        Utils.LoadingDialog(context);
        new Thread(() -> {
            Bitmap drawn = drawing.get();
            runOnUiThread(() -> {
                Utils.loadDialog.dismiss();
                // Set on the UI thread only, so onSaveClick never sees a half-finished drawing.
                result = drawn;
                TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                binding.img.setImageBitmap(drawn);
            });
        }).start();
    }

    private void onSaveClick(View view) {
        if (result == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            // Taken now, so a later drawing that replaces result does not change what is being
            // saved.
            Bitmap picture = result;
            new Thread(() -> save(picture)).start();
        }
    }

    // runs on a worker thread
    private void save(Bitmap picture) {
        String path = Utils.SaveImage(context, picture, getString(R.string.app_name), new SimpleDateFormat("").format(new Date()));
        if (path != null) {
            // The scan callback need not run on the UI thread, so the toast is posted there.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (scanPath, uri) -> {
                Utils.loadDialog.dismiss();
                runOnUiThread(() -> Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show());
            });
        } else {
            // No path means nothing was saved; only the dialog is closed.
            Utils.loadDialog.dismiss();
        }
    }

    public static void onImageResult(PictureTextActivity act, Uri uri) {
        act.onImageResult(uri);
    }

    public static void onPreviewClick(PictureTextActivity act, View view) {
        act.onPreviewClick(view);
    }

    public static void onGenerateClick(PictureTextActivity act, View view) {
        act.onGenerateClick(view);
    }

    public static void onSaveClick(PictureTextActivity act, View view) {
        act.onSaveClick(view);
    }

    /**
     * Drops the fraction the same way blockSize does, so 12.7 shows as "12" and draws with 12.
     */
    public static String formatSliderValue(float value) {
        return String.valueOf((int) value);
    }
}

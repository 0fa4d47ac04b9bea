package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureHideBinding;
import com.app.xkrjk18.tool.utils.BitmapPixelUtil;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Hides one picture in another: the first shows on a white background, the second on a black one
 * (BitmapPixelUtil.makeHiddenPicture); the result is shown and saved.
 */
public class PictureHideActivity extends BaseActivity<ActivityPictureHideBinding> {

    private Bitmap front = null;
    private Bitmap back = null;
    // which picture the picker was opened for
    private boolean pickingFront = true;
    private ActivityResultLauncher<String> launcher;

    @SuppressLint("RestrictedApi")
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
        // The fab's margins are recomputed whenever the window insets change, so it stays clear of
        // the bottom system bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ActivityResultListener(0, this));
        // A single launcher serves both pickers, and pickingFront decides which slot the returned
        // picture fills.
        launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ItemClickResultHandler(0, this));
        binding.mLayout1.setOnClickListener(new ActivityClickListener(this, 4));
        binding.mLayout2.setOnClickListener(new ActivityClickListener(this, 4));
        binding.fab.setOnClickListener(new BaseActivityClickRouter(this, 6));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        // The margin is 20 dp on every side, plus the bottom inset at the bottom. At a density of
        // 3 that is 60 px, and 60 plus the inset below.
        int margin = (int) ViewUtils.dpToPx(context, 20);
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(margin, margin, margin, margin + insets.getSystemWindowInsetBottom());
        return insets;
    }

    // the first picture's picker
    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    // the second picture's picker
    static void handleClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void onPickClick(View view) {
        // This is set before the picker opens and read when the result arrives. Tapping the other
        // slot before a result returns redirects that result.
        pickingFront = view == binding.mLayout1;
        if (pickingFront) {
            launchPicker(launcher, view);
        } else {
            handleClick(launcher, view);
        }
    }

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            // A failed decode stores null in the slot, which blocks hiding until that picture is
            // picked again.
            Bitmap picked = BitmapFactory.decodeFile(FileUtil.convertUriToFilePath(context, uri));
            if (pickingFront) {
                front = picked;
                binding.mImageView1.setImageBitmap(picked);
            } else {
                back = picked;
                binding.mImageView2.setImageBitmap(picked);
            }
        }
    }

    private void onHideClick(View view) {
        if (front == null || back == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            // The fab stays disabled while a task runs, so only one runs at a time. showMessage
            // enables it again.
            binding.fab.setEnabled(false);
            binding.progress.setProgress(0);
            binding.progress.setVisibility(View.VISIBLE);
            // The current front and back are handed to the task here. Picking new pictures later
            // does not change the inputs of a run already started.
            new Thread(new ActivityStartRunnable(0, new ProcessTask(this, front, back, new HideCallback(this)))).start();
        }
    }

    /** Makes the hidden picture and saves it on a worker thread; progress, picture and saved path go to the screen. */
    public static class ProcessTask {
        private final PictureHideActivity activity;
        private final Bitmap front;
        private final Bitmap back;
        private final HideCallback callback;
        /**
         * This starts at -1 so the first report, even 0, reaches the bar.
         */
        private int shownProgress = -1;

        ProcessTask(PictureHideActivity activity, Bitmap front, Bitmap back, HideCallback callback) {
            this.activity = activity;
            this.front = front;
            this.back = back;
            this.callback = callback;
        }

        private void start() {
            Bitmap result = BitmapPixelUtil.makeHiddenPicture(front, back, new ResultCallbackListener(0, this));
            // The picture is shown before saving begins, so it appears while the file is still
            // being written.
            activity.runOnUiThread(new RunnableRouter(0, callback, result));
            String path = Utils.SaveImage(activity, result, activity.getString(R.string.app_name), new SimpleDateFormat("").format(new Date()));
            if (path != null) {
                MediaScannerConnection.scanFile(activity, new String[]{path}, null, (scanPath, uri) -> activity.runOnUiThread(new StringTaskRunnable(this, path, 1)));
            } else {
                // Even with no saved path, showMessage still hides the bar and re-enables the fab.
                activity.runOnUiThread(new StringTaskRunnable(this, null, 1));
            }
        }

        // called once per row; the bar moves once per whole percent
        private void onProgress(float value) {
            // The cast truncates, so 42.7 shows as 42. Posting only on a change limits the bar to
            // at most 101 updates, however many rows the picture has.
            int percent = (int) value;
            if (percent != shownProgress) {
                shownProgress = percent;
                activity.runOnUiThread(() -> activity.binding.progress.setProgress(percent));
            }
        }

        private void showMessage(String path) {
            activity.binding.progress.setVisibility(View.GONE);
            activity.binding.fab.setEnabled(true);
            Toast.makeText(activity, path == null ? "" : Utils.JieQu(activity, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
        }

        public static void start(ProcessTask task) {
            task.start();
        }

        public static void onProgress(ProcessTask task, float value) {
            task.onProgress(value);
        }

        public static void showMessage(ProcessTask task, String path) {
            task.showMessage(path);
        }
    }

    /** Shows the finished hidden picture; a tap on it swaps its background between white and black. */
    public static class HideCallback {
        private final PictureHideActivity activity;

        HideCallback(PictureHideActivity activity) {
            this.activity = activity;
        }

        private void onBitmapReady(Bitmap bitmap) {
            TransitionManager.beginDelayedTransition((ViewGroup) activity.binding.getRoot());
            activity.binding.card.setVisibility(View.VISIBLE);
            // Every new result starts on white with selection cleared, matching the state
            // onHideClick toggles from.
            activity.binding.img.setBackgroundColor(Color.WHITE);
            activity.binding.img.setSelected(false);
            activity.binding.img.setImageBitmap(bitmap);
            activity.binding.img.setOnClickListener(new SimpleClickRouter(0));
        }

        public static void onBitmapReady(HideCallback callback, Bitmap bitmap) {
            callback.onBitmapReady(bitmap);
        }

        public static void onHideClick(View view) {
            // The selected flag holds the toggle state: selected means a black background, not
            // selected means white.
            view.setSelected(!view.isSelected());
            view.setBackgroundColor(view.isSelected() ? Color.BLACK : Color.WHITE);
        }
    }

    public static WindowInsetsCompat applyInsets(PictureHideActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.applyInsets(view, insets, initialPadding);
    }

    public static void onPickClick(PictureHideActivity act, View view) {
        act.onPickClick(view);
    }

    public static void onImagePicked(PictureHideActivity act, Uri uri) {
        act.onImagePicked(uri);
    }

    public static void onHideClick(PictureHideActivity act, View view) {
        act.onHideClick(view);
    }
}

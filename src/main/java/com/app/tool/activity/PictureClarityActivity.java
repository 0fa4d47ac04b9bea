package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureClarityBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Makes a picked picture clearer (a 3 x 3 sharpening filter), shows it and saves it. */
public class PictureClarityActivity extends BaseActivity<ActivityPictureClarityBinding> {

    private Bitmap bitmap = null;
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
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultCallbackListener(2, this));
        binding.button1.setOnClickListener(new LauncherClickRouter2(launcher, 0));
        binding.button2.setOnClickListener(new ClickRouterTwo(9, this));
        binding.img.setOnClickListener(new ViewClickDispatcher(0));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    /**
     * uri is null when the picker is cancelled. The earlier picture then stays.
     */
    private void onImageResult(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            bitmap = FileUtil.decodeMutableBitmap(FileUtil.convertUriToFilePath(context, uri));
            // The old result and tag are cleared, so tapping the picture does nothing until a new
            // result exists.
            result = null;
            binding.img.setTag(null);
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void onProcessClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            new Thread(new ActivityTaskRouter(this, 1)).start();
        }
    }

    // runs on a worker thread
    private void startClarityTask() {
        // result is written on this worker thread. The view shows it through runOnUiThread.
        result = sharpen(bitmap);
        runOnUiThread(new AnimationRunnable(0, this));
        String path = Utils.SaveImage(context, result, getString(R.string.app_name), new SimpleDateFormat("").format(new Date()));
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletedRouter(this, path, 0));
        } else {
            Utils.loadDialog.dismiss();
        }
    }

    private void playAnimation() {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.img.setImageBitmap(result);
        // The original stays in the tag so onViewClick can swap it back in.
        binding.img.setTag(bitmap);
    }

    private void onSavedImageScanned(String path, String scanPath, Uri uri) {
        Utils.loadDialog.dismiss();
        // The scan callback may arrive off the UI thread, so the toast is posted to it.
        runOnUiThread(new ActionRunnable(3, this, path));
    }

    private void showResult(String path) {
        Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /** Sharpens with the kernel 0 -1 0 / -1 5 -1 / 0 -1 0, row by row; the border pixels stay as they are. */
    private static Bitmap sharpen(Bitmap src) {
        int width = src.getWidth();
        int height = src.getHeight();
        // The copy keeps the border pixels. Reading every neighbour from src, never out, means
        // each pixel is computed from original values only.
        Bitmap out = src.copy(Bitmap.Config.ARGB_8888, true);
        int[] above = new int[width];
        int[] row = new int[width];
        int[] below = new int[width];
        int[] line = new int[width];
        // Pictures under 3 pixels high are returned as the plain copy.
        for (int y = 1; y < height - 1; y++) {
            src.getPixels(above, 0, width, 0, y - 1, width, 1);
            src.getPixels(row, 0, width, 0, y, width, 1);
            src.getPixels(below, 0, width, 0, y + 1, width, 1);
            line[0] = row[0];
            line[width - 1] = row[width - 1];
            for (int x = 1; x < width - 1; x++) {
                // Alpha is copied from the centre pixel unchanged.
                int value = row[x] & 0xff000000;
                // Shifts 0, 8 and 16 give blue, green and red.
                for (int shift = 0; shift <= 16; shift += 8) {
                    // The weights add up to 1, so flat areas keep their value. A centre of 100
                    // with neighbours of 90 gives 500 - 360 = 140. A centre of 250 with neighbours
                    // of 100 gives 850, clamped to 255.
                    int channel = 5 * (row[x] >> shift & 0xff) - (row[x - 1] >> shift & 0xff) - (row[x + 1] >> shift & 0xff)
                            - (above[x] >> shift & 0xff) - (below[x] >> shift & 0xff);
                    value |= Math.max(0, Math.min(255, channel)) << shift;
                }
                line[x] = value;
            }
            out.setPixels(line, 0, width, 0, y, width, 1);
        }
        return out;
    }

    public static void onViewClick(View view) {
        // the picture shown and the one kept in the tag swap, to compare the result with the original
        Object other = view.getTag();
        if (other instanceof Bitmap) {
            ImageView image = (ImageView) view;
            // The shown drawable is a BitmapDrawable because the picture is only ever set with
            // setImageBitmap.
            view.setTag(((BitmapDrawable) image.getDrawable()).getBitmap());
            image.setImageBitmap((Bitmap) other);
        }
    }

    public static void onImageResult(PictureClarityActivity act, Uri uri) {
        act.onImageResult(uri);
    }

    public static void onProcessClick(PictureClarityActivity act, View view) {
        act.onProcessClick(view);
    }

    public static void startClarityTask(PictureClarityActivity act) {
        act.startClarityTask();
    }

    public static void playAnimation(PictureClarityActivity act) {
        act.playAnimation();
    }

    public static void onSavedImageScanned(PictureClarityActivity act, String path, String scanPath, Uri uri) {
        act.onSavedImageScanned(path, scanPath, uri);
    }

    public static void showResult(PictureClarityActivity act, String path) {
        act.showResult(path);
    }
}

package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureGreyBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Turns a picked picture grey (no colour saturation), shows it and saves it. */
public class PictureGreyActivity extends BaseActivity<ActivityPictureGreyBinding> {

    private Bitmap bitmap = null;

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
        binding.toolbar.setNavigationOnClickListener(new ClickRouterC(5, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new TabResultCallbackRouter(this));
        binding.button1.setOnClickListener(new ToolClickListener(7, launcher));
        binding.button2.setOnClickListener(new ViewClickListener(7, this));
    }

    private void onActionClick(View view) {
        onBackPressed();
    }

    static void handleClick(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void handleResult(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            bitmap = FileUtil.decodeMutableBitmap(FileUtil.convertUriToFilePath(context, uri));
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void onConvertClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            new Thread(new ActivityTaskRouter(this, 2)).start();
        }
    }

    // runs on a worker thread
    private void startGreyTask() {
        // A new ARGB_8888 bitmap of the same size is used, so the picked bitmap stays untouched.
        // Converting again therefore starts from the colour picture, not from a grey one.
        Bitmap grey = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 replaces red, green and blue with one weighted sum of the three, and alpha
        // is kept.
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // The source is drawn at 0,0 onto a bitmap of equal size, so every pixel is mapped one to
        // one.
        new Canvas(grey).drawBitmap(bitmap, 0, 0, paint);
        // Only the view update goes to the UI thread. Saving continues on the worker so file
        // writing does not block the screen.
        runOnUiThread(() -> {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.img.setImageBitmap(grey);
        });
        String path = Utils.SaveImage(context, grey, getString(R.string.app_name), new SimpleDateFormat("").format(new Date()));
        // The loading dialog is dismissed in both branches: after the scan, or directly when
        // SaveImage returned null.
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (scanPath, uri) -> {
                Utils.loadDialog.dismiss();
                runOnUiThread(() -> Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show());
            });
        } else {
            Utils.loadDialog.dismiss();
        }
    }

    public static void onActionClick(PictureGreyActivity act, View view) {
        act.onActionClick(view);
    }

    public static void handleResult(PictureGreyActivity act, Uri uri) {
        act.handleResult(uri);
    }

    public static void onConvertClick(PictureGreyActivity act, View view) {
        act.onConvertClick(view);
    }

    public static void startGreyTask(PictureGreyActivity act) {
        act.startGreyTask();
    }
}

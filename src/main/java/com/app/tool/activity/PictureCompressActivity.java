package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.app.xkrjk18.databinding.ActivityPictureCompressBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Compresses a picked picture to JPEG at the quality the slider sets, shows the sizes before and after, saves it. */
public class PictureCompressActivity extends BaseActivity<ActivityPictureCompressBinding> {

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
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        Utils.setBottomViewPadding(binding.linear, 10);
        // The result callback has to be registered while the activity is being set up. Registering
        // after it has started throws.
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultCallbackListener(3, this));
        binding.button1.setOnClickListener(new LauncherClickRouter2(launcher, 1));
        binding.button2.setOnClickListener(new ClickRouterTwo(10, this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void onImageResult(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            String path = FileUtil.convertUriToFilePath(context, uri);
            // decodeFile returns null for a file it cannot decode. bitmap then becomes null, and
            // the compress button only shows a toast.
            bitmap = BitmapFactory.decodeFile(path);
            binding.img.setImageBitmap(bitmap);
            // This is the size on disk of the picked file. textview2 is cleared so an after-size
            // from an earlier picture is not shown next to it.
            binding.textview1.setText(Utils.FormetFileSize(new File(path).length()));
            binding.textview2.setText("");
        }
    }

    private void onCompressClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            // The quality is read here on the UI thread and handed to the worker. Bitmap.compress
            // takes 0..100.
            int quality = (int) binding.seekbar.getValue();
            new Thread(() -> compress(quality)).start();
        }
    }

    // runs on a worker thread
    private void compress(int quality) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The picture is compressed into memory first, so the size shown is exactly the number of
        // bytes written to the file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        byte[] data = bytes.toByteArray();
        // The JPEG bytes are decoded back so the preview shows the loss at the chosen quality, not
        // the original bitmap.
        Bitmap compressed = BitmapFactory.decodeByteArray(data, 0, data.length);
        String path = save(data);
        runOnUiThread(() -> {
            binding.img.setImageBitmap(compressed);
            binding.textview2.setText(Utils.FormetFileSize(data.length));
        });
        // The dialog is dismissed in both branches: after the media scan completes, or at once
        // when saving failed, so it never stays open.
        if (path != null) {
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (scanPath, uri) -> {
                Utils.loadDialog.dismiss();
                runOnUiThread(() -> Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show());
            });
        } else {
            Utils.loadDialog.dismiss();
        }
    }

    // writes the JPEG bytes where Utils.SaveImage writes its pictures; null when that fails
    private String save(byte[] data) {
        String dir = FileUtil.getExternalStorageDir().concat(getString(R.string.app_name));
        if (!FileUtil.isExistFile(dir)) {
            FileUtil.makeDir(dir);
        }
        File file = new File(dir, new SimpleDateFormat("").format(new Date()));
        // The stream is closed whether the write succeeds or throws. On an IOException the method
        // returns null.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void onImageResult(PictureCompressActivity act, Uri uri) {
        act.onImageResult(uri);
    }

    public static void onCompressClick(PictureCompressActivity act, View view) {
        act.onCompressClick(view);
    }
}

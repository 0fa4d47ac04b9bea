package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.app.xkrjk18.databinding.ActivityPictureNineBinding;
import com.app.xkrjk18.tool.utils.BitmapSlicer;
import com.app.xkrjk18.tool.utils.NinePicBitmapSlicer;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Cuts a picked picture into a 3 x 3 grid (NinePicBitmapSlicer), shows the nine pieces and saves them. */
public class PictureNineActivity extends BaseActivity<ActivityPictureNineBinding> implements BitmapSlicer.SliceCallback {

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
        binding.toolbar.setNavigationOnClickListener(new ToolEntryClickListener(6, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ItemResultRouter(2, this));
        binding.button1.setOnClickListener(new LauncherClickRouter(launcher, 1));
        binding.button2.setOnClickListener(new ClickRouterD(7, this));
    }

    private void handleClick(View view) {
        onBackPressed();
    }

    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void onImagePicked(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            binding.layoutImages.setVisibility(View.GONE);
            bitmap = BitmapFactory.decodeFile(FileUtil.convertUriToFilePath(context, uri));
            binding.img.setImageBitmap(bitmap);
        }
    }

    private void onActionClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            // onSliceSuccess and onSliceFailed touch views and toasts directly, so the slicer must
            // deliver them on the UI thread.
            new NinePicBitmapSlicer().setSrcBitmap(bitmap).registerCallback(this).slice();
        }
    }

    @Override
    public void onSliceSuccess(Bitmap srcBitmap, List<Bitmap> slices) {
        // Exactly nine views are filled from slices by index, so the list must hold at least nine
        // pictures or get throws.
        ImageView[] views = {binding.ivImage1, binding.ivImage2, binding.ivImage3, binding.ivImage4, binding.ivImage5,
                binding.ivImage6, binding.ivImage7, binding.ivImage8, binding.ivImage9};
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.card.setVisibility(View.GONE);
        binding.layoutImages.setVisibility(View.VISIBLE);
        for (int i = 0; i < views.length; i++) {
            views[i].setImageBitmap(slices.get(i));
        }
        // Saving the nine files happens off the UI thread. The loading dialog stays up until it
        // finishes.
        new Thread(() -> saveSlices(slices)).start();
    }

    @Override
    public void onSliceFailed(Throwable error) {
        handleError(error);
    }

    // runs on a worker thread; the pieces are saved in order, top left first
    private void saveSlices(List<Bitmap> slices) {
        // One name is shared by all pieces, with suffixes 1 to 9, so the files of one cut sort
        // together.
        String name = new SimpleDateFormat("").format(new Date());
        String[] paths = new String[slices.size()];
        for (int i = 0; i < slices.size(); i++) {
            paths[i] = Utils.SaveImage(context, slices.get(i), getString(R.string.app_name), name + (i + 1));
            // Saving stops at the first failure. Pieces already written stay on disk, but they are
            // not scanned and no path is shown.
            if (paths[i] == null) {
                Utils.loadDialog.dismiss();
                return;
            }
        }
        // The scan has no callback, so the dialog is dismissed without waiting for it.
        MediaScannerConnection.scanFile(context, paths, null, null);
        Utils.loadDialog.dismiss();
        // Only the first piece's path is shown; the others sit beside it.
        runOnUiThread(() -> Toast.makeText(context, Utils.JieQu(context, paths[0], FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show());
    }

    private void handleError(Throwable error) {
        error.printStackTrace();
        // This closes the loading dialog that onActionClick opened before slicing.
        Utils.loadDialog.dismiss();
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
    }

    public static void handleClick(PictureNineActivity act, View view) {
        act.handleClick(view);
    }

    public static void onImagePicked(PictureNineActivity act, Uri uri) {
        act.onImagePicked(uri);
    }

    public static void onActionClick(PictureNineActivity act, View view) {
        act.onActionClick(view);
    }

    public static void handleError(PictureNineActivity act, Throwable error) {
        act.handleError(error);
    }
}

/*
 * Turns a picked gallery image into a sketch-style preview and saves that preview to shared
 * storage. A GetContent launcher registered in initActivity returns a Uri to onImagePicked, which
 * decodes the file into the bitmap field and has Glide draw it through SketchTransformation into
 * binding.img. onSaveClick refuses to save until that field is set, shows the shared loading
 * dialog and starts a new thread with ActivityDeferredTask. saveSketchImage writes the drawable
 * currently shown in binding.img, then asks the media scanner to index it. onSavedImageScanned
 * closes the dialog and posts the saved path back to the UI thread.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureSketchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import transform.SketchTransformation;

public class PictureSketchActivity extends BaseActivity<ActivityPictureSketchBinding> {

    /**
     * Set only by onImagePicked; onSaveClick treats null as "nothing picked yet", although the
     * pixels saved come from binding.img rather than from this field.
     */
    private Bitmap bitmap = null;

    /**
     * A null Uri (picker dismissed) changes nothing, so an earlier image and bitmap stay in place.
     */
    private void onImagePicked(Uri uri) {
        if (uri != null) {
            // Starting the delayed transition before the visibility change animates the card
            // appearing instead of showing it abruptly.
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            String imagePath = FileUtil.convertUriToFilePath(context, uri);
            // The decoded bitmap is stored before loading so a later save click sees a picked
            // image even while Glide is still rendering.
            this.bitmap = FileUtil.decodeMutableBitmap(imagePath);
            Bitmap bitmap = this.bitmap;
            com.bumptech.glide.RequestBuilder<Bitmap> bitmapRequest = com.bumptech.glide.Glide.with(this).asBitmap().load(bitmap);
            // With no disk cache, Glide stores neither the source bitmap nor the sketch output on
            // disk, so each pick is transformed again.
            DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
            com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = bitmapRequest.apply(new RequestOptions().diskCacheStrategy(strategy));

            // The transform is applied after the cache option, so the request reaching into()
            // carries both settings.
            SketchTransformation options = new SketchTransformation();
            requestBuilder.apply(new RequestOptions().transform(options)).into(binding.img);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The launch argument is the input of the GetContent contract registered in initActivity,
     * which filters what the picker offers.
     */
    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("", 0x4B));
    }

    private void showSavedPath(String path) {
        // The toast text is a fixed prefix followed by whatever Utils.JieQu derives from the saved
        // path and the external storage directory.
        Toast.makeText(context, stringDecrypt("", 0x4B) + Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * The path and Uri parameters match what a media-scan completion callback provides;
     * runOnUiThread is used because that callback is not assured to arrive on the UI thread.
     */
    private void onSavedImageScanned(String imagePath, String str, Uri uri) {
        Intent intent = new Intent(stringDecrypt("", 0x4B));
        intent.setData(uri);
        context.sendBroadcast(intent);
        // This dismissal closes the loading dialog opened by onSaveClick on the successful branch.
        Utils.loadDialog.dismiss();
        runOnUiThread(new StringDispatchRunnable(this, imagePath, 2));
    }

    private void saveSketchImage() {
        // The second argument is whatever binding.img displays, i.e. the sketch output, and the
        // file name is built around a timestamp so repeated saves get distinct names.
        String path = Utils.SaveImage(context, Utils.bitmapOf(binding.img.getDrawable()), stringDecrypt("", 0x4B) + this.getString(R.string.app_name) + stringDecrypt("", 0x4B), stringDecrypt("", 0x4B) + new SimpleDateFormat(stringDecrypt("", 0x4B)).format(new Date()) + stringDecrypt("", 0x4B));

        if (path != null) {
            MediaScannerConnection.scanFile(PictureSketchActivity.this.context, new String[]{path}, null, new ScanCompletedRouter(this, path, 1));
        } else {
            // A null path means the write failed; the dialog is closed here because no scan
            // callback will follow to close it.
            Utils.loadDialog.dismiss();
        }
    }

    private void onSaveClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 0x4B), Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            // The save runs on a new thread handed ActivityDeferredTask, keeping file writing off
            // the click handler.
            new Thread(new ActivityDeferredTask(this,0)).start();
        }
    }

    /**
     * Reads the input two characters at a time, turning each character into a 4-bit value by its
     * position in a lookup alphabet, so an odd trailing character is ignored. The first byte is
     * XORed with 43, then each later byte with the previous result and with seed. Example with key
     * 0x4B: seed is 0x6A ^ 0x4B = 0x21; raw bytes 0x10, 0x20 become 0x10 ^ 0x2B = 0x3B, then 0x3B
     * ^ 0x20 ^ 0x21 = 0x3A.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                int high = "".indexOf(chars[pos]) << 4;
                int low = "".indexOf(chars[pos + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte seed = (byte) (0x6A ^ key);
            int mask = (byte) (bytes[0] ^ 43);
            bytes[0] = (byte) mask;

            // each byte is chained with the previously decoded one
            for (int i = 1; i < length; i++) {
                byte currentByte = bytes[i];
                mask = (byte) (mask ^ currentByte ^ seed);
                bytes[i] = (byte) mask;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * These static forwarders, together with the overloads at the end of the class, let outside
     * classes reach the private handlers by passing the activity explicitly.
     */
    public static void dispatchLaunchPicker(ActivityResultLauncher launcher, View view) {
        launchPicker(launcher, view);
    }

    public static void dispatchImagePicked(PictureSketchActivity activity, Uri uri) {
        activity.onImagePicked(uri);
    }

    public static void dispatchSavedImageScanned(PictureSketchActivity activity, String imagePath, String str, Uri uri) {
        activity.onSavedImageScanned(imagePath, str, uri);
    }

    public static void dispatchSaveClick(PictureSketchActivity activity, View view) {
        activity.onSaveClick(view);
    }

    public static void dispatchSaveSketchImage(PictureSketchActivity activity) {
        activity.saveSketchImage();
    }

    public static void dispatchShowSavedPath(PictureSketchActivity activity, String path) {
        activity.showSavedPath(path);
    }

    public static void dispatchBackClick(PictureSketchActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0x4B));
        binding.ctl.setSubtitle(stringDecrypt("", 0x4B));
        // The listeners here are handed this activity (or the launcher) and a number, and they
        // route clicks and picker results into the dispatch methods above.
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(6, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // Registration happens during initActivity because activity result launchers must be
        // registered before the activity is started.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultAndClickRouter(3, this));
        binding.button1.setOnClickListener(new LauncherClickListener(launcher, 1));
        binding.button2.setOnClickListener(new ActivityClickListener(this, 5));
    }

    /**
     * A second set of static forwarders with the same targets as the dispatch methods, differing
     * only in name.
     */
    public static void onSaveClick(PictureSketchActivity act, View view) {
        act.onSaveClick(view);
    }

    public static void saveSketchImage(PictureSketchActivity act) {
        act.saveSketchImage();
    }

    public static void onBackClick(PictureSketchActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onImagePicked(PictureSketchActivity act, Uri uri) {
        act.onImagePicked(uri);
    }

    public static void onSavedImageScanned(PictureSketchActivity act, String imagePath, String str, Uri uri) {
        act.onSavedImageScanned(imagePath, str, uri);
    }

    public static void showSavedPath(PictureSketchActivity act, String path) {
        act.showSavedPath(path);
    }
}

/*
 * Shows a server-provided image and lets the user reload it or save the image currently on screen
 * to storage. initActivity sets up the bars, the bottom inset padding and the toolbar, then calls
 * getImage. getImage shows the loading dialog held in Utils.loadDialog and enqueues a request;
 * ImageUrlCallback dismisses that dialog and puts the result into binding.img. Saving also shows
 * the dialog first, and saveCurrentImage dismisses it on both success and failure. The static
 * methods take the activity as their first argument and forward to its instance methods, so other
 * classes can reach the private ones.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityBuyerWeifareBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import http.HttpRequest;

public class BuyerWelfareActivity extends BaseActivity<ActivityBuyerWeifareBinding> {

    /**
     * Builds the screen and then starts the first image load. The bar styling must run before
     * getImage so the loading dialog appears over the finished layout.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle bundle) {

        // 设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.titleBar(binding.toolbar);
        // The value 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32), so dark status text
        // is used in every mode except normal night mode.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        ViewCompat.setOnApplyWindowInsetsListener(binding.linear, new OnApplyWindowInsetsListener() {
	    @Override
	    public @NonNull WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
		androidx.core.graphics.Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
		// Only the bottom padding changes, and it grows by the system bar inset. For example, a 48
		// px navigation bar gives padding 0, 0, 0, 48.
		v.setPadding(Utils.dp2px(context, 0), Utils.dp2px(context, 0),
		Utils.dp2px(context, 0), Utils.dp2px(context, 0) + systemBars.bottom);
		// Returning CONSUMED stops the insets from reaching the children, so they are not padded a
		// second time.
		return WindowInsetsCompat.CONSUMED;

	    }
	});

        binding.toolbar.setTitle(stringDecrypt("", 104));
        binding.gdtz.setContent(stringDecrypt("", 104));

        // The toolbar must be installed before getSupportActionBar is called, or requireNonNull
        // throws.
        setSupportActionBar(binding.toolbar);
        //获取ActionBar
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(1, this));

        getImage();

        binding.button1.setOnClickListener(new PasswordToggleClickListener(0, this));

        // 保存当前显示图片
        binding.button2.setOnClickListener(new com.app.movie.activity.FetchTask(this, 1));

    }

    private void onSaveClick(View v) {

        // Shows the shared dialog before the thread starts, so the user sees it while the save
        // runs off the main thread.
        Utils.LoadingDialog(context);

        new Thread(new com.app.movie.activity.ActionRunnable(1, this)).start();

    }

    private void saveCurrentImage() {

        // Turns the current drawable into a bitmap and saves it under a folder name built around
        // the app name. The file name embeds the current time in the given format, and the call
        // returns the saved path, or null on failure.
        String image = Utils.SaveImage(context, com.app.media.tool.Utils.bitmapOf(binding.img.getDrawable()), 
        stringDecrypt("", 104) + getString(R.string.app_name) 
        + stringDecrypt("", 104), 
        stringDecrypt("", 104) 
        + new SimpleDateFormat(stringDecrypt("", 104)).format(new Date()) 
        + stringDecrypt("", 104));

        if (image != null) {

            // Asks the media scanner to index the new file. Its callback does not run on the main
            // thread, so the toast below is posted with runOnUiThread.
            MediaScannerConnection.scanFile(context, new String[]{image}, null, (path, uri) -> {

                // The broadcast carries the scanned content URI that the scanner returned.
                Intent intent = new Intent(stringDecrypt("", 104));
                intent.setData(uri);
                context.sendBroadcast(intent);

                Utils.loadDialog.dismiss();

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The message joins a fixed prefix with what Utils.JieQu produces from the
                        // saved path and the external storage directory.
                        Toast.makeText(context, stringDecrypt("", 104) + Utils.JieQu(context, image, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
                    }

                });

            });
        } else {
            // A failed save only closes the dialog and shows no message.
            Utils.loadDialog.dismiss();
        }

    }

    public static void onSaveClick(BuyerWelfareActivity act, View v) {
        act.onSaveClick(v);
    }

    public static void saveCurrentImage(BuyerWelfareActivity act) {
        act.saveCurrentImage();
    }

    public static void onWelfareViewClick(BuyerWelfareActivity act, View v) {
        // Closes the screen, which is the same result as pressing back.
        act.finish();
    }

    public static void onReceiveClick(BuyerWelfareActivity act, View v) {
        // Requests the image again, showing the loading dialog once more.
        act.getImage();
    }

    // 获取购票礼
    private void getImage() {

        // The dialog opened here stays up until ImageUrlCallback's onResponse or onError dismisses
        // it.
        Utils.LoadingDialog(context);

        HttpRequest req = new HttpRequest();
	req.url = stringDecrypt("", 104);
	req.build().enqueue(new ImageUrlCallback(BuyerWelfareActivity.this));

    }

    /**
     * Reads the input two characters at a time, and each pair gives one byte: the first
     * character's position in the lookup string is the high nibble and the second's is the low
     * nibble. An odd trailing character is ignored. Any exception, including an unsupported
     * charset name, is printed and an empty string is returned.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            // every pair of characters forms one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // With key 104 (0x68), the mask is 0x68 ^ 0x42 = 0x2A.
            byte mask = (byte) (key ^ 0x42);
            byte previous = (byte) (bytes[0] ^ 0x1a);
            bytes[0] = previous;
            // each byte is chained with the previously decoded one
            for (int index = 1; index < length; index++) {
                // Each output byte depends on the previous output byte, so a wrong byte also
                // corrupts every byte after it.
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}

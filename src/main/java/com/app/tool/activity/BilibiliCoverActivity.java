/*
 * Fetches an image address for text the user enters, shows that image, and saves it to storage on
 * request. fetchCover checks the input and sends an HTTP request whose URL ends with that text. It
 * reads a nested JSON field as the image address and loads it with Glide into binding.img.
 * saveCover later reads the drawable back out of binding.img and writes it on a background thread,
 * then has the media scanner index the file before a toast reports the path. Both flows open the
 * shared Utils.loadDialog first and close it from their callbacks.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.app.movie.activity.SecondItemClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityBilibiliCoverBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.gyf.immersionbar.ImmersionBar;
import json.JsonHelper;
import http.HttpRequest;
import okhttp3.Call;
import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class BilibiliCoverActivity extends BaseActivity<ActivityBilibiliCoverBinding> {

    /**
     * An empty field shows an error on the TextInputLayout and sends nothing; the TextWatcher set
     * up in initActivity turns the error off on the next edit. Otherwise the loading dialog is
     * shown before the request, so the callbacks below have a dialog to dismiss.
     */
    private void fetchCover(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 22));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            // The entered text is appended as typed to the decoded prefix, so the user's input
            // becomes the tail of the request URL.
            request.url = stringDecrypt("", 22) + binding.textInputEditText.getText();
            // Sends the device's default WebView user agent, taken from WebSettings for this
            // context, as a request header.
            request.addHeader(stringDecrypt("", 22), WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new DialogActionListener() {
                @Override
                public void onResponse(String response, int id) {
                    try {
                        // The body is parsed into a generic map first. The value under the decoded
                        // key is then written back to JSON and parsed again, which turns the
                        // nested object it holds into a second HashMap.
                        HashMap result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // If the key is missing, get returns null and Gson writes it as "null",
                        // which reads back as a null map. The next line then throws
                        // NullPointerException, and the catch below closes the dialog.
                        HashMap data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(result.get(stringDecrypt("", 63))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());

                        // String.valueOf turns the field into the URL string; a missing field
                        // becomes the text "null" here rather than throwing.
                        RequestBuilder<Bitmap> glide = Glide.with(context).asBitmap().load(String.valueOf(data.get(stringDecrypt("", 63))));
                        // Subclasses BitmapImageViewTarget so the dialog can be closed when Glide
                        // delivers an image or fails.
                        glide.into(new BitmapImageViewTarget(binding.img) {
                            @Override
                            public void setResource(Bitmap Bitmap) {

                                // setResource is overridden without calling super, so the image is
                                // set here directly and the dialog is closed only when the bitmap
                                // is non-null.
                                if (Bitmap != null) {
                                    Utils.loadDialog.dismiss();
                                    binding.img.setImageBitmap(Bitmap);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // The super call keeps Glide's normal failure handling, such as
                                // showing an error drawable, before the dialog is closed.
                                super.onLoadFailed(errorDrawable);
                                Utils.loadDialog.dismiss();
                            }
                        });
                    } catch (JsonParseException | NullPointerException e) {
                        // Only JSON parse errors and missing fields are caught here; dismissing
                        // the dialog keeps the screen from staying blocked.
                        e.printStackTrace();
                        Utils.loadDialog.dismiss();
                    }
                }

                // Decodes the string literals used inside this callback.
                public static String stringDecrypt(String input, int key) {
                    try {
                        // Each pair of input characters becomes one byte. The first character's
                        // position in the lookup string gives the high four bits and the second's
                        // gives the low four; because hexLength rounds down, an odd trailing
                        // character is ignored.
                        int hexLength = input.length() / 2;
                        char[] hexChars = input.toCharArray();
                        byte[] bytes = new byte[hexLength];
                        for (int i = 0; i < hexLength; i++) {
                            int high = "".indexOf(hexChars[i * 2]) << 4;
                            int low = "".indexOf(hexChars[i * 2 + 1]);
                            bytes[i] = (byte) (high | low);
                        }
                        // The first byte is XORed with a fixed constant. Each later byte is XORed
                        // with the previous decoded byte and with key mixed with another constant,
                        // so every output byte depends on all the bytes before it.
                        byte currentKey = (byte) (key ^ 0x5b);
                        byte prevByte = (byte) (bytes[0] ^ 0x66);
                        bytes[0] = prevByte;
                        for (int i = 1; i < hexLength; i++) {
                            prevByte = (byte) (prevByte ^ bytes[i] ^ currentKey);
                            bytes[i] = prevByte;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        // Any failure, such as a bad index or charset, is logged and the method
                        // returns the fallback below instead of throwing.
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed request only closes the dialog; no message is shown.
                    Utils.loadDialog.dismiss();
                }
            });
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * The toast text is a decoded prefix followed by the result of Utils.JieQu on the saved path
     * and the external storage directory.
     */
    private void showMessage(String path) {
        Toast.makeText(context, stringDecrypt("", 22) + Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static overload with the same name as the private instance method. It only forwards, so code
     * outside the class can start a save.
     */
    public static void saveCover(BilibiliCoverActivity act, View view) {
        act.saveCover(view);
    }

    private void saveCover(View view) {
        // The dialog is opened on the UI thread before the worker starts, and both branches of the
        // worker dismiss it.
        Utils.LoadingDialog(context);
        new Thread(() -> {
            // Runs off the UI thread. The bitmap comes from whatever binding.img shows at that
            // moment, and the file name embeds the current time formatted with a decoded pattern.
            String path = Utils.SaveImage(context, Utils.bitmapOf(binding.img.getDrawable()), stringDecrypt("", 22) + getString(com.app.main.R.string.app_name) + stringDecrypt("", 22), stringDecrypt("", 22) + new SimpleDateFormat(stringDecrypt("", 22)).format(new Date()) + stringDecrypt("", 22));

            // A null path means no file was produced, so the worker only closes the dialog.
            if (path != null) {
                // After the scanner has indexed the file, a broadcast with its content URI is
                // sent. The toast is posted back to the UI thread because this callback does not
                // run there.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, (s2, uri) -> {
                    Intent scanIntent = new Intent(stringDecrypt("", 22));
                    scanIntent.setData(uri);
                    context.sendBroadcast(scanIntent);
                    Utils.loadDialog.dismiss();
                    runOnUiThread(() -> showMessage(path));
                });
            } else {
                Utils.loadDialog.dismiss();
            }
        }).start();
    }

    // Decodes the string literals used in this activity.
    public static String stringDecrypt(String input, int key) {
        try {
            int hexLength = input.length() / 2;
            char[] hexChars = input.toCharArray();
            byte[] bytes = new byte[hexLength];
            for (int i = 0; i < hexLength; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // Uses the same two-stage scheme as the copy inside the request callback, with
            // different constants for the key and the first byte.
            byte currentKey = (byte) (key ^ 'N');
            byte prevByte = (byte) (bytes[0] ^ '5');
            bytes[0] = prevByte;
            for (int i = 1; i < hexLength; i++) {
                prevByte = (byte) (prevByte ^ bytes[i] ^ currentKey);
                bytes[i] = prevByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the shared listener and runnable classes.
    public static void callShowMessage(BilibiliCoverActivity activity, String path) {
        activity.showMessage(path);
    }

    public static void callFetchCover(BilibiliCoverActivity activity, View view) {
        activity.fetchCover(view);
    }

    public static void callGoBack(BilibiliCoverActivity activity, View view) {
        activity.goBack(view);
    }

    public static void callSaveCover(BilibiliCoverActivity activity, View view) {
        activity.saveCover(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A uiMode of 33 is UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL. Dark status-bar
        // text and dark navigation icons are used whenever the configuration is anything other
        // than exactly that value.
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 22));
        binding.ctl.setSubtitle(stringDecrypt("", 22));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new DialogRouter(4, this));
        binding.button2.setOnClickListener(new SecondItemClickListener(4, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error that an empty submission set in fetchCover.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Does the same forwarding as callGoBack, under the instance method's name.
     */
    public static void goBack(BilibiliCoverActivity act, View view) {
        act.goBack(view);
    }

    /**
     * Does the same forwarding as callFetchCover, under the instance method's name.
     */
    public static void fetchCover(BilibiliCoverActivity act, View view) {
        act.fetchCover(view);
    }
}

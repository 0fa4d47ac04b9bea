/*
 * Fetches the page at a typed address with the device's default WebView user agent, cuts a string
 * out of the response body through Utils.JieQu, and loads it with Glide as a bitmap into the
 * preview image, which can then be saved to storage. onGenerateClick validates the field, shows
 * the shared loading dialog and enqueues the request; the response callback hands off to Glide,
 * whose target dismisses the dialog. onDownloadClick shows the dialog and starts a background
 * task, and saveCoverImage writes the bitmap, has the media scanner index it, broadcasts the
 * result and reports the saved path. Static bridge methods forward to the private handlers.
 */
package com.app.tool.activity;

import android.content.Context;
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

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWechatCoverBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

import callback.DialogActionListener;
import okhttp3.Call;
import http.HttpRequest;

public class WechatCoverActivity extends BaseActivity<ActivityWechatCoverBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGenerateClick(View view) {
        // TextUtils.isEmpty treats a null Editable and a zero-length one alike, so either shows
        // the error and sends nothing.
        if (TextUtils.isEmpty(((ActivityWechatCoverBinding) this.binding).textInputEditText.getText())) {
            ((ActivityWechatCoverBinding) this.binding).textInputLayout.setError(stringDecrypt("", 12));
            ((ActivityWechatCoverBinding) this.binding).textInputLayout.setErrorEnabled(true);
            return;
        }
        Utils.LoadingDialog(this.context);
        HttpRequest request = new HttpRequest();
        request.url = String.valueOf(((ActivityWechatCoverBinding) this.binding).textInputEditText.getText());
        // The added header's value is the default WebView user agent for this context.
        request.addHeader(stringDecrypt("", 12), WebSettings.getDefaultUserAgent(this.context));
        request.build().enqueue(new DialogActionListener() {
            public void onError(Call netCall, Exception exc, int i) {
                Utils.loadDialog.dismiss();
            }

            public void onResponse(String str, int i) {
                // Inside this anonymous callback the unqualified stringDecrypt resolves to the
                // callback's own static method, not the activity's, so these arguments are decoded
                // with its keys.
                String extractBetween = Utils.JieQu(WechatCoverActivity.this.context, str, stringDecrypt("", 15), stringDecrypt("", 15));
                // An empty result closes the dialog and shows a toast instead of calling Glide.
                if (TextUtils.isEmpty(extractBetween)) {
                    Utils.loadDialog.dismiss();
                    Toast.makeText(WechatCoverActivity.this.context, stringDecrypt("", 15), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The extracted text is loaded as a Bitmap so the custom target below receives a
                // Bitmap rather than a Drawable.
                RequestBuilder<Bitmap> builder = Glide.with(WechatCoverActivity.this.context).asBitmap().load(extractBetween);
                builder.into(new com.bumptech.glide.request.target.BitmapImageViewTarget(((ActivityWechatCoverBinding) WechatCoverActivity.this.binding).img) {
                    public void setResource(Bitmap bitmap) {
                        // A null bitmap is ignored here, leaving the dialog and preview as they
                        // were.
                        if (bitmap != null) {
                            Utils.loadDialog.dismiss();
                            ((ActivityWechatCoverBinding) WechatCoverActivity.this.binding).img.setImageBitmap(bitmap);
                        }
                    }

                    public void onLoadFailed(Drawable errorDrawable) {
                        // super runs the target's own failure handling on the ImageView before the
                        // dialog is closed.
                        super.onLoadFailed(errorDrawable);
                        Utils.loadDialog.dismiss();
                    }
                });
            }

            // Same decoding as the outer method, with this callback's own keys.
            public static String stringDecrypt(String str, int i) {
                try {
                    int length = str.length();
                    int count = length / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[count];
                    for (int j = 0; j < count; j++) {
                        int pos = j * 2;
                        bytes[j] = (byte) (("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4)) & 255);
                    }
                    // This copy keys with i XOR 95 and masks the first byte with 27, e.g. i = 15
                    // gives key 80, so its output differs from the outer method for the same
                    // input.
                    byte key = (byte) (i ^ 95);
                    bytes[0] = (byte) (bytes[0] ^ 27);
                    for (int j = 1; j < count; j++) {
                        // As in the outer method, each byte is unmixed using the already-decoded
                        // previous one.
                        bytes[j] = (byte) ((bytes[j] ^ bytes[j - 1]) ^ key);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void saveCoverImage() {
        // The date pattern is decoded at run time and used below to stamp the file name with the
        // current time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(stringDecrypt("", 12));
        int nameRes = R.string.app_name;
        // Utils.SaveImage receives the preview's drawable as a bitmap, a folder name framed around
        // the app name, and a file name framed around the timestamp; a null result is treated as
        // failure below.
        String path = Utils.SaveImage(this.context, Utils.bitmapOf(((ActivityWechatCoverBinding) this.binding).img.getDrawable()), stringDecrypt("", 12) + getString(nameRes) + stringDecrypt("", 12), stringDecrypt("", 12) + simpleDateFormat.format(new Date()) + stringDecrypt("", 12));
        if (path != null) {
            // The scanner callback supplies the stored file's URI, which becomes the data of the
            // broadcast intent.
            MediaScannerConnection.scanFile(this.context, new String[]{path}, (String[]) null, (str, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 12));
                intent.setData(uri);
                this.context.sendBroadcast(intent);
                // The dialog is dismissed only after the scan finishes, so it covers the whole
                // save.
                Utils.loadDialog.dismiss();
                // The toast is posted through runOnUiThread so it is shown from the main thread
                // whatever thread delivers the scan callback.
                runOnUiThread(() -> {
                    Context context = this.context;
                    // The message ends with the result of Utils.JieQu applied to the saved path
                    // and the external storage directory.
                    Toast.makeText(context, stringDecrypt("", 12) + Utils.JieQu(this.context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
                });
            });
        } else {
            // When saving gave no path, the dialog is closed with no message.
            Utils.loadDialog.dismiss();
        }
    }

    private void onDownloadClick(View view) {
        Utils.LoadingDialog(this.context);
        // The dialog is shown on the calling thread before the task starts on its own thread;
        // ActivityDeferredTask receives this activity and the argument 1.
        new Thread(new ActivityDeferredTask(this, 1)).start();
    }

    // Decodes a hex string and undoes its chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Two characters form each byte, so an odd trailing character is dropped, and input
            // shorter than two characters throws at bytes[0] and falls into the catch.
            int length = str.length();
            int count = length / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[count];
            for (int j = 0; j < count; j++) {
                int pos = j * 2;
                bytes[j] = (byte) (("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4)) & 255);
            }
            // This copy keys with i XOR 30 and masks the first byte with 49; i = 12 gives key 18.
            byte key = (byte) (i ^ 30);
            bytes[0] = (byte) (bytes[0] ^ 49);
            for (int j = 1; j < count; j++) {
                bytes[j] = (byte) ((bytes[j] ^ bytes[j - 1]) ^ key);
            }
            // Any failure, including an unsupported charset name, is printed and the fallback
            // return is used.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public static bridges here and below forward to the private handlers, letting code outside
     * the class call them on a given activity.
     */
    public static void goBack(WechatCoverActivity wechatCoverActivity, View view) {
        wechatCoverActivity.onBackClick(view);
    }

    public static void saveImage(WechatCoverActivity wechatCoverActivity) {
        wechatCoverActivity.saveCoverImage();
    }

    public static void startDownload(WechatCoverActivity wechatCoverActivity, View view) {
        wechatCoverActivity.onDownloadClick(view);
    }

    public static void generateCover(WechatCoverActivity wechatCoverActivity, View view) {
        wechatCoverActivity.onGenerateClick(view);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityWechatCoverBinding) this.binding).toolbar);
        boolean darkIcons = true;
        // Both bar icon settings hinge on uiMode being exactly 33, which gives light icons; any
        // other value keeps dark ones.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        if (getResources().getConfiguration().uiMode == 33) {
            darkIcons = false;
        }
        immersionBar.navigationBarDarkIcon(darkIcons);
        immersionBar.init();
        setSupportActionBar(((ActivityWechatCoverBinding) this.binding).toolbar);
        ((ActivityWechatCoverBinding) this.binding).ctl.setTitle(stringDecrypt("", 12));
        ((ActivityWechatCoverBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 12));
        ((ActivityWechatCoverBinding) this.binding).toolbar.setNavigationOnClickListener(new ShortcutClickListener(6, this));
        Utils.setBottomViewPadding(((ActivityWechatCoverBinding) this.binding).linear, 10);
        ((ActivityWechatCoverBinding) this.binding).button1.setOnClickListener(this::onGenerateClick);
        ((ActivityWechatCoverBinding) this.binding).button2.setOnClickListener(new ActivityClickListener(this, 10));
        ((ActivityWechatCoverBinding) this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Every edit clears the error set by onGenerateClick, so it shows only until the field
            // changes.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                ((ActivityWechatCoverBinding) WechatCoverActivity.this.binding).textInputLayout.setErrorEnabled(false);
            }
        });
    }
}

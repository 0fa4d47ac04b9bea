/*
 * Uploads a picked image file as a multipart form to a fixed endpoint and shows the URL extracted
 * from the reply, with a button to copy it. The GetContent result goes to onImageFileSelected,
 * which writes the resolved file path into binding.path. onConvertClick reads that text back,
 * builds a FormRequest with one file part and executes it with a DialogActionListener whose
 * callbacks close the loading dialog and fill binding.textview. copyUrlText puts the current
 * binding.textview text on the clipboard. initActivity wires the toolbar, picker and buttons
 * through small listener objects handed this activity.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureUrlBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.UrlUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import callback.DialogActionListener;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import request.FormRequest;

public class PictureUrlActivity extends BaseActivity<ActivityPictureUrlBinding> {

    /**
     * A null Uri (picker cancelled) leaves the previous path and card state unchanged.
     */
    private void onImageFileSelected(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // binding.path is the only hand-off to onConvertClick, so the text shown here is
            // exactly what gets uploaded.
            binding.path.setText(FileUtil.convertUriToFilePath(PictureUrlActivity.this.context, uri));
        }
    }

    private void onConvertClick(View view) {
        // An empty path field stops the request with a toast; no dialog is opened, so nothing
        // needs dismissing.
        if (TextUtils.isEmpty(binding.path.getText())) {
            Toast.makeText(PictureUrlActivity.this.context, PictureUrlActivity.stringDecrypt("", 0x5C), Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(PictureUrlActivity.this.context);
            FormRequest form = new FormRequest();
            form.url = PictureUrlActivity.stringDecrypt("", 0x5C);
            String fileName = PictureUrlActivity.stringDecrypt("", 0x5C);
            // Despite its name, path holds only the last path segment, sent as the part's file
            // name, while the File below supplies the content.
            String path = new File(String.valueOf(binding.path.getText())).getName();
            File file = new File(String.valueOf(binding.path.getText()));
            form.files.add(new FormRequest.FileInput(fileName, path, file));
            form.build().execute(new DialogActionListener() {

                // This copy uses its own constants (0x6A and 76); the unqualified call in
                // onResponse resolves to this innermost method, not to the outer class's one. With
                // key 0x13 the chaining value is 0x6A ^ 0x13 = 0x79.
                public static String stringDecrypt(String input, int mask) {

                    try {
                        int length = input.length() / 2;
                        char[] chars = input.toCharArray();
                        byte[] bArr = new byte[length];
                        for (int i = 0; i < length; i++) {
                            int i2 = i * 2;
                            bArr[i] = (byte) ("".indexOf(chars[i2 + 1]) | ("".indexOf(chars[i2]) << 4));
                        }
                        byte b = (byte) (0x6A ^ mask);
                        bArr[0] = (byte) (bArr[0] ^ 76);

                        // we are using a for loop to decrypt the input
                        for (int i = 1; i < length; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ b);
                        }

                        return new String(bArr, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }


                @Override
                public void onError(Call call, Exception e, int i) {
                    // The full exception text is shown in a copyable dialog before the loading
                    // dialog is closed.
                    Utils.CopyDialog(PictureUrlActivity.this.context, "", e.toString());
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String resp, int i) {
                    // Dismissing first keeps the loading dialog from staying open if getUrl
                    // throws.
                    Utils.loadDialog.dismiss();
                    try {
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // A fixed substring is stripped from the raw reply before UrlUtil.getUrl
                        // extracts the URL; only a JsonParseException from that step is caught,
                        // leaving the text view unchanged.
                        binding.textview.setText(UrlUtil.getUrl(resp.replace(stringDecrypt("", 0x13), "")));
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    static void launchFilePicker(ActivityResultLauncher launcher, View view) {
        launcher.launch(stringDecrypt("", 0x5C));
    }

    private void copyUrlText(View view) {
        // The service name passed here must resolve to the clipboard service for the cast to
        // ClipboardManager to succeed.
        ClipboardManager clipboardManager = (ClipboardManager) PictureUrlActivity.this.context.getSystemService(PictureUrlActivity.stringDecrypt("", 0x5C));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(PictureUrlActivity.stringDecrypt("", 0x5C), String.valueOf(binding.textview.getText())));
        Toast.makeText(PictureUrlActivity.this.context, PictureUrlActivity.stringDecrypt("", 0x5C), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same two-characters-per-byte and chaining scheme as the anonymous listener's copy, but with
     * 0x58 and 56. Example with key 0x5C: the chaining value is 0x58 ^ 0x5C = 0x04, so raw bytes
     * 0x10, 0x20 become 0x10 ^ 0x38 = 0x28, then 0x28 ^ 0x20 ^ 0x04 = 0x0C.
     */
    public static String stringDecrypt(String input, int mask) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ("".indexOf(chars[i2 + 1]) | ("".indexOf(chars[i2]) << 4));
            }
            byte b = (byte) (0x58 ^ mask);
            bArr[0] = (byte) (bArr[0] ^ 56);

            // we are using a for loop to decrypt the input
            for (int i = 1; i < length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr[i - 1] ^ b);
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders that let the listener objects reach the private handlers; the overloads
     * after initActivity do the same under the handlers' own names.
     */
    public static void dispatchCopyUrlText(PictureUrlActivity activity, View view) {
        activity.copyUrlText(view);
    }

    public static void dispatchImageFileSelected(PictureUrlActivity activity, Uri uri) {
        activity.onImageFileSelected(uri);
    }

    public static void dispatchBackClick(PictureUrlActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static void dispatchConvertClick(PictureUrlActivity activity, View view) {
        activity.onConvertClick(view);
    }

    public static void dispatchLaunchFilePicker(ActivityResultLauncher launcher, View view) {
        launchFilePicker(launcher, view);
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
        binding.ctl.setTitle(stringDecrypt("", 0x5C));
        binding.ctl.setSubtitle(stringDecrypt("", 0x5C));
        binding.toolbar.setNavigationOnClickListener(new ToolEntryClickListener(7, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // Registered during initActivity, as activity result launchers must be registered before
        // the activity starts.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ItemResultRouter(3, this));
        binding.button1.setOnClickListener(new LauncherClickRouter(launcher, 2));
        binding.button2.setOnClickListener(new ClickRouterD(8, this));
        // Two listener types are each built with this activity and the number 8, one for button2
        // and one for the copy button.
        binding.copy.setOnClickListener(new ToolClickListener(8, this));
    }

    public static void onConvertClick(PictureUrlActivity act, View view) {
        act.onConvertClick(view);
    }

    public static void onImageFileSelected(PictureUrlActivity act, Uri uri) {
        act.onImageFileSelected(uri);
    }

    public static void copyUrlText(PictureUrlActivity act, View view) {
        act.copyUrlText(view);
    }

    /**
     * Same target as dispatchBackClick; both only return to the previous screen through
     * onBackPressed.
     */
    public static void onBackClick(PictureUrlActivity act, View view) {
        act.onBackClick(view);
    }
}

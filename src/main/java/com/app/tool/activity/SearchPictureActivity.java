/*
 * Hosts an image search screen: an embedded AgentWeb browser fills binding.linear, and a floating
 * button opens the system content picker so that a chosen image is uploaded as a multipart form
 * and the web view then loads a URL built from the server's reply. Downloads started by the page
 * and long presses on images each open a confirmation dialog whose buttons are wired only once it
 * is shown; these lead to an Aria download into external storage or to a clipboard copy. mAgentWeb
 * is the shared state: it is assigned in initActivity and read by the web callbacks, the upload
 * response and back handling, so initActivity must run first. The public static methods forward to
 * private instance methods for callers that hold only an activity reference.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySearchPictureBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import okhttp3.Call;

import request.FormRequest;

import colors.ColorResolver;

public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {

    /**
     * Set once in initActivity. The chrome client, the upload callback, the download and
     * long-press listeners and onBackPressed all reach the WebView through it.
     */
    private AgentWeb mAgentWeb;

    private final WebViewClient mWebViewClient =
            new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                }
            };

    /**
     * Mirrors the page into the toolbar: the title becomes the toolbar title and the current URL
     * the subtitle. It reads mAgentWeb, so it relies on that field being assigned before a title
     * arrives.
     */
    private final WebChromeClient mWebChromeClient =
            new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                    binding.toolbar.setTitle(title);
                    binding.toolbar
                            .setSubtitle(
                                    mAgentWeb.getWebCreator().getWebView().getUrl());
                }
            };

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are used unless uiMode equals this exact
        // value, so any other combination of mode bits keeps the dark variants.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        immersionBar.init();

        binding.toolbar.setTitle(stringDecrypt("", 31));
        binding.toolbar.setSubtitle(stringDecrypt("", 31));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // The toolbar arrow finishes the activity at once, without stepping back through web
        // history as the system back key does.
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        Utils.setBottomViewPadding(binding.linear, 0);

        // The inset callback re-runs whenever the window insets change, so the FAB margin tracks
        // the navigation bar height.
        ViewUtils.doOnApplyWindowInsets(
                binding.fab, (v, insets, padding) -> applyBottomInsets(v, insets, padding));

        // The web view fills binding.linear (-1 is MATCH_PARENT in both directions). The progress
        // indicator uses the theme's colorPrimary, with md_theme_primary as the fallback resource.
        mAgentWeb =
                AgentWeb.with(this)
                        .setAgentWebParent(
                                binding.linear, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(
                                ColorResolver.resolveColor(
                                        context,
                                        R.attr.colorPrimary,
                                        R.color.md_theme_primary))
                        .setWebChromeClient(mWebChromeClient)
                        .setWebViewClient(mWebViewClient)
                        .setOpenOtherPageWays(
                                DefaultWebClient.OpenOtherPageWays.DISALLOW)
                        .interceptUnkownUrl()
                        .createAgentWeb()
                        .ready()
                        .go(null);

        // Turns off the over-scroll edge effect on the page.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        // Downloads requested by the page are not started directly. A dialog first shows the URL,
        // and its buttons are attached by ActivityShowListener when the dialog is shown.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, ua, disposition, mime, length) -> {
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 31), null)
                    .setNegativeButton(stringDecrypt("", 31), null).create();
            alertDialog.setTitle(stringDecrypt("", 31));
            alertDialog.setMessage(url);
            alertDialog.setOnShowListener(
                    new ActivityShowListener(this, alertDialog, url, 0));
            alertDialog.show();
        });

        // Long presses go to onWebViewLongClick, which handles only image hits and returns false
        // for everything else.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(this::onWebViewLongClick);

        // The Activity Result API requires registration before the activity is started, so this
        // stays in initialization rather than in the click handler. The FAB router receives the
        // launcher to use later.
        var mGetContent =
                registerForActivityResult(
                        new ActivityResultContracts.GetContent(), this::handlePickedImage);
        binding.fab.setOnClickListener(new ActivityClickRouter(5, mGetContent));
    }

    @Override
    public void onBackPressed() {
        // AgentWeb first tries to go back in the page history. Only when there is nothing to go
        // back to does the activity close, with its exit transition.
        if (!mAgentWeb.back()) {
            this.supportFinishAfterTransition();
        }
    }

    /**
     * GetContent delivers null when the user leaves the picker without choosing, so nothing is
     * uploaded in that case. Otherwise a loading dialog is shown, and each of the two callbacks
     * dismisses it.
     */
    private void handlePickedImage(Uri imageUri) {
        if (imageUri != null) {
            Utils.LoadingDialog(context);
            FormRequest formRequest = new FormRequest();
            formRequest.url = stringDecrypt("", 31);
            String keyName = stringDecrypt("", 31);
            // The URI is converted to a path twice, once for the form's file name and once for the
            // File that is sent. Both come from the same conversion, so they refer to the same
            // file.
            String fileName = new File(FileUtil.convertUriToFilePath(context, imageUri)).getName();
            File file = new File(FileUtil.convertUriToFilePath(context, imageUri));
            formRequest.files.add(new FormRequest.FileInput(keyName, fileName, file));
            formRequest.build().enqueue(
                    new callback.DialogActionListener() {
                        // Declared inside the callback, this method shadows the activity's
                        // stringDecrypt, so onResponse's call uses these key constants rather than
                        // the outer ones.
                        public static String stringDecrypt(String s, int i) {
                            try {
                                int length = s.length() / 2;
                                char[] chars = s.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    int pos = index * 2;
                                    int high = "".indexOf(chars[pos]) << 4;
                                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                }
                                byte key = (byte) (i ^ 0x58);
                                byte current = (byte) (bytes[0] ^ 0x2d);
                                bytes[0] = current;
                                for (int index = 1; index < length; index++) {
                                    current = (byte) (current ^ bytes[index] ^ key);
                                    bytes[index] = current;
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request only removes the loading dialog. The page stays as
                            // it was and the user sees no other message.
                            Utils.loadDialog.dismiss();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Utils.loadDialog.dismiss();
                            // The raw response body is appended to a fixed prefix and loaded as
                            // the next page. The upload result therefore appears only through the
                            // web view.
                            mAgentWeb.getWebCreator()
                                    .getWebView()
                                    .loadUrl(stringDecrypt("", 82)
                                             + response);
                        }
                    });
        }
    }

    private void onNavigateBack(View v) {
        finish();
    }

    private WindowInsetsCompat applyBottomInsets(
            View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {

        // The cast assumes the FAB sits directly in a CoordinatorLayout.
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Each side gets 20 dp, and the bottom also adds the system bottom inset. For example, at
        // density 2.0 with a 48 px inset, the bottom margin is 40 + 48 = 88 px. The insets are
        // returned unconsumed, so later listeners still receive them.
        params.setMargins(
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (int) ViewUtils.dpToPx(context, 20),
                (insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20)));
        return insets;
    }

    private boolean onWebViewLongClick(View view) {
        WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        // Only images get the dialog
        if (hitTestResult.getType() != WebView.HitTestResult.IMAGE_TYPE
                && hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // Returning false lets the WebView's default long-press handling proceed.
            return false;
        }
        // For both accepted hit types, getExtra carries the image URL. That URL is shown as the
        // dialog message and is the text that gets copied.
        String extra = hitTestResult.getExtra();
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                .setNegativeButton(stringDecrypt("", 31), null)
                .setPositiveButton(stringDecrypt("", 31), null).create();
        alertDialog.setTitle(stringDecrypt("", 31));
        alertDialog.setMessage(extra);
        // Buttons exist only after the dialog is shown, so they are wired from the show listener.
        alertDialog.setOnShowListener(
                dialogInterface -> setupCopyDialogButtons(alertDialog, extra, dialogInterface));
        alertDialog.show();
        return true;
    }

    private static void onPickImageClick(ActivityResultLauncher mGetContent, View v) {
        mGetContent.launch(stringDecrypt("", 31));
    }

    private static void onEmptyClick(View v) {

    }

    /**
     * Calling setOnClickListener directly on a dialog button replaces the dialog's own
     * auto-dismiss handling, which is why each handler dismisses the dialog itself. The positive
     * button starts the download through ActionDialogClickListener, and the negative button copies
     * the URL.
     */
    private void setupDownloadDialogButtons(AlertDialog alertDialog, String url, DialogInterface dialogInterface) {
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new ActionDialogClickListener(this, alertDialog, url, 1));
        negativeButton.setOnClickListener(
                v -> copyLinkToClipboard(alertDialog, url, v));
    }

    /**
     * The target path joins the external storage directory, the app name and a timestamp formatted
     * from the current time. Two downloads started within the same formatted time unit therefore
     * get the same name. The source URL is also stored as the task's extend field.
     */
    private void startDownload(AlertDialog alertDialog, String url, View view) {
        alertDialog.dismiss();
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(url)
                .setFilePath(FileUtil.getExternalStorageDir()
                        + stringDecrypt("", 31)
                        + getString(R.string.app_name)
                        + stringDecrypt("", 31)
                        + new SimpleDateFormat(stringDecrypt("", 31))
                        .format(new Date())
                        + stringDecrypt("", 31))
                .create();

        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt("", 31),
                        Snackbar.LENGTH_LONG);
        // Anchoring keeps the Snackbar above the FAB instead of covering it. Its action opens the
        // download list.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 31), q -> openDownloads(q));
        snackbar.show();
    }

    /**
     * Despite its name, this overload opens DownActivity. The overload that takes a dialog copies
     * a URL instead.
     */
    public static void onSearchClick(SearchPictureActivity act, View view) {
        act.openDownloads(view);
    }

    private void openDownloads(View view) {
        Intent intent = new Intent(context, DownActivity.class);
        startActivity(intent);
    }

    /**
     * The negative button copies the image URL and dismisses the dialog. The positive button gets
     * the empty handler, so pressing it does nothing.
     */
    private void setupCopyDialogButtons(AlertDialog alertDialog, String url, DialogInterface dialogInterface) {
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setOnClickListener(
                v -> copyUrlToClipboard(alertDialog, url, v));
        positiveButton.setOnClickListener(SearchPictureActivity::onEmptyClick);
    }

    /**
     * The dialog is dismissed first, then the URL becomes the primary clip and a short toast
     * confirms it. copyUrlToClipboard follows the same steps but gets the service from the
     * activity instead of from context.
     */
    private void copyLinkToClipboard(AlertDialog alertDialog, String url, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboard =
                (ClipboardManager)
                        context.getSystemService(stringDecrypt("", 31));
        ClipData clip =
                ClipData.newPlainText(stringDecrypt("", 31), url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 31), Toast.LENGTH_SHORT)
                .show();
    }

    private void copyUrlToClipboard(AlertDialog alertDialog, String url, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboard =
                (ClipboardManager) getSystemService(stringDecrypt("", 31));
        ClipData clip =
                ClipData.newPlainText(stringDecrypt("", 31), url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 31), Toast.LENGTH_SHORT).show();
    }

    /**
     * Each pair of input characters becomes one byte: each character's position in the lookup
     * alphabet supplies one nibble, the first giving the high nibble. The first byte is XORed with
     * a fixed constant. Each later byte is XORed with the previously decoded byte and with a key
     * derived from i, so every output byte depends on all the bytes before it. Any exception,
     * including a bad charset name, is printed and yields an empty string.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 0x27);
            byte current = (byte) (bytes[0] ^ 0x7a);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Starts the download for the dialog's URL; this is the bridge to startDownload for callers
     * outside the instance.
     */
    public static void handleClick(SearchPictureActivity act, AlertDialog alertDialog, String url, View view) {
        act.startDownload(alertDialog, url, view);
    }

    public static void handleSearchClick(SearchPictureActivity act, AlertDialog alertDialog, String url, View view) {
        act.copyLinkToClipboard(alertDialog, url, view);
    }

    public static void onSearchClick(SearchPictureActivity act, AlertDialog alertDialog, String url, View view) {
        act.copyUrlToClipboard(alertDialog, url, view);
    }

    /**
     * Show-time hook for the download dialog. Button wiring has to wait until this point because
     * the buttons do not exist before the dialog is shown.
     */
    public static void onDialogShow(SearchPictureActivity act, AlertDialog alertDialog, String url, DialogInterface dialogInterface) {
        act.setupDownloadDialogButtons(alertDialog, url, dialogInterface);
    }

    public static void setupButtons(SearchPictureActivity act, AlertDialog alertDialog, String url, DialogInterface dialogInterface) {
        act.setupCopyDialogButtons(alertDialog, url, dialogInterface);
    }

    public static WindowInsetsCompat onInsetsApplied(SearchPictureActivity act, View v, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return act.applyBottomInsets(v, insets, padding);
    }

    /**
     * The launcher is passed in rather than stored, so this static path needs no activity
     * instance.
     */
    public static void launchPicker(ActivityResultLauncher launcher, View v) {
        onPickImageClick(launcher, v);
    }

    public static void onPictureSelected(SearchPictureActivity act, Uri imageUri) {
        act.handlePickedImage(imageUri);
    }

    public static void onActionClick(SearchPictureActivity act, View v) {
        act.onNavigateBack(v);
    }

    public static void onViewClick(View v) {
        onEmptyClick(v);
    }
}

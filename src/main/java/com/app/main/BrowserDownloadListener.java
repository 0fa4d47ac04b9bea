/*
 * Receives each download the activity's WebView starts and decides how to handle it. Without the
 * checked permission it only opens the activity's permission dialog, so that download is dropped
 * and must be started again. With permission, a matching intent extra sends the file straight to
 * the Aria download library under a path built partly from another extra. Any other case asks the
 * user whether to download, start an intent carrying the URL, or copy the link. Either download
 * route then opens DownActivity.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.net.URLDecoder;
import java.util.Objects;

import com.app.main.PermissionRequest;

class BrowserDownloadListener implements DownloadListener {
    
    final BrowserActivity activity;
    
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        if (!PermissionRequest.hasPermission(activity, stringDecrypt("", 121))) {
            BrowserActivity.showPermissionDialog(activity);
        } else {
            // Objects.equals treats a missing extra as null, so a missing extra falls through to
            // the dialog instead of throwing.
            if (Objects.equals(activity.getIntent().getStringExtra(stringDecrypt("", 121)), stringDecrypt("", 121))) {
                HttpBuilderTarget target = Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(activity.getIntent().getStringExtra(stringDecrypt("", 121)));
                // Unlike the dialog route, this path does not use a file name guessed from the
                // response. It joins the storage directory, the app name and the intent extra with
                // decoded pieces.
                target.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 121)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 121)).append(activity.getIntent().getStringExtra(stringDecrypt("", 121))).append(stringDecrypt("", 121)).toString()).create();
                activity.startActivity(new Intent(activity.context, DownActivity.class));
            } else {
                // The buttons get null listeners here and real ones in the show listener, because
                // getButton returns views only once the dialog is shown. Each real listener
                // dismisses the dialog itself.
                AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setPositiveButton(stringDecrypt("", 121), null).setNegativeButton(stringDecrypt("", 121), null).setNeutralButton(stringDecrypt("", 121), null).create();
                dialog.setTitle(stringDecrypt("", 121));
                dialog.setMessage(stringDecrypt("", 121));
                dialog.setOnShowListener(dialogInterface -> {
                    View positiveButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_POSITIVE);
                    View negativeButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEGATIVE);
                    View neutralButton = ((AlertDialog) dialogInterface).getButton(AlertDialog.BUTTON_NEUTRAL);
                    positiveButton.setOnClickListener(view -> {
                        dialog.dismiss();
                        Aria.download(activity.context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(activity.getIntent().getStringExtra(stringDecrypt("", 121))).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 121) + activity.getString(R.string.app_name) + stringDecrypt("", 121) + decodeFileName(URLUtil.guessFileName(url, contentDisposition, mimeType))).create();
                        activity.startActivity(new Intent(activity.context, DownActivity.class));
                    });
                    negativeButton.setOnClickListener(view -> {
                        dialog.dismiss();
                        // startActivity throws when no app handles the intent; the catch prints
                        // the error, and the dialog is already closed.
                        try {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent();
                            intent.setAction(stringDecrypt("", 121));
                            intent.setData(uri);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                    neutralButton.setOnClickListener(view -> onCopyLinkClick(dialog, url, view));
                });
                dialog.show();
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Same width rule as the permission dialog but 90%: a 1080-pixel screen gives 108
                // * 9 = 972.
                lp.width = activity.getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(lp);
            }
        }
    }
    
    public BrowserDownloadListener(BrowserActivity activity) {
        this.activity = activity;
    }
    
    /**
     * Turns URLUtil's guessed name into a bare file name. For example, "a%2Fb.pdf" decodes to
     * "a/b.pdf" and keeps "b.pdf". The decoder also turns '+' into a space.
     */
    private static String decodeFileName(String guessed) {
        String name;
        try {
            name = URLDecoder.decode(guessed);
        } catch (IllegalArgumentException e) {
            // a percent sign that starts no escape: the name is not encoded
            name = guessed;
        }
        // lastIndexOf gives -1 when a separator is absent, so max(-1, -1) + 1 = 0 keeps the whole
        // name.
        name = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        // A name that decodes to nothing usable falls back to the undecoded guess. For example,
        // "..%2F" decodes to "../", leaves "", and so returns "..%2F".
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            return guessed;
        }
        return name;
    }
    
    private void onCopyLinkClick(AlertDialog dialog, String url, View view) {
        dialog.dismiss();
        // The system service name comes from a decoded string. The cast assumes it yields a
        // ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 121));
                clipboard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 121), url));
        Toast.makeText(activity.context, stringDecrypt("", 121), Toast.LENGTH_SHORT).show();
    }
    
    public static String stringDecrypt(String encryptedText, int key) {
      try {
        int len = encryptedText.length() / 2;
        char[] chars = encryptedText.toCharArray();
        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++) {
          bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
        }

        // Same pair-to-byte and chained-XOR scheme as BrowserActivity.stringDecrypt, but with 0x23
        // and 'x' as constants, so strings encoded for one class do not decode in the other.
        byte k = (byte) (key ^ 0x23);
        bytes[0] ^= (byte) 'x'; 

        byte prevByte = bytes[0];
        for (int i = 1; i < len; i++) {
          prevByte = (byte) (prevByte ^ bytes[i] ^ k);
          bytes[i] = prevByte;
        }

        return new String(bytes, "");
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }
    
    // Static entry point used by the shared click listener class.
    public static void dispatchCopyLinkClick(BrowserDownloadListener listener, AlertDialog dialog, String url, View view) {
        listener.onCopyLinkClick(dialog, url, view);
    }
}

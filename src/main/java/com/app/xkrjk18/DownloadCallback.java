/*
 * Handles the reply to a download request made from a search row's more button. It closes the
 * shared loading dialog and reads a URL from the JSON reply. It then queues that URL with Aria
 * under a path built from the app name and two fields of the chosen row, and shows a Snackbar
 * whose action opens DownActivity. It keeps the SearchCallback that created it, for that
 * callback's activity, along with the row map it was given.
 */
package com.app.xkrjk18;

import android.content.Intent;
import android.view.View;

import com.app.main.DownActivity;
import com.app.main.MusicKgActivity;
import com.app.main.R;
import com.app.xkrjk18.databinding.ActivityMusicKgBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import okhttp3.Call;
import json.JsonHelper;
import com.google.gson.reflect.TypeToken;

public class DownloadCallback extends DialogActionListener {
    final HashMap itemData;
    final SearchCallback search;
    // Decodes hex pairs, then undoes the chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            // Each output byte takes two input characters, so len is half the length and an odd
            // trailing character is dropped. A string shorter than two characters leaves key
            // empty, so key[0] throws below and the catch returns an empty string.
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] key = new byte[len];
            for (int i2 = 0; i2 < len; i2++) {
                key[i2] = (byte) (("".indexOf(chars[i2 * 2]) << 4) | "".indexOf(chars[(i2 * 2) + 1]));
            }
            // k mixes the caller's int into every byte after the first; for i = 49, k = 0x31 ^
            // 0x58 = 0x69.
            byte k = (byte) (i ^ 0x58);
            byte t = (byte) (key[0] ^ 0x2c);
            key[0] = t;
            for (int i3 = 1; i3 < len; i3++) {
                // Each byte is XORed with the byte decoded just before it, so the loop must run in
                // order from index 1 upward.
                t = (byte) (t ^ key[i3] ^ k);
                key[i3] = t;
            }
            return new String(key, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * itemData is the adapter's map for the clicked row; two of its fields name the saved file.
     */
    public DownloadCallback(SearchCallback search, HashMap itemData) {
        super();
        this.search = search;
        this.itemData = itemData;
    }
    @Override
    public void onError(Call call, Exception e, int requestId) {
        // On failure only the loading dialog closes; nothing is queued and no message is shown.
        Utils.loadDialog.dismiss();
    }

    private static String fileNamePart(Object value) {
        // Slashes become underscores so a row field cannot add directory levels, e.g. "a/b" gives
        // "a_b". A name made only of dots, such as "..", becomes "__" so it cannot point at the
        // current or parent folder.
        String name = String.valueOf(value).replace('/', '_').replace('\\', '_');
        return name.matches("\\.+") ? name.replace('.', '_') : name;
    }

    private void openDownloads(View view) {
        // Starts DownActivity from the search activity's context.
        search.activity.startActivity(new Intent(search.activity.context, DownActivity.class));
    }

    /**
     * Static entry point that forwards to openDownloads on the given callback.
     */
    public static void onDownloadClick(DownloadCallback callback, View view) {
        callback.openDownloads(view);
    }


    @Override
    public void onResponse(String response, int requestId) {
        // The dialog closes before parsing, so it also closes when the reply cannot be parsed.
        Utils.loadDialog.dismiss();

        try {
            HashMap<String, Object> newMap = (HashMap<String, Object>) JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
            // The path joins the external storage dir, the app name, two row fields and the suffix
            // for the current source index, with strings from stringDecrypt between them. Both row
            // fields pass through fileNamePart. Aria's permission and occupied-path checks are
            // skipped. A missing URL field does not throw here, because String.valueOf turns null
            // into "null".
            Aria.download(search.activity.context).load(String.valueOf(newMap.get(stringDecrypt("", 49)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 49)).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 49) + search.activity.getString(R.string.app_name) + stringDecrypt("", 49) + fileNamePart(itemData.get(stringDecrypt("", 49))) + stringDecrypt("", 49) + fileNamePart(itemData.get(stringDecrypt("", 49))) + stringDecrypt("", 49) + MusicKgActivity.getFileSuffixes(search.activity)[MusicKgActivity.getSourceIndex(search.activity)]).create();
            Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(((ActivityMusicKgBinding)search.activity.binding).getRoot(), stringDecrypt("", 49), Snackbar.LENGTH_LONG);
            snackbar.setAnchorView(((ActivityMusicKgBinding)search.activity.binding).bottom);
            // The action leads to the same download list that onDownloadClick opens.
            snackbar.setAction(stringDecrypt("", 49), view -> openDownloads(view));
            snackbar.show();
        } catch (JsonParseException | NullPointerException error) {
            error.printStackTrace();
        }
    }

}

/*
 * Handles the search reply for MusicKgActivity. It stores the parsed JSON map and a list of row
 * maps on the activity, then fills the RecyclerView with a MusicKgAdapter. A row click sends a
 * request for that row and passes the reply to PlayCallback. The row's more button sends the same
 * request to DownloadCallback together with the row's map. Both follow-up requests open the shared
 * loading dialog, and those callbacks close it.
 */
package com.app.xkrjk18;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.MusicKgActivity;
import com.app.xkrjk18.adapter.MusicKgAdapter;
import com.app.xkrjk18.databinding.ActivityMusicKgBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import okhttp3.Call;
import json.JsonHelper;
import http.HttpRequest;
import com.google.gson.reflect.TypeToken;

public class SearchCallback extends DialogActionListener {
    final MusicKgActivity activity;
    // Decodes hex pairs, then undoes the chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] key = new byte[len];
            for (int i2 = 0; i2 < len; i2++) {
                key[i2] = (byte) (("".indexOf(chars[i2 * 2]) << 4) | "".indexOf(chars[(i2 * 2) + 1]));
            }
            // For i = 28, k = 0x1C ^ 0x18 = 0x04.
            byte k = (byte) (i ^ 0x18);
            byte t = (byte) (key[0] ^ 0x3b);
            key[0] = t;
            for (int i3 = 1; i3 < len; i3++) {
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
     * The activity is kept so the follow-up callbacks can reach its binding, player and context
     * through this object.
     */
    public SearchCallback(MusicKgActivity activity) {
        super();
        this.activity = activity;
    }
    @Override
    public void onError(Call call, Exception e, int requestId) {
        // On failure the list keeps whatever it showed before.
        Utils.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int requestId) {
        Utils.loadDialog.dismiss();

        try {
            MusicKgActivity.setResultMap(activity, (HashMap) JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType()));
            // One field of the stored map is written back to JSON and parsed again with a typed
            // token, so each list element becomes a HashMap<String, Object>.
            MusicKgActivity.setItemList(activity, (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(MusicKgActivity.getResultMap(activity).get(stringDecrypt("", 28))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType()));
            // Starting the transition before setAdapter animates the change of list contents.
            TransitionManager.beginDelayedTransition(((ActivityMusicKgBinding)activity.binding).rv, new AutoTransition());
            MusicKgAdapter adapter = new MusicKgAdapter(MusicKgActivity.getItemList(activity));
            adapter.setOnItemClickListener((view, itemData, position) -> {
                Utils.LoadingDialog(activity.context);
                HttpRequest req = new HttpRequest();
                // The URL joins decoded pieces, the current source's URL, the row's 1-based
                // position and the search text. The first row's position 0 is sent as 1. The text
                // is read at click time, so edits made after the search change the request.
                req.url = stringDecrypt("", 28) + MusicKgActivity.getSourceUrls(activity)[MusicKgActivity.getSourceIndex(activity)]+ stringDecrypt("", 28) + (position + 1)+ stringDecrypt("", 28)+ ((ActivityMusicKgBinding)activity.binding).textInputEditText1.getText();
                req.build().execute(new PlayCallback(SearchCallback.this));
            });
            adapter.setOnMoreClickListener((view, itemData, position) -> {
                Utils.LoadingDialog(activity.context);
                HttpRequest req = new HttpRequest();
                req.url = stringDecrypt("", 28) + MusicKgActivity.getSourceUrls(activity)[MusicKgActivity.getSourceIndex(activity)]+ stringDecrypt("", 28) + (position + 1)+ stringDecrypt("", 28)+ ((ActivityMusicKgBinding)activity.binding).textInputEditText1.getText();
                // Here this is the SearchCallback itself, because a lambda does not rebind it; the
                // row map later names the saved file.
                req.build().execute(new DownloadCallback(this, itemData));
            });
            ((ActivityMusicKgBinding)activity.binding).rv.setAdapter(adapter);
        } catch (JsonParseException | NullPointerException error) {
            // Parse and null failures keep the old adapter in place; the dialog was already closed
            // above.
            error.printStackTrace();
        }
    }

}

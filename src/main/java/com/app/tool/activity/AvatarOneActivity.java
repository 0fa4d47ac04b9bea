/*
 * Shows a list of avatar entries. On start it styles the status bar and the collapsing toolbar,
 * and unless a VPN is detected it shows a loading dialog and sends one HTTP request. The request's
 * SetListCallback parses the reply in three steps into the activity's list and binds that list to
 * a RecyclerView adapter. The callback reaches the activity's private fields only through the
 * static getters and setters, and both of its result paths dismiss the shared loading dialog.
 * Tapping a row starts AvatarTwoActivity with values copied from that row.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.AvatarOneAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarOneBinding;
import com.app.media.tool.Utils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneActivity
extends BaseActivity<ActivityAvatarOneBinding> {
    /**
     * Rows handed to the adapter; the callback replaces this reference wholesale rather than
     * appending to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    /**
     * Scratch state between parsing steps: first the whole parsed reply, then overwritten by a
     * nested object taken out of it.
     */
    private HashMap<String, Object> map = new HashMap();

    private void navigateBack(View view) {
        this.onBackPressed();
    }

    /**
     * These static accessors let the nested callback, which holds only an activity reference, read
     * and assign the private fields; they pass the reference itself without copying.
     */
    public static void setListmap(AvatarOneActivity avatarOneActivity, ArrayList listmap) {
        avatarOneActivity.listmap = listmap;
    }

    public static void onNavigationClick(AvatarOneActivity avatarOneActivity, View view) {
        avatarOneActivity.navigateBack(view);
    }

    public static ArrayList getListmap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.listmap;
    }

    public static HashMap getMap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.map;
    }

    public static void setMap(AvatarOneActivity avatarOneActivity, HashMap map) {
        avatarOneActivity.map = map;
    }

    // Decodes an encoded string constant with a rolling XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int index;
            int length = encoded.length();
            char[] chars = encoded.toCharArray();
            // Two input characters make one byte, high nibble then low, so an odd last character
            // is dropped; fewer than two characters give an empty array, bytes[0] below throws,
            // and the catch returns an empty string.
            byte[] bytes = new byte[length /= 2];
            for (int i = 0; i < length; ++i) {
                index = 2 * i;
                bytes[i] = (byte)("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
            }
            // With key 52 the mask is 0x34 ^ 0x31 = 0x05.
            byte mask = (byte)(key ^ 0x31);
            byte last;
            bytes[0] = last = (byte)(bytes[0] ^ 0x43);
            for (int i = 1; i < length; ++i) {
                // Each byte is XORed with the previously decoded byte as well as the mask, so
                // decoding must run strictly left to right.
                bytes[i] = last = (byte)(last ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityAvatarOneBinding)this.binding).toolbar);
        // Dark status-bar font and navigation icons are used unless uiMode is exactly 33 (night
        // mode with the normal UI type); any other type bits in night mode still get dark icons.
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        this.setSupportActionBar(((ActivityAvatarOneBinding)this.binding).toolbar);
        ((ActivityAvatarOneBinding)this.binding).ctl.setTitle(stringDecrypt("", 52));
        ((ActivityAvatarOneBinding)this.binding).ctl.setSubtitle(stringDecrypt("", 52));
        ((ActivityAvatarOneBinding)this.binding).toolbar.setNavigationOnClickListener(new ActivityClickRouter(0, this));
        Utils.setBottomViewPadding(((ActivityAvatarOneBinding)this.binding).rv, 10);
        ((ActivityAvatarOneBinding)this.binding).rv.setItemViewCacheSize(999);
        // When a VPN is detected nothing is requested and no dialog appears, so the list stays
        // empty.
        if (!Utils.isVPNConnected(this)) {
            Utils.LoadingDialog(context);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = stringDecrypt("", 52);
            // The call is asynchronous; the dialog opened above stays up until onResponse or
            // onError dismisses it.
            httpRequest.build().enqueue(new SetListCallback(this));
        }
    }

    static class SetListCallback
    extends callback.DialogActionListener {
        final AvatarOneActivity activity;

        public SetListCallback(AvatarOneActivity activity) {
            this.activity = activity;
        }

        private void openAvatarTwo(View view, HashMap hashMap, int position) {
            Intent intent = new Intent();
            intent.setClass(this.activity.context, AvatarTwoActivity.class);
            // String.valueOf turns a missing key into the text "null" rather than failing.
            intent.putExtra(SetListCallback.stringDecrypt("", 4), String.valueOf(hashMap.get(SetListCallback.stringDecrypt("", 4))));
            intent.putExtra(SetListCallback.stringDecrypt("", 4), String.valueOf(hashMap.get(SetListCallback.stringDecrypt("", 4))));
            this.activity.startActivity(intent);
        }

        // Decodes an encoded string constant with a rolling XOR.
        public static String stringDecrypt(String encoded, int key) {
            try {
                int index;
                int length = encoded.length();
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length /= 2];
                for (int i = 0; i < length; ++i) {
                    index = 2 * i;
                    bytes[i] = (byte)("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
                }
                // With key 4 the mask is 0x04 ^ 0x25 = 0x21; this copy differs from the outer one
                // only in its two constants, so the two cannot be swapped.
                byte mask = (byte)(key ^ 0x25);
                byte last;
                bytes[0] = last = (byte)(bytes[0] ^ 0x10);
                for (int i = 1; i < length; ++i) {
                    bytes[i] = last = (byte)(last ^ bytes[i] ^ mask);
                }
                return new String(bytes, "");
            }
            catch (Exception exception) {
                exception.printStackTrace();
                return "";
            }
        }

        /**
         * Forwards a row click to openAvatarTwo, as onItemClick below does too.
         */
        public static void handleItemClick(SetListCallback callback, View view, HashMap hashMap, int position) {
            callback.openAvatarTwo(view, hashMap, position);
        }

        @Override
        public void onError(Call netCall, Exception exception, int id) {
            // On failure the dialog closes but the list is left as it was and the request is not
            // retried.
            Utils.loadDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            try {
                // First step: the raw body becomes a generic map whose values are further maps,
                // lists or primitives.
                AvatarOneActivity.setMap(this.activity, (HashMap)JsonHelper.getInstance().fromJson(response, new ResponseMapType(this).getType()));
                // Re-serialising one value and parsing it again turns that loosely typed value
                // into a typed map.
                AvatarOneActivity.setMap(this.activity, (HashMap)JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarOneActivity.getMap(this.activity).get(SetListCallback.stringDecrypt("", 4))), new DataMapType(this).getType()));
                // If the previous step produced no map, getMap returns null, the get here throws
                // NullPointerException, the catch absorbs it, and no adapter is set.
                AvatarOneActivity.setListmap(this.activity, (ArrayList)JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarOneActivity.getMap(this.activity).get(SetListCallback.stringDecrypt("", 4))), new SetListType(this).getType()));
                // Must run before setAdapter so the change of list is animated.
                TransitionManager.beginDelayedTransition(((ActivityAvatarOneBinding)this.activity.binding).rv, new AutoTransition());
                AvatarOneAdapter baseAdapter = new AvatarOneAdapter(AvatarOneActivity.getListmap(this.activity));
                // The click listener passes the row's own map, so openAvatarTwo reads that row's
                // fields.
                baseAdapter.setOnItemClickListener((view, map, position) -> handleItemClick(this, view, map, position));
                ((ActivityAvatarOneBinding)this.activity.binding).rv.setAdapter(baseAdapter);
            }
            catch (JsonParseException | NullPointerException throwable) {
                throwable.printStackTrace();
            }
        }

        public static void onItemClick(SetListCallback callback, View view, HashMap hashMap, int position) {
            callback.openAvatarTwo(view, hashMap, position);
        }

        /**
         * Subclassing TypeToken keeps the full generic argument available at runtime through
         * getType(); the other two subclasses work the same way.
         */
        static class ResponseMapType
        extends TypeToken<HashMap<String, Object>> {
            final SetListCallback callback;

            public ResponseMapType(SetListCallback callback) {
                this.callback = callback;
            }
        }

        static class DataMapType
        extends TypeToken<HashMap<String, Object>> {
            final SetListCallback callback;

            public DataMapType(SetListCallback callback) {
                this.callback = callback;
            }
        }

        static class SetListType
        extends TypeToken<ArrayList<HashMap<String, Object>>> {
            final SetListCallback callback;

            public SetListType(SetListCallback callback) {
                this.callback = callback;
            }
        }
    }
}

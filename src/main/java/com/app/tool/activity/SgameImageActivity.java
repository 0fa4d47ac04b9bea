/*
 * Shows a two-list screen. A hero list fetched as JSON fills rv, and picking a hero (or the first
 * one, right after loading) builds an address that getImage loads through the refresh layout into
 * rv1. HeroListCallback and SkinListCallback are the two network callbacks. Both hold the activity
 * and write straight into its binding, and SkinListCallback also fills the activity's skin_name
 * and listmap1. Tapping a skin opens a dialog whose three buttons download the item with Aria,
 * copy a value to the clipboard or open BrowserActivity. Every request is skipped while
 * Utils.isVPNConnected reports true.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySgameImageBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.app.xkrjk18.tool.adapter.SgameQueryAdapter;
import callback.DialogActionListener;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.tool.adapter.SgameImageAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Filled by SkinListCallback.onResponse with the split text of the latest skin response; its
     * length sets how many rows listmap1 gets.
     */
    String[] skin_name;
    /**
     * Backing list of the rv1 adapter; it is cleared and rebuilt in place on each skin response,
     * so the adapter and the activity share this one instance.
     */
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ms = ImmersionBar.with(this);
        ms.transparentStatusBar();
        ms.titleBar(binding.toolbar);
        // uiMode must equal 33 exactly for light icons; any other value, including other bit
        // combinations, gives dark status-bar font and dark navigation icons.
        ms.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        ms.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        ms.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        Utils.setBottomViewPadding(binding.rv, 10);
        Utils.setBottomViewPadding(binding.rv1, 10);
        // With a VPN connected no loading dialog is shown and no request is sent, so both lists
        // stay empty.
        if (!Utils.isVPNConnected(this)) {
            // The dialog opened here is closed through Utils.loadDialog by HeroListCallback on
            // both error and response.
            Utils.LoadingDialog(context);
            HttpRequest httpReq = new HttpRequest();
            httpReq.url = stringDecrypt("", 66);
            httpReq.addHeader(stringDecrypt("", 66), WebSettings.getDefaultUserAgent(context));
            httpReq.build().enqueue(new HeroListCallback(this));
        }
    }

    /**
     * Each call replaces the refresh listener, so a later pull-to-refresh reloads the address
     * passed most recently, the one for the last chosen hero.
     */
    void getImage(String wb) {
        binding.srl.setOnRefreshListener(_refreshLayout -> {
            if (!Utils.isVPNConnected(this)) {
                HttpRequest httpReq = new HttpRequest();
                httpReq.url = wb;
                httpReq.addHeader(stringDecrypt("", 66), WebSettings.getDefaultUserAgent(context));
                httpReq.build().enqueue(new SkinListCallback(this, wb));
            }
        });
        // Starts a refresh without a user pull, which runs the listener above at once for the new
        // address.
        binding.srl.autoRefresh(0);
    }

    // Decodes a hex-encoded string that is XOR-chained with the given key.
    public static String stringDecrypt(String s, int k) {
        try {
            int n = s.length();
            int len = n / 2;
            char[] data = s.toCharArray();
            byte[] out = new byte[len];
            int i = 0;
            while (i < len) {
                String t = "";
                out[(int)(i)] = (byte) ((t.indexOf(data[i * 2]) << 4) | t.indexOf(data[i * 2 + 1]));
                i++;
            }

            // Each byte after the first is XORed with the decoded byte before it and with localK;
            // here localK is 66 ^ 0x5a = 24. For example, raw bytes 0x10, 0x20 become 0x10 ^ 0x25
            // = 0x35, then 0x20 ^ 0x35 ^ 0x18 = 0x0d.
            byte localK = (byte) (k ^ 0x5a);
            out[0] = (byte) (out[0] ^ 0x25);
            i = 1;
            while (i < len) {
                out[(int)(i)] = (byte) (out[i] ^ out[i - 1] ^ localK);
                i++;
            }

            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarder with the same effect as the toolbar navigation listener.
     */
    public static void handleNavigationClick(SgameImageActivity act, View v) {
        act.onBackPressed();
    }

    /**
     * Handles the hero list response and owns the click handling for rv's rows.
     */
    static class HeroListCallback extends DialogActionListener {
        final SgameImageActivity activity;

        public HeroListCallback(SgameImageActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            Utils.loadDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            try {
                // The parsed list is a local that is handed straight to the adapter;
                // setItemViewCacheSize(size) keeps a cached view for every row.
                ArrayList<HashMap<String, Object>> listmap = (ArrayList<HashMap<String, Object>>) JsonHelper.getInstance().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                TransitionManager.beginDelayedTransition(this.activity.binding.rv, new AutoTransition());
                SgameQueryAdapter adapter = new SgameQueryAdapter(listmap);
                adapter.setOnItemClickListener((view, data, position) -> action(view, data, position));
                this.activity.binding.rv.setItemViewCacheSize(listmap.size());
                this.activity.binding.rv.setAdapter(adapter);
                StringBuilder sb = new StringBuilder();
                // Loads the first hero's skins at once. The address is a prefix, then one field of
                // item 0 with a substring removed, then a suffix. An empty list makes get(0)
                // throw; that is caught after the adapter is already set, so the heroes show but
                // rv1 stays empty.
                activity.getImage(sb.append(stringDecrypt("", 12)).append(String.valueOf(listmap.get(0).get(stringDecrypt("", 12))).replace(stringDecrypt("", 12), "")).append(stringDecrypt("", 12)).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Builds the same address shape as onResponse, but from the clicked row's map, and hands
         * it to getImage.
         */
        private void action(View view, HashMap data, int position) {
            StringBuilder sb = new StringBuilder();
            activity.getImage(sb.append(stringDecrypt("", 12)).append(String.valueOf(data.get(stringDecrypt("", 12))).replace(stringDecrypt("", 12), "")).append(stringDecrypt("", 12)).toString());
        }

        // Decodes a hex-encoded string that is XOR-chained with the given key.
        public static String stringDecrypt(String s, int k) {
            try {
                int n = s.length();
                int len = n / 2;
                char[] data = s.toCharArray();
                byte[] out = new byte[len];
                int i = 0;
                while (i < len) {
                    String t = "";
                    out[(int)(i)] = (byte) ((t.indexOf(data[i * 2]) << 4) | t.indexOf(data[i * 2 + 1]));
                    i++;
                }

                // Same decoding as the activity's version but with its own constants: localK is 12
                // ^ 0x66 = 106 and the first byte is XORed with 0x30.
                byte localK = (byte) (k ^ 0x66);
                out[0] = (byte) (out[0] ^ 0x30);
                i = 1;
                while (i < len) {
                    out[(int)(i)] = (byte) (out[i] ^ out[i - 1] ^ localK);
                    i++;
                }

                return new String(out, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Static forwarder to the private action method.
         */
        public static void onItemClick(HeroListCallback cb, View view, HashMap data, int position) {
            cb.action(view, data, position);
        }
    }

    static class SkinListCallback extends DialogActionListener {
        final SgameImageActivity activity;
        /**
         * Address this request was sent to; onResponse reads pieces of it again to build each
         * skin's address.
         */
        final String url;

        public SkinListCallback(SgameImageActivity activity, String url) {
            super();
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Only ends the refresh animation as failed; rv1 keeps whatever it showed before.
            this.activity.binding.srl.finishRefresh(false);
        }

        @Override
        public void onResponse(String response, int id) {
            // The refresh is marked successful before parsing, so a parse failure below still ends
            // it as a success.
            this.activity.binding.srl.finishRefresh(true);
            try {
                // Cleared first so rows from the previously selected hero never mix with the new
                // ones.
                this.activity.listmap1.clear();
                activity.skin_name = Utils.JieQu(activity.context, response, stringDecrypt("", 53), stringDecrypt("", 53)).split(stringDecrypt("", 53));
                int index = 0;
                while (index < this.activity.skin_name.length) {
                    // next is the 1-based position written into the address; for example, the name
                    // at index 2 gets the number 3.
                    int next = index + 1;
                    HashMap<String, Object> map = new HashMap<>();
                    StringBuilder sb = new StringBuilder();
                    // The address comes from fixed pieces, two pieces Utils.JieQu takes out of
                    // this.url, and the position number.
                    sb.append(stringDecrypt("", 53))
                            .append(Utils.JieQu(this.activity.context, this.url, stringDecrypt("", 53), stringDecrypt("", 53)))
                            .append(stringDecrypt("", 53))
                            .append(Utils.JieQu(this.activity.context, this.url, stringDecrypt("", 53), stringDecrypt("", 53)))
                            .append(stringDecrypt("", 53))
                            .append(next)
                            .append(stringDecrypt("", 53));
                    // Each map holds two entries: the built address and the matching name from
                    // skin_name.
                    map.put(stringDecrypt("", 53), sb.toString());
                    map.put(stringDecrypt("", 53), this.activity.skin_name[index]);
                    this.activity.listmap1.add(map);
                    index = next;
                }

                TransitionManager.beginDelayedTransition(this.activity.binding.rv1, new AutoTransition());
                SgameImageAdapter adapter = new SgameImageAdapter(this.activity.listmap1);
                // Row clicks open the action dialog for that row's map.
                adapter.setOnItemClickListener((view, data, position) -> showOptions(view, data, position));
                this.activity.binding.rv1.setItemViewCacheSize(this.activity.listmap1.size());
                this.activity.binding.rv1.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Dismisses the dialog first, then queues an Aria download of the address stored in the
         * row's map.
         */
        private void download(AlertDialog dialog, HashMap data, View view) {
            dialog.dismiss();
            HttpBuilderTarget target = Aria.download(this.activity.context)
                    .load(String.valueOf(data.get(stringDecrypt("", 53))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(data.get(stringDecrypt("", 53))));
            // The file path holds the current time formatted by SimpleDateFormat, so repeated
            // downloads of one item get separate paths whenever the formatted times differ;
            // create() starts the task.
            target.setFilePath(new StringBuilder()
                    .append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 53))
                    .append(this.activity.getString(R.string.app_name)).append(stringDecrypt("", 53))
                    .append(new SimpleDateFormat(stringDecrypt("", 53)).format(new Date()))
                    .append(stringDecrypt("", 53)).toString()).create();
            Snackbar snackbar = Snackbar.make(this.activity.binding.getRoot(), stringDecrypt("", 53), Snackbar.LENGTH_LONG);
            // The snackbar's action opens DownActivity through openDownloads.
            snackbar.setAction(stringDecrypt("", 53), v -> openDownloads(v));
            snackbar.show();
        }

        private void openInBrowser(AlertDialog dialog, HashMap data, View view) {
            dialog.dismiss();
            // Passes a value from the row's map to BrowserActivity as a string extra.
            this.activity.startActivity(new Intent(this.activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 53), String.valueOf(data.get(stringDecrypt("", 53)))));
        }

        private void openDownloads(View view) {
            this.activity.startActivity(new Intent(this.activity.context, DownActivity.class));
        }

        private void copyLink(AlertDialog dialog, HashMap data, View view) {
            dialog.dismiss();
            ((ClipboardManager) this.activity.context.getSystemService(stringDecrypt("", 53))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 53), String.valueOf(data.get(stringDecrypt("", 53)))));
            Toast.makeText(this.activity.context, stringDecrypt("", 53), Toast.LENGTH_SHORT).show();
        }

        private void bindDialogButtons(AlertDialog dialog, HashMap data, DialogInterface dialogInterface) {
            // getButton only returns views once the dialog is shown, so this must run from the
            // show listener.
            View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            // Listeners set on the button views replace AlertDialog's default dismiss-on-click, so
            // each handler dismisses the dialog itself. Positive downloads, negative copies and
            // neutral opens the browser.
            positiveButton.setOnClickListener(v -> download(dialog, data, v));
            negativeButton.setOnClickListener(v -> copyLink(dialog, data, v));
            neutralButton.setOnClickListener(v -> openInBrowser(dialog, data, v));
        }

        private void showOptions(View view, HashMap data, int position) {
            // The buttons get null listeners here so they exist; their real handlers are attached
            // after showing.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this.activity.context)
                    .setNeutralButton(stringDecrypt("", 53), null)
                    .setNegativeButton(stringDecrypt("", 53), null)
                    .setPositiveButton(stringDecrypt("", 53), null)
                    .create();
            dialog.setTitle(stringDecrypt("", 53));
            dialog.setMessage(String.valueOf(data.get(stringDecrypt("", 53))));
            // DialogShowListener4 gets this callback, the dialog and the row's map for the on-show
            // step.
            dialog.setOnShowListener(new DialogShowListener4(this, dialog, data, 0));
            dialog.show();
        }

        // Decodes a hex-encoded string that is XOR-chained with the given key.
        public static String stringDecrypt(String s, int k) {
            try {
                int n = s.length();
                int len = n / 2;
                char[] data = s.toCharArray();
                byte[] out = new byte[len];
                int i = 0;
                while (i < len) {
                    String t = "";
                    out[(int)(i)] = (byte) ((t.indexOf(data[i * 2]) << 4) | t.indexOf(data[i * 2 + 1]));
                    i++;
                }

                // localK is 53 ^ 0x5c = 105 and the first byte is XORed with 0x4b; the rest
                // matches the other two decoders.
                byte localK = (byte) (k ^ 0x5c);
                out[0] = (byte) (out[0] ^ 0x4b);
                i = 1;
                while (i < len) {
                    out[(int)(i)] = (byte) (out[i] ^ out[i - 1] ^ localK);
                    i++;
                }

                return new String(out, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * These static methods only forward to the matching private instance methods with the same
         * arguments.
         */
        public static void handleDownloadsClick(SkinListCallback cb, View view) {
            cb.openDownloads(view);
        }

        public static void handleDownloadClick(SkinListCallback cb, AlertDialog dialog, HashMap data, View view) {
            cb.download(dialog, data, view);
        }

        public static void handleBrowserClick(SkinListCallback cb, AlertDialog dialog, HashMap data, View view) {
            cb.openInBrowser(dialog, data, view);
        }

        public static void handleCopyClick(SkinListCallback cb, AlertDialog dialog, HashMap data, View view) {
            cb.copyLink(dialog, data, view);
        }

        /**
         * Forwards the on-show event to bindDialogButtons, which needs the dialog already shown.
         */
        public static void onDialogShow(SkinListCallback cb, AlertDialog dialog, HashMap data, DialogInterface dialogInterface) {
            cb.bindDialogButtons(dialog, data, dialogInterface);
        }

        public static void showDetailDialog(SkinListCallback cb, View view, HashMap data, int position) {
            cb.showOptions(view, data, position);
        }
    }
}

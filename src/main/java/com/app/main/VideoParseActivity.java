package com.app.main;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.media.tool.Utils;
import com.app.movie.activity.DrawerClickListener;
import com.app.movie.activity.RefreshLayout;
import com.app.xkrjk18.adapter.VideoParseAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityVideoParseBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.sidesheet.SideSheetDialog;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.HashMap;

import json.JsonHelper;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Parses a video page's link through a parse interface (chosen from the config's list) and plays the answer; the
 * config's video sites open in VideoParseBrowserActivity, where the page the user reaches can be parsed.
 */
public class VideoParseActivity extends BaseActivity<ActivityVideoParseBinding> {

    private ArrayList<HashMap<String, Object>> apis;
    private String api = "";
    private int position = 0;
    private CustomDrawerPopupView1 scalePopup;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickRouter(this, 2));
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent("", false);
        binding.videoview.setVideoController(controller);
        apis = configList();
        if (!apis.isEmpty()) {
            api = String.valueOf(apis.get(0).get(""));
        }
        binding.textInputLayout.setEndIconOnClickListener(new RefreshLayout(3, this));
        binding.button1.setOnClickListener(new ClickRouterSixth(2, this));
        binding.button2.setOnClickListener(new ActivityClickListener(this, 2));
        binding.fab.setOnClickListener(new ClickRouterSecond(2, this));
        VideoParseAdapter adapter = new VideoParseAdapter(configList());
        adapter.setOnItemClickListener((view, item, i) -> browse(String.valueOf(item.get(""))));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
    }

    /** A list of the config under its hidden key, as FirstActivity reads its lists; empty when the config has none. */
    private static ArrayList<HashMap<String, Object>> configList() {
        try {
            ArrayList<HashMap<String, Object>> list = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(FirstActivity.config.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 0, 0, "").setIcon(R.drawable.twotone_settings_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "").setIcon(R.drawable.twotone_stay_current_landscape_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            String[] names = new String[apis.size()];
            for (int i = 0; i < apis.size(); i++) {
                names[i] = String.valueOf(apis.get(i).get(""));
            }
            new MaterialAlertDialogBuilder(context).setTitle("").setSingleChoiceItems(names, position, new ContextDialogClickListener(this, 0)).show();
        }
        if (item.getItemId() == 1) {
            if (scalePopup == null) {
                scalePopup = new CustomDrawerPopupView1(this);
            }
            scalePopup.sheet.show();
        }
        return super.onOptionsItemSelected(item);
    }

    private String pageUrl() {
        String url = String.valueOf(binding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(url)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
        } else {
            binding.textInputLayout.setErrorEnabled(false);
        }
        return url;
    }

    private void pasteUrl(View view) {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            binding.textInputEditText.setText(clipboard.getPrimaryClip().getItemAt(0).coerceToText(context));
        }
    }

    /** Pastes the copied link and parses it at once. */
    private void onPasteClick(View view) {
        pasteUrl(view);
        onParseClick(view);
    }

    private void onParseClick(View view) {
        String url = pageUrl();
        if (!url.isEmpty()) {
            new VideoParseBrowserActivity.ParseRequest(this, api, url, this::play).send();
        }
    }

    /** Opens the link's page in VideoParseBrowserActivity, to parse from there. */
    private void onParseViewClick(View view) {
        String url = pageUrl();
        if (!url.isEmpty()) {
            browse(url);
        }
    }

    private void browse(String url) {
        Intent intent = new Intent(context, VideoParseBrowserActivity.class);
        intent.setData(Uri.parse(url));
        intent.putExtra("", api);
        startActivity(intent);
    }

    private void play(String address) {
        binding.videoview.release();
        binding.videoview.setUrl(address);
        binding.videoview.start();
    }

    private void onApiChoiceClick(DialogInterface dialog, int which) {
        position = which;
        api = String.valueOf(apis.get(which).get(""));
        dialog.dismiss();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoview.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    public static void pasteUrl(VideoParseActivity act, View view) {
        act.pasteUrl(view);
    }

    public static void onPasteClick(VideoParseActivity act, View view) {
        act.onPasteClick(view);
    }

    public static void onParseClick(VideoParseActivity act, View view) {
        act.onParseClick(view);
    }

    public static void onParseViewClick(VideoParseActivity act, View view) {
        act.onParseViewClick(view);
    }

    public static void onBackClick(VideoParseActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onApiChoiceClick(VideoParseActivity act, DialogInterface dialog, int which) {
        act.onApiChoiceClick(dialog, which);
    }

    /** The drawer that sets how the video fills the player: four scale types, then centre crop. */
    public static class CustomDrawerPopupView1 extends DrawerPopupView {
        private static final int[] SCALES = {VideoView.SCREEN_SCALE_DEFAULT, VideoView.SCREEN_SCALE_16_9,
                VideoView.SCREEN_SCALE_4_3, VideoView.SCREEN_SCALE_MATCH_PARENT};

        private final VideoParseActivity activity;
        private final SideSheetDialog sheet;

        public CustomDrawerPopupView1(VideoParseActivity activity) {
            super(activity);
            this.activity = activity;
            LinearLayoutCompat column = new LinearLayoutCompat(activity);
            column.setOrientation(LinearLayoutCompat.VERTICAL);
            TextView[] options = new TextView[5];
            int padding = Utils.dp2px(activity, 16);
            for (int i = 0; i < options.length; i++) {
                options[i] = new AppCompatTextView(activity);
                options[i].setPadding(padding, padding, padding, padding);
                column.addView(options[i], new LinearLayoutCompat.LayoutParams(-1, -2));
            }
            for (int i = 0; i < 4; i++) {
                options[i].setOnClickListener(new DialogSaveClickListener(this, options[0], options[1], options[2], options[3], options[4], 0));
            }
            options[4].setOnClickListener(new DrawerClickListener(this, options[0], options[1], options[2], options[3], options[4], 1));
            addView(column);
            sheet = new SideSheetDialog(activity);
            sheet.setContentView(this);
        }

        private void onOptionClick(TextView option1, TextView option2, TextView option3, TextView option4, TextView option5, View view) {
            TextView[] options = {option1, option2, option3, option4};
            for (int i = 0; i < options.length; i++) {
                if (options[i] == view) {
                    activity.binding.videoview.setScreenScaleType(SCALES[i]);
                }
            }
            select(view, option1, option2, option3, option4, option5);
        }

        private void selectCenterCrop(TextView option1, TextView option2, TextView option3, TextView option4, TextView option5, View view) {
            activity.binding.videoview.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
            select(option5, option1, option2, option3, option4, option5);
        }

        private void select(View chosen, TextView... options) {
            for (TextView option : options) {
                option.setBackgroundColor(option == chosen ? ContextCompat.getColor(activity, R.color.color_surfaceVariant) : Color.TRANSPARENT);
            }
            sheet.dismiss();
        }

        public static void onOptionClick(CustomDrawerPopupView1 popup, TextView option1, TextView option2, TextView option3, TextView option4, TextView option5, View view) {
            popup.onOptionClick(option1, option2, option3, option4, option5, view);
        }

        public static void selectCenterCrop(CustomDrawerPopupView1 popup, TextView option1, TextView option2, TextView option3, TextView option4, TextView option5, View view) {
            popup.selectCenterCrop(option1, option2, option3, option4, option5, view);
        }
    }
}

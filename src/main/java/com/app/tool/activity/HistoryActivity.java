package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityHistoryBinding;
import com.app.xkrjk18.tool.adapter.HistoryAdapter;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/*
    What happened on this day in history: today's list on opening, another day's from the date picker
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {

    @Override
    @SuppressLint("RestrictedApi")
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
        binding.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
        Utils.setBottomViewPadding(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, initialPadding) -> applyWindowInsets(view, insets, initialPadding));
        binding.fab.setOnClickListener(new ActivityClickRouter(2, this));
        Calendar today = Calendar.getInstance();
        // Calendar months are zero-based, so the +1 gives 1 to 12. Today is read in the device's
        // default time zone.
        loadDay(today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Nothing is requested, and no loading dialog shows, when Utils.isVPNConnected reports true.
     */
    private void loadDay(int month, int day) {
        if (!Utils.isVPNConnected(context)) {
            // ListCallback closes this dialog on both a response and an error.
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            // Month and day are appended as plain decimals with no zero padding.
            request.url = "" + month + "" + day;
            request.build().enqueue(new ListCallback(this));
        }
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void onFabClick(View view) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        picker.addOnPositiveButtonClickListener(selection -> onDatePicked(selection));
        picker.show(getSupportFragmentManager(), null);
    }

    // The picker hands over the chosen day as UTC midnight
    private void onDatePicked(Long selection) {
        // The selection is midnight UTC, so it is read in UTC. A local zone west of UTC would turn
        // 5 March 00:00 UTC into 4 March 19:00 (UTC-5) and load the wrong day.
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        date.setTimeInMillis(selection);
        loadDay(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The button keeps a 20 dp margin on every side, plus the bottom system inset, so it sits
     * above the navigation bar.
     */
    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        // The insets are returned unconsumed so other views still get them.
        return insets;
    }

    /** The day's events, listed; a tap shows one with its copy button. */
    public static class ListCallback extends DialogActionListener {

        private final HistoryActivity activity;

        ListCallback(HistoryActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The dialog is dismissed on failure too, so it never stays open. The list keeps
            // whatever it showed before.
            Utils.loadDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            // A body that is not JSON, or a missing field that leads to a null, lands in the catch
            // and leaves the list unchanged.
            try {
                HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                // The field is serialised and parsed again because it came back as a plain Object.
                // The second parse gives the typed list of maps the adapter takes.
                ArrayList<HashMap<String, Object>> items = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                HistoryAdapter adapter = new HistoryAdapter(items);
                adapter.setOnItemClickListener(new ResultAndClickRouter(2, this));
                // The transition has to start before the adapter swap so that the change animates.
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                activity.binding.rv.setAdapter(adapter);
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        private void copyItem(View view, HashMap<String, Object> item, int position) {
            Utils.CopyDialog(activity.context, String.valueOf(item.get("")), String.valueOf(item.get("")));
        }

        /**
         * Static bridges like this one let the router classes reach the private methods.
         */
        @SuppressWarnings("unchecked")
        public static void copyItem(ListCallback callback, View view, HashMap item, int position) {
            callback.copyItem(view, item, position);
        }
    }

    public static void onNavigationClick(HistoryActivity act, View view) {
        act.onNavigationClick(view);
    }

    public static void onFabClick(HistoryActivity act, View view) {
        act.onFabClick(view);
    }

    public static WindowInsetsCompat applyWindowInsets(HistoryActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.applyWindowInsets(view, insets, initialPadding);
    }
}

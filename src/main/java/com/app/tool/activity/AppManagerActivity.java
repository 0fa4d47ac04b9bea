package com.app.tool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAppManagerBinding;
import com.app.xkrjk18.tool.adapter.AppManagerAdapter;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;

/** The installed apps, by name or by APK size, user apps only or with the system's; an app opens, shows its details or uninstalls. */
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding> {

    private AppManagerAdapter adapter;
    private boolean showSystemApps;
    private boolean sortBySize;
    private ActivityResultLauncher<Intent> uninstallLauncher;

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
        binding.toolbar.setNavigationOnClickListener(new ClickRouterD(0, this));
        Utils.setBottomViewPadding(binding.rv, 10);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // Registered here because AndroidX requires launchers to be registered before the activity
        // starts; the list reloads whether or not the user confirmed the uninstall.
        uninstallLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> reloadApps());
        binding.rv.post(new ActivityRunnable(this, 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The adapter is null until the first load has finished, so a sort chosen before then is
        // ignored and sortBySize keeps its old value.
        if (id == R.id.sortByName && adapter != null) {
            sortBySize = false;
            // Sorts the adapter's own list in place, so notifyDataSetChanged is enough to redraw
            // it.
            Collections.sort(adapter.getData(), new AppInfoComparator2(0));
            adapter.notifyDataSetChanged();
        }
        if (id == R.id.sortByAPKSize && adapter != null) {
            sortBySize = true;
            sortByApkSize(adapter.getData());
            adapter.notifyDataSetChanged();
        }
        if (id == R.id.showApp) {
            // isChecked is still the old state here, so it is flipped by hand; system apps are
            // filtered when loading, so a reload is needed.
            showSystemApps = !item.isChecked();
            item.setChecked(showSystemApps);
            reloadApps();
        }
        return super.onOptionsItemSelected(item);
    }

    private void reloadApps() {
        // The dialog opened here is closed in showApps once the worker thread is done.
        Utils.LoadingDialog(context);
        new Thread(new AppListLoader(this)).start();
    }

    /** Reads the installed packages; runs off the main thread. */
    private ArrayList<AppInfo> loadApps() {
        PackageManager pm = getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo app = packageInfo.applicationInfo;
            // Packages without an ApplicationInfo are skipped; apps with FLAG_SYSTEM are dropped
            // unless showSystemApps is set.
            if (app == null || (!showSystemApps && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) {
                continue;
            }
            // Label and icon are read here, on the worker thread, so the adapter only binds values
            // already loaded.
            apps.add(new AppInfo(app.loadLabel(pm).toString(), app.loadIcon(pm), app, packageInfo.versionName));
        }
        // Keeps the last chosen order across reloads, such as the one after an uninstall.
        if (sortBySize) {
            sortByApkSize(apps);
        } else {
            Collections.sort(apps, new AppInfoComparator(0));
        }
        return apps;
    }

    private void showApps(ArrayList<AppInfo> apps, AppListLoader loader) {
        // The load can end after the screen is gone; then nothing is touched, not even the loading
        // dialog.
        if (isDestroyed()) {
            return;
        }
        Utils.loadDialog.dismiss();
        // Each load builds a new adapter, replacing the old one and its click listener.
        adapter = new AppManagerAdapter(apps);
        adapter.setOnItemClickListener(new ItemClickResultHandler(0, loader));
        binding.rv.setAdapter(adapter);
    }

    private static void sortByApkSize(ArrayList<AppInfo> apps) {
        // Largest first, measuring only the APK at sourceDir; File.length() is 0 for a file that
        // cannot be read, so such apps sort last.
        Collections.sort(apps, (a, b) -> Long.compare(new File(b.getApplicationInfo().sourceDir).length(),
                new File(a.getApplicationInfo().sourceDir).length()));
    }

    private void showAppActions(AppInfo appInfo) {
        new MaterialAlertDialogBuilder(context)
                .setIcon(appInfo.getAppIcon())
                .setTitle(appInfo.getAppName())
                .setItems(new CharSequence[]{"", "", ""}, (dialog, which) -> onAppAction(appInfo, which))
                .show();
    }

    private void onAppAction(AppInfo appInfo, int which) {
        String packageName = appInfo.getApplicationInfo().packageName;
        // The dialog items are, in order: open, details, uninstall.
        if (which == 0) {
            Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
            // Apps with no launcher activity give null, and then nothing happens.
            if (launch != null) {
                startActivity(launch);
            }
        }
        if (which == 1) {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)));
        }
        if (which == 2) {
            // after the dialog has gone
            binding.rv.post(new ActionRunnable(1, this, appInfo));
        }
    }

    private void uninstall(AppInfo appInfo) {
        // The result comes back to uninstallLauncher, which reloads the list.
        uninstallLauncher.launch(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", appInfo.getApplicationInfo().packageName, null)));
    }

    /** Reads the apps off the main thread, then lists them and takes their clicks. */
    public static final class AppListLoader implements Runnable {
        private final AppManagerActivity activity;

        AppListLoader(AppManagerActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            ArrayList<AppInfo> apps = activity.loadApps();
            // showApps touches views, so it must run on the main thread.
            activity.runOnUiThread(() -> activity.showApps(apps, this));
        }

        /**
         * Every click entry point of this class ends here, whatever the view or position.
         */
        private void selectApp(View view, AppInfo appInfo, int position) {
            activity.showAppActions(appInfo);
        }

        public static void onItemClick(AppListLoader loader, View view, AppInfo appInfo, int position) {
            loader.selectApp(view, appInfo, position);
        }

        public static void onAppClick(AppListLoader loader, View view, AppInfo appInfo, int position) {
            loader.selectApp(view, appInfo, position);
        }

        public static void handleItemClick(AppListLoader loader, View view, AppInfo appInfo, int position) {
            loader.selectApp(view, appInfo, position);
        }

        public static void onTabItemClick(AppListLoader loader, View view, AppInfo appInfo, int position) {
            loader.selectApp(view, appInfo, position);
        }
    }

    public static int compareApps(AppInfo a, AppInfo b) {
        // Collator follows the default locale's rules, so names are ordered as the user's language
        // sorts them, not by character code.
        return Collator.getInstance().compare(a.getAppName(), b.getAppName());
    }

    public static void reloadApps(AppManagerActivity act) {
        act.reloadApps();
    }

    public static void onUninstallClick(AppManagerActivity act, AppInfo appInfo) {
        act.uninstall(appInfo);
    }

    public static void onActionClick(AppManagerActivity act, View view) {
        act.onBackPressed();
    }

    /** The screen is the activity behind the view's context. */
    public static void onBackClick(View view) {
        Context context = view.getContext();
        // Unwraps wrapper contexts until an Activity is found; if there is none, the click does
        // nothing.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).onBackPressed();
        }
    }

    public static void onItemClick(AppManagerActivity act, View view, AppInfo appInfo, int position) {
        act.showAppActions(appInfo);
    }

    public static void onAppClick(AppManagerActivity act, View view, AppInfo appInfo, int position) {
        act.showAppActions(appInfo);
    }

    public static void handleItemClick(AppManagerActivity act, View view, AppInfo appInfo, int position) {
        act.showAppActions(appInfo);
    }
}

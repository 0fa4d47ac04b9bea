package com.app.xkrjk18.tool.utils.appmanager;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One installed app in the app manager list: its label, icon, version name and ApplicationInfo (package name,
 * APK path).
 */
public class AppInfo {

    /**
     * Immutable: every field is set once by the constructor and values are stored as given,
     * without null checks.
     */
    private final String appName;
    private final Drawable appIcon;
    private final ApplicationInfo applicationInfo;
    private final String versionName;

    /**
     * applicationInfo supplies the package name and APK path; no copy is made.
     */
    public AppInfo(String appName, Drawable appIcon, ApplicationInfo applicationInfo, String versionName) {
        this.appName = appName;
        this.appIcon = appIcon;
        this.applicationInfo = applicationInfo;
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getVersionName() {
        return versionName;
    }
}

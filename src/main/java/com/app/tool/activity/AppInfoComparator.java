/*
 * Comparator that orders AppInfo objects by delegating to AppManagerActivity.compareApps for every
 * type value.
 */
package com.app.tool.activity;

import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.Comparator;

public final class AppInfoComparator implements Comparator {
    public final int type;

    public AppInfoComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            default:
                // Both arguments are cast to AppInfo, so sorting anything else throws
                // ClassCastException.
                return AppManagerActivity.compareApps((AppInfo) obj, (AppInfo) obj2);
        }
    }
}

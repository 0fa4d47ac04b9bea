package com.app.tool.activity;

import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.Comparator;

/**
 * Sorts app info. The case for any other kind named sorting.SortIndex, which is no app class, and is
 * out.
 */
public final class AppInfoComparator2 implements Comparator {
    public final int kind;
    public AppInfoComparator2(int kind) { this.kind = kind; }
    @Override
    public final int compare(Object a, Object b) {
        return AppManagerActivity.compareApps((AppInfo) a, (AppInfo) b);
    }
}

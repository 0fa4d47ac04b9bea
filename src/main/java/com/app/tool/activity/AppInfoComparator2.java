package com.app.tool.activity;

import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.Comparator;

/**
 * Sorts app info for kind 0 and sort entries for any other kind; mixing element types throws
 * ClassCastException.
 */
public final class AppInfoComparator2 implements Comparator {
    public final int kind;
    public AppInfoComparator2(int kind) { this.kind = kind; }
    @Override
    public final int compare(Object a, Object b) {
        return kind != 0
            ? sorting.SortIndex.Entry.compareEntries((sorting.SortIndex.Entry) a, (sorting.SortIndex.Entry) b)
            : AppManagerActivity.compareApps((AppInfo) a, (AppInfo) b);
    }
}

package com.app.tool.activity;

import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.util.Comparator;

import model.ItemList;

public final class AppInfoComparator implements Comparator {
    public final int type;

    public AppInfoComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (type) {
            case 0:
                return AppManagerActivity.compareApps((AppInfo) obj, (AppInfo) obj2);
            default:
                return ItemList.Item.compareItems((ItemList.Item) obj, (ItemList.Item) obj2);
        }
    }
}

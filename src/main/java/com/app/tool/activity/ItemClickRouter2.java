package com.app.tool.activity;

/**
 * Adapter item listener whose host is a DialogActionListener owned by one of two screens.
 */
public final class ItemClickRouter2 implements com.app.xkrjk18.base.BaseAdapter.OnItemClickListener {
    // picks which screen's handler receives the item click
    public final int selector;
    public final callback.DialogActionListener host;

    public ItemClickRouter2(callback.DialogActionListener host, int selector) {
        this.selector = selector;
        this.host = host;
    }

    @java.lang.Override
    public final void onClick(android.view.View view, java.lang.Object item, int position) {
        switch (selector) {
            case 1:
                AvatarTwoInitCallback.showDetailDialog((AvatarTwoInitCallback) host, view, (java.util.HashMap) item, position);
                break;
            // Every selector other than 1 goes to VerticalResultCallback.
            default:
                VerticalResultCallback.showDialog((VerticalResultCallback) host, view, (java.util.HashMap) item, position);
                break;
        }
    }
}

package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for XPopup's DrawerPopupView (the library is not served here): the panel a drawer popup shows. */
public class DrawerPopupView extends FrameLayout {

    public DrawerPopupView(Context context) {
        super(context);
    }
}

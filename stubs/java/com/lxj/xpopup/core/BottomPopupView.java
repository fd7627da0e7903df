package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's bottom popup (see BasePopupView): shown at the bottom of the screen. */
public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }
}

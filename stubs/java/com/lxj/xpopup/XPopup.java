package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup (com.lxj.xpopup): the builder calls the app makes. A popup is shown in a
 * Dialog (see BasePopupView); back press and outside touch close it unless turned off here.
 */
public class XPopup {

    public static class Builder {

        private final Context mContext;
        private boolean mDismissOnBackPressed = true;
        private boolean mDismissOnTouchOutside = true;
        private View mAtView;

        public Builder(Context context) {
            mContext = context;
        }

        /** Accepted; a dismissed popup is simply dropped. */
        public Builder isDestroyOnDismiss(boolean destroy) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mDismissOnTouchOutside = dismiss;
            return this;
        }

        /** Accepted; the popup is not draggable. */
        public Builder enableDrag(boolean enable) {
            return this;
        }

        public Builder atView(View view) {
            mAtView = view;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setOptions(mDismissOnBackPressed, mDismissOnTouchOutside, mAtView);
            return popup;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView popup = new AttachListPopupView(mContext, data, listener);
            asCustom(popup);
            return popup;
        }
    }
}

package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's popup base (see com.lxj.xpopup.XPopup). The first show() inflates
 * getImplLayoutId() into this view, calls onCreate() and puts the view in a Dialog; dismiss()
 * closes that Dialog. Below an anchor view when one is given, else at the bottom.
 */
public abstract class BasePopupView extends FrameLayout {

    private boolean mDismissOnBackPressed = true;
    private boolean mDismissOnTouchOutside = true;
    private View mAtView;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(boolean dismissOnBackPressed, boolean dismissOnTouchOutside, View atView) {
        mDismissOnBackPressed = dismissOnBackPressed;
        mDismissOnTouchOutside = dismissOnTouchOutside;
        mAtView = atView;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (mDialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            mDialog.setCancelable(mDismissOnBackPressed);
            mDialog.setCanceledOnTouchOutside(mDismissOnTouchOutside);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.BOTTOM;
            if (mAtView != null) {
                int[] location = new int[2];
                mAtView.getLocationOnScreen(location);
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.TOP | Gravity.START;
                lp.x = location[0];
                lp.y = location[1] + mAtView.getHeight();
            }
            window.setAttributes(lp);
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /** Runs the given code once the popup is closed. */
    public void dismissWith(Runnable runnable) {
        // The runnable runs straight after dismiss() returns; XPopup runs it only after the popup
        // has finished closing.
        dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }
}

package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for XPopup's attached list (see com.lxj.xpopup.XPopup): a column of texts below the
 * anchor; a tap closes it and reports the position and text.
 */
public class AttachListPopupView extends BasePopupView {

    public AttachListPopupView(Context context, String[] data, OnSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setPadding(padding, padding, padding, padding);
            item.setOnClickListener(v -> {
                // The popup closes before the listener runs. XPopup does the reverse: it calls
                // onSelect first, then dismisses only when auto-dismiss is on.
                dismiss();
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
            });
            list.addView(item);
        }
        addView(list);
    }
}

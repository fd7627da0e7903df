package com.bytedance.sdk.openadsdk.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for the Pangle SDK's rating bar (see TTAdSdk): a row of stars, the filled ones with the
 * fill drawable and the empty ones with the same drawable faded. a() lays the stars out.
 */
public class TTRatingBar extends LinearLayout {

    private int mFillNum;
    private int mEmptyNum;
    private Drawable mFillDrawable;

    public TTRatingBar(Context context) {
        this(context, null);
    }

    public TTRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStarFillNum(int num) {
        mFillNum = num;
    }

    public void setStarEmptyNum(int num) {
        mEmptyNum = num;
    }

    public void setStarFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public void a() {
        removeAllViews();
        if (mFillDrawable == null) {
            return;
        }
        for (int i = 0; i < mFillNum + mEmptyNum; i++) {
            ImageView star = new ImageView(getContext());
            star.setImageDrawable(mFillDrawable.getConstantState().newDrawable().mutate());
            star.setImageAlpha(i < mFillNum ? 255 : 64);
            addView(star);
        }
    }
}

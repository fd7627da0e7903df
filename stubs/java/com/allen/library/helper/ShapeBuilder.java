package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Stand-in for ShapeBuilder of the shape views library (com.allen.library): into(view) paints the
 * shape set here (type, solid colour or start-to-end gradient, corners, stroke, height) as the
 * view's background.
 */
public class ShapeBuilder {

    private int mType = GradientDrawable.RECTANGLE;
    private int mSolidColor;
    private float mCornersRadius;
    private int mStrokeWidth;
    private int mStrokeColor;
    private Integer mGradientStartColor;
    private Integer mGradientEndColor;
    private int mSizeHeight = -1;

    public ShapeBuilder setShapeType(int type) {
        mType = type;
        return this;
    }

    public ShapeBuilder setShapeSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    public ShapeBuilder setShapeCornersRadius(float radius) {
        mCornersRadius = radius;
        return this;
    }

    public ShapeBuilder setShapeStrokeWidth(int width) {
        mStrokeWidth = width;
        return this;
    }

    public ShapeBuilder setShapeStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientStartColor(int color) {
        mGradientStartColor = color;
        return this;
    }

    public ShapeBuilder setShapeGradientEndColor(int color) {
        mGradientEndColor = color;
        return this;
    }

    public ShapeBuilder setShapeSizeHeight(int height) {
        mSizeHeight = height;
        return this;
    }

    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(mType);
        if (mGradientStartColor != null || mGradientEndColor != null) {
            int start = mGradientStartColor != null ? mGradientStartColor : mSolidColor;
            int end = mGradientEndColor != null ? mGradientEndColor : mSolidColor;
            // This stub always runs the gradient left to right, while the library's ShapeBuilder
            // also takes a gradient angle and type through setters that this stub does not have.
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{start, end});
        } else {
            drawable.setColor(mSolidColor);
        }
        drawable.setCornerRadius(mCornersRadius);
        if (mStrokeWidth > 0) {
            drawable.setStroke(mStrokeWidth, mStrokeColor);
        }
        if (mSizeHeight >= 0) {
            drawable.setSize(-1, mSizeHeight);
        }
        view.setBackground(drawable);
    }
}

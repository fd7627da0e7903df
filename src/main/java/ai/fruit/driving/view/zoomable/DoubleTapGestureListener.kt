/*
 * Double-tap zoom for a ZoomableDraweeView. It decides by scaleX alone, so a view scaled to 1.5 by
 * other code returns to 1. Returning true marks the double tap as handled.
 */
package ai.fruit.driving.view.zoomable

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * 双击在 1 倍和 2 倍之间切换, 以点击处为中心
 */
open class DoubleTapGestureListener(private val mDraweeView: ZoomableDraweeView) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        val scale = if (mDraweeView.scaleX > 1f) 1f else 2f
        mDraweeView.pivotX = e.x
        mDraweeView.pivotY = e.y
        mDraweeView.scaleX = scale
        mDraweeView.scaleY = scale
        return true
    }
}

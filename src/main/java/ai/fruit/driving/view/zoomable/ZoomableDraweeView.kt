/*
 * A Fresco drawee view that forwards touches to a GestureDetector built by setTapListener; without
 * one, touches go to the base view. The long-press flag can be set before or after the listener,
 * because it is stored and applied when the detector is made. When zoomed and interception is
 * disallowed, the parent is asked not to take over the gesture.
 */
package ai.fruit.driving.view.zoomable

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.facebook.drawee.view.GenericDraweeView

/**
 * 可缩放的图片: 手势交给 setTapListener 的监听, 缩放即 scaleX/scaleY (见 DoubleTapGestureListener)
 */
class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GenericDraweeView(context, attrs) {

    private var mAllowTouchInterceptionWhileZoomed = true
    private var mLongpressEnabled = true
    private var mTapDetector: GestureDetector? = null

    fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
        mAllowTouchInterceptionWhileZoomed = allow
    }

    fun setIsLongpressEnabled(enabled: Boolean) {
        mLongpressEnabled = enabled
        mTapDetector?.setIsLongpressEnabled(enabled)
    }

    fun setTapListener(listener: GestureDetector.SimpleOnGestureListener) {
        mTapDetector = GestureDetector(context, listener).apply { setIsLongpressEnabled(mLongpressEnabled) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val detector = mTapDetector ?: return super.onTouchEvent(event)
        // While zoomed the parent may only take the gesture over if allowed.
        if (scaleX > 1f && !mAllowTouchInterceptionWhileZoomed) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        detector.onTouchEvent(event)
        // Every event is consumed once a detector exists, so this view keeps receiving the whole
        // gesture, including the second tap of a double tap.
        return true
    }
}

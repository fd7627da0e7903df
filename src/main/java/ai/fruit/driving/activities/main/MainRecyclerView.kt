/*
 * RecyclerView whose touch handling can be switched off at runtime through setEnableTouch.
 */
package ai.fruit.driving.activities.main

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class MainRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var enableTouch = true

    fun setEnableTouch(enableTouch: Boolean) {
        this.enableTouch = enableTouch
    }

    /**
     * When touch is disabled, && skips the super call, so both methods return false without
     * RecyclerView seeing the event: it neither takes over its children's touches nor scrolls.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return enableTouch && super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return enableTouch && super.onTouchEvent(e)
    }
}

/*
 * A FrameLayout that gives each child its own copy of unconsumed window insets, so a child that
 * consumes them cannot hide them from its later siblings.
 */
package ai.fruit.driving.view

import ai.fruit.driving.utils.L
import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        L.i("dispatchApplyWindowInsets top: ${insets.systemWindowInsetTop} 是否消耗: ${insets.isConsumed}")
        if (!insets.isConsumed) {
            repeat(childCount) { index ->
                val windowInsets = WindowInsets(insets)
                getChildAt(index).dispatchApplyWindowInsets(windowInsets)
            }
        }
        // The original insets are returned as received.
        return insets
    }
}

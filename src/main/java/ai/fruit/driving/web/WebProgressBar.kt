/*
 * Horizontal, indeterminate progress bar for web loading, hidden from construction. start and
 * finish only set visibility, so repeated calls leave the same state.
 */
package ai.fruit.driving.web

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 网页加载进度条: start() 时显示, finish() 时隐藏
 */
class WebProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        isIndeterminate = true
        visibility = GONE
    }

    fun start() {
        visibility = VISIBLE
    }

    fun finish() {
        visibility = GONE
    }
}

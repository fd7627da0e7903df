/*
 * Subclasses FlexboxLayoutManager, keeping its four constructors, and overrides
 * generateLayoutParams so any ViewGroup.LayoutParams handed to it comes back as the Flexbox layout
 * params type.
 */
package ai.fruit.driving.helper

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

class SafeFlexboxLayoutManager : FlexboxLayoutManager {
    constructor(context: Context) : super(context)

    constructor(context: Context, flexDirection: Int) : super(context, flexDirection)

    constructor(context: Context, flexDirection: Int, flexWrap: Int) : super(context, flexDirection, flexWrap)

    /**
     * Used when the manager is inflated from XML with an attribute set and style resources.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Wraps any given layout params in Flexbox layout params.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        // LayoutParams here resolves to the nested Flexbox params class, so callers get that type
        // whichever params class they passed in.
        return LayoutParams(lp)
    }
}

package ai.fruit.driving.view

import ai.fruit.driving.helper.SafeFlexboxLayoutManager
import android.content.Context
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

/**
 * A Carousel that wraps its items into rows (Flexbox) instead of one scrolling line.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FlexboxCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): LayoutManager = SafeFlexboxLayoutManager(context)

    // Rows don't snap, and the items carry their own spacing
    override fun getSnapHelperFactory(): SnapHelperFactory? = null

    override fun getDefaultSpacingBetweenItemsDp() = 0
}

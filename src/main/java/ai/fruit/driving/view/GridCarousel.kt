/*
 * A Carousel laid out as a fixed three-column grid, with its model and a ModelCollector extension
 * for use in Epoxy's model-building DSL. GridCarouselModel_ keeps CarouselModel_'s binding and
 * only replaces the view it builds. The builder interface narrows id and models to return the grid
 * model for chaining.
 */
package ai.fruit.driving.view

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector

/**
 * 网格排列的Carousel：子Model按行铺开，每行3个，不横向滚动
 */
class GridCarousel(context: Context) : Carousel(context) {

    override fun createLayoutManager(): LayoutManager = GridLayoutManager(context, 3)

    // No paging snap in a grid
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? = null
}

interface GridCarouselModelBuilder {
    fun id(key: CharSequence): GridCarouselModelBuilder

    fun models(models: List<EpoxyModel<*>>): GridCarouselModelBuilder
}

/**
 * The carousel model with a GridCarousel as its view; each model fills one cell.
 */
class GridCarouselModel_ : CarouselModel_(), GridCarouselModelBuilder {

    override fun id(key: CharSequence): GridCarouselModel_ = apply { super.id(key) }

    override fun models(models: List<EpoxyModel<*>>): GridCarouselModel_ =
        apply { super.models(models) }

    override fun buildView(parent: ViewGroup): Carousel = GridCarousel(parent.context).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}

/**
 * Example: gridCarousel { id("x"); models(list) } runs the block on a new grid model and then adds
 * that model.
 */
fun ModelCollector.gridCarousel(modelInitializer: GridCarouselModelBuilder.() -> Unit) {
    add(GridCarouselModel_().apply(modelInitializer))
}

/*
 * Epoxy model that draws the same carousel inside an Epoxy list, fed by a list and a click
 * callback. Both are set through the generated builder before binding. On bind, it sets up the
 * pager with the same indicator, scroll and autoplay settings as BannerFragment, then loads the
 * list. A click passes the BannerBean at that page to the callback instead of opening a URL.
 */
package ai.fruit.driving.activities.other

import ai.fruit.driving.R
import ai.fruit.driving.data.remote.mode.BannerBean

import android.content.res.Resources
import android.graphics.Color
import android.view.View

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zhpan.bannerview.BannerViewPager

import kotlin.math.roundToInt

@EpoxyModelClass
abstract class BannerModel : EpoxyModelWithHolder<BannerModel.BannerViewHolder>() {

    /**
     * Must be set before bind; reading it unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var list: List<BannerBean>

    @EpoxyAttribute
    lateinit var clickBannerListener: (BannerBean) -> Unit

    /**
     * Each bind installs a fresh adapter and repeats the whole setup, so a rebound holder shows
     * the current list and listener.
     */
    override fun bind(holder: BannerViewHolder) {
        holder.banner.apply {
            visibility = View.VISIBLE
        }.setAdapter(BannerFragment.BannerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(2)
            .setIndicatorMargin(
                (24 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (8 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (24 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (8 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
            .setIndicatorSliderColor(Color.WHITE, Color.WHITE)
            .setIndicatorSliderWidth(
                (8 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
            .setIndicatorSliderGap((4 * Resources.getSystem().displayMetrics.density).roundToInt())
            .setScrollDuration(400)
            .setAutoPlay(true)
            .setOnPageClickListener { position ->
                clickBannerListener.invoke(list[position])
            }.create()

        // Runs after create so the configured pager receives the data.
        holder.banner.refreshData(list)
    }

    /**
     * Holds the views found once in bindView so that bind does not look them up again.
     */
    class BannerViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var banner: BannerViewPager<BannerBean, BannerFragment.BannerItemViewHolder>

        /**
         * The banner id must exist in layout_banner, the same layout the fragment inflates.
         */
        override fun bindView(itemView: View) = itemView.run {
            this@BannerViewHolder.itemView = itemView
            banner = findViewById(R.id.banner)
        }
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.layout_banner
}

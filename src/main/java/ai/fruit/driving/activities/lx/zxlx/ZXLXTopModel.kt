/*
 * Defines a full-width Epoxy row with two buttons that run caller-supplied actions, two count
 * labels, and a ViewPager2 with two page dots. bind sets the actions, the counts and the pager
 * adapter each time the row is bound. The holder registers its page-change callback once, in
 * bindView, so repeated binds don't stack callbacks.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.R
import ai.fruit.driving.databinding.LxZxlxItemTopBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class ZXLXTopModel : EpoxyModelWithHolder<ZXLXTopModel.ZXLXTopViewHolder>() {

    @EpoxyAttribute
    lateinit var adapter: FragmentStateAdapter

    @EpoxyAttribute
    lateinit var clickZJLX: () -> Unit

    @EpoxyAttribute
    lateinit var clickKDLX: () -> Unit

    @EpoxyAttribute
    var zjNumber: Int = 0

    @EpoxyAttribute
    var kdNumber: Int = 0

    override fun bind(holder: ZXLXTopViewHolder) {
        with(holder.binding) {
            btnAzjlx.setOnSingleClickListener { clickZJLX() }
            btnAkdlx.setOnSingleClickListener { clickKDLX() }
            // The labels are built from the counts; for example, a zjNumber of 5 shows "共5章".
            tvAzjlx.text = "共" + zjNumber + "章"
            tvAkdlx.text = "共" + kdNumber + "考点"

            // The adapter is supplied by the caller and attached again on every bind.
            viewPager.adapter = adapter
        }
    }

    /**
     * Returning every span makes this row fill the grid's full width.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    override fun getDefaultLayout(): Int = R.layout.lx_zxlx_item_top

    class ZXLXTopViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: LxZxlxItemTopBinding

        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = LxZxlxItemTopBinding.bind(itemView)

            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 lights indicator1 and any other position lights indicator2; at
                    // position 1, indicator1 is gray and indicator2 is blue.
                    binding.indicator1.setBackgroundResource(getIndicator(position == 0))
                    binding.indicator2.setBackgroundResource(getIndicator(position != 0))
                }
            })
        }

        private fun getIndicator(selected: Boolean) =
            if (selected) R.drawable.lx_zxlx_page_indicator_blue else R.drawable.lx_zxlx_page_indicator_gray
    }
}

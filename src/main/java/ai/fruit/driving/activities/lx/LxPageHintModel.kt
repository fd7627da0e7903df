/*
 * Epoxy model for the hint block: jx text, jq text, a star rating from nd, and a purchase button.
 * The vip flag decides whether jq appears in its plain view or inside the non-VIP layout with the
 * button. Fields, and buyVip for non-VIP rows, must be assigned before bind.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.R
import ai.fruit.driving.databinding.LxPageItemHintBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LxPageHintModel : EpoxyModelWithHolder<LxPageHintModel.LxPageHintViewHolder>() {
    var jx: String? = null
    var jq: String? = null
    var nd: Int = 0
    var vip: Boolean = false
    lateinit var buyVip: () -> Unit
    var textSize: Int = 14
    override fun bind(holder: LxPageHintViewHolder) {
        holder.binding.tvJx.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.binding.tvJq.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        // Titles are one sp smaller than the body text, so textSize 14 gives 13 sp titles.
        holder.binding.titleBtjq.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat() - 1)
        holder.binding.titleTmjx.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat() - 1)
        holder.binding.tvJq.text = jq
        holder.binding.tvJqVip.text = jq
        holder.binding.tvJx.text = jx
        // Filled and empty counts always add up to 5. For example, nd = 3 gives 3 filled and 2
        // empty stars.
        holder.binding.ratingBar.setStarFillNum(nd)
        holder.binding.ratingBar.setStarEmptyNum(5 - nd)
        holder.binding.ratingBar.a()
        // Both jq views get the text above, so only visibility changes when vip flips.
        holder.binding.layoutJqNoVip.visibility = if (vip) View.GONE else View.VISIBLE
        holder.binding.tvJqVip.visibility = if (vip) View.VISIBLE else View.GONE
        // The click handler reads buyVip when tapped, so an unassigned buyVip fails only at click
        // time.
        if (!vip) {
            holder.binding.btnByVip.setOnSingleClickListener {
                buyVip.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lx_page_item_hint
    }

    class LxPageHintViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var binding: LxPageItemHintBinding
        override fun bindView(itemView: View) {
            this.itemView = itemView
            binding = LxPageItemHintBinding.bind(itemView)
            // The fill drawable is set once per created view, not on every bind.
            binding.ratingBar.setStarFillDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.icon_ration_bar_star
                )
            )
        }
    }
}

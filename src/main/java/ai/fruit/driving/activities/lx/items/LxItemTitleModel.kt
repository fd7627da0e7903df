/*
 * Epoxy model for a section header row that shows only a title and takes up a whole grid row.
 */
package ai.fruit.driving.activities.lx.items

import ai.fruit.driving.R
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class LxItemTitleModel : EpoxyModelWithHolder<LxItemTitleModel.LxTitleViewHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: LxTitleViewHolder) {
        holder.tvTitle.apply {
            text = title
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lx_zxlx_item_title
    }

    // The title row spans the full width of the grid
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // With a grid of 4 spans this returns 4, so the title never shares its row with item
        // cells, whatever its position or the item count.
        return totalSpanCount
    }

    class LxTitleViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvTitle: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvTitle = itemView.findViewById(R.id.tv_title)
        }
    }
}

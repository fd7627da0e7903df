/*
 * Epoxy model for a numbered list row. bind writes index and name into the holder's views and
 * sends taps on the whole row to clickListener. The holder looks up those views in bindView before
 * bind uses them.
 */
package ai.fruit.driving.activities.lx.items

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.shape.ShapeTextView

@EpoxyModelClass
abstract class LxItemModel : EpoxyModelWithHolder<LxItemModel.LxItemViewHolder>() {

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    @EpoxyAttribute
    var index = 0

    @EpoxyAttribute
    lateinit var name: String


    override fun bind(holder: LxItemViewHolder) {
        holder.tvIndex.text = index.toString()
        holder.tvTitle.apply {
            text = name
        }
        // clickListener is read when the row is tapped, not when it is bound, so the model's
        // current listener is the one called.
        holder.itemView.setOnSingleClickListener {
            clickListener()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lx_zxlx_item
    }

    class LxItemViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvIndex: ShapeTextView
        lateinit var tvTitle: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvIndex = itemView.findViewById(R.id.tv_index)
            tvTitle = itemView.findViewById(R.id.tv_title)

        }
    }
}

/*
 * Epoxy model for a single button row that forwards clicks to clickListener. The listener is
 * re-attached on every bind, so a recycled view calls the lambda of the model currently bound to
 * it. clickListener must be assigned before the button is tapped.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.shape.ShapeTextView

abstract class LxPageOptionButtonModel : EpoxyModelWithHolder<LxPageOptionButtonModel.LxPageOptionButtonViewHolder>() {
    lateinit var clickListener: () -> Unit
    override fun bind(holder: LxPageOptionButtonViewHolder) {
        holder.btn.setOnSingleClickListener {
            clickListener.invoke()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lx_page_item_option_button
    }

    class LxPageOptionButtonViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var btn: ShapeTextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            btn = itemView.findViewById(R.id.btn)
        }
    }
}

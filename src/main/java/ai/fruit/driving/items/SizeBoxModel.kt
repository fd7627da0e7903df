/*
 * Epoxy spacer row whose inner view is sized from the width and height attributes when bound. The
 * holder finds that view once in bindView, and bind then adjusts its layout params.
 */
package ai.fruit.driving.items

import ai.fruit.driving.R

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class SizeBoxModel : EpoxyModelWithHolder<SizeBoxModel.SizeBoxViewHolder>() {
    @EpoxyAttribute
    var width = 0

    @EpoxyAttribute
    var height = 0

    override fun bind(holder: SizeBoxViewHolder) {
        val layoutParams = holder.view.layoutParams
        // Only positive values are applied. For example, width 0 and height 24 sets just the
        // height to 24 pixels and leaves the width as it is.
        if (height > 0) {
            layoutParams.height = height
        }
        if (width > 0) {
            layoutParams.width = width
        }
        // Assigning the params back makes the view request a new layout with the changed size.
        holder.view.layoutParams = layoutParams
    }

    override fun getDefaultLayout(): Int = R.layout.layout_epoxy_item_size_box

    class SizeBoxViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var view: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
            // Cached once per holder so that bind does not search the view tree again.
            this.view = itemView.findViewById(R.id.view)
        }
    }
}

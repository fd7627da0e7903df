/*
 * Epoxy text row in which the click action, gravity and color are optional attributes applied in
 * bind. The holder's TextView is found lazily from itemView, so bindView must run before bind. The
 * model also sets the click on the whole row, not only on the text.
 */
package ai.fruit.driving.items

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class TextModel : EpoxyModelWithHolder<TextModel.TextViewHolder>() {
    @EpoxyAttribute
    lateinit var text: String

    /**
     * Null leaves the view's current text color unchanged.
     */
    @EpoxyAttribute
    var textColor: Int? = null

    @EpoxyAttribute
    var gravity: Int? = null

    @EpoxyAttribute
    var clickListener: (() -> Unit)? = null

    override fun bind(holder: TextViewHolder) {
        holder.tvText.text = text
        // The listener is attached on every bind even when clickListener is null. The null check
        // happens at click time, so a null listener makes the click do nothing.
        holder.itemView.setOnSingleClickListener {
            clickListener?.invoke()
        }
        // Gravity and color are set only when they are non-null. Otherwise the TextView keeps its
        // current gravity or color.
        gravity?.let {
            holder.tvText.gravity = it
        }
        textColor?.let {
            holder.tvText.setTextColor(it)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_item_text

    class TextViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        val tvText by lazy { itemView.findViewById<TextView>(R.id.tv_text) }

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}

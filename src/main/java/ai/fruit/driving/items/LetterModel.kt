/*
 * Epoxy row that shows one string in layout_item_letter, with bind writing the text attribute into
 * the holder's TextView.
 */
package ai.fruit.driving.items

import ai.fruit.driving.R

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class LetterModel : EpoxyModelWithHolder<LetterModel.LetterViewHolder>() {
    /**
     * Must be set before the model is bound, since reading an unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: LetterViewHolder) {
        holder.tvText.text = text
    }

    override fun getDefaultLayout(): Int = R.layout.layout_item_letter

    class LetterViewHolder : EpoxyHolder() {
        /**
         * Looked up lazily on first access, which must come after bindView has set itemView.
         */
        val tvText by lazy { itemView.findViewById<TextView>(R.id.tv_text) }
        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}

/*
 * Epoxy model for one answer option of a question. bind shows the option's index and text, picks
 * one of several looks from showAnswer, optionTrue and select, and passes taps to selectListener.
 * Holder views are reused across items, so every look explicitly sets the visibility of the badge,
 * index and both marks, plus the text colour, with toNor as the shared fallback. The model never
 * changes select itself; whoever owns selectListener has to rebuild the model with the new value
 * before the look changes.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass(layout = R.layout.lx_page_item_option)
abstract class LxPageOptionModel : EpoxyModelWithHolder<LxPageOptionModel.LxPageOptionViewHolder>() {

    @EpoxyAttribute
    var index: String? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var showAnswer: Boolean = false

    @EpoxyAttribute
    var select: Boolean = false

    /**
     * Receives the requested new selection state on a tap. It is read only inside the click
     * handler, so if it is never set, UninitializedPropertyAccessException is thrown only when the
     * item is tapped.
     */
    @EpoxyAttribute
    lateinit var selectListener: (select: Boolean) -> Unit

    /**
     * True when this option is a right answer; it is consulted only while showAnswer is true.
     */
    @EpoxyAttribute
    var optionTrue: Boolean = false

    @EpoxyAttribute
    var single: Boolean = true

    @EpoxyAttribute
    var textSize = 14

    override fun bind(holder: LxPageOptionViewHolder) {
        holder.run {
            // The option text is drawn 2sp larger than the configured size; for example, textSize
            // 14 gives 16sp.
            tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 2F)
            tvOptionIndex.text = index
            tvText.text = text

            // Both marks start hidden so that a recycled holder never keeps the mark from the item
            // it showed before.
            imgNo.visibility = View.GONE
            imgYes.visibility = View.GONE

            // Taps are ignored once answers are shown. Otherwise the toggled value is passed on;
            // for example, tapping an unselected option reports true.
            itemView.setOnSingleClickListener {
                if (showAnswer) return@setOnSingleClickListener
                selectListener.invoke(!select)
            }
            // In answer mode, a right option the user picked gets the yes mark and a right option
            // left unpicked gets the highlighted badge. A wrong option the user picked gets the no
            // mark, and every other option falls back to toNor.
            if (showAnswer) {
                if (optionTrue && select) {
                    imgOptionBg.visibility = View.GONE
                    tvOptionIndex.visibility = View.GONE
                    imgYes.visibility = View.VISIBLE
                    imgNo.visibility = View.GONE
                    tvText.setTextColor(0xff80b1f4.toInt())
                } else if (optionTrue && !select) {
                    imgOptionBg.visibility = View.VISIBLE
                    tvOptionIndex.visibility = View.VISIBLE
                    imgYes.visibility = View.GONE
                    imgNo.visibility = View.GONE
                    imgOptionBg.setImageResource(R.drawable.icon_lx_option_blue)
                    tvOptionIndex.setTextColor(0xffffffff.toInt())
                    tvText.setTextColor(0xff80b1f4.toInt())
                } else if (select) {
                    imgOptionBg.visibility = View.GONE
                    tvOptionIndex.visibility = View.GONE
                    imgYes.visibility = View.GONE
                    imgNo.visibility = View.VISIBLE
                    tvText.setTextColor(0xfff5222d.toInt())
                } else {
                    toNor(holder)
                }
            } else {
                // Before answers are shown, a picked option gets the same highlighted badge that
                // an unpicked right answer gets in answer mode.
                if (select) {
                    imgOptionBg.visibility = View.VISIBLE
                    tvOptionIndex.visibility = View.VISIBLE
                    imgYes.visibility = View.GONE
                    imgNo.visibility = View.GONE
                    imgOptionBg.setImageResource(R.drawable.icon_lx_option_blue)
                    tvOptionIndex.setTextColor(0xffffffff.toInt())
                    tvText.setTextColor(0xff80b1f4.toInt())
                } else {
                    toNor(holder)
                }
            }
        }
    }

    // Shows the option in its plain, unselected look
    private fun toNor(holder: LxPageOptionViewHolder) {
        holder.run {
            imgOptionBg.visibility = View.VISIBLE
            tvOptionIndex.visibility = View.VISIBLE
            imgYes.visibility = View.GONE
            imgNo.visibility = View.GONE
            imgOptionBg.setImageResource(R.drawable.icon_lx_option_white)
            tvText.setTextColor(0xDE000001.toInt())
            tvOptionIndex.setTextColor(0xDE000001.toInt())
        }
    }

    override fun getDefaultLayout(): Int = R.layout.lx_page_item_option

    /**
     * Looks up the item's child views once per inflated layout, so bind can style them without
     * searching the view tree again.
     */
    class LxPageOptionViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var imgOptionBg: ImageView
        lateinit var tvOptionIndex: TextView
        lateinit var imgYes: ImageView
        lateinit var imgNo: ImageView
        lateinit var tvText: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            imgOptionBg = itemView.findViewById(R.id.img_option_bg)
            tvOptionIndex = itemView.findViewById(R.id.tv_option_index)
            imgYes = itemView.findViewById(R.id.img_yes)
            imgNo = itemView.findViewById(R.id.img_no)
            tvText = itemView.findViewById(R.id.tv_text)
        }

    }

}

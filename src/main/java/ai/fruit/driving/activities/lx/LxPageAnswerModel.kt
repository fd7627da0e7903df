/*
 * Epoxy model for one answer row. It always shows the answer and shows a selection row only when
 * there is a selection. The fields are set before bind. textSize is read as sp and applied to all
 * four text views, so the titles and values scale together.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.R

import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LxPageAnswerModel : EpoxyModelWithHolder<LxPageAnswerModel.LxPageAnswerViewHolder>() {

    var textSize: Int = 14
    var answer: String? = null
    var select: String? = null

    override fun bind(holder: LxPageAnswerViewHolder) {
        holder.tvSelect.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.tvAnswer.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.titleDa.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.titleNxz.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        holder.tvAnswer.text = answer
        holder.tvSelect.text = select
        // Null or whitespace-only select hides the whole selection layout, title included. For
        // example, select = " " gives GONE.
        holder.layoutSelect.visibility = if (select.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lx_page_item_answer
    }

    class LxPageAnswerViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvAnswer: TextView
        lateinit var tvSelect: TextView
        lateinit var layoutSelect: View
        lateinit var titleDa: TextView
        lateinit var titleNxz: TextView
        /**
         * Runs when the holder is attached to an inflated view. bind then reuses these references
         * instead of looking the views up again.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvAnswer = itemView.findViewById(R.id.tv_answer)
            tvSelect = itemView.findViewById(R.id.tv_select)
            titleDa = itemView.findViewById(R.id.title_da)
            titleNxz = itemView.findViewById(R.id.title_nxz)
            layoutSelect = itemView.findViewById(R.id.layout_select)
        }
    }
}

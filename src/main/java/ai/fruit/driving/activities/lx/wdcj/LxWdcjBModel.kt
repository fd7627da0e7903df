/*
 * Binds one full-width row showing a date, a time split into two zero-padded fields and a score.
 * showBG switches a background drawable on or off. Epoxy sets the attributes before bind, and the
 * holder caches the four views in bindView.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.R

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import java.util.Date

import me.majiajie.abase.core.toString

@EpoxyModelClass
abstract class LxWdcjBModel : EpoxyModelWithHolder<LxWdcjBModel.LxWdcjBViewHolder>() {
  /**
   * Returning the total span count makes the row fill the whole width of a grid.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  @EpoxyAttribute
  lateinit var day: Date

  @EpoxyAttribute
  var time: Int = 0

  @EpoxyAttribute
  var value: Int = 0

  @EpoxyAttribute
  var showBG: Boolean = false

  override fun bind(holder: LxWdcjBViewHolder) {
    holder.tvDate.text = day.toString("yyyy.MM.dd")
    // time is split by 60, so 125 gives "02:05". %02d only pads, so 6000 gives "100:00".
    holder.tvTime.text =
      String.format("%02d:%02d", (time / 60), (time % 60))
    holder.tvValue.text = "${value}分"
    // Resource id 0 clears the background, so a recycled row does not keep the drawable from an
    // earlier bind.
    holder.root.setBackgroundResource(if (showBG) R.drawable.img_lx_wdcj_item_bg else 0)
  }

  override fun getDefaultLayout(): Int = R.layout.lx_wdcj_item_b

  class LxWdcjBViewHolder : EpoxyHolder() {

    override fun bindView(itemView: View) {
      this.itemView = itemView
      tvDate = itemView.findViewById(R.id.tv_date)
      tvTime = itemView.findViewById(R.id.tv_time)
      tvValue = itemView.findViewById(R.id.tv_value)
      root = itemView.findViewById(R.id.root)
    }

    lateinit var itemView: View
    lateinit var tvDate: TextView
    lateinit var tvTime: TextView
    lateinit var tvValue: TextView
    lateinit var root: View
  }
}

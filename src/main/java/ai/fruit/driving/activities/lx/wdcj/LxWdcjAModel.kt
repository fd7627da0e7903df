/*
 * Draws one column item: a value label, a day label and a gradient bar whose height equals value
 * in dp. Epoxy sets the annotated attributes before bind runs. The holder looks up its views once
 * in bindView, so bind only writes into them.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.R

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.helper.ShapeBuilder

import java.util.Date

import kotlin.math.roundToInt

import me.majiajie.abase.core.toString

@EpoxyModelClass
abstract class LxWdcjAModel : EpoxyModelWithHolder<LxWdcjAModel.LxWdcjAViewHolder>() {
  @EpoxyAttribute
  var value: Int = 0
  @EpoxyAttribute
  var startColor: Int = 0
  @EpoxyAttribute
  var endColor: Int = 0
  /**
   * day is lateinit, so it must be set before bind runs, or reading it throws.
   */
  @EpoxyAttribute
  lateinit var day: Date

  override fun bind(holder: LxWdcjAViewHolder) {
    holder.tvValue.text = value.toString()
    holder.tvDate.text = day.toString("MM月dd")
    // Corners use the system density, so at density 3 the 4dp radius is 12 px; the gradient runs
    // from startColor to endColor.
    ShapeBuilder()
      .setShapeType(GradientDrawable.RECTANGLE)
      .setShapeCornersRadius(Resources.getSystem().displayMetrics.density * 4F)
      .setShapeGradientStartColor(startColor)
      .setShapeGradientEndColor(endColor)
      .into(holder.viewProgress)
    // Bar height is the value in dp
    holder.viewProgress.run {
      // The cast requires view_progress to sit directly in a LinearLayout. At density 2.75, a
      // value of 40 gives round(110.0) = 110 px, and a value of 0 gives a zero-height bar.
      layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
        height = (value * Resources.getSystem().displayMetrics.density).roundToInt()
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.lx_wdcj_item_a

  class LxWdcjAViewHolder : EpoxyHolder() {
    override fun bindView(itemView: View) {
      this.itemView = itemView
      tvValue = itemView.findViewById(R.id.tv_value)
      viewProgress = itemView.findViewById(R.id.view_progress)
      tvDate = itemView.findViewById(R.id.tv_date)
    }

    lateinit var itemView: View
    lateinit var tvValue: TextView
    lateinit var viewProgress: View
    lateinit var tvDate: TextView
  }
}

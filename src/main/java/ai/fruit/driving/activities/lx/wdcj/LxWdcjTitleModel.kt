/*
 * Epoxy model for the title row of the result list, inflated from lx_wdcj_item_title; bind sets no
 * data and the holder keeps only the root view.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.R
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class LxWdcjTitleModel : EpoxyModelWithHolder<LxWdcjTitleModel.LxWdcjTitleViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.lx_wdcj_item_title

    override fun bind(holder: LxWdcjTitleViewHolder) {

    }

    /**
     * Taking every span makes the title fill a whole grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }

    /**
     * 每个ViewHolder都要继承 EpoxyHolder
     * kotlin. lateinit var 必须是变量
     */
    class LxWdcjTitleViewHolder : EpoxyHolder() {

        lateinit var itemView: View

        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}

/*
 * Binds a single "more" row. It sets the label text, routes a click anywhere on the row to
 * clickListener, and rotates the tag image to reflect showMore. text and clickListener are
 * lateinit and must be set before bind, while showMore defaults to false.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * 类说明：更多按钮Model辅助MainPageB
 */
abstract class MainPageBMoreModel : EpoxyModelWithHolder<MainPageBMoreModel.MainPageBMoreViewHolder>() {
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    var showMore: Boolean = false

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun getDefaultLayout() = R.layout.main_content_page_item_more

    override fun bind(holder: MainPageBMoreViewHolder) {
        holder.tvMore.text = text
        holder.itemView.setOnSingleClickListener { clickListener.invoke() }
        // When showMore is true the image is turned 180 degrees. When false it is set back to 0,
        // because a reused holder would otherwise keep the old rotation.
        holder.imgTag.rotation = if (showMore) 180f else 0f
    }

    class MainPageBMoreViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var btnMore: LinearLayout
        lateinit var tvMore: TextView
        lateinit var imgTag: ImageView

        /**
         * Called once when the row view is created; the views are cached here for bind.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            btnMore = itemView.findViewById(R.id.btn_more)
            tvMore = itemView.findViewById(R.id.tv_more)
            imgTag = itemView.findViewById(R.id.img_tag)
        }
    }
}

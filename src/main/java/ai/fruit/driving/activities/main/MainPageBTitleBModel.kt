/*
 * Binds a title row with a more button for an Epoxy list: Epoxy creates the holder and calls
 * bindView to look up the two views, then bind copies the model's title in and hooks the button to
 * the model's callback.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class MainPageBTitleBModel : EpoxyModelWithHolder<MainPageBTitleBModel.MainPageBTitleBViewHolder>() {

    @EpoxyAttribute lateinit var title: String
    @EpoxyAttribute lateinit var clickMoreListener: () -> Unit

    override fun bind(holder: MainPageBTitleBViewHolder) {
        holder.tvTitle.text = title
        // Both attributes are lateinit, so bind throws if either was never set; a tap runs the
        // clickMoreListener held by this model.
        holder.btnMore.setOnSingleClickListener { clickMoreListener() }
    }

    override fun getDefaultLayout(): Int = R.layout.main_content_page_item_title_b

    class MainPageBTitleBViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvTitle: TextView
        lateinit var btnMore: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvTitle = itemView.findViewById(R.id.tv_title)
            btnMore = itemView.findViewById(R.id.btn_more)
        }

    }

}

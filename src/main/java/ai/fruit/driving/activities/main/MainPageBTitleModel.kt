/*
 * Binds a row with a title and an optional subtitle for an Epoxy list; bindView looks up both text
 * views once per holder, and bind then writes the model's strings into them.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class MainPageBTitleModel : EpoxyModelWithHolder<MainPageBTitleModel.MainPageBTitleViewHolder>() {

    @EpoxyAttribute lateinit var title: String
    /**
     * Optional, unlike title; left null, it reaches the subtitle view as null, which TextView
     * shows as empty text.
     */
    @EpoxyAttribute var subTitle: String? = null

    override fun bind(holder: MainPageBTitleViewHolder) {
        holder.tvTitle.text = title
        holder.tvSubTitle.text = subTitle
    }

    override fun getDefaultLayout(): Int = R.layout.main_content_page_item_title

    class MainPageBTitleViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var tvTitle: TextView
        lateinit var tvSubTitle: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvTitle = itemView.findViewById(R.id.tv_title)
            tvSubTitle = itemView.findViewById(R.id.tv_sub_title)
        }

    }
}

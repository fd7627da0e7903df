/*
 * Shows a strip of icon-and-name entries inside one Epoxy row by nesting a RecyclerView. bind
 * sizes the grid to the list and hands the list to a fresh TopAdapter; the adapter inflates one
 * ItemTopViewHolder per entry, fills in its name and icon, and reports taps through the model's
 * clickItem.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.data.remote.mode.MainPageHtmlItemBean
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class MainPageBTopModel :
    EpoxyModelWithHolder<MainPageBTopModel.MainPageBTopViewHolder>() {

    @EpoxyAttribute lateinit var list: List<MainPageHtmlItemBean>
    @EpoxyAttribute lateinit var clickItem: (MainPageHtmlItemBean) -> Unit

    override fun bind(holder: MainPageBTopViewHolder) {
        (holder.recycler.layoutManager as? GridLayoutManager)?.spanCount = list.size
        holder.recycler.adapter = TopAdapter(list)
    }

    override fun getDefaultLayout(): Int = R.layout.main_content_page_item_top

    /**
     * Inner so its click handler can reach the model's clickItem.
     */
    inner class TopAdapter(val list: List<MainPageHtmlItemBean>) :
        RecyclerView.Adapter<ItemTopViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopViewHolder = ItemTopViewHolder.newInstance(parent)

        override fun onBindViewHolder(holder: ItemTopViewHolder, position: Int) {
            val item = list[position]
            holder.tvName.text = item.title
            ImageLoader.load(holder.imgIcon, item.icon)
            holder.itemView.setOnSingleClickListener {
                // Looks up the item by the holder's position at tap time, not by the position
                // captured at bind.
                clickItem(list[holder.layoutPosition])
            }
        }

        override fun getItemCount(): Int = list.size

    }

    class ItemTopViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        companion object {
            /**
             * Inflates without attaching, since the RecyclerView adds the view itself.
             */
            fun newInstance(parent: ViewGroup) = ItemTopViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.main_content_page_item_top_item, parent, false)
            )
        }

        val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)

    }

    class MainPageBTopViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var recycler: RecyclerView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            recycler = itemView.findViewById(R.id.recycler)
        }
    }
}

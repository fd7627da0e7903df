/*
 * Shows a list of MainPageHtmlItemBean entries as a nested RecyclerView inside one Epoxy row.
 * MainPageBViewHolder finds the recycler in the row layout. bind then gives that recycler a fresh
 * JQAdapter over the model's list. Each ItemJQViewHolder shows one entry's title and reports taps
 * through the model's clickItem callback. Both list and clickItem are lateinit, so they must be
 * set before bind runs.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.data.remote.mode.MainPageHtmlItemBean
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.shape.ShapeTextView

abstract class MainPageBJQModel : EpoxyModelWithHolder<MainPageBJQModel.MainPageBViewHolder>() {
    /**
     * Handed whole to the adapter; an empty list simply leaves the nested recycler with no rows.
     */
    @EpoxyAttribute
    lateinit var list: List<MainPageHtmlItemBean>

    @EpoxyAttribute
    lateinit var clickItem: ((MainPageHtmlItemBean) -> Unit)

    override fun getDefaultLayout() = R.layout.main_content_page_item_jq

    override fun bind(holder: MainPageBViewHolder) {
        // A new adapter is made on every bind, so the nested rows are rebuilt from the list this
        // model currently holds.
        holder.recycler.adapter = JQAdapter(list)
    }

    /**
     * Declared inner so the row click handlers can reach the enclosing model's clickItem.
     */
    inner class JQAdapter(val list: List<MainPageHtmlItemBean>) :
        RecyclerView.Adapter<ItemJQViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemJQViewHolder {
            return ItemJQViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: ItemJQViewHolder, position: Int) {
            val bean = list[position]
            holder.tvText.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // Reads layoutPosition when the tap happens, not the position captured at bind, so
                // the bean matches where the row sits now.
                clickItem.invoke(list[holder.layoutPosition])
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    class ItemJQViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvText: ShapeTextView = itemView.findViewById(R.id.tv_text)

        companion object {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            fun newInstance(parent: ViewGroup): ItemJQViewHolder {
                return ItemJQViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_content_page_item_jq_item, parent, false)
                )
            }
        }
    }

    class MainPageBViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var recycler: RecyclerView

        /**
         * Runs once for each created row view and caches the recycler that bind fills.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            recycler = itemView.findViewById(R.id.recycler)

        }
    }
}

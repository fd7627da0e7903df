/*
 * Builds one Epoxy row that holds a nested RecyclerView of BasicsVideoBean entries.
 * MainPageBListViewHolder caches the recycler from the row layout. bind then attaches a new
 * VideoAdapter over list. Each VideoViewHolder loads its entry's icon through ImageLoader and
 * shows the entry's title. Taps go back through clickItemListener, so both lateinit attributes
 * must be assigned before the model is bound.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.data.remote.mode.BasicsVideoBean
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * 类说明：教程列表
 */
abstract class MainPageBListModel : EpoxyModelWithHolder<MainPageBListModel.MainPageBListViewHolder>() {
    @EpoxyAttribute
    lateinit var list: List<BasicsVideoBean>

    @EpoxyAttribute
    lateinit var clickItemListener: ((BasicsVideoBean) -> Unit)

    override fun getDefaultLayout() =
        R.layout.main_content_page_item_list

    override fun bind(holder: MainPageBListViewHolder) {
        // Replacing the adapter on each bind drops the earlier rows along with their click
        // handlers.
        holder.recycler.adapter = VideoAdapter(list)
    }

    /**
     * Inner class, so bound rows can call the model's clickItemListener.
     */
    inner class VideoAdapter(val list: List<BasicsVideoBean>) :
        RecyclerView.Adapter<VideoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
            return VideoViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
            val bean = list[position]
            // Runs on every bind, so a recycled row view is given this entry's icon.
            ImageLoader.load(holder.img, bean.icon)
            holder.tvName.text = bean.title
            holder.itemView.setOnSingleClickListener {
                // The row's current layoutPosition picks the bean, rather than the position this
                // row had when it was bound.
                clickItemListener.invoke(list[holder.layoutPosition])
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    class MainPageBListViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var recycler: RecyclerView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            recycler = itemView.findViewById(R.id.recycler)
        }
    }

    class VideoViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Both views are looked up once per row view, and onBindViewHolder reuses them.
         */
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val img: ImageView = itemView.findViewById(R.id.img)

        companion object {
            // Inflated with attachToRoot false, leaving RecyclerView to attach the row.
            fun newInstance(parent: ViewGroup): VideoViewHolder {
                return VideoViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_content_page_item_list_video, parent, false)
                )
            }
        }
    }
}

/*
 * Shows a list of news items that the view model fetches as soon as it is created. The activity
 * observes the view model's data, hands each state to bindView along with the load view and
 * recycler, and builds a NewsAdapter from the list that bindView's callback receives. Tapping a
 * row opens the item's url in WebActivityStarter with its title. The load view's listener can call
 * loadData again.
 */
package ai.fruit.driving.activities.lx.jkzx

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.NewsBean
import ai.fruit.driving.databinding.LxJkzxActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class JKZXActivity : CommonActivity<JKZXViewModel, LxJkzxActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, JKZXActivity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> LxJkzxActivityBinding {
        return LxJkzxActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // The view model already loads once from its init block, so this listener only triggers
        // further loads.
        mBinding.viewLoad.setListener {
            mViewModel.loadData()
        }


        // Every state (LOADING, SUCCESS, ERROR) passes through bindView. Each time its callback
        // gets a list, a new NewsAdapter replaces the previous one instead of updating it.
        mViewModel.data.observe(this) {
            it.bindView(mBinding.viewLoad, mBinding.recycler) { list ->
                mBinding.recycler.adapter = NewsAdapter(list)
            }
        }
    }

    /**
     * This is an inner class so that item clicks can use the enclosing activity as the Context for
     * starting the web screen.
     */
    inner class NewsAdapter(val list: List<NewsBean>) : RecyclerView.Adapter<NewsViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
            return NewsViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
            val bean = list[position]
            holder.tvTitle.text = bean.title
            holder.tvContent.text = bean.intro
            ImageLoader.loadCenterCropWithCorners(holder.img, 4, bean.icon, R.drawable.rectangle_gray)

            // The listener is set again on every bind, so a recycled holder always opens the bean
            // at its current position.
            holder.itemView.setOnSingleClickListener {
                WebActivityStarter.startActivity(this@JKZXActivity, bean.url, bean.title)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * The private constructor forces creation through newInstance. That method inflates the item
     * layout with attachToRoot false, leaving it to RecyclerView to attach the view.
     */
    class NewsViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvContent: TextView = itemView.findViewById(R.id.tv_content)

        companion object {
            fun newInstance(parent: ViewGroup): NewsViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.lx_jkzx_item, parent, false)
                return NewsViewHolder(view)
            }
        }
    }
}

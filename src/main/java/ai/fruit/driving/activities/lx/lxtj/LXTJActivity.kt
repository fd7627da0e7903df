/*
 * Shows practice statistics for one subject and edition. The ids come from the starter and go to
 * the view model, which loads the data. Each LiveData emission fills three summary fields and a
 * list of rows. Each row shows a name, its right and wrong counts, and a green/red bar split in
 * proportion to those counts.
 */
package ai.fruit.driving.activities.lx.lxtj

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.LXTJZJBean
import ai.fruit.driving.databinding.LxTjActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class LXTJActivity : CommonActivity<LXTJViewModel, LxTjActivityBinding>() {
    /**
     * Built lazily, so it is first created inside onCreate, after the activity exists.
     */
    private val mStarter by lazy { LXTJActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxTjActivityBinding {
        return LxTjActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // This runs on every onCreate, including recreation. The view model skips the reload when
        // the ids match and data is already present.
        mViewModel.init(mStarter.subjectId, mStarter.editionId)
        mViewModel.data.observe(this) {
            mBinding.tvYzt.text = "${it.yzt}"
            mBinding.tvWzt.text = "${it.wzt}"
            mBinding.tvZql.text = "${it.zql}%"

            // Every emission installs a fresh adapter, so the whole list is rebound rather than
            // diffed.
            mBinding.recycler.adapter = LXTJAdapter(it.zj)
        }
    }

    inner class LXTJAdapter(val list: List<LXTJZJBean>) :
        RecyclerView.Adapter<LXTJViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LXTJViewHolder {
            return LXTJViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: LXTJViewHolder, position: Int) {
            val bean = list[position]
            holder.tvName.text = bean.name
            holder.tvZq.text = "正确：" + bean.zq
            holder.tvCw.text = "错误：" + bean.cw

            // Green and red bars share a total weight of 2, split by the right/wrong ratio
            val w = bean.zq.toFloat() / (bean.zq + bean.cw) * 2
            // Layout params are reassigned, not only mutated, so the view picks up the new weight.
            // For example, zq=3 and cw=1 give w=1.5, which means green 1.5 and red 0.5.
            var params = holder.shapeGreen.layoutParams as LinearLayout.LayoutParams
            params.weight = w
            holder.shapeGreen.layoutParams = params

            params = holder.shapeRed.layoutParams as LinearLayout.LayoutParams
            params.weight = 2 - w
            holder.shapeRed.layoutParams = params
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Private constructor: holders are made only through newInstance, which inflates the row
     * layout.
     */
    class LXTJViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName = itemView.findViewById<TextView>(R.id.tv_name)
        val shapeGreen = itemView.findViewById<View>(R.id.shape_green)
        val shapeRed = itemView.findViewById<View>(R.id.shape_red)
        val tvZq = itemView.findViewById<TextView>(R.id.tv_zq)
        val tvCw = itemView.findViewById<TextView>(R.id.tv_cw)

        companion object {
            fun newInstance(parent: ViewGroup): LXTJViewHolder {
                // attachToRoot is false because RecyclerView attaches item views itself.
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.lx_tj_item, parent, false
                )
                return LXTJViewHolder(view)
            }
        }
    }
}

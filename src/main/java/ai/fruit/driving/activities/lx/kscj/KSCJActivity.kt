/*
 * Shows a practice exam result from the values held by KSCJActivityStarter: the score, per-chapter
 * error rates, wrong-question ids and subject id. onCreate reads the score to fill the number text
 * and the circle view, to pick a grade label and title by score band, and to decide whether the
 * retry button shows. The KSCJBean list goes to KSCJAdapter, which fills one KSCJViewHolder row
 * per chapter. The retry button wraps ctIds in a CTHG LxTypeBean and opens LXActivityStarter for
 * the same subject.
 */
package ai.fruit.driving.activities.lx.kscj

import ai.fruit.driving.R
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.databinding.LxKscjActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.majiajie.abase.core.setStatusBarColor

class KSCJActivity : SimpleActivity<LxKscjActivityBinding>() {

    /**
     * Built on first access, which is in onCreate; every score and list read below goes through
     * this one instance.
     */
    private val mStarter by lazy { KSCJActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxKscjActivityBinding =
        LxKscjActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)

        // Packed ARGB value, converted from Long to the Int the call takes.
        setStatusBarColor(0xFF26244D.toInt())
        mBinding.tvValue.text = mStarter.value.toString()

        // Hidden only at 100 or above, so a score of 95 still offers the retry button.
        mBinding.btnCwhg.isVisible = mStarter.value < 100

        // Branches are tried in order: exactly 100 takes the first, 90 to 99 or anything above 100
        // takes the second, and 89 or lower takes the third.
        when {
            mStarter.value == 100 -> {
                mBinding.tvHg.text = "满分"
                mBinding.tvCh.text = "获得称号：秋名山老司机"
            }

            mStarter.value >= 90 -> {
                mBinding.tvHg.text = "合格"
                mBinding.tvCh.text = "获得称号：木仓车神"
            }

            else -> {
                mBinding.tvHg.text = "不合格"
                mBinding.tvCh.text = "获得称号：马路杀手"
            }
        }
        // Rows come straight from mStarter.cwl in its given order.
        mBinding.recycler.adapter = KSCJAdapter(mStarter.cwl)
        mBinding.viewCircle.setValue(mStarter.value)

        mBinding.btnCwhg.setOnSingleClickListener {
            val bean = LxTypeBean(LxType.CTHG, ids = mStarter.ctIds)
            LXActivityStarter.startActivity(this@KSCJActivity, mStarter.subjectId, null, bean)
        }
    }

    /**
     * The private constructor means rows are made only through newInstance, which inflates the row
     * layout.
     */
    class KSCJViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvCwl: TextView = itemView.findViewById(R.id.tv_cwl)

        companion object {
            fun newInstance(parent: ViewGroup): KSCJViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lx_kscj_item, parent, false)
                return KSCJViewHolder(view)
            }
        }
    }

    inner class KSCJAdapter(private val list: List<KSCJBean>) :
        RecyclerView.Adapter<KSCJViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KSCJViewHolder {
            return KSCJViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: KSCJViewHolder, position: Int) {
            val bean = list[position]
            holder.tvName.text = bean.chapterName
            // cwl is an Int shown as a whole percent, so 25 ends the label with "25%".
            holder.tvCwl.text = "错误率" + bean.cwl + "%"
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

}

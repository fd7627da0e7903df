/*
 * Shows the user's favourited questions for one subject: the totals, a list of chapters and
 * buttons that open practice over those questions. Data is reloaded in onResume with the subject
 * id from SCTMFragmentStarter. The view model's loadStatus drives the loading and error view, and
 * its data drives refreshUI. Every practice entry point ends in LXActivityStarter, either in SX
 * mode or in WDSC mode with an explicit list of question ids.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.MyFavoriteBean
import ai.fruit.driving.data.remote.mode.MyFavoritesNewBean
import ai.fruit.driving.databinding.LxCtbPageScFragmentBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class SCTMFragment : CommonFragment<SCTMViewModel, LxCtbPageScFragmentBinding>() {

    /**
     * Created on first use; every load and every practice launch takes its subjectId.
     */
    private val mStarter: SCTMFragmentStarter by lazy { SCTMFragmentStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LxCtbPageScFragmentBinding {
        return LxCtbPageScFragmentBinding::inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.btnQlx.setOnSingleClickListener {
            // Starts SX practice for the subject with no id list, unlike gotoLX.
            LXActivityStarter.startActivity(this, mStarter.subjectId, null, LxTypeBean(LxType.SX))
        }
        // The retry in the load view repeats the same request that onResume makes.
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.subjectId)
        }
        mViewModel.loadStatus.observe(viewLifecycleOwner){
            // A null error gives an empty message.
            it.status.bindView(mBinding.viewLoad,mBinding.layoutContent, errorMessage = it.error?.message ?: "", showMessage = {
                showToast(it)
            })
        }
        mViewModel.data.observe(viewLifecycleOwner) {
            refreshUI(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the counts refresh after practice; the first load
        // also happens here, since onActivityCreated only registers listeners and observers.
        mViewModel.loadData(mStarter.subjectId)
    }

    /**
     * Runs on every data emission. It builds a new adapter and binds the click listeners again, so
     * they hold the latest data and not an older one.
     */
    private fun refreshUI(data: MyFavoritesNewBean) {
        mBinding.tvLjsc.text = data.sumFavorites.toString()
        // The cumulative label and the total label both show sumFavorites.
        mBinding.tvQbsc.text = data.sumFavorites.toString()
        mBinding.tvJrsc.text = data.todayFavorites.toString()
        if (data.myFavorites.isEmpty()) {
            mBinding.layoutNoData.visibility = View.VISIBLE
            mBinding.recycler.visibility = View.GONE
        } else {
            mBinding.layoutNoData.visibility = View.GONE
            mBinding.recycler.visibility = View.VISIBLE
            mBinding.recycler.adapter = SCTMAdapter(data.myFavorites)
        }
        mBinding.btnQbsc.setOnSingleClickListener {
            // Joins every chapter's questionIds in list order and keeps duplicates; chapters
            // holding [a, b] and [c] give [a, b, c].
            val ids = mutableListOf<String>()
            data.myFavorites.forEach {
                ids.addAll(it.questionIds)
            }
            if (ids.isEmpty()) {
                showToast("没有收藏题目！")
            } else {
                gotoLX(ids)
            }
        }
        // The header image does the same as btnQbsc: practice over all favourited ids.
        mBinding.imgTopBg.setOnSingleClickListener {
            val ids = mutableListOf<String>()
            data.myFavorites.forEach {
                ids.addAll(it.questionIds)
            }
            if (ids.isEmpty()) {
                showToast("没有收藏题目！")
            } else {
                gotoLX(ids)
            }
        }
        mBinding.btnJrsc.setOnSingleClickListener {
            val ids = data.todayFavQuestionIds
            // A null todayFavQuestionIds is treated the same as an empty list.
            if (ids.isNullOrEmpty()) {
                showToast("今日没有收藏题目！")
            } else {
                gotoLX(ids)
            }
        }
    }

    fun gotoLX(ids: List<String>) {
        // WDSC practice limited to the given ids, with the same subject id as the other launches.
        LXActivityStarter.startActivity(this, mStarter.subjectId, null, LxTypeBean(LxType.WDSC, ids = ids))
    }

    inner class SCTMAdapter(val list: List<MyFavoriteBean>) : RecyclerView.Adapter<CTBItemBViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CTBItemBViewHolder {
            return CTBItemBViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: CTBItemBViewHolder, position: Int) {
            val item = list[position]
            holder.tvNumber.text = item.count.toString()
            holder.tvName.text = item.chapterName
            holder.itemView.setOnSingleClickListener {
                // The item is looked up when the click happens, through holder.layoutPosition, and
                // not from the position captured at bind time.
                gotoLX(list[holder.layoutPosition].questionIds)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }
}

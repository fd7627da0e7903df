/*
 * Fills one sign card with its picture, title and description. Its button names the number of
 * related questions and opens the practice screen limited to those question ids. The sign is then
 * recorded as looked at in the data repository.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.databinding.LxTblxInfoCardBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class TBInfoCardFragment : CommonFragment<TBInfoViewModel, LxTblxInfoCardBinding>() {
    private val mStarter by lazy { TBInfoCardFragmentStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LxTblxInfoCardBinding {
        return LxTblxInfoCardBinding::inflate
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val data = mViewModel.getPageData(mStarter.index)
        mBinding.img.setImageURI(data.picUrl)
        mBinding.tvName.text = data.title
        mBinding.tvContent.text = data.desc
        mBinding.btnSt.text = "相关试题${data.questionIds.size}题"
        // INVISIBLE rather than GONE keeps the button's space in the layout when there are no
        // questions.
        mBinding.btnSt.visibility = if (data.questionIds.isNotEmpty()) View.VISIBLE else View.INVISIBLE
        mBinding.btnSt.setOnSingleClickListener {
            if (data.questionIds.isNotEmpty()) {
                LXActivityStarter.startActivity(this, mViewModel.subjectid, null, LxTypeBean(LxType.TB, ids = data.questionIds))
            } else {
                showToast("没有相关试题！")
            }
        }

        // The safe call skips the record when dataRepository is null. It runs every time
        // onActivityCreated runs, so returning to a card records it again.
        dataRepository?.setTBLooked(data.signId)
    }
}

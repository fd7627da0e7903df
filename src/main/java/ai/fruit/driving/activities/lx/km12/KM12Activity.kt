/*
 * Screen that shows up to three exams from the view model's KM12InfoBean, opens the question set
 * for a chosen exam, and starts a purchase. Changes to the data LiveData drive refreshUI. Each of
 * the three item buttons passes the exam id at index 0, 1 or 2 to loadQuestion; the result arrives
 * on loadQuestionIds and opens the practice screen with the returned ids. The buy button sends a
 * logged-out user to login and otherwise hands examRuleId to PayHelper, whose status callback
 * refreshes user info and reloads the data.
 */
package ai.fruit.driving.activities.lx.km12

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.remote.mode.KM12InfoBean
import ai.fruit.driving.databinding.LxKm12ActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.helper.PayHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.view.isVisible

class KM12Activity : CommonActivity<KM12ViewModel, LxKm12ActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, KM12Activity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> LxKm12ActivityBinding = LxKm12ActivityBinding::inflate

    /**
     * Created on first access, so the helper is built only if the user reaches payment.
     */
    private val mPayHelper: PayHelper by lazy { PayHelper.newInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        mViewModel.data.observe(this) {
            // loadData sets data to null at the start of every reload, so the content is hidden
            // during a reload instead of showing old exam titles.
            mBinding.layoutContent.isVisible = it != null
            it?.let { refreshUI(it) }
        }
        // getOrNull keeps a list with fewer than three exams from throwing. A missing entry or
        // unloaded data gives a null examId, which loadQuestion ignores.
        mBinding.btnItemA.setOnSingleClickListener { mViewModel.loadQuestion(mViewModel.data.value?.examInfos?.getOrNull(0)?.examId) }
        mBinding.btnItemB.setOnSingleClickListener { mViewModel.loadQuestion(mViewModel.data.value?.examInfos?.getOrNull(1)?.examId) }
        mBinding.btnItemC.setOnSingleClickListener { mViewModel.loadQuestion(mViewModel.data.value?.examInfos?.getOrNull(2)?.examId) }
        mBinding.btnBuy.setOnSingleClickListener {
            if (mViewModel.user.value == null) {
                LoginActivityStarter.startActivity(this, false, false)
            } else {
                // Before any data has loaded, the click does nothing.
                val examRuleId = mViewModel.data.value?.examRuleId ?: return@setOnSingleClickListener
                mPayHelper.doPay(this, examRuleId, exam = true)
            }
        }
        mPayHelper.payStatus.observe(this) {
            // The callback refreshes the user and reloads the data, so stuExamStatus is fetched
            // again after paying.
            it.status.bindActivity(this, "订单生成中...", it.error, {
                dataRepository.refreshUserInfo()
                hideLoading()
                mViewModel.loadData()
            })
        }

        mViewModel.loadQuestionIds.observe(this) {
            it?.status?.bindActivity(this, "加载题目", it.error, {
                val data = it.data
                // Both a null list and an empty list count as having no questions.
                if (data?.isNotEmpty() != true) {
                    showToast("暂无题目")
                } else {
                    LXActivityStarter.startActivity(this, "4", null, LxTypeBean(type = LxType.IDS, ids = it.data))
                }
                // Cleared once handled, so a recreated screen is not handed the same result again.
                mViewModel.loadQuestionIds.value = null
            })
        }
    }

    private fun refreshUI(info: KM12InfoBean) {
        // Exactly one of the two layouts is visible: stuExamStatus true shows layoutVip, and false
        // shows layoutNoVip.
        mBinding.layoutNoVip.isVisible = !info.stuExamStatus
        mBinding.layoutVip.isVisible = info.stuExamStatus
        val examInfoA = info.examInfos.getOrNull(0)
        val examInfoB = info.examInfos.getOrNull(1)
        val examInfoC = info.examInfos.getOrNull(2)
        // Missing entries set the text to null, which clears any title left from an earlier load.
        mBinding.tvNoVipA.text = examInfoA?.title
        mBinding.tvNoVipB.text = examInfoB?.title
        mBinding.tvNoVipC.text = examInfoC?.title

        mBinding.tvItemAContent.text = examInfoA?.title
        mBinding.tvItemBContent.text = examInfoB?.title
        mBinding.tvItemCContent.text = examInfoC?.title
    }

}

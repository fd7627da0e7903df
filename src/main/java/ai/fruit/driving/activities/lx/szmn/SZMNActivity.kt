/*
 * Shows up to four exam entries from SZMNViewModel and lets a VIP user open one as a question-id
 * practice session, while a non-VIP user gets a dialog that leads to payment. Clicks on entries
 * ask the view model for question ids, and the result comes back through loadQuestionIds, which
 * launches LXActivityStarter. Payment uses the vipId held in payData, and reloads pay info instead
 * when none is held yet. A finished pay status asks the repository to refresh user info, and the
 * user observer reads that LiveData to toggle the buy button.
 */
package ai.fruit.driving.activities.lx.szmn

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.remote.mode.ExamInfoBean
import ai.fruit.driving.databinding.LxKdsjDialogBinding
import ai.fruit.driving.databinding.LxSzmnActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.PayHelper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SZMNActivity : CommonActivity<SZMNViewModel,LxSzmnActivityBinding>() {


    /**
     * Lazy, but first touched by the payStatus observe in onCreate, so it exists before any pay
     * click can reach doPay.
     */
    private val mPayHelper: PayHelper by lazy { PayHelper.newInstance(this) }


    override fun viewBindingInflater(): (LayoutInflater) -> LxSzmnActivityBinding {
        return LxSzmnActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        showToolbarWithBackBtn(mBinding.topBar.toolbar)


        mBinding.btnBuyVip.setOnSingleClickListener {
            doPay()
        }


        mViewModel.items.observe(this) {

            refreshUI(it)

        }


        mViewModel.loadQuestionIds.observe(this) {
            // The ?. chain skips the null this observer itself posts after handling a result, so
            // clearing it does not re-enter this block.
            it?.status?.bindActivity(this, "加载题目", it.error, {
                if (it.data.isNullOrEmpty()) {
                    showToast("暂无题目")
                } else {

                    LXActivityStarter.startActivity(
                        this,
                        "4",
                        null,
                        LxTypeBean(
                            type = LxType.IDS,
                            ids = it.data
                        ),
                    )
                }
                // Cleared once handled, so a recreated screen is not handed the same result again.
                mViewModel.loadQuestionIds.value = null
            })

        }


        mViewModel.payData.observe(this) {
            mBinding.tvMoney.text = "¥${it?.price ?: "??"}"
        }

        mViewModel.user.observe(this) {
            // A null user counts as not VIP, so the buy button stays visible until user data
            // arrives.
            val isVip = it?.isVip("4") == true
            mBinding.btnBuyVip.visibility = if (isVip) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }


        mPayHelper.payStatus.observe(this) {
            // The callback refreshes user info, and user is the repository's userLiveData, so an
            // update there re-runs the visibility check above.
            it.status.bindActivity(this, "订单生成中...", it.error, {

                dataRepository.refreshUserInfo()

                hideLoading()
            })
        }
    }


    private fun refreshUI(datas: List<ExamInfoBean>) {


        // Entries map to buttons by index: with two entries only btnA and btnB get text and a
        // listener, btnC and btnD keep their layout state, and entries past the fourth are
        // ignored.
        listOf(mBinding.btnA, mBinding.btnB, mBinding.btnC, mBinding.btnD).forEachIndexed { index, view ->
            val model = datas.getOrNull(index)
            if (model != null) {
                view.text = model.title
                view.setOnSingleClickListener {
                    // VIP status is read at click time rather than when the buttons were bound, so
                    // a purchase made meanwhile takes effect without rebinding.
                    val user = mViewModel.user.value
                    user?.let {
                        if (user.isVip("4")) {
                            mViewModel.loadQuestion(model.examId)
                        } else {
                            showHintDialog()
                        }
                    } ?: showHintDialog()
                }
            }
        }

        // Shown after any items emission, even an empty list.
        mBinding.layoutContent.visibility = View.VISIBLE
    }

    /**
     * A new dialog is built on every call; its buy button dismisses first and then takes the same
     * doPay path as btnBuyVip.
     */
    private fun showHintDialog() {
        val context = this
        val binding = LxKdsjDialogBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .create()

        binding.btnClose.setOnSingleClickListener { dialog.dismiss() }
        binding.btnBuy.setOnSingleClickListener {
            dialog.dismiss()
            doPay()
        }

        dialog.show()
    }

    private fun doPay() {
        val vipId = mViewModel.payData.value?.vipId
        // With no plan loaded yet, or an empty plan list, this only starts a reload and does not
        // pay; the user has to tap again after the price appears.
        if (vipId == null) {

            mViewModel.loadPayInfo()

        } else {
            mPayHelper.doPay(this, vipId)
        }
    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SZMNActivity::class.java))
        }

    }


}

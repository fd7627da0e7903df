/*
 * Shows up to seven skill buttons from the view model's item list. Members can open a practice
 * session for a skill, and anyone else is asked to buy membership. Each button tap checks the
 * current user's membership for "4". Members trigger loadQuestion, and the loadQuestionIds
 * observer then starts LXActivityStarter with the returned ids. Non-members get a dialog that
 * leads to doPay. Payment needs the pay data the view model loaded; if that is missing, a tap only
 * refetches it. A successful payment asks the repository to refresh user info.
 */
package ai.fruit.driving.activities.lx.kdsj

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.remote.mode.KQCCItemBean
import ai.fruit.driving.databinding.LxKdsjActivityBinding
import ai.fruit.driving.databinding.LxKdsjDialogBinding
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

class KDSJActivity : CommonActivity<KDSJViewModel, LxKdsjActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            val starter = Intent(context, KDSJActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> LxKdsjActivityBinding =
        LxKdsjActivityBinding::inflate

    /**
     * Created on first access, which happens in onCreate when its payStatus is observed.
     */
    private val mPayHelper by lazy {
        PayHelper.newInstance(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.btnBuyVip.setOnSingleClickListener {
            doPay()
        }
        // Items arrive from the load started in the view model's init, and refreshUI rebinds the
        // buttons each time a list is posted.
        mViewModel.items.observe(this) { refreshUI(it) }
        mViewModel.loadQuestionIds.observe(this) { bean ->
            (bean?.status ?: return@observe).bindActivity(this, "加载题目", bean.error, {
                if (bean.data.isNullOrEmpty()) {
                    showToast("暂无题目")
                } else {
                    // The returned ids go to the practice screen as an IDS-type LxTypeBean.
                    LXActivityStarter.startActivity(
                        this,
                        "4",
                        null,
                        LxTypeBean(LxType.IDS, ids = bean.data)
                    )
                }
                // Cleared once handled, so a recreated screen is not handed the same result again.
                mViewModel.loadQuestionIds.value = null
            })
        }
        mViewModel.payData.observe(this) {
            mBinding.tvMoney.text = "¥" + (it?.price ?: "??")
        }
        mViewModel.user.observe(this) {
            // A null user counts as a non-member, so the buy button stays visible until user data
            // arrives.
            val isVip = it?.isVip("4") == true
            mBinding.btnBuyVip.visibility = if (isVip) View.GONE else View.VISIBLE
        }
        mPayHelper.payStatus.observe(this) {
            // Only the success path refreshes user info and hides the loading indicator.
            it.status.bindActivity(this, "订单生成中...", it.error, onSuccess = {
                dataRepository.refreshUserInfo()
                hideLoading()
            })
        }
    }

    /**
     * Pairs items with buttons by position. With 5 items, btnF and btnG keep their layout text and
     * get no listener, and any items past the seventh are ignored.
     */
    private fun refreshUI(items: List<KQCCItemBean>) {
        val btns = listOf(
            mBinding.btnA,
            mBinding.btnB,
            mBinding.btnC,
            mBinding.btnD,
            mBinding.btnE,
            mBinding.btnF,
            mBinding.btnG
        )
        btns.forEachIndexed { index, btn ->
            val data = items.getOrNull(index) ?: return@forEachIndexed
            btn.text = data.skill
            btn.setOnSingleClickListener {
                // Membership is read at tap time rather than when the list was bound, so a
                // purchase made after binding applies without rebinding.
                val isVip = mViewModel.user.value?.isVip("4") == true
                if (isVip) {
                    mViewModel.loadQuestion(data.skillId)
                } else {
                    showHintDialog()
                }
            }
        }
        // The content stays hidden until the first item list has been bound.
        mBinding.layoutContent.visibility = View.VISIBLE
    }

    fun showHintDialog() {
        // A new dialog and binding are built on each call, so listeners never carry over from an
        // earlier dialog.
        val binding = LxKdsjDialogBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = MaterialAlertDialogBuilder(this)
            .setView(binding.root)
            .create()
        binding.btnClose.setOnSingleClickListener {
            dialog.dismiss()
        }
        binding.btnBuy.setOnSingleClickListener {
            dialog.dismiss()
            doPay()
        }
        dialog.show()
    }

    /**
     * Shared by the buy button and the dialog's buy action.
     */
    private fun doPay() {
        val vipId = mViewModel.payData.value?.vipId
        if (vipId == null) {
            // pay info not loaded yet, fetch it again
            mViewModel.loadPayInfo()
        } else {
            mPayHelper.doPay(this, vipId)
        }
    }
}

/*
 * Shows a subject's skill list, opens practice questions for a tapped skill and offers a VIP
 * purchase. The activity reacts to LiveData from KQCCViewModel and PayHelper. User info shows or
 * hides the buy button, and each loaded item list builds a new KQCCAdapter. A tapped row calls
 * loadQuestion, and the loadQuestionIds result opens the practice screen. Payment status drives
 * the loading overlay, and a success refreshes user info and opens a success screen with the
 * loaded title and price. Both one-shot results are set back to null once handled.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.remote.mode.KQCCItemBean
import ai.fruit.driving.databinding.VipKqccActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.PayHelper
import ai.fruit.driving.utils.ImageLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class KQCCActivity : CommonActivity<KQCCViewModel, VipKqccActivityBinding>() {
    private val mStarter by lazy { KQCCActivityStarter(this) }
    private val mPayHelper by lazy { PayHelper.newInstance(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> VipKqccActivityBinding {
        return VipKqccActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // userInfo is read at click time, so a logged-out user is sent to login and never sees the
        // purchase dialog.
        mBinding.btnBuyVip.setOnSingleClickListener {
            if (mViewModel.userInfo.value == null) {
                LoginActivityStarter.startActivity(this, false, false)
            } else {
                KQCCBottomDialog().show(supportFragmentManager, "KQCCBottomDialog")
            }
        }
        mViewModel.userInfo.observe(this) {
            // The button hides only when isVip returns true; a null user yields null, so the
            // button stays visible.
            mBinding.btnBuyVip.isVisible = it?.isVip(mStarter.subjectId) != true
        }
        mViewModel.items.observe(this) { list ->
            mBinding.recycler.adapter = KQCCAdapter(list)
        }
        mPayHelper.payStatus.observe(this) { status ->
            when (status?.status) {
                // A null status, which is set after a handled success, only hides the loading
                // overlay.
                null -> hideLoading()
                SimpleLoadDataStatus.LOADING -> showLoading("订单生成中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    // Cleared once handled, so a recreated screen does not handle the same payment
                    // again.
                    mPayHelper.payViewModel.payStatus.value = null
                    dataRepository.refreshUserInfo()
                    hideLoading()

                    // If the screen's data has not loaded, the success screen is skipped, but user
                    // info has already been refreshed.
                    val info = mViewModel.data.value?.data
                    info ?: return@observe
                    PaySuccessActivityStarter.startActivity(this, info.title, info.price)
                }
                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    showToast(status.error?.message)
                }
                else -> {}
            }
        }
        mViewModel.loadQuestionIds.observe(this) {
            it?.status?.bindActivity(this, "加载题目", it.error, {
                // A null or empty id list shows a toast instead of opening practice with no
                // questions.
                if (it.data.isNullOrEmpty()) {
                    showToast("暂无题目")
                } else {
                    LXActivityStarter.startActivity(this, mStarter.subjectId, null, LxTypeBean(
                        type = LxType.IDS,
                        ids = it.data
                    ))
                }
                // Cleared once handled, so a recreated screen is not handed the same result again.
                mViewModel.loadQuestionIds.value = null
            })
        }
        // Items are requested for the subject passed to this screen, and they arrive through the
        // items observer above.
        mViewModel.loadItems(mStarter.subjectId)
    }


    /**
     * A new adapter is built for every emitted list. It is inner so row clicks can reach
     * mViewModel, mStarter and showToast.
     */
    inner class KQCCAdapter(val list: List<KQCCItemBean>) :
        RecyclerView.Adapter<KQCCViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KQCCViewHolder {
            return KQCCViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: KQCCViewHolder, position: Int) {
            val bean = list[position]
            ImageLoader.load(holder.imgIcon, bean.icon, R.drawable.rectangle_gray)
            holder.tvName.text = bean.skill

            holder.itemView.setOnSingleClickListener {
                // The position is read when the row is clicked, not when it is bound, so the id
                // matches the row's current place in the list.
                val skillId = list[holder.layoutPosition].skillId
                // Skill "1" is open to everyone; the others need VIP for this subject
                if (skillId != "1") {
                    // A logged-out user and a logged-in non-VIP user get the same toast, and no
                    // request is made.
                    val user = mViewModel.userInfo.value
                    if (user == null) {
                        showToast("请先购买VIP")
                        return@setOnSingleClickListener
                    }
                    if (!user.isVip(mStarter.subjectId)) {
                        showToast("请先购买VIP")
                        return@setOnSingleClickListener
                    }
                }
                mViewModel.loadQuestion(skillId)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Rows can only be made through newInstance.
     */
    class KQCCViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgIcon: ImageView = itemView.findViewById(R.id.img_icon)
        val tvName: TextView = itemView.findViewById(R.id.tv_name)

        companion object {
            fun newInstance(parent: ViewGroup): KQCCViewHolder {
                // The view is inflated with attachToRoot false, because RecyclerView adds the row
                // to the parent itself.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.vip_kqcc_item, parent, false)
                return KQCCViewHolder(view)
            }
        }

    }
}

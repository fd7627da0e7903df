/*
 * Shows the main screen as a two-page horizontal RecyclerView: page 0 holds user info at 80% of
 * screen width and page 1 holds the content, which is shown first with swiping disabled. Paging is
 * driven by the view model's userInfoOpen LiveData and by openUserInfo, while scroll callbacks
 * shrink the content page as the user page slides in and reset it once the content page settles.
 * onCreate also offers an app update when a newer version code is stored, resolves the city from
 * location permission, and then shows question-bank loading progress or errors.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.setting.update.UpdateActivity
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.databinding.MainActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.services.LocationServiceHelper
import ai.fruit.driving.utils.PermissionUtils
import ai.fruit.driving.view.AppUpdateDialog

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lxj.xpopup.XPopup
import com.tbruyelle.rxpermissions2.RxPermissions

class MainActivity : CommonActivity<MainViewModel, MainActivityBinding>(), ContentFragmentStarter.ContentFragmentCallback {

    override fun viewBindingInflater(): (LayoutInflater) -> MainActivityBinding = MainActivityBinding::inflate

    /**
     * Created on first use, in onCreate or onNewIntent, and supplies the subject id pushed into
     * userFirstSubject.
     */
    private val mStarter: MainActivityStarter by lazy {
        MainActivityStarter(this)
    }

    private val mRxPermissions: RxPermissions by lazy {
        RxPermissions(this)
    }

    private var showUpdateDialog: Boolean = false

    /**
     * The starter reads the new intent first, so the view model gets the subject id from that
     * intent and not the stale one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mStarter.onNewIntent(intent)
        mViewModel.userFirstSubject.value = mStarter.subjectId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()

        if (AppConfig.instance.lastVersionCode > AppConfig.appVersionCode && !showUpdateDialog) {
            // The popup cannot be dismissed by back or outside touch, so the user must act through
            // the dialog listener.
            AppUpdateDialog(this).also { dialog ->
                val view = XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)

                dialog.addListener {
                    dataRepository.downloadAPK(this)

                    // On a forced update the popup stays up while the update page opens; otherwise
                    // it is dismissed first and the page opens in the dismiss callback.
                    if (AppConfig.instance.needForceUpdate) {
                        // 强制更新直接跳转更新页面
                        UpdateActivity.startActivity(this)
                    } else {
                        view.dismissWith {
                            UpdateActivity.startActivity(this)
                        }
                    }
                }

                view.show()
            }
        }

        // Runs only while no city is known. Question load status is observed only after the
        // permission result arrives, in both the granted and the denied branch.
        if (mViewModel.city.value == null) {
            if (PermissionUtils.checkPermissions(this, PermissionUtils.LOCATION)) {
                bindLocation()
                lvQuestionLoadStatus()
            } else {
                PermissionUtils.requestPermissions(this, PermissionUtils.LOCATION, mRxPermissions, "权限提醒", "需要定位权限来获取当前城市", {
                    if (it) {
                        bindLocation()
                    } else {
                        mViewModel.setDefaultCity()
                    }

                    lvQuestionLoadStatus()
                })
            }
        }

        // Opening enables touch so the user can swipe back; closing leaves touch as is, and the
        // idle scroll callback disables it once the content page is fully shown.
        mViewModel.userInfoOpen.observe(this, Observer {
            if (it) {
                mBinding.recycler.smoothScrollToPosition(0)
                mBinding.recycler.setEnableTouch(true)
            } else {
                mBinding.recycler.smoothScrollToPosition(1)
            }
        })

        mViewModel.userFirstSubject.value = mStarter.subjectId
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info every time the screen becomes visible again.
        dataRepository.refreshUserInfo()
    }

    override fun onBackPressed() {
        val view = mBinding.recycler.layoutManager?.findViewByPosition(0)
        // A left edge of 0 on page 0 means the user page is fully scrolled in. In any other
        // position the task goes to the background rather than the activity finishing.
        if (view != null && view.left == 0) {
            // 当前页面就是“用户信息”页，退出“用户信息”页返回“驾考首页”
            mBinding.recycler.smoothScrollToPosition(1)
        } else {
            moveTaskToBack(true)
        }
    }

    override fun openUserInfo(open: Boolean) {
        if (open) {
            mBinding.recycler.smoothScrollToPosition(0)
            mBinding.recycler.setEnableTouch(true)
        } else {
            mBinding.recycler.smoothScrollToPosition(1)
        }
    }

    private fun initLayout() {
        // The snap helper keeps scrolling on whole pages. The instant scrollToPosition(1) makes
        // the content page the starting page without animation.
        PagerSnapHelper().attachToRecyclerView(mBinding.recycler)
        mBinding.recycler.setEnableTouch(false)
        mBinding.recycler.adapter = MainAdapter()
        mBinding.recycler.scrollToPosition(1)
        mBinding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val leftView = recyclerView.layoutManager?.findViewByPosition(0) ?: return
                val rightView = recyclerView.layoutManager?.findViewByPosition(1) ?: return

                // The content page's left edge equals page 0's width when the user page is fully
                // open. Example: page 0 is 800 px wide and the content page's left edge is at 400
                // px, so the scale is 1 - 0.2 * 0.5 = 0.9. The scale reaches 0.8 when fully open
                // and 1 when closed.
                val percent = 1 - 0.2f * (rightView.left.toFloat() / leftView.width)
                // A pivot at x = 0 shrinks the page toward its left edge, so it stays next to the
                // user page.
                rightView.pivotX = 0f
                rightView.scaleX = percent
                rightView.scaleY = percent
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val rightView = recyclerView.layoutManager?.findViewByPosition(1) ?: return
                // right equal to width means the content page's left edge is at 0, so the content
                // page is fully shown. The scale is reset to exactly 1 in case the last onScrolled
                // left a fractional value.
                if (rightView.right == rightView.width) {
                    rightView.pivotX = 0f
                    rightView.scaleX = 1f
                    rightView.scaleY = 1f

                    mBinding.recycler.setEnableTouch(false)
                    // Writing only when the value is not already false (null counts as not false)
                    // avoids re-notifying the userInfoOpen observer, which would scroll to page 1
                    // again.
                    if (mViewModel.userInfoOpen.value != false) {
                        mViewModel.userInfoOpen.value = false
                    }
                }
            }
        })
    }

    private fun bindLocation() {
        LocationServiceHelper.bind(this)
                .observe(this, Observer {
                    // The city may be null and is passed on as is.
                    mViewModel.setLocationCity(it?.city)
                })
    }

    private fun lvQuestionLoadStatus() {
        mViewModel.loadQuestionState.observe(this, Observer {
            // A null state or status falls through to the empty else branch.
            when (it?.status) {
                SimpleLoadDataStatus.LOADING -> showLoading("题库加载中...")
                SimpleLoadDataStatus.SUCCESS -> {
                    hideLoading()

                    // After a successful load, number info is refreshed for the ids "1" and "4".
                    mViewModel.updateNumberInfo("1")
                    mViewModel.updateNumberInfo("4")
                }
                SimpleLoadDataStatus.ERROR -> {
                    // A non-cancelable dialog forces a reload. This observer stays registered, so
                    // the states produced by the reload reach it as well.
                    MaterialAlertDialogBuilder(this)
                            .setTitle("提示")
                            .setCancelable(false)
                            .setMessage("题库加载失败: ${it?.error?.message
                                    ?: "未知错误"}。请重新加载")
                            .setPositiveButton("重新加载") { _, _ ->
                                dataRepository.loadQuestionList()
                            }
                            .show()
                }
                else -> {
                }
            }
        })
    }

    inner class MainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * There are exactly two pages: user info at 0 and content at 1.
         */
        override fun getItemCount(): Int = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                UserInfoViewHolder.newInstance(parent)
            } else {
                ContentViewHolder.newInstance(parent)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (position == 0) {
                holder.itemView.layoutParams.also {
                    // The width comes from the whole display, not the parent, so the user page
                    // always covers 80% of the screen. Only page 0 is resized.
                    it.width = (Resources.getSystem().displayMetrics.widthPixels * 0.8f).toInt()
                    holder.itemView.layoutParams = it
                }
            }
        }

        /**
         * Using the position as the view type maps position 0 to the user info holder and position
         * 1 to the content holder.
         */
        override fun getItemViewType(position: Int) = position
    }

    class UserInfoViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {

            fun newInstance(parent: ViewGroup): UserInfoViewHolder {
                return UserInfoViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_item_userinfo, parent, false))
            }
        }
    }

    class ContentViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        companion object {

            fun newInstance(parent: ViewGroup): ContentViewHolder {
                return ContentViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.main_item_content, parent, false))
            }
        }
    }

    companion object {

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}

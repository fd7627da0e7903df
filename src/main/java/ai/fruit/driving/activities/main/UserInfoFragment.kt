/*
 * Shows the account tab, using MainViewModel for user state. Each button opens a settings, VIP or
 * login screen. The observer on userInfo switches the layout between logged-out and logged-in
 * views, filling in the avatar, the name and the VIP label. Logging out goes through a
 * confirmation dialog that calls the repository. The view does not change in that callback: the
 * repository's user LiveData emitting null drives the update, and the same emission makes
 * MainViewModel refresh its counts.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.setting.about.AboutActivity
import ai.fruit.driving.activities.setting.bbjs.BBJSActivity
import ai.fruit.driving.activities.setting.update.UpdateActivity
import ai.fruit.driving.activities.setting.wddd.WDDDActivity
import ai.fruit.driving.activities.setting.yjfk.YJFKActivity
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.databinding.MainUserinfoFragmentBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UserInfoFragment : CommonFragment<MainViewModel, MainUserinfoFragmentBinding>() {


    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MainUserinfoFragmentBinding = MainUserinfoFragmentBinding::inflate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.btnLogin.setOnSingleClickListener {
            LoginActivityStarter.startActivity(this, false, true)
        }
        mBinding.btnVip.setOnSingleClickListener {
            VipInfoActivity.startActivity(requireContext())
        }
        mBinding.btnYjfk.setOnSingleClickListener {
            YJFKActivity.startActivity(requireContext())
        }
        mBinding.btnWddd.setOnSingleClickListener {
            // Opening this screen needs a login, so a logged-out user goes to the login screen
            // instead. The !! throws if dataRepository is null.
            if (dataRepository!!.logined()) {
                WDDDActivity.startActivity(requireContext())
            } else {
                LoginActivityStarter.startActivity(this, false, true)
            }
        }
        mBinding.btnGywm.setOnSingleClickListener {
           AboutActivity.startActivity(requireContext())
        }
        mBinding.btnBbjs.setOnSingleClickListener {
            BBJSActivity.startActivity(requireContext())
        }
        mBinding.btnJcgx.setOnSingleClickListener {
            UpdateActivity.startActivity(requireContext())
        }

        mBinding.btnLogout.setOnSingleClickListener {
            showLogoutDialog()
        }
        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // mBinding is never touched after that.
        mViewModel.userInfo.observe(viewLifecycleOwner, Observer {
            // A null user hides the VIP tag, the logout button and the profile block, shows the
            // login button and sets the activation label.
            if (it == null) {
                mBinding.tagVip.visibility = View.GONE
                mBinding.btnLogin.visibility = View.VISIBLE
                mBinding.btnLogout.visibility = View.GONE
                mBinding.layoutUserInfo.visibility = View.GONE
                mBinding.tvVip.text = "立即激活"
            } else {
                mBinding.btnLogin.visibility = View.GONE
                mBinding.btnLogout.visibility = View.VISIBLE
                mBinding.layoutUserInfo.visibility = View.VISIBLE
                // The VIP tag and the tvVip label both follow it.vip: a VIP sees the tag and the
                // benefits label, and anyone else gets the activation label.
                mBinding.tagVip.visibility =
                    if (it.vip) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                mBinding.imgUser.setImageURI(it.url)
                mBinding.tvUser.text = it.userName
                mBinding.tvVip.text = if (it.vip) "查看权益" else "立即激活"
            }
        })
    }


    private fun showLogoutDialog() {
        val builer = MaterialAlertDialogBuilder(requireContext())
        builer.setTitle("提示")
        builer.setMessage("确定要退出登录吗？")
        builer.setNegativeButton("取消", null)
        // The negative button has no listener, so it only dismisses the dialog. If dataRepository
        // is null, nothing happens.
        builer.setPositiveButton("退出登录") { _, _ ->
            dataRepository?.logout()
        }
        builer.show()
    }
}

/*
 * Shows the app logo and version name from AppConfig under a toolbar with a back button, and is
 * opened through the companion's startActivity with no extras. It is the header part of
 * AboutActivity without any buttons.
 */
package ai.fruit.driving.activities.setting.bbjs

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.databinding.SettingBbjsActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

class BBJSActivity : SimpleActivity<SettingBbjsActivityBinding>() {

    companion object {

        /**
         * 打开页面
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BBJSActivity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> SettingBbjsActivityBinding =
        SettingBbjsActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // Both values come from AppConfig each time onCreate runs, so nothing is saved across
        // recreation.
        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvVersion.text = AppConfig.appVersionName
    }
}

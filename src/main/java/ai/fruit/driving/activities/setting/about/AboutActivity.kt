/*
 * Shows the app logo and version name from AppConfig, plus two buttons that each open a fixed web
 * page through WebActivityStarter with a page title. Callers open the screen through the
 * companion's startActivity, and onCreate sets up the toolbar's back button before filling in the
 * views.
 */
package ai.fruit.driving.activities.setting.about

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.databinding.SettingAboutActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

class AboutActivity : SimpleActivity<SettingAboutActivityBinding>() {

    companion object {

        /**
         * 打开页面
         */
        fun startActivity(context: Context) {
            // The intent carries no extras because the screen reads no arguments.
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> SettingAboutActivityBinding =
        SettingAboutActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        mBinding.imgLogo.setImageResource(AppConfig.appLogo)
        mBinding.tvVersion.text = AppConfig.appVersionName

        // Opens the privacy-policy page; the third argument is the title handed to the web screen.
        mBinding.btnYsxy.setOnSingleClickListener {
            WebActivityStarter.startActivity(
                this,
                "https://docs.example/app/policy.html",
                "隐私政策"
            )
        }

        // Same pattern as the button above, for the service-agreement page and its title.
        mBinding.btnFwxy.setOnSingleClickListener {
            WebActivityStarter.startActivity(
                this,
                "https://docs.example/app/service.html",
                "服务协议"
            )
        }
    }
}

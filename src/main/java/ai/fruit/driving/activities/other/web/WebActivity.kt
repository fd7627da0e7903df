/*
 * Shows a web page in a WebView, loading the starter's URL with the current user's id and token
 * added as query parameters. The view model's url LiveData drives the first load. Its user
 * LiveData triggers a reload and a history wipe when the signed-in id differs from the cached
 * userId. Pages call into the app through the object exposed to JavaScript as "android", which
 * opens the VIP screen or a reward video ad. The WebViewClient routes link clicks: app-scheme
 * links are swallowed, http links reload in place with a Referer header, and any other scheme goes
 * to an external activity.
 */
package ai.fruit.driving.activities.other.web

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.ad.ADHelper
import ai.fruit.driving.activities.ad.IRewardVideoAd
import ai.fruit.driving.activities.ad.RewardVideoTask
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.databinding.OtherWebActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.utils.L
import ai.fruit.driving.utils.ThreadUtils

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.HashMap
import java.util.Locale

/**
 * Web页
 */
class WebActivity : CommonActivity<WebViewModel, OtherWebActivityBinding>() {

    private val mStarter by lazy { WebActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> OtherWebActivityBinding =
        OtherWebActivityBinding::inflate

    private lateinit var mRewardVideoAd: IRewardVideoAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        // The placeholder stays until onReceivedTitle replaces it, which happens only when the
        // starter supplied no title.
        title = mStarter.title ?: "加载中..."

        mBinding.webview.bindLifecycle(this)
        mBinding.webview.addJavascriptInterface(AndroidJavaScript(), "android")
        mBinding.webview.webViewClient = CustomWebViewClient()
        mBinding.webview.webChromeClient = CustomWebChromeClient()

        mRewardVideoAd = ADHelper.bindRewardVideoAdFragment(supportFragmentManager)

        // The value is set before observing, so the observer receives it once the activity starts,
        // and that delivery performs the first load.
        mViewModel.url.value = getUrl()
        mViewModel.url.observe(this, { mBinding.webview.loadUrl(it) })


        mViewModel.user.observe(this, {
            // A signed-out (null) user never reloads; only a change of id does, e.g. cached "7"
            // then a login as "9".
            if (it != null && it.id != mViewModel.userId) {
                mViewModel.userId = it.id
                mBinding.webview.loadUrl(getUrl())
                // Clearing history means Back cannot return to pages built with the previous
                // user's parameters.
                mBinding.webview.clearHistory()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun getUrl(): String {
        return if (mStarter.url.contains("?")) {
            mStarter.url + "&id=" + (mViewModel.userId ?: "") + "&token=" + dataRepository.userInfo?.token
        } else {
            mStarter.url + "?id=" + (mViewModel.userId ?: "") + "&token=" + dataRepository.userInfo?.token
        }
    }

    inner class AndroidJavaScript{

        @JavascriptInterface
        fun buyVIP() {
            // JavaScript-interface calls arrive off the UI thread, so starting activities is
            // posted to it.
            ThreadUtils.runOnUiThread {
                VipInfoActivity.startActivity(this@WebActivity)
            }
        }

        @JavascriptInterface
        fun openRewardVideoAd() {
            ThreadUtils.runOnUiThread {
                // Users who are not signed in are sent to login instead of the ad.
                if (mViewModel.user.value == null) {
                    LoginActivityStarter.startActivity(this@WebActivity, false, false)
                    return@runOnUiThread
                }
                mRewardVideoAd.loadRewardVideoAd(RewardVideoTask.WEB)
            }
        }
    }

    private inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            mBinding.progress.start()

            // Network images are held back while the page loads and re-enabled in onPageFinished.
            view?.settings?.blockNetworkImage = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            mBinding.progress.finish()

            view?.settings?.blockNetworkImage = false
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true stops the WebView from handling the URL itself; every branch below
            // does so.
            if (url.isNullOrEmpty()) return true
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            L.i("url:$url")
            if (scheme == AppConfig.APP_SCHEME) {
                return true
            }
            if (!TextUtils.isEmpty(scheme) && scheme != null && scheme.lowercase(
                    Locale.getDefault()
                ).startsWith("http")
            ) {
                val extraHeaders: MutableMap<String, String> = HashMap()
                extraHeaders["Referer"] = view?.originalUrl?.let {
                    Uri.parse(it).buildUpon().clearQuery().fragment(null).build().toString()
                } ?: ""
                mBinding.webview.loadUrl(url, extraHeaders)
                return true
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            // URLs with a scheme that no installed app handles are ignored.
            if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            return true
        }
    }

    private inner class CustomWebChromeClient : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (mStarter.title == null) {
                if (title.isNullOrEmpty()) {
                    this@WebActivity.title = view?.url
                } else {
                    this@WebActivity.title = title
                }
            }
        }

    }

}

/*
 * Checks the in-app web screen: the URL it loads, its title and progress bar driven by client
 * callbacks, its link handling, and the JavaScript bridge registered as "android". open() builds
 * the activity through WebActivityStarter. callBridge() runs a bridge method on a worker thread
 * and then drains the main looper, so that anything the method posted back is visible to the
 * asserts.
 */
package ai.fruit.driving.activities.other.web

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.vip.VipInfoActivity
import android.os.Looper
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }

        /** Opens [url] as the app's links do. */
        fun open(url: String, title: String? = null): WebActivity {
            val intent = WebActivityStarter.getIntent(RuntimeEnvironment.getApplication(), url, title)
            return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        }

        /** Calls the page's JavaScript bridge from another thread, as a WebView does. */
        fun callBridge(activity: WebActivity, call: WebActivity.AndroidJavaScript.() -> Unit) {
            val bridge = shadowOf(activity.mBinding.webview).getJavascriptInterface("android")
            // join waits for the bridge call to end before idle() runs what it posted; without
            // join, idle() could run before anything was posted.
            thread { (bridge as WebActivity.AndroidJavaScript).call() }.join()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun thePageLoadsWithTheUserTitleProgressAndLinks() {
        val user = TestBackend.login("13990000011")
        val url = TestBackend.server.baseUrl() + "files/article/a21.html"
        val activity = open(url)
        val webview = activity.mBinding.webview
        val shadow = shadowOf(webview)
        // For a logged-in user the loaded URL carries the user's id and token as query parameters.
        assertEquals("$url?id=${user.id}&token=${user.token}", shadow.lastLoadedUrl)
        // Before any page callback, the title is the loading text.
        assertEquals("加载中...", activity.title)

        val client = webview.webViewClient
        // The client callbacks are called by hand here: the progress bar shows between start and
        // finish, and the title received from the chrome client replaces the loading text.
        client.onPageStarted(webview, url, null)
        assertTrue(activity.mBinding.progress.isVisible)
        shadow.webChromeClient.onReceivedTitle(webview, "文章")
        client.onPageFinished(webview, url)
        assertFalse(activity.mBinding.progress.isVisible)
        assertEquals("文章", activity.title)

        assertTrue(client.shouldOverrideUrlLoading(webview, "xcjl://close"))
        assertEquals("$url?id=${user.id}&token=${user.token}", shadow.lastLoadedUrl)
        val link = TestBackend.server.baseUrl() + "files/article/a22.html"
        assertTrue(client.shouldOverrideUrlLoading(webview, link))
        assertEquals(link, shadow.lastLoadedUrl)
        assertTrue(shadow.lastAdditionalHttpHeaders.containsKey("Referer"))
    }

    @Test
    fun theBridgeOpensVipAndAsksAGuestToLogIn() {
        // When a title is passed in, it is shown at once instead of the loading text.
        val activity = open(TestBackend.server.baseUrl() + "files/article/a21.html", "文章")
        assertEquals("文章", activity.title)

        // buyVIP opens VipInfoActivity even with no one logged in, while openRewardVideoAd sends
        // that guest to LoginActivity.
        callBridge(activity) { buyVIP() }
        assertEquals(VipInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        callBridge(activity) { openRewardVideoAd() }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

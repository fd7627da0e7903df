/*
 * Checks the version page (BBJSActivity) and the about page. Both must show the app logo and
 * version 1.1.2. The about page's two buttons must each open WebActivity with the privacy-policy
 * or service-agreement title as ARG_TITLE.
 */
package ai.fruit.driving.activities.setting.about

import ai.fruit.driving.R
import ai.fruit.driving.activities.other.web.WebActivity
import ai.fruit.driving.activities.setting.bbjs.BBJSActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun aboutAndVersionPagesShowLogoVersionAndLinks() {
        val version = Robolectric.buildActivity(BBJSActivity::class.java).setup().get().mBinding
        assertEquals(R.drawable.app_logo, shadowOf(version.imgLogo.drawable).createdFromResId)
        assertEquals("1.1.2", version.tvVersion.text.toString())

        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals(R.drawable.app_logo, shadowOf(about.mBinding.imgLogo.drawable).createdFromResId)
        assertEquals("1.1.2", about.mBinding.tvVersion.text.toString())
        // Each click's intent is taken off the queue by nextStartedActivity before the next click,
        // so each check sees only the intent its own button started.
        for ((button, title) in listOf(about.mBinding.btnYsxy to "隐私政策", about.mBinding.btnFwxy to "服务协议")) {
            button.performClick()
            val web = shadowOf(about).nextStartedActivity
            assertEquals(WebActivity::class.java.name, web.component?.className)
            assertEquals(title, web.getStringExtra("ARG_TITLE"))
        }
    }
}

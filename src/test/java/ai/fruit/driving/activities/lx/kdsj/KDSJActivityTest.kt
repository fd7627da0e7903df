/*
 * Tests KDSJActivity's paid sections for a logged-in user. Without VIP, clicking a section starts
 * nothing and shows a dialog with a buy button. Paying through that button inside TestPay.paid
 * hides btnBuyVip. The same section then opens LXActivity with its seven question ids.
 */
package ai.fruit.driving.activities.lx.kdsj

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LxTypeBean
import android.view.View
import androidx.core.view.isVisible
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class KDSJActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. Only the effect of the
            // access matters.
            TestBackend.server
        }
    }

    @After
    fun unpaid() {
        // The static PayTask status is reset after each test, so pay clicks outside TestPay.paid
        // do not complete in the next one.
        PayTask.resultStatus = "6001"
    }

    @Test
    fun sectionsAskForPaymentWithoutVipAndOpenQuestionsWithIt() {
        TestBackend.login("13980000031")
        val activity = Robolectric.buildActivity(KDSJActivity::class.java).setup().get()
        val b = activity.mBinding
        // Waits for both the content layout and the price, so the section labels and VIP state are
        // read after loading.
        TestBackend.waitUntil { b.layoutContent.isVisible && b.tvMoney.text.toString() == "¥58.00" }
        assertEquals("安全文明驾驶", b.btnA.text.toString())

        b.btnA.performClick()
        // No activity may start before VIP; the click must only raise the buy dialog.
        assertNull(shadowOf(activity).nextStartedActivity)
        val buy = ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_buy)
        TestPay.paid { buy.performClick() }
        // btnBuyVip hiding marks the paid VIP state as applied to the screen.
        TestBackend.waitUntil { !b.btnBuyVip.isVisible }

        Thread.sleep(600) // the button drops clicks within 500 ms
        b.btnA.performClick()
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LXActivity::class.java.name, intent.component?.className)
        // The section's LxTypeBean carries 7 ids.
        assertEquals(7, intent.getParcelableExtra<LxTypeBean>("ARG_TYPE_INFO")!!.ids!!.size)
    }
}

/*
 * Tests SZMNActivity's paid papers for a logged-in user. Without VIP, a paper click raises a
 * dialog that btn_close dismisses. Paying with btnBuyVip inside TestPay.paid hides that button.
 * The same paper then opens LXActivity with its eight question ids.
 */
package ai.fruit.driving.activities.lx.szmn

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
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SZMNActivityTest {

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
    fun papersAskForPaymentWithoutVipAndOpenQuestionsWithIt() {
        TestBackend.login("13980000041")
        val activity = Robolectric.buildActivity(SZMNActivity::class.java).setup().get()
        val b = activity.mBinding
        // Waits for both the content layout and the price, so paper titles and VIP state are read
        // after loading.
        TestBackend.waitUntil { b.layoutContent.isVisible && b.tvMoney.text.toString() == "¥58.00" }
        assertEquals("考前密卷一", b.btnA.text.toString())

        b.btnA.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_close).performClick()
        // btn_close must dismiss the dialog without buying.
        assertFalse(dialog.isShowing)

        TestPay.paid { b.btnBuyVip.performClick() }
        // btnBuyVip hiding marks the paid VIP state as applied.
        TestBackend.waitUntil { !b.btnBuyVip.isVisible }
        Thread.sleep(600) // the button drops clicks within 500 ms
        b.btnA.performClick()
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LXActivity::class.java.name, intent.component?.className)
        // The first paper's LxTypeBean carries 8 ids.
        assertEquals(8, intent.getParcelableExtra<LxTypeBean>("ARG_TYPE_INFO")!!.ids!!.size)
    }
}

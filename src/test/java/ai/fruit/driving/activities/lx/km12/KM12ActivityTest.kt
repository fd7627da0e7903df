/*
 * Tests KM12Activity's exam purchase. A logged-in user without VIP sees the no-VIP layout and the
 * first paper's title. An unpaid buy attempt toasts its failure. A paid attempt inside
 * TestPay.paid swaps to the VIP layout, where the first paper opens LXActivity with ten question
 * ids.
 */
package ai.fruit.driving.activities.lx.km12

import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LxTypeBean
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KM12ActivityTest {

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
    fun buyingTheExamShowsItsPapersWhichOpenTheirQuestions() {
        TestBackend.login("13980000051")
        val activity = Robolectric.buildActivity(KM12Activity::class.java).setup().get()
        val b = activity.mBinding
        // Waits for both the content layout and the loaded user, so the VIP layouts reflect this
        // user's state.
        TestBackend.waitUntil { b.layoutContent.isVisible && activity.mViewModel.user.value != null }
        assertFalse(b.layoutVip.isVisible)
        assertEquals("考前密卷一", b.tvNoVipA.text.toString())

        b.btnBuy.performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Outside TestPay.paid, the payment does not go through, and the screen stays on the
        // no-VIP layout.
        assertEquals("( 用户中途取消)", ShadowToast.getTextOfLatestToast())

        Thread.sleep(600) // the button drops clicks within 500 ms
        TestPay.paid { b.btnBuy.performClick() }
        // After payment, layoutVip shows and layoutNoVip hides, with the same paper title now in
        // tvItemAContent.
        TestBackend.waitUntil { b.layoutContent.isVisible && b.layoutVip.isVisible }
        assertFalse(b.layoutNoVip.isVisible)
        assertEquals("考前密卷一", b.tvItemAContent.text.toString())

        b.btnItemA.performClick()
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LXActivity::class.java.name, intent.component?.className)
        // The first paper's LxTypeBean carries 10 ids.
        assertEquals(10, intent.getParcelableExtra<LxTypeBean>("ARG_TYPE_INFO")!!.ids!!.size)
    }
}

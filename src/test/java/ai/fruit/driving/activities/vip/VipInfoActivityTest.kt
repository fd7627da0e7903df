/*
 * Robolectric tests of the VIP purchase screen against the shared TestBackend. Logged out, picking
 * a plan changes the pay button text, the agreement button opens WebActivity and pay opens
 * LoginActivity. Logged in, an unpaid result shows a toast and starts nothing, while a paid one
 * opens PaySuccessActivity and the profile turns VIP.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.APP
import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.other.web.WebActivity
import android.os.Looper
import com.alipay.sdk.app.PayTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipInfoActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Accessing the object initialises TestBackend once before any test in the class; the
            // value itself is discarded.
            TestBackend.server
        }
    }

    @After
    fun unpaid() {
        // resultStatus is static in the PayTask stub, so restoring the user-cancel status keeps a
        // paid status set by one test from leaking into the next.
        PayTask.resultStatus = "6001"
    }

    @Test
    fun plansSelectionAgreementAndLoginWhenLoggedOut() {
        val activity = Robolectric.buildActivity(VipInfoActivity::class.java).setup().get()
        val b = activity.mBinding
        // Plans arrive asynchronously, so the test polls until the adapter holds all three before
        // reading any text.
        TestBackend.waitUntil { b.recycler.adapter?.itemCount == 3 }
        assertEquals("(未登录)", b.tvUsername.text.toString())
        assertEquals("¥38.00 开通科目一VIP精选500题、考前密卷、答题技巧", b.btnPay.text.toString())

        b.recycler.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("¥58.00 开通全科VIP科目一和科目四全部会员权益", b.btnPay.text.toString())

        b.btnXy.performClick()
        // nextStartedActivity removes the intent it returns, so the pay click's intent is checked
        // on its own.
        assertEquals(WebActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        b.btnPay.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun unpaidShowsMessagePaidRefreshesProfileAndOpensSuccess() {
        TestBackend.login("13980000001")
        val repository = (RuntimeEnvironment.getApplication() as APP).dataRepository
        TestBackend.waitUntil { repository.logined() }
        val activity = Robolectric.buildActivity(VipInfoActivity::class.java).setup().get()
        val b = activity.mBinding
        TestBackend.waitUntil { b.recycler.adapter?.itemCount == 3 }

        // The stub's payV2 answers status 6001 here, so the screen toasts its memo and starts no
        // activity.
        b.btnPay.performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("( 用户中途取消)", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        Thread.sleep(600) // the button drops clicks within 500 ms
        TestPay.paid { b.btnPay.performClick() }
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaySuccessActivity::class.java.name, intent.component?.className)
        assertEquals("科目一VIP", intent.getStringExtra("ARG_NAME"))
        assertEquals("38.00", intent.getStringExtra("ARG_MONEY"))
        // Paying refreshes the profile in the background; the user turns VIP for key "1" and the
        // button then shows renewal text for the same plan.
        TestBackend.waitUntil { repository.userInfo?.isVip("1") == true }
        TestBackend.waitUntil { b.btnPay.text.startsWith("¥38.00 续费") }
    }
}

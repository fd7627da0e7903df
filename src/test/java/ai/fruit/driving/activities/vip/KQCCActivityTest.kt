/*
 * Checks the skills screen for subject "1": three skills, the first free and the others behind
 * VIP, and buying VIP through the bottom sheet. start() opens the screen and waits for its three
 * rows, and skill() returns a row's view. openedIds() waits for the started LXActivity and returns
 * the ids in its LxTypeBean. @After sets PayTask.resultStatus back to "6001" after each test.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LxTypeBean
import android.view.View
import android.widget.TextView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KQCCActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @After
    fun unpaid() {
        PayTask.resultStatus = "6001"
    }

    private fun start(): KQCCActivity {
        val intent = KQCCActivityStarter.getIntent(RuntimeEnvironment.getApplication(), "1")
        val activity = Robolectric.buildActivity(KQCCActivity::class.java, intent).setup().get()
        TestBackend.waitUntil { activity.mBinding.recycler.adapter?.itemCount == 3 }
        return activity
    }

    private fun KQCCActivity.skill(position: Int): View =
        mBinding.recycler.findViewHolderForAdapterPosition(position)!!.itemView

    private fun KQCCActivity.openedIds(): List<String>? {
        // peekNextStartedActivity leaves the intent in place, so the wait does not take the intent
        // that nextStartedActivity reads next.
        TestBackend.waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(LXActivity::class.java.name, intent.component?.className)
        return intent.getParcelableExtra<LxTypeBean>("ARG_TYPE_INFO")!!.ids
    }

    @Test
    fun firstSkillIsFreeOthersNeedVipAndBuyingAsksLogin() {
        val activity = start()
        assertEquals("数字记忆口诀", activity.skill(0).findViewById<TextView>(R.id.tv_name).text.toString())

        // A locked skill is refused with a toast and starts nothing. The free first skill opens
        // LXActivity with 15 ids.
        activity.skill(1).performClick()
        assertEquals("请先购买VIP", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        activity.skill(0).performClick()
        assertEquals(15, activity.openedIds()!!.size)

        // With no one logged in, buy leads to LoginActivity instead of the sheet.
        activity.mBinding.btnBuyVip.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun buySheetShowsPlanPriceAndPaidPurchaseOpensLockedSkills() {
        TestBackend.login("13980000021")
        val activity = start()
        // The screen must have loaded the logged-in user before buy is pressed, or the sheet would
        // not open for this user.
        TestBackend.waitUntil { activity.mViewModel.userInfo.value != null }
        activity.mBinding.btnBuyVip.performClick()
        TestBackend.waitUntil { activity.supportFragmentManager.findFragmentByTag("KQCCBottomDialog")?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("KQCCBottomDialog")!!.requireView()
        // The sheet is a fragment tagged KQCCBottomDialog, so the test waits for its view and then
        // for the price text.
        TestBackend.waitUntil { sheet.findViewById<TextView>(R.id.tv_money).text.toString() == "¥ 58.00" }

        val buy = sheet.findViewById<View>(R.id.btn_buy_vip)
        // Without TestPay.paid around it, the click ends in the user-cancel toast and nothing is
        // started.
        buy.performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("( 用户中途取消)", ShadowToast.getTextOfLatestToast())

        Thread.sleep(600) // the button drops clicks within 500 ms
        // Wrapped in TestPay.paid, the purchase succeeds: PaySuccessActivity gets ARG_MONEY 58.00,
        // and the buy button is hidden afterwards.
        TestPay.paid { buy.performClick() }
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaySuccessActivity::class.java.name, intent.component?.className)
        assertEquals("58.00", intent.getStringExtra("ARG_MONEY"))
        TestBackend.waitUntil { !activity.mBinding.btnBuyVip.isVisible }

        // Skill 1 is now open and gives 6 ids.
        activity.skill(1).performClick()
        assertEquals(6, activity.openedIds()!!.size)
    }
}

/*
 * Checks the payment-success screen built through PaySuccessActivityStarter from a product name
 * and an amount. The screen shows the amount with a ¥ prefix, and the name. btnFhsy opens
 * MainActivity and keeps the screen open, while btnCkdd opens the order list and finishes it.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.main.MainActivity
import ai.fruit.driving.activities.setting.wddd.WDDDActivity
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

@RunWith(RobolectricTestRunner::class)
class PaySuccessActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun showsThePurchaseAndLeadsToOrdersOrMainPage() {
        val intent = PaySuccessActivityStarter.getIntent(RuntimeEnvironment.getApplication(), "科目一VIP", "38.00")
        val activity = Robolectric.buildActivity(PaySuccessActivity::class.java, intent).setup().get()
        assertEquals("¥38.00", activity.mBinding.tvMoney.text.toString())
        assertEquals("科目一VIP", activity.mBinding.tvName.text.toString())

        // The order of clicks matters: the first button leaves the screen alive, so the second can
        // still be clicked and checked on the same activity.
        activity.mBinding.btnFhsy.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(activity.isFinishing)
        activity.mBinding.btnCkdd.performClick()
        assertEquals(WDDDActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}

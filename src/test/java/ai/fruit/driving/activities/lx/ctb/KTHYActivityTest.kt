/*
 * Tests KTHYActivity, the VIP purchase screen, and the home-page buttons that depend on VIP.
 * Payment outcomes are driven through the static PayTask.resultStatus and TestPay.paid. The first
 * test covers one path: the price loads, an unpaid attempt toasts its failure, and back opens a
 * dialog whose paid purchase starts PaySuccessActivity. The screen then finishes with RESULT_OK.
 * The second test shows that without VIP, btn_500 and btn_sjkj route through KTHY for a result.
 * After a repository payment, the same buttons open their practice pages directly.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.APP
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import ai.fruit.driving.activities.lx.LXActivity
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.sjkj.SJKJActivity
import ai.fruit.driving.activities.main.ContentPageAFragmentStarter
import ai.fruit.driving.activities.vip.PaySuccessActivity
import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import io.reactivex.observers.DisposableSingleObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class KTHYActivityTest {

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
        // PayTask.resultStatus is static and shared by every test in the JVM. It is reset after
        // each one so that a pay click made outside TestPay.paid does not complete.
        PayTask.resultStatus = "6001"
    }

    @Test
    fun planPayAndKeepDialogOnBack() {
        TestBackend.login("13980000011")
        // Waits for the repository's logged-in state before opening, so the screen loads for this
        // user.
        TestBackend.waitUntil { (RuntimeEnvironment.getApplication() as APP).dataRepository.logined() }
        val activity = Robolectric.buildActivity(KTHYActivity::class.java).setup().get()
        // The price text appearing marks the plan data as loaded.
        TestBackend.waitUntil { activity.mBinding.tvMoney.text.toString() == "¥58.00" }

        activity.mBinding.btnBuyVip.performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Outside TestPay.paid, the payment does not go through and the screen reports it with
        // this toast text.
        assertEquals("( 用户中途取消)", ShadowToast.getTextOfLatestToast())

        // Back does not leave the screen. It shows a dialog whose btn_kt carries the same 58.00
        // price.
        activity.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        val btnKt = dialog.findViewById<TextView>(R.id.btn_kt)
        assertEquals("58.00元立即开通", btnKt.text.toString())
        TestPay.paid { btnKt.performClick() }
        // The success page starts asynchronously after payment. Peeking waits without consuming
        // the launch, and nextStartedActivity then takes it.
        TestBackend.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaySuccessActivity::class.java.name, intent.component?.className)
        assertEquals("全科VIP", intent.getStringExtra("ARG_NAME"))
        // The screen also sets RESULT_OK and finishes. The second test's host reacts to exactly
        // that result.
        TestBackend.waitUntil { shadowOf(activity).resultCode == Activity.RESULT_OK }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun jx500AndSjkjOpenKthyWithoutVipAndTheirPagesWithVip() {
        TestBackend.login("13980000012")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ContentPageAFragmentStarter.newInstance("1")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the fragment has user info, so the buttons judge VIP against a loaded user.
        TestBackend.waitUntil { fragment.mViewModel.userInfo.value != null }

        fragment.mBinding.btn500.performClick()
        assertEquals(KTHYActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
        fragment.mBinding.btnSjkj.performClick()
        val forSjkj = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(KTHYActivity::class.java.name, forSjkj.component?.className)
        // Back from a paid KTHY page: the SJKJ page opens.
        shadowOf(host).receiveResult(forSjkj, Activity.RESULT_OK, null)
        assertEquals(SJKJActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        // Empties the started-activity queue, so later reads see only launches made after payment.
        shadowOf(host).clearNextStartedActivities()

        val repository = (RuntimeEnvironment.getApplication() as APP).dataRepository
        TestPay.paid {
            // Pays for subject "1" straight through the repository and refreshes user info on
            // success. onError rethrows rather than ignoring a failed payment.
            repository.aliPay("1", PayTask(host), object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) = repository.refreshUserInfo()
                override fun onError(e: Throwable) = throw e
            })
        }
        // isVip("1") turning true shows that the refreshed user reached the fragment's view model.
        TestBackend.waitUntil { fragment.mViewModel.userInfo.value?.isVip("1") == true }
        Thread.sleep(600) // the button drops clicks within 500 ms

        fragment.mBinding.btn500.performClick()
        TestBackend.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val jx500 = shadowOf(host).nextStartedActivity
        assertEquals(LXActivity::class.java.name, jx500.component?.className)
        val type = jx500.getParcelableExtra<LxTypeBean>("ARG_TYPE_INFO")!!
        assertEquals(LxType.JX500, type.type)
        // With VIP, btn_500 opens LXActivity directly, with a JX500 LxTypeBean that carries a
        // non-empty id list.
        assertTrue(type.ids!!.isNotEmpty())
        fragment.mBinding.btnSjkj.performClick()
        // Read without waiting, so this launch happens within the click.
        assertEquals(SJKJActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}

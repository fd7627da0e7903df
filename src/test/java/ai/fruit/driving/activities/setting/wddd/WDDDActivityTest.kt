/*
 * Checks the order list and order detail screens against orders made on the test server. The test
 * logs in and places 30 Alipay VIP orders and then one paid exam order through the data
 * repository. It then opens WDDDActivity and checks the first page, loading more, refreshing, and
 * the detail of the newest order. @After sets PayTask.resultStatus back to "6001" after each test.
 */
package ai.fruit.driving.activities.setting.wddd

import ai.fruit.driving.APP
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.TestPay
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WDDDActivityTest {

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

    @Test
    fun ordersPagedFromServerAndAnOrderOpensItsDetail() {
        TestBackend.login("13980000061")
        val repository = (RuntimeEnvironment.getApplication() as APP).dataRepository
        // Each call reports exactly once, through success or error, so answered counts finished
        // calls whatever their outcome.
        var answered = 0
        val observer = {
            object : DisposableSingleObserver<Any>() {
                override fun onSuccess(t: Any) { answered++ }
                override fun onError(e: Throwable) { answered++ }
            }
        }
        // The thirty orders fill the first page exactly. The order placed next lands on top and
        // pushes one older order onto page two.
        repeat(30) { repository.aliPay("1", PayTask(null), observer()) }
        TestBackend.waitUntil { answered == 30 }
        // TestPay.paid wraps this call; the detail checked below reports this order as 支付成功.
        TestPay.paid { repository.aliPayExam("4", PayTask(null), observer()) }
        TestBackend.waitUntil { answered == 31 }

        val activity = Robolectric.buildActivity(WDDDActivity::class.java).setup().get()
        val b = activity.mBinding
        TestBackend.waitUntil { b.recycler.adapter?.itemCount == 30 }
        val item = { i: Int -> b.recycler.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("科目四考前密卷", item(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("¥19.90", item(0).findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("科目一VIP", item(1).findViewById<TextView>(R.id.tv_title).text.toString())

        // The refresh layout's animations run on the clock.
        val animate = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        // autoLoadMore must return true; after the animation the second page adds the one
        // remaining order, 31 in all. Refresh then reloads only the first page, back to 30.
        assertTrue(b.smartRefresh.autoLoadMore())
        animate()
        TestBackend.waitUntil { b.recycler.adapter?.itemCount == 31 }
        animate()
        assertTrue(b.smartRefresh.autoRefresh())
        animate()
        TestBackend.waitUntil { b.recycler.adapter?.itemCount == 30 }

        item(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // Row 0 is the newest order, so the id it passes on must be the last order id the server
        // issued.
        assertEquals(TestBackend.server.lastOrderId(), intent.getStringExtra("ARG_ORDER_ID"))
        val detail = Robolectric.buildActivity(DDXQActivity::class.java, intent).setup().get()
        val d = detail.mBinding
        TestBackend.waitUntil { d.layoutContent.isVisible }
        assertEquals("科目四考前密卷", d.tvFw.text.toString())
        assertEquals("¥19.90", d.tvZfje.text.toString())
        assertEquals("支付宝", d.tvZffs.text.toString())
        assertEquals("支付成功", d.tvDdzt.text.toString())
        // Purchase and expiry dates are only checked as non-empty.
        assertTrue(d.tvGmrq.text.isNotEmpty() && d.tvYxqz.text.isNotEmpty())
    }
}

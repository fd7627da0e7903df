package ai.fruit.driving

import com.alipay.sdk.app.PayTask

/**
 * Test-only payment: the billing stand-in answers paid, and the backend marks the order paid as
 * soon as [pay] has made it, before the main looper sees the answer. Reset PayTask.resultStatus
 * in @After.
 */
object TestPay {

    fun paid(pay: () -> Unit) {
        val last = TestBackend.server.lastOrderId()
        PayTask.resultStatus = "9000"
        pay()
        val end = System.currentTimeMillis() + 10_000
        while (TestBackend.server.lastOrderId() == last) {
            check(System.currentTimeMillis() < end) { "no order made" }
            Thread.sleep(10)
        }
        TestBackend.server.markPaid(TestBackend.server.lastOrderId())
    }
}

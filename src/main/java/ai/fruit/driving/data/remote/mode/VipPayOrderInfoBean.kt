/*
 * Holds one VIP order's details: begin/end times, car, pay type, price, title, status flag.
 */
package ai.fruit.driving.data.remote.mode

data class VipPayOrderInfoBean(
    val beginTime: String,
    val car: String,
    val endTime: String,
    val payType: String,
    val price: String,
    val status: Boolean,
    val title: String,
)

/*
 * Holds a VIP order's ID, title, price and end time, all strings.
 */
package ai.fruit.driving.data.remote.mode

data class VipPayOrderBean(
    val endTime: String,
    val orderId: String,
    val price: String,
    val title: String,

    )

/*
 * Describes one VIP plan offer: months, price, title, description and open flag.
 */
package ai.fruit.driving.data.remote.mode

data class VipPayInfoBean(
    val desc: String,
    val months: Int,
    val price: String,
    val title: String,
    val vipId: String,
    val open: Boolean
)

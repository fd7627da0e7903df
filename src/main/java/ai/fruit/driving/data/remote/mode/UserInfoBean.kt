/*
 * Holds a user's profile fields plus VIP flag and subscription ID list.
 */
package ai.fruit.driving.data.remote.mode

data class UserInfoBean(
    val icon: String?,
    val id: String,
    val nickName: String?,
    val phone: String,
    val vip: Boolean,
    val vipSubIds: List<String>,
)

/*
 * Room entity for one user: tokens, login status, profile fields and VIP subject ids, keyed by id.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserEntity(
    @PrimaryKey
    var id: String,
    var token: String,
    var refreshToken: String,

    var status: LoginStatus,
    var phoneNumber: String? = null,
    var url: String? = null,
    var nickName: String? = null,
    var vip: Boolean = false,

    var vipSubIds: List<String>? = null
) {
    // Falls back to the phone number with its middle four digits masked
    val userName: String?
        get() = nickName ?: phoneNumber?.replaceFirst(Regex("(.{3}).{4}"), "$1****")

    /**
     * Needs both the vip flag and the subject in vipSubIds; a null list yields false.
     */
    fun isVip(subjectId: String) = vip && (vipSubIds?.contains(subjectId) ?: false)
}

/*
 * Holds one skill entry; only icon may be null, while both skill fields are required.
 */
package ai.fruit.driving.data.remote.mode

data class KQCCItemBean(
    val icon: String?,
    val skill: String,
    val skillId: String
)

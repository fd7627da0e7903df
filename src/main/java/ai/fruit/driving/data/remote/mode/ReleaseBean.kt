/*
 * Release data: version, versionCode, force flag, and nullable downloadUrl and updateDes.
 */
package ai.fruit.driving.data.remote.mode

data class ReleaseBean(
    val downloadUrl: String?,
    val isNeedForceUpdate: Boolean,
    val updateDes: String?,
    val version: String,
    val versionCode: Int
)

package ai.fruit.driving.data.helper

import ai.fruit.driving.AppConfig

/**
 * new version check helper
 */
data class UpdateStateBean(
    var status: UpdateStatus = UpdateStatus.NOR,
    var message: String = "",
    val lastVersionName: String = AppConfig.appVersionName,
    var downloadProgress: Float = 0f
)

/*
 * Application base holding the repository and view-model factory in lateinit fields, which throw
 * if read before they are set, and starting the ad SDK on request.
 */
package ai.fruit.driving

import ai.fruit.driving.data.DataRepository

import android.app.Application

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * BaseAPP_MembersInjector sets both fields directly, so they stay non-private.
 */
open class BaseAPP : Application() {

    lateinit var dataRepository: DataRepository

    lateinit var viewModelFactory: ViewModelFactory

    /**
     * 初始化穿山甲广告，隐私权限跟随用户是否同意隐私政策
     */
    fun initTTAD() {
        // The privacy flag is read at each call, so a later call passes its current value to the
        // controller.
        TTAdSdk.init(
            this,
            TTAdConfig.Builder()
                .appId(AppConfig.TTAdID)
                .appName(AppConfig.appName)
                .customController(ADCustomController(AppConfig.instance.agreePrivacy))
                .build()
        )
    }
}

package ai.fruit.driving

import com.facebook.drawee.backends.pipeline.Fresco
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * Hilt needs this annotation on the Application class to generate the app-level component.
 */
@HiltAndroidApp
class APP: BaseAPP() {

    override fun onCreate() {
        super.onCreate()
        AppConfig.init(this)
        Fresco.initialize(this)
        // No Hilt processor runs, so the application builds its component and injects itself.
        DaggerAPP_HiltComponents_ApplicationC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
            .injectAPP(this)
        if (AppConfig.instance.agreePrivacy) {
            initTTAD()
        }
    }
}

package ai.fruit.driving

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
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
        // Fresco's default native memory chunks need its native library, which this host can't load
        // (its pipeline then stops silently after the disk cache); heap buffers need none.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build())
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

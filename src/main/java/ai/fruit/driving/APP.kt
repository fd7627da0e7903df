package ai.fruit.driving

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt needs this annotation on the Application class to generate the app-level component.
 */
@HiltAndroidApp
class APP: BaseApplication() {

    override fun onCreate() {
        super.onCreate()

    }
}

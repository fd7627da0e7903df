/*
 * Checks under Robolectric that the application comes up with its data repository and view-model
 * factory set, and that a later config init keeps a setting already made.
 */
package ai.fruit.driving

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Starts the backend and sets its URL before any test here runs.
            TestBackend.server
        }
    }

    @Test
    fun applicationIsInjectedAndKeepsSettings() {
        val app = RuntimeEnvironment.getApplication() as APP
        assertNotNull(app.dataRepository)
        assertNotNull(app.viewModelFactory)

        AppConfig.instance.lxTextSize = 18
        AppConfig.init(app)
        assertEquals(18, AppConfig.instance.lxTextSize)
    }
}

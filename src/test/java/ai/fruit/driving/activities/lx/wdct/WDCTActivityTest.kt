/*
 * Checks the mistakes screen (WDCTActivity) and the favourites screen (WDSCActivity) for subject
 * "1", city 206 and edition "1". A wrong answer recorded before login must reach the server after
 * login, and a starred question must show under its chapter. Clicking a chapter row opens practice
 * limited to that chapter's question ids.
 */
package ai.fruit.driving.activities.lx.wdct

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import ai.fruit.driving.activities.lx.wdsc.WDSCActivity
import ai.fruit.driving.activities.lx.wdsc.WDSCActivityStarter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class WDCTActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun myMistakesAndFavouritesOpenAChapter() {
        ModesKit.waitForQuestions()
        // Question 1001 is answered wrongly before anyone logs in.
        ModesKit.answered("-1", "1001" to false)
        TestBackend.login("13970000300")
        // The count reaching 1 shows that the mistake made before login was sent once the user
        // logged in.
        TestBackend.waitUntil { ModesKit.serverMistakes() == 1 }
        ModesKit.await<Any> { ModesKit.repository.starQuestion("1014", true, it) }

        val mistakes = Robolectric.buildActivity(
            WDCTActivity::class.java, WDCTActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        TestBackend.waitUntil { mistakes.window.decorView.find("道路交通安全法律、法规和规章(1)") != null }
        mistakes.window.decorView.click("道路交通安全法律、法规和规章(1)")
        // The (1) in the row is the chapter's question count, and CT practice gets exactly that
        // one id.
        assertEquals(LxTypeBean(LxType.CT, ids = listOf("1001")), ModesKit.startedLx(mistakes))

        val favourites = Robolectric.buildActivity(
            WDSCActivity::class.java, WDSCActivityStarter.getIntent(ModesKit.app, "1", "206", "1")
        ).setup().get()
        TestBackend.waitUntil { favourites.window.decorView.find("交通信号(1)") != null }
        favourites.window.decorView.click("交通信号(1)")
        assertEquals(LxTypeBean(LxType.WDSC, ids = listOf("1014")), ModesKit.startedLx(favourites))
    }
}

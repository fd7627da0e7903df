/*
 * Drives the traffic-sign screens of subject "1" against TestBackend: the group list
 * (TBJQActivity), a group's cards (TBListActivity) and one card (TBInfoActivity). Each screen is
 * built from the intent the screen before it started, so a test can walk the whole chain. A card
 * counts as viewed once its TBInfoActivity is set up. Both tests first see the group's share
 * change in the repository, then check that a freshly opened group list shows the same share.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.activities.lx.ModesKit
import ai.fruit.driving.activities.lx.ModesKit.beside
import ai.fruit.driving.activities.lx.ModesKit.click
import ai.fruit.driving.activities.lx.ModesKit.find
import ai.fruit.driving.activities.lx.ModesKit.near
import ai.fruit.driving.data.remote.mode.TBBean
import ai.fruit.driving.drawnColors
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode lets drawnColors read the real pixels of the loaded sign pictures.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
class TBJQActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reading the property in @BeforeClass runs the backend's initialisation once, before
            // any screen asks it for data.
            TestBackend.server
        }
    }

    private fun openGroups(): Activity {
        val activity = Robolectric.buildActivity(
            TBJQActivity::class.java, TBJQActivityStarter.getIntent(ModesKit.app, "1")
        ).setup().get()
        // Groups load asynchronously, so 禁令标志 appearing means the group rows are bound.
        TestBackend.waitUntil { activity.window.decorView.find("禁令标志") != null }
        return activity
    }

    /** Waits until the share of [group] viewed is [percentage], as the repository reports it. */
    private fun waitForViewed(group: Int, percentage: String) = TestBackend.waitUntil {
        // Polls the repository rather than the screen, so the wait ends only once the stored value
        // has changed. group is an index into listTB's result: 0 is 警告标志 and 1 is 禁令标志 in these
        // tests.
        ModesKit.await<List<TBBean>> { ModesKit.repository.listTB("1", it) }[group].percentage == percentage
    }

    /** Waits until the sign picture [view] shows the server's picture. */
    private fun waitForPicture(view: View) = TestBackend.waitUntil { view.drawnColors().size > 1 }

    @Test
    fun groupSignAndCardMarkedViewedLocally() {
        val groups = openGroups()
        assertEquals("3张", groups.window.decorView.beside("警告标志", R.id.tv_number))
        assertEquals("已看0.00%", groups.window.decorView.beside("警告标志", R.id.tv_look))
        waitForPicture((groups.window.decorView.near("警告标志", R.id.recycler) as ViewGroup).getChildAt(0))

        click(groups.window.decorView.near("警告标志", R.id.btn_item))
        // Robolectric only records the start, so the recorded intent is replayed into a real
        // TBListActivity.
        val list = Robolectric.buildActivity(TBListActivity::class.java, ModesKit.started(groups)).setup().get()
        assertEquals("相关试题1道", list.window.decorView.beside("注意儿童", R.id.btn_st))
        waitForPicture(list.window.decorView.near("注意儿童", R.id.img))
        list.window.decorView.click("注意儿童")

        val info = Robolectric.buildActivity(TBInfoActivity::class.java, ModesKit.started(list)).setup().get()
        val card = info.window.decorView
        TestBackend.waitUntil { card.find("注意儿童") != null }
        // 注意儿童 is the second of the group's three cards, hence 2/3.
        assertEquals("2/3", info.findViewById<TextView>(R.id.tv_number).text.toString())
        waitForPicture(card.near("注意儿童", R.id.img))
        click(card.find("相关试题1题")!!)
        // The related-question button opens practice of type TB limited to question 1014.
        assertEquals(LxTypeBean(LxType.TB, ids = listOf("1014")), ModesKit.startedLx(info))

        // One card viewed out of the three counted by tv_number gives 1/3, kept to two decimals as
        // 33.33.
        waitForViewed(0, "33.33")
        assertEquals("已看33.33%", openGroups().window.decorView.beside("警告标志", R.id.tv_look))
    }

    @Test
    fun cardViewedWhenLoggedInReachesServer() {
        TestBackend.login("13970000200")
        val groups = openGroups()
        click(groups.window.decorView.near("禁令标志", R.id.btn_item))
        val list = Robolectric.buildActivity(TBListActivity::class.java, ModesKit.started(groups)).setup().get()
        list.window.decorView.click("禁止停车")
        // Setting up the card screen is enough to mark 禁止停车 viewed, and no button is pressed.
        Robolectric.buildActivity(TBInfoActivity::class.java, ModesKit.started(list)).setup()

        // Index 1 is 禁令标志. One viewed card giving 50.00 means this group holds two cards.
        waitForViewed(1, "50.00")
        assertEquals("已看50.00%", openGroups().window.decorView.beside("禁令标志", R.id.tv_look))
    }
}

/*
 * Exercises the main screen against TestBackend: the city found from location, the drawer with
 * login and logout, the four subject tabs with the city picker, and the pages of subjects one and
 * three. A shadow geocoder always answers 上海市. Most tests save 北京市 first so the screen needs no
 * location. Robolectric only records the screens that the main one starts, so the tests check the
 * started class. For the city picker, the intent is replayed into a real activity and its result
 * is handed back.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.APP
import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.login.LoginActivity
import ai.fruit.driving.activities.lx.ctb.KTHYActivity
import ai.fruit.driving.activities.lx.zxlx.ZXLXNewActivity
import ai.fruit.driving.activities.other.select.SelectCityNewActivity
import ai.fruit.driving.activities.other.video.VideoNewActivity
import ai.fruit.driving.activities.other.web.WebActivity
import ai.fruit.driving.activities.setting.yjfk.YJFKActivity
import ai.fruit.driving.clickText
import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.findShown
import ai.fruit.driving.waitShown
import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/**
 * The tall screen qualifier lets more rows be laid out at once, and the shadow replaces the
 * platform geocoder in every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.ShanghaiGeocoder::class], qualifiers = "h1200dp")
class MainActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    /** The platform geocoder, answering 上海市 for every location. */
    @Implements(Geocoder::class)
    class ShanghaiGeocoder {
        /**
         * Ignores the coordinates and the result limit, so any location resolves to 上海市.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) =
            listOf(Address(Locale.CHINA).apply { locality = "上海市" })
    }

    /** The main screen with 北京市 saved, so it asks for no location. */
    private fun startMain(): MainActivity {
        AppConfig.instance.selectCity = DictCityBean("206", "B", "北京市", "")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private val Activity.root: View get() = window.decorView

    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Takes the next recorded start off the list and gives its class name, so each call sees one
     * start only.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivity.component?.className

    @Test
    fun locatedCityAndQuestionBankCounts() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS is on with a known last position, and the coordinates only have to be geocoded by
        // the shadow into 上海市.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47 })

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestBackend.waitUntil { activity.text(R.id.btn_select_city) == "上海市" }
        // The regex asks for 0 done out of a count that starts with a non-zero digit: a loaded
        // bank with nothing answered.
        TestBackend.waitUntil { activity.text(R.id.tv_sxlx)?.matches(Regex("顺序练习\n0/[1-9]\\d*")) == true }
    }

    @Test
    fun drawerShowsTheUserAndLogsOut() {
        TestBackend.login("13950000006")
        val activity = startMain()
        activity.findViewById<View>(R.id.btn_grzl).performClick()
        // Advances the main looper two seconds so that delayed work posted by opening the drawer
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The phone 13950000006 is shown with its middle four digits masked: 139****0006.
        TestBackend.waitUntil { activity.text(R.id.tv_user) == "139****0006" }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_login).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tag_vip).visibility)

        activity.findViewById<View>(R.id.btn_yjfk).performClick()
        assertEquals(YJFKActivity::class.java.name, activity.started())
        // Logout asks for confirmation, and the dialog's positive button confirms it.
        activity.findViewById<View>(R.id.btn_logout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitUntil { activity.findViewById<View>(R.id.btn_login).visibility == View.VISIBLE }
        // Logging out must also drop the user held by the repository, not just change the views.
        assertNull((activity.application as APP).dataRepository.userInfo)
        activity.findViewById<View>(R.id.btn_wddd).performClick()
        // Once logged out, the orders button leads to login.
        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun tabsAndChosenCity() {
        val activity = startMain()
        val tab = activity.findViewById<TabLayout>(R.id.tab)
        assertEquals(listOf("科一", "科二", "科三", "科四"), (0 until tab.tabCount).map { tab.getTabAt(it)!!.text })
        tab.getTabAt(3)!!.select()
        // Selecting the fourth tab moves the pager to page 3.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.viewpager).currentItem)

        activity.findViewById<View>(R.id.btn_select_city).performClick()
        // The picker is started for a result, and the recorded request gives the intent to replay.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectCityNewActivity::class.java.name, request.intent.component?.className)
        val picker = Robolectric.buildActivity(SelectCityNewActivity::class.java, request.intent).setup().get()
        picker.root.waitShown("B")
        // the hot cities may come after the list, above its top
        TestBackend.waitUntil {
            picker.findViewById<RecyclerView>(R.id.recycler).scrollToPosition(0)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            picker.root.findShown("热门城市") != null
        }
        picker.findViewById<EditText>(R.id.edit_search).setText("深圳")
        picker.root.waitShown("深圳市")
        picker.root.clickText("深圳市")

        // Hands the picker's result code and intent back to the main screen as if the picker had
        // returned.
        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        TestBackend.waitUntil { activity.text(R.id.btn_select_city) == "深圳市" }
        // Choosing 深圳市 saves its edition 211 in AppConfig.
        assertEquals("211", AppConfig.instance.selectCity?.editionId)
    }

    @Test
    fun subjectOnePageBannerAndButtons() {
        val activity = startMain()
        TestBackend.waitUntil { activity.findViewById<View>(R.id.banner)?.isShown == true }

        activity.root.clickText("专项练习")
        assertEquals(ZXLXNewActivity::class.java.name, activity.started())
        activity.root.clickText("错题收藏")
        // No user logs in during this test, so 错题收藏 leads to LoginActivity.
        assertEquals(LoginActivity::class.java.name, activity.started())
        activity.findViewById<View>(R.id.btn_sjkj).performClick()
        assertEquals(KTHYActivity::class.java.name, activity.started())
    }

    @Test
    fun subjectThreePageExamsVideosAndTips() {
        val activity = startMain()
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        activity.root.waitShown("科目三考试流程")
        // two videos a row, 6 of the 8 shown
        assertEquals(3, countShown(activity.root, R.id.btn_video_a))
        activity.root.clickText("查看2个项目")
        activity.root.waitShown("隐藏")
        // Expanded, all 8 videos fill 4 rows, and the button text turns to 隐藏.
        assertEquals(4, countShown(activity.root, R.id.btn_video_a))
        activity.root.waitShown("驾考技巧")

        activity.root.clickText("科目三考试流程")
        assertEquals(WebActivity::class.java.name, activity.started())
        activity.findViewById<View>(R.id.btn_video_a).performClick()
        assertEquals(VideoNewActivity::class.java.name, activity.started())
    }

    /**
     * Walks the whole view tree and adds one for each view with the id that is actually shown, so
     * rows hidden while the list is collapsed are not counted.
     */
    private fun countShown(view: View, id: Int): Int =
        (if (view.id == id && view.isShown) 1 else 0) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).sumOf { countShown(g.getChildAt(it), id) } } ?: 0)
}

/*
 * Checks the update flow against the test server, whose version 1.1.3 counts as new while the
 * app's version code is 8. Before each test the OkDownload provider is started and filesDir is
 * given free space. checkForNew() opens UpdateActivity, presses check and waits for the
 * new-version panel. Download progress is read from updateState in the data repository, which the
 * update screen, the home-screen dialog and the tests all observe.
 */
package ai.fruit.driving.activities.setting.update

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.main.MainActivity
import ai.fruit.driving.activities.main.MainActivityStarter
import ai.fruit.driving.data.helper.UpdateStatus
import ai.fruit.driving.extensions.dataRepository
import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.liulishuo.okdownload.OkDownloadProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
class UpdateActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    /** What the device gives the app: OkDownload's provider started, and free space on disk. */
    @Before
    fun startOkDownload() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java)
        // Registers 1000 total, 1000 free and 1000 available blocks for filesDir, so a free-space
        // check before downloading does not fail.
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().filesDir, 1000, 1000, 1000)
    }

    private fun checkForNew(): UpdateActivity {
        val activity = Robolectric.buildActivity(UpdateActivity::class.java).setup().get()
        activity.mBinding.btnCheckUpdate.performClick()
        TestBackend.waitUntil { activity.mBinding.layoutNewVersion.isVisible }
        return activity
    }

    @Test
    fun theNewVersionIsDownloadedAndInstalled() {
        val activity = checkForNew()
        val b = activity.mBinding
        assertEquals("新版本: v1.1.3", b.tvNewVersionName.text.toString())
        assertEquals("1. 题库更新\n2. 修复已知问题", b.tvUpdateContent.text.toString())

        val states = mutableListOf<UpdateStatus>()
        // If updateState already holds a value, observeForever delivers it at once as states[0],
        // which is why DOWNLOADING is expected at index 1.
        activity.dataRepository.updateState.observeForever { states.add(it.status) }
        b.btnDownloadOrInstall.performClick()
        TestBackend.waitUntil { states.last() == UpdateStatus.DOWNLOAD_SUCCEED }
        assertEquals(UpdateStatus.DOWNLOADING, states[1])
        // When the download succeeds, progress stands at 1f, i.e. complete.
        assertEquals(1f, activity.dataRepository.updateState.value!!.downloadProgress)
        val apk = File(AppConfig.getDownloadPath(activity), "1.1.3.apk")
        // The file is opened as a zip and must contain assets/release.txt, which shows a whole APK
        // was written under the download path.
        assertTrue(ZipFile(apk).use { it.getEntry("assets/release.txt") != null })

        // With install permission granted, the button reads 安装. Clicking it starts ACTION_VIEW on
        // the APK as a content URI, with read permission granted to the receiver.
        shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
        assertEquals("安装", b.btnDownloadOrInstall.text.toString())
        b.btnDownloadOrInstall.performClick()
        val install = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://ai.fruit.driving.camera/download/1.1.3.apk", install.data.toString())
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun theHomeScreenOffersAFoundUpdate() {
        val app = RuntimeEnvironment.getApplication()
        // The update is found once in UpdateActivity first. The main screen's dialog is then
        // picked out of all shown dialogs by having a btn_update view.
        checkForNew().finish()
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivityStarter.getIntent(app, null)).setup().get()
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.btn_update) != null }
        assertEquals("v1.1.3", dialog.findViewById<android.widget.TextView>(R.id.tv_version).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.btn_close).isVisible)

        // Update in the dialog starts the download. Once updateState reaches DOWNLOAD_SUCCEED, the
        // dialog must be gone and UpdateActivity started.
        dialog.findViewById<View>(R.id.btn_update).performClick()
        TestBackend.waitUntil { main.dataRepository.updateState.value?.status == UpdateStatus.DOWNLOAD_SUCCEED }
        assertFalse(dialog.isShowing)
        assertEquals(UpdateActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun noNewVersionAndADownloadErrorAreReported() {
        // With version code 9, the server's version is not newer, so the check ends in the
        // latest-version toast. finally puts 8 back even if the wait fails, so the rest of the
        // test sees the usual code.
        AppConfig.appVersionCode = 9
        try {
            val controller = Robolectric.buildActivity(UpdateActivity::class.java).setup()
            controller.get().mBinding.btnCheckUpdate.performClick()
            TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "已经是最新版本了！" }
            // The first screen is destroyed before checkForNew builds a second one.
            controller.destroy()
        } finally {
            AppConfig.appVersionCode = 8
        }

        val b = checkForNew().mBinding
        // With the APK path set to files/none.apk, the download ends in the error toast and the
        // button goes back to 下载.
        AppConfig.instance.lastApkDownloadPath = TestBackend.server.baseUrl() + "files/none.apk"
        b.btnDownloadOrInstall.performClick()
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "download error" }
        assertEquals("下载", b.btnDownloadOrInstall.text.toString())
    }
}

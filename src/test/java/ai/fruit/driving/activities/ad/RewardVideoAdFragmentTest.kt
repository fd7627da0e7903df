/*
 * Opens a web page as a logged-in user and calls the page bridge's reward-video entry. It expects
 * the no-video toast, no dialog left showing, the page still open and no video record on the
 * server. A second test completes a task through the repository and waits until the server records
 * it once.
 */
package ai.fruit.driving.activities.ad

import ai.fruit.driving.APP
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.other.web.WebActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RewardVideoAdFragmentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun withoutAnAdNoRewardIsGivenAndThePageGoesOn() {
        TestBackend.login("13990000021")
        val activity = WebActivityTest.open(TestBackend.server.baseUrl() + "files/article/a21.html")
        // Waits for the logged-in user to reach the page's view model before the bridge is called.
        TestBackend.waitUntil { activity.mViewModel.user.value != null }

        WebActivityTest.callBridge(activity) { openRewardVideoAd() }
        TestBackend.waitUntil { ShadowToast.getTextOfLatestToast() == "暂无激励视频可用！" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(activity.isFinishing)
        assertEquals(0, TestBackend.server.videoRecords("13990000021"))
    }

    @Test
    fun aCompletedTaskIsRecordedOnTheServer() {
        TestBackend.login("13990000022")
        (RuntimeEnvironment.getApplication() as APP).dataRepository.completeTask(RewardVideoTask.WEB)
        TestBackend.waitUntil { TestBackend.server.videoRecords("13990000022") == 1 }
    }
}

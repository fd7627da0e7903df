/*
 * Checks the feedback screen. submit() fills the content and contact fields and presses submit,
 * and the tests then look at the counter, the toast and whether the screen finishes. A valid
 * submission finishes once the server has answered, while a wrong phone number or blank text is
 * refused with a toast and the screen stays open.
 */
package ai.fruit.driving.activities.setting.yjfk

import ai.fruit.driving.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class YJFKActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    private fun submit(content: String, phone: String): YJFKActivity {
        val activity = Robolectric.buildActivity(YJFKActivity::class.java).setup().get()
        activity.mBinding.editContent.setText(content)
        activity.mBinding.editLxfs.setText(phone)
        activity.mBinding.btnTj.performClick()
        return activity
    }

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        val activity = submit("题目图片看不清", "13990000001")
        // The counter shows content length over a 200 limit; the sample text has 7 characters, so
        // it reads 7/200.
        assertEquals("7/200", activity.mBinding.tvLenght.text.toString())

        TestBackend.waitUntil { activity.isFinishing }
        assertEquals("提交成功,感谢您的反馈！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWrongPhoneOrNoContentIsRefused() {
        // This phone number is refused by the screen's own check, so the screen stays open.
        assertFalse(submit("建议", "10390000001").isFinishing)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // A single space counts as no description.
        assertFalse(submit(" ", "13990000002").isFinishing)
        assertEquals("请输入描述", ShadowToast.getTextOfLatestToast())
    }
}

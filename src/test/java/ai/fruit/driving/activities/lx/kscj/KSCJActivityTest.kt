/*
 * Opens KSCJActivity, the result screen, with a given score and checks its verdict label and
 * whether btnCwhg shows. A score of 100 gives 满分 with btnCwhg gone. A score of 89 gives 不合格 with
 * btnCwhg visible.
 */
package ai.fruit.driving.activities.lx.kscj

import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxPages.app
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KSCJActivityTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Reads TestBackend.server before any test in the class runs. Only the effect of the
            // access matters.
            TestBackend.server
        }
    }

    /**
     * Every intent carries the same single wrong id 1012 and one chapter row (交通信号, 10); only the
     * score varies.
     */
    private fun open(score: Int) = Robolectric.buildActivity(
        KSCJActivity::class.java,
        KSCJActivityStarter.getIntent(app, "1", score, arrayListOf("1012"), arrayListOf(KSCJBean("交通信号", 10)))
    ).setup().get()

    @Test
    fun fullMarksHaveNoReviewAndEightyNineFails() {
        open(100).mBinding.let {
            assertEquals("满分", it.tvHg.text)
            assertEquals(View.GONE, it.btnCwhg.visibility)
        }
        open(89).mBinding.let {
            assertEquals("不合格", it.tvHg.text)
            assertEquals(View.VISIBLE, it.btnCwhg.visibility)
        }
    }
}

package ai.fruit.driving.activities.lx.kscj

import ai.fruit.driving.R
import ai.fruit.driving.TestBackend
import ai.fruit.driving.activities.lx.LxPages.app
import ai.fruit.driving.activities.lx.LxPages.laidOut
import android.view.View
import android.widget.TextView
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
            TestBackend.server
        }
    }

    private fun open(score: Int) = Robolectric.buildActivity(
        KSCJActivity::class.java,
        KSCJActivityStarter.getIntent(app, "1", score, arrayListOf("1012"), arrayListOf(KSCJBean("交通信号", 10)))
    ).setup().get()

    @Test
    fun examPassesAtNinetyAndShowsEachChaptersErrorRate() {
        open(100).mBinding.let {
            assertEquals("满分", it.tvHg.text)
            assertEquals(View.GONE, it.btnCwhg.visibility)
        }
        open(90).mBinding.let {
            assertEquals("合格", it.tvHg.text)
            assertEquals(View.VISIBLE, it.btnCwhg.visibility)
            assertEquals("错误率10%", laidOut(it.recycler)[0].findViewById<TextView>(R.id.tv_cwl).text)
        }
        assertEquals("不合格", open(89).mBinding.tvHg.text)
    }
}

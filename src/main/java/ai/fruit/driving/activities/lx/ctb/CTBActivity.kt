/*
 * Shows two pages in a ViewPager2 with a linked tab strip, and both pages are built for the same
 * subject id taken from the starter. NorPageAdapter receives fragment factories, TabLayoutMediator
 * labels each tab by its position, and the starter's isCtb flag decides which page opens first.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.databinding.LxCtbActivityBinding
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.NorPageAdapter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator

class CTBActivity : SimpleActivity<LxCtbActivityBinding>() {
    /**
     * Lazy, so it is first built when initPage runs inside onCreate.
     */
    private val mStarter by lazy { CTBActivityStarter(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        initPage()
    }

    override fun viewBindingInflater(): (LayoutInflater) -> LxCtbActivityBinding = LxCtbActivityBinding::inflate

    private fun initPage() {
        // The list order sets the page positions: 0 is the first lambda and 1 the second, and both
        // the tab labels and the setCurrentItem call below rely on this order.
        val creators: List<() -> Fragment> = listOf(
            { CTBFragmentStarter.newInstance(mStarter.subjectId) },
            { SCTMFragmentStarter.newInstance(mStarter.subjectId) }
        )

        mBinding.viewpager.adapter = NorPageAdapter(this, creators)

        // The first true re-runs this labelling when the adapter's data changes, and the second
        // true makes tab taps scroll smoothly.
        TabLayoutMediator(mBinding.tab, mBinding.viewpager, true, true) { tab, position ->
            tab.text = when (position) {
                0 -> "错题本"
                1 -> "收藏题目"
                else -> ""
            }
        }.attach()

        // Open the favourites tab when not started for the mistakes book
        if (!mStarter.isCtb) {
            // This runs after attach, so the tab selection follows the jump. Passing false
            // switches to page 1 at once, with no animation.
            mBinding.viewpager.setCurrentItem(1, false)
        }
    }
}

/*
 * Shows the signs of a TBBean, passed in through the starter, as a horizontal pager with one
 * TBInfoCardFragment per entry in signList. A counter, a remaining-count label and a progress bar
 * follow the selected page. The cards read their data through TBInfoViewModel.getPageData, so
 * initData has to run before the pager builds any card.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.databinding.LxTblxInfoActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.helper.NorPageAdapter

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewpager2.widget.ViewPager2

class TBInfoActivity : CommonActivity<TBInfoViewModel, LxTblxInfoActivityBinding>() {
    private val mStarter by lazy { TBInfoActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxTblxInfoActivityBinding {
        return LxTblxInfoActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // Runs before the adapter is attached, so the view model already holds the bean when the
        // first cards ask for their page.
        mViewModel.initData(mStarter.info, mStarter.subjectId)
        mBinding.viewpager.adapter = NorPageAdapter(this, mStarter.info.signList.size) { position ->
            TBInfoCardFragmentStarter.newInstance(position)
        }
        mBinding.btnFirst.setOnSingleClickListener {
            mBinding.viewpager.setCurrentItem(0, false)
        }
        // The callback is registered before the jump below, so moving to the starting page updates
        // the labels through refreshUI.
        mBinding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                refreshUI(position)
            }
        })
        mBinding.viewpager.setCurrentItem(mStarter.selectedIndex, false)
    }

    private fun refreshUI(position: Int) {
        mBinding.tvNumber.text = "${position + 1}/${mStarter.info.signList.size}"
        mBinding.tvEnd.text = "还剩${mStarter.info.signList.size - position - 1}"
        // With 10 signs at position 2, this gives 30. Using 1f forces float division; integer
        // division would give 0 on every page but the last.
        mBinding.progress.progress = ((position + 1f) / mStarter.info.signList.size * 100).toInt()
    }
}

/*
 * Shows a four-page exam-subject pager with a city picker and a user-info panel, all driven by the
 * shared MainViewModel. Button clicks write to userInfoOpen or open the city picker, and the
 * observers set up in onActivityCreated turn view-model changes back into the button label, the
 * close-button visibility and the current page. A city chosen in the picker comes back through
 * onActivityResult and is handed to the view model.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.other.select.SelectCityNewActivityStarter
import ai.fruit.driving.databinding.MainContentFragmentBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.helper.NorPageAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayoutMediator

class ContentFragment :
    CommonFragment<MainViewModel, MainContentFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> MainContentFragmentBinding {
        return MainContentFragmentBinding::inflate
    }

    private val mStarter by lazy { ContentFragmentStarter(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mStarter.setCallback(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.btnGrzl.setOnSingleClickListener {
            // LiveData notifies observers even when the value is unchanged, so the check skips a
            // redundant update on repeated clicks.
            if (mViewModel.userInfoOpen.value != true) {
                mViewModel.userInfoOpen.value = true
            }
        }
        mBinding.btnCloseUserInfo.setOnSingleClickListener {
            if (mViewModel.userInfoOpen.value != false) {
                mViewModel.userInfoOpen.value = false
            }
        }
        mBinding.btnSelectCity.setOnSingleClickListener {
            SelectCityNewActivityStarter.startActivityForResult(this@ContentFragment)
        }

        initPage()
        mViewModel.city.observe(viewLifecycleOwner) {
            // While city is null the button shows the placeholder text until selectCity supplies a
            // city.
            mBinding.btnSelectCity.text = it?.cityName ?: "定位中"
        }

        mViewModel.userInfoOpen.observe(viewLifecycleOwner) {
            mBinding.btnCloseUserInfo.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.userFirstSubject.observe(viewLifecycleOwner) {
            // A null subject is ignored, and "1" or any unlisted value leaves the pager where it
            // is; for example "3" jumps to index 2 without animation.
            it ?: return@observe
            when (it) {
                "2" -> mBinding.viewpager.setCurrentItem(1, false)
                "3" -> mBinding.viewpager.setCurrentItem(2, false)
                "4" -> mBinding.viewpager.setCurrentItem(3, false)
            }
        }
    }

    private fun initPage() {
        // Page i receives the argument "i+1", which lines up with the userFirstSubject mapping
        // above.
        val pages = listOf<() -> CommonFragment<out BaseViewModel, out ViewBinding>>(
            { ContentPageAFragmentStarter.newInstance("1") },
            { ContentPageBFragmentStarter.newInstance("2") },
            { ContentPageBFragmentStarter.newInstance("3") },
            { ContentPageAFragmentStarter.newInstance("4") }
        )
        // Swiping is off, so the page changes only through tab taps or userFirstSubject.
        mBinding.viewpager.isUserInputEnabled = false
        mBinding.viewpager.adapter = NorPageAdapter(this, pages)
        // The last two arguments keep tabs in step with adapter changes and make tab taps jump
        // straight to the page without a smooth scroll.
        TabLayoutMediator(mBinding.tab, mBinding.viewpager, true, false) { tab, position ->
            tab.text = when (position) {
                0 -> "科一"
                1 -> "科二"
                2 -> "科三"
                3 -> "科四"
                else -> ""
            }
        }.attach()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed picker result returns early and leaves the current city unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            SelectCityNewActivityStarter.REQUEST_CODE -> {
                val res =
                    SelectCityNewActivityStarter.getResultCity(data)
                mViewModel.selectCity(res)
            }
        }
    }

}

/*
 * Shows an auto-playing image carousel whose aspect ratio and banner type come from the fragment's
 * starter. Data flows one way: loadData fills the view model's LiveData for that type, and the
 * observer hands each non-null list to the pager with refreshData. A page click reads the skip URL
 * from the same LiveData. For types "2" and "3", the click sends a logged-out user to login
 * instead of the web page. The nested adapter and item holder are reused by BannerModel.
 */
package ai.fruit.driving.activities.other

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.data.remote.mode.BannerBean
import ai.fruit.driving.databinding.LayoutBannerBinding
import ai.fruit.driving.extensions.dataRepository

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import kotlin.math.roundToInt

class BannerFragment : CommonFragment<BannerViewModel, LayoutBannerBinding>() {

    /**
     * Built on first use from this fragment; every later call to getBannerType and
     * getDimensionRatio reads it.
     */
    private val mStarter: BannerFragmentStarter by lazy {
        BannerFragmentStarter(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.banner.apply {
            // The cast requires the banner's parent to be a ConstraintLayout, and reassigning
            // layoutParams makes the new ratio take effect.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = mStarter.getDimensionRatio()
            layoutParams = params

        }.setAdapter(BannerAdapter())
            .setIndicatorStyle(4)
            .setIndicatorSlideMode(4)
            .setIndicatorGravity(2)
            .setIndicatorMargin(
                (24 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (8 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (24 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (8 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
            .setIndicatorSliderColor(Color.WHITE, Color.WHITE)
            .setIndicatorSliderWidth(
                (8 * Resources.getSystem().displayMetrics.density).roundToInt(),
                (16 * Resources.getSystem().displayMetrics.density).roundToInt()
            )
            .setIndicatorSliderGap((4 * Resources.getSystem().displayMetrics.density).roundToInt())
            .setScrollDuration(400)
            .setAutoPlay(true)
            .setOnPageClickListener { position ->
                mViewModel.getBannerLV(mStarter.getBannerType()).value?.get(position)?.skipUrl?.let {
                    // Runs only when the list, the clicked item and its skipUrl are all non-null;
                    // otherwise the click does nothing.
                    gotoWEB(it)
                }
            }.create()

        // Bound to the view lifecycle, so a recreated view gets the cached list again; null values
        // are skipped and leave the pager unchanged.
        mViewModel.getBannerLV(mStarter.getBannerType()).observe(viewLifecycleOwner) {
            it ?: return@observe
            mBinding.banner.apply {
                visibility = View.VISIBLE
            }.refreshData(it)
        }

        // Called after the observer is attached; the view model skips the request if one is
        // running or a list is already held.
        mViewModel.loadData(mStarter.getBannerType())
    }

    private fun gotoWEB(it: String) {
        when (mStarter.getBannerType()) {
            "2" -> {
                // Throws if dataRepository is null.
                if (dataRepository!!.logined()) {
                    WebActivityStarter.startActivity(this, it, null)
                } else {
                    LoginActivityStarter.startActivity(this, false, false)
                }
            }
            "3" -> {
                if (dataRepository!!.logined()) {
                    WebActivityStarter.startActivity(this, it, null)
                } else {
                    LoginActivityStarter.startActivity(this, false, false)
                }
            }
            else -> {
                // Every other type opens the URL without a login check.
                WebActivityStarter.startActivity(this, it, null)
            }
        }
    }

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LayoutBannerBinding {
        return LayoutBannerBinding::inflate
    }

    /**
     * Inflates the same item layout for every view type.
     */
    class BannerAdapter : BaseBannerAdapter<BannerBean, BannerItemViewHolder>() {

        @LayoutRes
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.layout_banner_item
        }

        override fun createViewHolder(
            parent: ViewGroup,
            itemView: View,
            viewType: Int
        ): BannerItemViewHolder {
            return BannerItemViewHolder(itemView)
        }

        /**
         * A null holder is ignored.
         */
        override fun onBind(holder: BannerItemViewHolder?, data: BannerBean?, position: Int, pageSize: Int) {
            holder?.bindData(data, position, pageSize)
        }
    }

    class BannerItemViewHolder(itemView: View) : BaseViewHolder<BannerBean>(itemView) {

        val image by lazy {
            itemView.findViewById<SimpleDraweeView>(R.id.image)
        }

        override fun bindData(data: BannerBean?, position: Int, pageSize: Int) {
            // A null bean passes a null URI, leaving the image without a source.
            image.setImageURI(data?.url)
        }
    }
}

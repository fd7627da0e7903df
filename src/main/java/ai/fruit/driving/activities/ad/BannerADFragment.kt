/*
 * Loads a banner express ad from the Bytedance ad SDK once the fragment's root has been measured,
 * sizing the request to the root's width, and shows the first returned ad inside layoutAdBanner.
 * One ad is held at a time: a new result destroys the previous one, and the held ad is destroyed
 * along with the fragment. Choosing a dislike option removes all views from the root.
 */
package ai.fruit.driving.activities.ad

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.SimpleFragment
import ai.fruit.driving.databinding.AdBannerFragmentBinding
import ai.fruit.driving.utils.L
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.math.roundToInt

class BannerADFragment : SimpleFragment<AdBannerFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> AdBannerFragmentBinding {
        return AdBannerFragmentBinding::inflate
    }

    private var ad: TTNativeExpressAd? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Waits for the first pre-draw so the root has a measured width to pass to the request.
        mBinding.root.doOnPreDraw {
            loadAD(it.width)
        }
    }

    fun loadAD(width: Int) {
        L.i("加载广告：$width")
        val ttan = TTAdSdk.getAdManager()?.createAdNative(requireActivity()) ?: return
        // The pixel width is divided by the system display density and rounded, e.g. 1080 px at
        // density 3.0 gives 360; the height is passed as 0.
        val slot = AdSlot.Builder()
            .setCodeId(AppConfig.TTAd_BANNER_ID)
            .setSupportDeepLink(true)
            .setAdCount(3)
            .setExpressViewAcceptedSize(
                Resources.getSystem().displayMetrics.run { width / density }.roundToInt()
                    .toFloat(), 0f
            )
            .build()
        ttan.loadBannerExpressAd(slot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String?) {
                L.i("onError: $code $message")
            }

            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                // The result can arrive after the view is gone; the first ad is then destroyed
                // instead of being attached.
                if (view == null) {
                    ads?.firstOrNull()?.destroy()
                    return
                }
                // Release the previously held ad before replacing it, so only one stays alive.
                ad?.destroy()
                ad = ads?.firstOrNull()
                ad?.expressAdView
                    ?.let {
                        mBinding.layoutAdBanner.removeAllViews()
                        mBinding.layoutAdBanner.addView(it)
                    }
                bindData(ad)
                ad?.render()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        ad?.destroy()
        ad = null
    }

    private fun bindData(item: TTNativeExpressAd?) {
        item?.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {

            }

            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                // Clears the whole root, not only layoutAdBanner.
                mBinding.root.removeAllViews()
            }

            override fun onCancel() {
            }

        })
    }
}

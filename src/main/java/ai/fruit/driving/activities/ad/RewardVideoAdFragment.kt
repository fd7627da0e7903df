/*
 * Headless fragment that loads and plays a reward video from the Bytedance ad SDK for a given
 * task. loadRewardVideoAd records the task, shows a loading indicator and requests the ad; the
 * loaded ad is held in mAD until the SDK reports it cached, and then it is shown and released. The
 * interaction listener notifies the host activity of a finished video if the activity implements
 * IRewardVideoAdCallback. When the reward is verified, it marks the task complete in the data
 * repository.
 */
package ai.fruit.driving.activities.ad

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.BaseFragment
import ai.fruit.driving.extensions.dataRepository
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 激励视频广告
 */
class RewardVideoAdFragment : BaseFragment(), IRewardVideoAd {

    /**
     * 绑定上下文.
     *
     * @param context 上下文
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host implementing the callback interface is told when a video finishes; otherwise
        // completion goes unreported.
        if (context is IRewardVideoAdCallback) {
            mCallback = context
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        TTAdSdk.getAdManager()?.requestPermissionIfNecessary(requireActivity())
    }

    /**
     * 加载奖励视频.
     *
     * @param task 激励视频任务类型
     */
    override fun loadRewardVideoAd(task: RewardVideoTask, data: Any?) {
        // Set before the request because onRewardVerify reads mTaskType, which is lateinit and
        // would throw if never assigned.
        this.mTaskType = task
        this.mTaskData = data
        val ttan = TTAdSdk.getAdManager()?.createAdNative(requireActivity())
        if (ttan == null) {
            showToast("暂无激励视频可用！")
            return
        }
        showLoading("加载中...")
        // Width is the full screen width in dp, unrounded, e.g. 1080 px at density 3.0 gives 360f.
        val adSlot = AdSlot.Builder()
            .setCodeId(AppConfig.TTAd_JL_ID)
            .setExpressViewAcceptedSize(
                Resources.getSystem().displayMetrics.run { widthPixels / density },
                0f
            )
            .build()
        ttan.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                mAD = null
                hideLoading()
                showToast("暂无激励视频可用！")
            }

            override fun onRewardVideoCached() {
                // Taking mAD and clearing it means each loaded ad is shown at most once; a cached
                // event with no ad held produces an error toast instead.
                mIsLoaded = true
                val ad = mAD
                mAD = null
                hideLoading()
                if (ad == null) {
                    showToast("激励视频加载异常！")
                } else
                    ad.showRewardVideoAd(requireActivity())
            }

            // The ad is held here and the listener attached, so the cached event can show it and
            // later playback events reach the listener.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                mIsLoaded = false
                mAD = ad
                ad?.setRewardAdInteractionListener(listener)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mAD = null
    }

    private val listener = object : TTRewardVideoAd.RewardAdInteractionListener {
        override fun onAdShow() {

        }

        override fun onAdVideoBarClick() {

        }

        override fun onAdClose() {

        }

        override fun onVideoComplete() {
            mCallback?.videoFinish()
        }

        override fun onVideoError() {

        }

        override fun onRewardVerify(
            rewardVerify: Boolean,
            rewardAmount: Int,
            rewardName: String?,
            errorCode: Int,
            errorMsg: String?
        ) {
            if (rewardVerify)
                // Only a verified reward completes the task; the amount and name are not used.
                dataRepository?.completeTask(mTaskType)
        }

        override fun onSkippedVideo() {
            showToast("跳过广告无法获得奖励哦！")
        }
    }

    /**
     * 广告是否被加载.
     */
    private var mIsLoaded = false

    /**
     * 广告.
     */
    private var mAD: TTRewardVideoAd? = null

    /**
     * 激励视频任务类型
     */
    private lateinit var mTaskType: RewardVideoTask

    /**
     * 传递任务数据.
     */
    private var mTaskData: Any? = null

    /**
     * 观看回调.
     */
    private var mCallback: IRewardVideoAdCallback? = null

}

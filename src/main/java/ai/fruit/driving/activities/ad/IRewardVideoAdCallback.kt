package ai.fruit.driving.activities.ad

/**
 * 此类用于观看-激励视频-完成后通知.
 */
interface IRewardVideoAdCallback {
    /**
     * 视频完成, 通知此事件.
     */
    fun videoFinish()
}

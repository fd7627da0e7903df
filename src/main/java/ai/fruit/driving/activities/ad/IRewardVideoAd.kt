/*
 * Contract for starting a reward video for a task, with optional extra data.
 */
package ai.fruit.driving.activities.ad

interface IRewardVideoAd {
    fun loadRewardVideoAd(task: RewardVideoTask, data: Any? = null)
}

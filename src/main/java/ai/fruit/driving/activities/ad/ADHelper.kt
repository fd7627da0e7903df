/*
 * Returns the activity's reward-video fragment, looking it up by a fixed tag and adding a new
 * headless one when none is found.
 */
package ai.fruit.driving.activities.ad

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ADHelper {

    fun bindRewardVideoAdFragment(supportFragmentManager: FragmentManager): IRewardVideoAd {
        val tag = "TAG_REWARD_VIDEO_AD"
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        return if (fragment == null) {
            val fragment = RewardVideoAdFragment()
            supportFragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss()
            fragment
        } else
            fragment as IRewardVideoAd
    }
}

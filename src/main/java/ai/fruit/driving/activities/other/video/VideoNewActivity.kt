/*
 * Plays a list of course videos in a GSY player with tabbed pages below it, and limits viewing for
 * users who are not VIP for the current subject. The launcher's videos and start index go into
 * VideoNewViewModel, and observing its selectIndex loads and starts the chosen video. isPlay is
 * set only once a video is prepared, and isPause follows the lifecycle. Together they decide
 * whether configuration changes reach the player and whether it is released on destroy.
 * OrientationUtils stays disabled until the first video is prepared.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.databinding.OtherVideoNewActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.helper.NorPageAdapter
import ai.fruit.driving.utils.L
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import me.majiajie.abase.core.setStatusBarColor

class VideoNewActivity :
    CommonActivity<VideoNewViewModel, OtherVideoNewActivityBinding>() {

    val mStarter by lazy { VideoNewActivityStarter(this) }
    private var isPlay = false
    private var isPause = false
    private var orientationUtils: OrientationUtils? = null
    override fun viewBindingInflater(): (LayoutInflater) -> OtherVideoNewActivityBinding
            = OtherVideoNewActivityBinding::inflate

    override fun enableScreenPortrait() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(Color.BLACK)
        // The starter's values must reach the view model before the observers below are attached,
        // so the first observation already sees the chosen list and index.
        mViewModel.init(mStarter.videos, mStarter.selectIndex)
        initPage()
        initVideoPlayer()
        mViewModel.selectIndex.observe(this) { v ->
            mViewModel.videoList.value?.getOrNull(v)?.let {
                mBinding.player.loadCoverImage(it.icon)
                mBinding.player.setUp(it.url, true, it.title)
                mBinding.player.startPlayLogic()
            }
        }
        mViewModel.user.observe(this) {
            // 是否可以增加观看时间
            val enable = it?.isVip(mStarter.subjectId) ?: false
            // A missing user, or one who is not VIP for this subject, gets 30 as the limit, while
            // a VIP gets -1. The lambda opens the VIP page when the player invokes it.
            mBinding.player.setMaxLookTime(if (enable) -1 else 30) {
                // 打开vip
                VipInfoActivity.startActivity(this)
            }
        }
    }

    override fun onBackPressed() {
        // Orientation is sent back to portrait on every back press, before the fullscreen check.
        orientationUtils?.backToProtVideo()
        // If the player was in window fullscreen, this call leaves it and the back press ends
        // there instead of closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)){
            return
        }else{
            super.onBackPressed()
        }
    }

    override fun onResume() {
        mBinding.player.currentPlayer.onVideoResume(false)
        super.onResume()
        // onConfigurationChanged reads isPause to skip forwarding while the activity is paused.
        isPause = false
    }

    override fun onPause() {
        mBinding.player.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // isPlay is set only in onPrepared, so a player that never prepared is not released here,
        // though releaseAllVideos below still runs.
        if (isPlay) {
            mBinding.player.currentPlayer.release()
        }
        orientationUtils?.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // For example, rotating while paused, or before any video has prepared, leaves the player
        // untouched.
        if (isPlay && !isPause) {
            mBinding.player.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }

    }

    private fun initPage() {
        mBinding.viewpager.let { pager ->
            pager.isUserInputEnabled = false
            pager.adapter = NorPageAdapter(
                this,
                arrayListOf<() -> Fragment>().apply {
                    add { VideoPageListFragment() }
                    // Only subject "2" gets the second page, so other subjects show a single tab.
                    if (mStarter.subjectId == "2"){
                        add { VideoPageWebFragment() }
                    }
                }
            )
        }
        TabLayoutMediator(mBinding.tab, mBinding.viewpager, true, true) { tab, position ->
            tab.text = when (position) {
                0 -> "视频课程"
                1 -> "图文讲解"
                else -> ""
            }
        }.attach()
    }

    private fun initVideoPlayer() {
        //外部辅助的旋转，帮助全屏
        orientationUtils = OrientationUtils(this, mBinding.player)
        //初始化不打开外部的旋转
        orientationUtils?.isEnable = false

        val gsyVideoOption = GSYVideoOptionBuilder()
        gsyVideoOption
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                L.i("progress: $progress currentPosition:$currentPosition")
            }
            .setVideoAllCallBack(object : GSYSampleCallBack(), VideoAllCallBack {
                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    // This turns on the rotation that initVideoPlayer left disabled. Setting
                    // isPlay lets onDestroy and onConfigurationChanged act on the player.
                    orientationUtils!!.isEnable = true
                    isPlay = true
                }
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0])//title
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1])//当前非全屏player
                    // Leaving fullscreen also returns the screen orientation to portrait.
                    orientationUtils?.backToProtVideo()
                }
            })
            .setLockClickListener { view, lock ->
                if (orientationUtils != null) {
                    //配合onConfigurationChanged
                    orientationUtils!!.isEnable = !lock
                }
            }
            .build(mBinding.player)

        mBinding.player.titleTextView.visibility = View.VISIBLE
        mBinding.player.backButton.visibility = View.VISIBLE
        mBinding.player.fullscreenButton.setOnSingleClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mBinding.player.startWindowFullscreen(this, true, true)
        }
        // The on-screen back button takes the same path as the system back key, so it leaves
        // fullscreen before closing the activity.
        mBinding.player.backButton.setOnSingleClickListener { onBackPressed() }
    }

}

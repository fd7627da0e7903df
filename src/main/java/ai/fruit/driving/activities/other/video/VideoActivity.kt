/*
 * Plays one video with GSYVideoPlayer, taking the cover image, video URL and title from
 * VideoActivityStarter. onCreate configures the player and the orientation helper first, then sets
 * the source and starts playback at once. isPlay turns true only when the player reports that it
 * is prepared, and isPause follows onResume and onPause. Together these two flags decide whether
 * rotation changes reach the player and whether onDestroy releases it. Rotation through
 * OrientationUtils stays off until the video is prepared and afterwards follows the lock button.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.databinding.OtherVideoActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.L

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoActivity : SimpleActivity<OtherVideoActivityBinding>() {

    /**
     * Created on first use, which is inside initialize, after onCreate has begun.
     */
    private val mStarter: VideoActivityStarter by lazy { VideoActivityStarter(this) }
    private var isPause = false
    /**
     * Set only in onPrepared, so a video that never prepares is never rotated by this screen and
     * is not released through currentPlayer.
     */
    private var isPlay = false
    private var orientationUtils: OrientationUtils? = null

    override fun viewBindingInflater(): (LayoutInflater) -> OtherVideoActivityBinding  = OtherVideoActivityBinding::inflate

    private fun initialize() {
        mBinding.player.loadCoverImage(mStarter.imageUrl)
        // The options, callbacks and orientation helper must be in place before setUp and
        // startPlayLogic, so that the prepared callback is registered when playback begins.
        initVideoPlayer()

        mBinding.player.setUp(mStarter.videoUrl, true, mStarter.title)
        // 直接播放
        mBinding.player.startPlayLogic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onBackPressed() {
        // Returns to portrait first. If the player is in window fullscreen, backFromWindowFull
        // leaves it and the activity stays open; otherwise the default back action finishes the
        // activity.
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        mBinding.player.currentPlayer.onVideoResume(false)
        super.onResume()
        isPause = false
    }

    override fun onPause() {
        mBinding.player.currentPlayer.onVideoPause()
        super.onPause()
        isPause = true
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay)
            // Releases the player only once it has been prepared; releaseAllVideos below then
            // clears the shared manager in every case.
            mBinding.player.currentPlayer.release()
        if (orientationUtils != null)
            orientationUtils!!.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only a prepared player in the foreground follows rotation, and it is passed the same two
        // hide flags as the fullscreen button.
        if (isPlay && !isPause) {
            mBinding.player.onConfigurationChanged(this, newConfig, this.orientationUtils, true, true)
        }
    }

    override fun enableScreenPortrait(): Boolean = false

    private fun initVideoPlayer() {
        orientationUtils = OrientationUtils(this, mBinding.player)
        // Stays off until onPrepared, so turning the device does not change orientation before the
        // video can play.
        orientationUtils?.isEnable = false

        GSYVideoOptionBuilder()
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
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // orientationUtils is assigned at the start of initVideoPlayer, before this
                    // callback is registered.
                    orientationUtils!!.isEnable = true
                    isPlay = true
                }

                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[0])
                    Debuger.printfError("***** onQuitFullscreen **** " + objects[1])
                    orientationUtils?.backToProtVideo()
                }
            })
            .setLockClickListener { _, lock ->
                orientationUtils?.isEnable = !lock
            }
            .build(mBinding.player)

        // The title and back button are shown in the normal, non-fullscreen player.
        mBinding.player.titleTextView.visibility = View.VISIBLE
        mBinding.player.backButton.visibility = View.VISIBLE

        //设置全屏按键功能
        mBinding.player.fullscreenButton.setOnSingleClickListener {
            //直接横屏
            orientationUtils?.resolveByClick()
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            mBinding.player.startWindowFullscreen(this, true, true)
        }
        // Goes through onBackPressed, so the back button leaves fullscreen before it closes the
        // screen.
        mBinding.player.backButton.setOnSingleClickListener {
            onBackPressed()
        }
    }
}

/*
 * A GSY standard video player subclass that adds a trial-viewing limit with a buy overlay, a
 * play-end overlay with replay buttons, and a cover image that stays up until video surfaces are
 * ready. setMaxLookTime stores a limit in seconds and a buy callback, and every progress tick from
 * the base player checks elapsed time against it, pausing and showing the buy layout once it is
 * passed. The byStartedClick flag records user interaction, so automatic playing or buffering
 * transitions hide the controls only until the user touches the player; changeUiToNormal clears
 * it. When going fullscreen, the cover source and the limit are copied onto the new player
 * instance. init must run before setUp, setProgressAndTime or setMaxLookTime, because they touch
 * lateinit views.
 */
package ai.fruit.driving.view

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.allen.library.shape.ShapeTextView
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import java.io.File
import moe.codeest.enviews.ENDownloadView

/**
 * 自定义播放器 - 方案B
 */
class CustomVideoPlayerB : StandardGSYVideoPlayer {

    /**
     * Milliseconds the trial hint stays in place before it slides away.
     */
    private var mHintHideTime = 5000L

    /**
     * Cover source kept so startWindowFullscreen can reload it on the new player; the url wins
     * over the id, and an id of 0 means no resource cover was set.
     */
    private var mCoverOriginUrl: String? = null
    private var mCoverOriginId = 0
    private var mDefaultRes = 0
    private lateinit var mCoverImage: ImageView

    private lateinit var mLayoutBuyVip: View
    private lateinit var mBtnBuyVip: View

    private lateinit var mLayoutPlayEnd: View
    private lateinit var mBtnReplay: View
    private lateinit var mBtnReplayB: View

    private lateinit var mLayoutNoVipHint: View
    private lateinit var mTvNoVipHint: ShapeTextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun setViewShowState(view: View, visibility: Int) {
        // Requests to hide the thumbnail layout are dropped here, so the surface callbacks below
        // hide it by setting visibility directly.
        if (view === mThumbImageViewLayout && visibility != VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun setProgressAndTime(
        progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, forceChange: Boolean
    ) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // Compares whole seconds, using integer division of the millisecond position: with
        // maxLookTime 30, 31000 ms gives 31 and pauses, while 30999 ms gives 30 and keeps playing.
        // A limit of 0 or less disables the check. Because this runs on every tick, the else
        // branch hides the buy layout again once the position is back under the limit.
        if (maxLookTime > 0 && maxLookTime < currentTime / 1000) {
            currentPlayer.onVideoPause()
            mLayoutBuyVip.isVisible = true
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
        } else {
            mLayoutBuyVip.isVisible = false
        }
    }

    /**
     * -1 means no trial limit; set only through setMaxLookTime.
     */
    private var maxLookTime: Int = -1
    private var buyVipClickListener: (() -> Unit)? = null

    override fun setUp(
        url: String?, cacheWithPlay: Boolean, cachePath: File?, title: String?, changeState: Boolean
    ): Boolean {
        // Start each new source with the buy overlay hidden.
        mLayoutBuyVip.isVisible = false
        return super.setUp(url, cacheWithPlay, cachePath, title, changeState)
    }

    override fun getLayoutId(): Int {
        return R.layout.view_custom_video_player_b
    }

    /**
     * Set by seek-bar drags and taps, cleared on return to the normal state; the playing and
     * buffering hooks keep controls visible once it is true.
     */
    protected var byStartedClick = false

    override fun init(context: Context?) {
        super.init(context)
        // 初始化 view
        mCoverImage = findViewById(R.id.thumbImage)
        mLayoutBuyVip = findViewById(R.id.layout_buy_vip)
        mBtnBuyVip = findViewById(R.id.btn_buy_vip)
        mBtnReplay = findViewById(R.id.btn_replay)

        mLayoutPlayEnd = findViewById(R.id.layout_play_end)
        mBtnReplayB = findViewById(R.id.btn_replay_b)
        mLayoutNoVipHint = findViewById(R.id.layout_no_vip_hint)
        mTvNoVipHint = findViewById(R.id.tv_no_vip_hint)
        // 会员信息复杂样式
        mTvNoVipHint.text = buildSpannedString {
            append("可试看30秒，")
            color(0xFFC88C4C.toInt()) {
                append("开通会员")
            }
            append("无限看")
        }

        // 显示封面
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = VISIBLE
        }

        // 拦截点击，避免穿透到播放器
        mLayoutBuyVip.setOnSingleClickListener {}
        mLayoutPlayEnd.setOnSingleClickListener {}
        mBtnBuyVip.setOnSingleClickListener {
            buyVipClickListener?.invoke()
        }
        mLayoutNoVipHint.setOnSingleClickListener {
            buyVipClickListener?.invoke()
        }
        mBtnReplay.setOnSingleClickListener {
            startPlayLogic()
        }
        mBtnReplayB.setOnSingleClickListener {
            startPlayLogic()
        }
    }


    /**
     * Playing shows the stop icon; every other state shows the play icon.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    (mStartButton as ImageView).setImageResource(R.drawable.icon_video_stop)
                }
                CURRENT_STATE_ERROR -> {
                    (mStartButton as ImageView).setImageResource(R.drawable.icon_video_play)
                }
                else -> {
                    (mStartButton as ImageView).setImageResource(R.drawable.icon_video_play)
                }
            }
        }
    }

    fun loadCoverImage(url: String?) {
        mCoverOriginUrl = url
        ImageLoader.load(mCoverImage, url)
    }

    /**
     * The id is displayed; res is stored only to pass on to the fullscreen copy.
     */
    fun loadCoverImageBy(id: Int, res: Int) {
        mCoverOriginId = id
        mDefaultRes = res
        mCoverImage.setImageResource(id)
    }

    /**
     * A seek-bar drag counts as interaction, so later playing updates leave the controls visible.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
    }

    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        super.showVolumeDialog(deltaY, volumePercent)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        // On a locked fullscreen player a tap only reveals the lock button and does not mark
        // interaction.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE)
            return
        }
        byStartedClick = true
        super.onClickUiToggle(e)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        byStartedClick = false
    }

    /**
     * While preparing, controls and the end overlay stay hidden.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLayoutPlayEnd, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        // Hide controls only while the user has not interacted.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(mLayoutPlayEnd, INVISIBLE)
        }
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(mLayoutPlayEnd, INVISIBLE)
        }
    }

    /**
     * Does not call super; every view is set here, showing the thumbnail and the end overlay with
     * its replay button.
     */
    override fun changeUiToCompleteShow() {
        Debuger.printfLog("changeUiToCompleteShow")
        setViewShowState(mTopContainer, VISIBLE)
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mLoadingProgressBar, INVISIBLE)
        setViewShowState(mThumbImageViewLayout, VISIBLE)
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mLockScreen, INVISIBLE)
        setViewShowState(mLayoutPlayEnd, VISIBLE)

        // Reset the loading animation so it starts from the beginning next time.
        if (mLoadingProgressBar is ENDownloadView) {
            (mLoadingProgressBar as ENDownloadView).reset()
        }
        updateStartImage()
    }

    /**
     * maxLookTime is in seconds; 0 or less hides both the buy layout and the hint.
     */
    fun setMaxLookTime(maxLookTime: Int, buyVip: (() -> Unit)?) {
        this.maxLookTime = maxLookTime
        this.buyVipClickListener = buyVip
        if (maxLookTime <= 0) {
            mLayoutBuyVip.isVisible = false
            mLayoutNoVipHint.isVisible = false
        } else {
            mLayoutNoVipHint.isVisible = true
            // The slide-out is set up once per instance; doOnPreDraw waits until the hint has a
            // measured width, then after mHintHideTime ms it moves left by its own width over 500
            // ms.
            if (!mTmpCreatedAnim) {
                mTmpCreatedAnim = true
                mTvNoVipHint.doOnPreDraw {
                    mTvNoVipHint
                        .animate()
                        .translationX(-mTvNoVipHint.width.toFloat())
                        .setStartDelay(mHintHideTime)
                        .setDuration(500)
                        .withLayer()
                        .start()
                }
            }
        }
    }

    private var mTmpCreatedAnim = false

    /**
     * After preparing, only the thin bottom progress bar is shown.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        setViewShowState(mBottomContainer, INVISIBLE)
        setViewShowState(mStartButton, INVISIBLE)
        setViewShowState(mBottomProgressBar, VISIBLE)
    }

    override fun startWindowFullscreen(
        context: Context?, actionBar: Boolean, statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cover and trial settings are reapplied on the fullscreen instance, since it is a
        // separate player.
        val fullVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar) as CustomVideoPlayerB
        if (mCoverOriginUrl != null) {
            fullVideoPlayer.loadCoverImage(mCoverOriginUrl!!)
        } else if (mCoverOriginId != 0) {
            fullVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes)
        }
        fullVideoPlayer.setMaxLookTime(maxLookTime, buyVipClickListener)
        return fullVideoPlayer
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as CustomVideoPlayerB
        val st = to as CustomVideoPlayerB
        // Copies the fullscreen animation flag in addition to what the base copies.
        st.mShowFullAnimation = sf.mShowFullAnimation
    }

    override fun showSmallVideo(
        size: Point?, actionBar: Boolean, statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val svp = super.showSmallVideo(size, actionBar, statusBar) as CustomVideoPlayerB
        // 开始播放按钮
        svp.mStartButton.visibility = GONE
        // With the reference null, updateStartImage's type check fails and it does nothing on the
        // small player.
        svp.mStartButton = null
        return svp
    }


    /**
     * 全屏幕按键处理退出全屏
     */
    override fun clearFullscreenLayout() {
        // Ignore the request while the fullscreen animation is still running.
        if (!mFullAnimEnd) {
            return
        }
        mIfCurrentIsFullscreen = false
        var delay: Int = 0
        if (mOrientationUtils != null) {
            // The returned delay is how long to wait for rotation back to portrait before
            // restoring; the orientation helper is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.isEnable = false
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        // Without the fullscreen animation, restore at once.
        if (!mShowFullAnimation) {
            delay = 0
        }
        val vp = (CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT)
                as ViewGroup)
        // The fullscreen player is looked up by fullId in the activity's content view and marked
        // as no longer fullscreen.
        val oldF2 = vp.findViewById<View>(fullId)
        if (oldF2 != null) {
            (oldF2 as CustomVideoPlayerB).mIfCurrentIsFullscreen = false
        }
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed(Runnable({
                backToNormal()
            }), delay.toLong())
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // For non-texture renderers the cover is hidden as soon as the surface exists; with the
        // texture renderer it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null) {
                if (mThumbImageViewLayout.visibility == VISIBLE) {
                    mThumbImageViewLayout.visibility = INVISIBLE
                }
            }
        }
    }

    /**
     * Hide the cover once the surface has been updated, whatever the render type.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null) {
            if (mThumbImageViewLayout.visibility == VISIBLE) {
                mThumbImageViewLayout.visibility = INVISIBLE
            }
        }
    }
}

package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

/**
 * Stand-in for GSYVideoPlayer's player (com.shuyu.gsyvideoplayer), a video renderer: no media is
 * decoded and nothing is drawn. init inflates getLayoutId() and finds the standard views by id
 * name; setUp keeps the url and title; startPlayLogic prepares (a moment later, onPrepared) and
 * plays; pause and resume move the state; each state change calls its changeUiTo* hook. While
 * playing, a play clock gives the elapsed time to setProgressAndTime and the progress listener
 * about once a second. The fullscreen and small players are copies of the same class added to the
 * activity's content.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int FULLSCREEN_ID = View.generateViewId();

    protected final int fullId = FULLSCREEN_ID;

    protected int mCurrentState = -1;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    protected boolean mFullAnimEnd = true;
    protected boolean mLooping;
    protected int mPlayPosition = -1;
    protected String mPlayTag = "";
    protected String mUrl;
    protected String mTitle;

    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected View mBackButton;
    protected View mFullscreenButton;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected TextView mTitleTextView;
    protected OrientationUtils mOrientationUtils;

    protected VideoAllCallBack mVideoAllCallBack;
    protected LockClickListener mLockClickListener;
    private GSYVideoProgressListener mGSYVideoProgressListener;

    /** Elapsed play time in ms, counted by mClock while this player is the playing one. */
    private int mPlayTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mClock = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || GSYVideoManager.instance().listener() != GSYBaseVideoPlayer.this) {
                return;
            }
            mPlayTime += 1000;
            mHandler.postDelayed(this, 1000);
            setProgressAndTime(0, 0, mPlayTime, 0, false);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(0, 0, mPlayTime, 0);
            }
        }
    };

    private GSYBaseVideoPlayer mFullPlayer;
    private GSYBaseVideoPlayer mOrigin;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        inflate(context, getLayoutId(), this);
        mStartButton = find("start");
        mThumbImageViewLayout = find("thumb");
        mLoadingProgressBar = find("loading");
        mLockScreen = find("lock_screen");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        mTopContainer = find("layout_top");
        mBottomContainer = find("layout_bottom");
        mBottomProgressBar = find("bottom_progressbar");
        mProgressBar = find("progress");
        mTitleTextView = find("title");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mLockScreen != null) {
            // Only the flag flips and the listener hears of it; the library also hides the
            // controls and blocks touches while locked.
            mLockScreen.setOnClickListener(v -> {
                mLockCurScreen = !mLockCurScreen;
                if (mLockClickListener != null) {
                    mLockClickListener.onClick(v, mLockCurScreen);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        setOnClickListener(v -> onClickUiToggle(null));
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title, true);
    }

    /**
     * cacheWithPlay and cachePath are ignored here, where the library can cache the stream while
     * it plays; the result is always true.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title, boolean changeState) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
        if (changeState) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
        return true;
    }

    public void startPlayLogic() {
        GSYVideoManager.instance().setListener(this);
        mPlayTime = 0;
        setStateAndUi(CURRENT_STATE_PREPARING);
        new Handler(Looper.getMainLooper()).post(() -> {
            GSYBaseVideoPlayer player = GSYVideoManager.instance().listener();
            if (player != null && player.mCurrentState == CURRENT_STATE_PREPARING) {
                player.startAfterPrepared();
                if (player.mVideoAllCallBack != null) {
                    player.mVideoAllCallBack.onPrepared(player.mUrl, player.mTitle, player);
                }
            }
        });
    }

    public void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
            }
        } else if (mCurrentState != CURRENT_STATE_PREPARING) {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * seek is ignored here; in the library, true seeks back to the position saved at the pause.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Another player started or all were released: back to the normal state. */
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * Only the UI is reset after removeListener; the library also releases its media player.
     */
    public void release() {
        GSYVideoManager.instance().removeListener(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mClock);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mClock, 1000);
        }
        if (state == CURRENT_STATE_NORMAL) {
            changeUiToNormal();
        } else if (state == CURRENT_STATE_PREPARING) {
            changeUiToPreparingShow();
        } else if (state == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
        } else if (state == CURRENT_STATE_PAUSE) {
            changeUiToPauseShow();
        }
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showUi(int top, int bottom, int start, int loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
    }

    protected void changeUiToNormal() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void changeUiToPreparingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showUi(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Buffering and completion don't happen without media; the hooks are here to override. */
    protected void changeUiToPlayingBufferingShow() {
        showUi(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showUi(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    protected void updateStartImage() {
    }

    /** A tap on the player shows or hides the controls while playing or paused. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) {
            return;
        }
        // Controls stay as toggled; the library also hides them again on a timer during play.
        int visibility = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE
                ? INVISIBLE : VISIBLE;
        setViewShowState(mBottomContainer, visibility);
        setViewShowState(mStartButton, visibility);
        if (mIfCurrentIsFullscreen && mNeedLockFull) {
            setViewShowState(mLockScreen, visibility);
        }
    }

    /** Called by the play clock; there is no media duration, so progress and totalTime are 0. */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime,
            boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    /** Never called here: there is no volume gesture or render surface. */
    protected void showVolumeDialog(float deltaY, int volumePercent) {
    }

    /**
     * No surface is passed on here; the library hands it to the media player to draw into.
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Dragging the seek bar does nothing here; the library seeks to where it is let go.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getBackButton() {
        return mBackButton;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** One player plays at a time here, whatever its tag; the manager reports the playing one's. */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /**
     * Only stored and copied between players; the library sets its media player to loop.
     */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /**
     * Only stored; fullscreen opens without the library's animation.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mPlayPosition = from.mPlayPosition;
        to.mPlayTag = from.mPlayTag;
        to.mLooping = from.mLooping;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mPlayTime = from.mPlayTime;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        to.setStateAndUi(from.mCurrentState);
    }

    /** A copy of this player over the activity's content, which takes over the playing. */
    private GSYBaseVideoPlayer copyOnTop(Context context, int id, FrameLayout.LayoutParams params) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        GSYBaseVideoPlayer copy;
        try {
            copy = getClass().getConstructor(Context.class, Boolean.class).newInstance(activity, id == fullId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copy.setId(id);
        copy.mOrigin = this;
        cloneParams(this, copy);
        content.addView(copy, params);
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(copy);
        }
        return copy;
    }

    /**
     * actionBar and statusBar are ignored here; the library hides the action bar and status bar by
     * them.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer == null) {
            mFullPlayer = copyOnTop(context, fullId, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            for (View button : new View[]{mFullPlayer.mBackButton, mFullPlayer.mFullscreenButton}) {
                if (button != null) {
                    button.setOnClickListener(v -> clearFullscreenLayout());
                }
            }
        }
        return mFullPlayer;
    }

    /**
     * actionBar and statusBar are ignored, and the copy can't be dragged as the library's small
     * window can.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        return copyOnTop(getContext(), View.generateViewId(),
                new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END));
    }

    /** On the fullscreen copy: back to the player it was copied from. */
    public void onBackFullscreen() {
        if (mOrigin != null) {
            mOrigin.clearFullscreenLayout();
        }
    }

    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        backToNormal();
    }

    /** Takes the state back from the fullscreen copy and removes it. */
    protected void backToNormal() {
        GSYBaseVideoPlayer full = mFullPlayer;
        if (full == null) {
            return;
        }
        mFullPlayer = null;
        cloneParams(full, this);
        ((ViewGroup) full.getParent()).removeView(full);
        if (GSYVideoManager.instance().listener() == full) {
            GSYVideoManager.instance().setListener(this);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig,
            OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullPlayer != null) {
            clearFullscreenLayout();
        }
    }
}

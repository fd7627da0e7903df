package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Stand-in for GSYVideoPlayer's manager (com.shuyu.gsyvideoplayer, a video renderer that can't run
 * here; see GSYBaseVideoPlayer). It knows the one player that is playing, its play position and
 * its tag.
 */
public class GSYVideoManager {

    private static final GSYVideoManager sInstance = new GSYVideoManager();

    private GSYBaseVideoPlayer mListener;
    private int mPlayPosition = -1;
    private String mPlayTag = "";

    public static GSYVideoManager instance() {
        return sInstance;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public GSYBaseVideoPlayer listener() {
        return mListener;
    }

    /** Makes the player the one playing; the one before goes back to its normal state. */
    public void setListener(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = mListener;
        mListener = player;
        mPlayPosition = player.getPlayPosition();
        mPlayTag = player.getPlayTag();
        if (old != null && old != player) {
            old.onCompletion();
        }
    }

    public void removeListener(GSYBaseVideoPlayer player) {
        if (mListener == player) {
            mListener = null;
            mPlayPosition = -1;
        }
    }

    public static void releaseAllVideos() {
        if (sInstance.mListener != null) {
            sInstance.mListener.release();
        }
    }

    /** Leaves the activity's fullscreen player, if there is one, and tells whether there was. */
    public static boolean backFromWindowFull(Context context) {
        View full = CommonUtil.scanForActivity(context).findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
        if (!(full instanceof GSYBaseVideoPlayer)) {
            return false;
        }
        ((GSYBaseVideoPlayer) full).onBackFullscreen();
        return true;
    }
}

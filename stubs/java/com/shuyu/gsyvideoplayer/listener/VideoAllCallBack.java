package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer's player callbacks (see GSYBaseVideoPlayer). objects are the title
 * and the player.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onClickStop(String url, Object... objects);

    void onClickResume(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}

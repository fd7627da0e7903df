/*
 * Just four of the library's many empty callbacks.
 */
package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's empty callbacks (see VideoAllCallBack), to override. */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}

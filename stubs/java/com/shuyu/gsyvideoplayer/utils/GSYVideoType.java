package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's GSYVideoType (see GSYVideoManager): the render type, a texture. */
public class GSYVideoType {

    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}

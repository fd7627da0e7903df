/*
 * Video player view for question videos. It keeps the base player's behavior but inflates its own
 * layout, and its three constructors pass straight through to the base class.
 */
package ai.fruit.driving.view

import ai.fruit.driving.R
import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 自定义播放器 - 题目视频，只有画面和加载进度
 */
class CustomVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    // The fullscreen copy is made through this constructor.
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    /**
     * The base player inflates the layout returned here instead of its standard one.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_custom_video_player
    }
}

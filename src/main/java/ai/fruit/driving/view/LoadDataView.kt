/*
 * Inflates its own layout, then switches between a loading spinner, an error panel with a reload
 * button and an empty-data panel by toggling their visibility. Each state method sets all three
 * visibilities together, so one panel shows, or none after done(). The view starts in the loading
 * state. A reload click returns to loading before calling the listener given to setListener.
 */
package ai.fruit.driving.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import ai.fruit.driving.R

/**
 * @desc 实现3种 1.加载中 2.加载数据为空 3.加载出错可点击
 */
open class LoadDataView : FrameLayout {

    interface LoadLayoutListener {
        fun onReloadData()
    }

    /**
     * It holds at most one listener, and a later setListener call replaces it; while it is null, a
     * reload click only switches back to loading.
     */
    private var mListener: LoadLayoutListener? = null
    /**
     * Lazy lookups resolve on first use, which in the constructor comes after the inflate below.
     */
    private val mTvHint by lazy { findViewById<TextView>(R.id.loadDataView_tv_hint) }
    private val mProgressBar by lazy { findViewById<ProgressBar>(R.id.loadDataView_progress) }
    private val mLayoutReload by lazy { findViewById<FrameLayout>(R.id.loadDataView_reload) }
    private val mBtnReload by lazy { findViewById<LinearLayout>(R.id.loadDataView_btn_reload) }
    private val mLayoutNodata by lazy { findViewById<LinearLayout>(R.id.loadDataView_nodata) }
    private val mTvNodata by lazy { findViewById<TextView>(R.id.loadDataView_tv_nodata) }
    private val mImgNoData by lazy { findViewById<ImageView>(R.id.img_nodata) }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        // With attachToRoot true, the inflated views become children of this frame, which the
        // findViewById lookups rely on.
        LayoutInflater.from(context).inflate(R.layout.view_loaddata, this, true)
        mProgressBar.visibility = VISIBLE
        mLayoutReload.visibility = GONE
        mLayoutNodata.visibility = GONE
        // Loading is shown before the callback, so a callback that sets another state right away
        // is not overwritten.
        mBtnReload.setOnClickListener {
            mProgressBar.visibility = VISIBLE
            mLayoutReload.visibility = GONE
            mListener?.onReloadData()
        }
    }

    fun setListener(listener: () -> Unit) {
        this.mListener = object : LoadLayoutListener {
            override fun onReloadData() {
                listener.invoke()
            }
        }
    }

    fun setNoDataImg(resid: Int) {
        mImgNoData.setImageResource(resid)
    }

    fun showLoad() {
        mProgressBar.visibility = VISIBLE
        mLayoutReload.visibility = GONE
        mLayoutNodata.visibility = GONE
    }

    fun done() {
        mProgressBar.visibility = GONE
        mLayoutReload.visibility = GONE
        mLayoutNodata.visibility = GONE
    }

    fun loadError(msg: String?) {
        mProgressBar.visibility = GONE
        mLayoutReload.visibility = VISIBLE
        mLayoutNodata.visibility = GONE
        // A null message falls back to a fixed default text.
        mTvHint.text = msg ?: "未知错误"
    }

    fun nodata(text: String?) {
        // A null text falls back to a fixed default text.
        mTvNodata.text = text ?: "无数据"
        mProgressBar.visibility = GONE
        mLayoutReload.visibility = GONE
        mLayoutNodata.visibility = VISIBLE
    }
}

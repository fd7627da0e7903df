/*
 * A WebView whose three constructors all run the same setup: a transparent background, JavaScript
 * and DOM storage on, a wide viewport zoomed out to fit, and a plain chrome client. bindLifecycle
 * ties pause, resume and destroy to an owner's lifecycle through WebViewHandler. enableZoom is
 * opt-in and can be called after construction.
 */
package ai.fruit.driving.web

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

open class NorWebView : WebView {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    /**
     * A null owner leaves the view unbound. The handler is not kept here, because the lifecycle
     * holds it as an observer.
     */
    fun bindLifecycle(owner: LifecycleOwner?) {
        owner?.lifecycle?.let {
            WebViewHandler(this, it)
        }
    }

    private fun init(context: Context) {
        setBackgroundColor(Color.TRANSPARENT)
        settings.apply {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            // HTTPS pages may show HTTP pictures and media, but load no HTTP scripts or frames.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadsImagesAutomatically = true
            javaScriptEnabled = true
        }
        webChromeClient = WebChromeClient()
    }

    fun enableZoom() {
        settings.apply {
            builtInZoomControls = true
            // Pinch zoom works while the on-screen zoom buttons stay hidden.
            displayZoomControls = false
        }
    }

}

/*
 * Registers itself on the given lifecycle as soon as it is built, then forwards resume and pause
 * to the WebView and destroys the WebView on the destroy event.
 */
package ai.fruit.driving.web

import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class WebViewHandler(
    val webView: WebView,
    lifecycle: Lifecycle
) : LifecycleObserver {

    init {
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        webView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        webView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // After destroy the WebView must not be used again.
        webView.destroy()
    }
}

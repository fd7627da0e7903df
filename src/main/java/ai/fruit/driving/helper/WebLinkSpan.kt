/*
 * Overrides URLSpan's click so that tapping the link opens the span's url in the app's web
 * activity, with the intent built by WebActivityStarter.
 */
package ai.fruit.driving.helper

import ai.fruit.driving.activities.other.web.WebActivityStarter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.text.style.URLSpan
import android.util.Log
import android.view.View

/**
 * 自定义一个 ClickableSpan
 */
class WebLinkSpan(url: String) : URLSpan(url) {
    override fun onClick(widget: View) {
        val context = widget.context
        val intent = WebActivityStarter.getIntent(context, url, null)
        // If no activity matches, the click only logs a warning, so the tap cannot crash the app.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("URLSpan", "Actvity was not found for intent, $intent")
        }
    }
}

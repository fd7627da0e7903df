/*
 * Activity helpers. One sets up the window for content transitions: shared elements animate by
 * bounds change and everything else fades. One exposes the repository held by the BaseAPP
 * application. One installs a toolbar as the action bar with an up button.
 */
package ai.fruit.driving.extensions

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.data.DataRepository
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.transition.ChangeBounds
import android.transition.Fade
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
fun Activity.enableWindowContentTransitions() {
    window.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Window features must be requested before content is set, so call this before
        // setContentView.
        requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        sharedElementEnterTransition = ChangeBounds()
        sharedElementExitTransition = ChangeBounds()
        enterTransition = Fade()
        exitTransition = Fade()
    }
}


/**
 * The unsafe cast throws ClassCastException if the application is not a BaseAPP.
 */
val Activity.dataRepository: DataRepository
    get() = (application as BaseAPP).dataRepository

fun AppCompatActivity.showToolbarWithBackBtn(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
}

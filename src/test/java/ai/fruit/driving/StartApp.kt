/*
 * Finds the launcher activity by asking the package manager for a MAIN/LAUNCHER match in this
 * package, then starts it with the test backend running. After three seconds of main-looper time
 * it reports the texts of the activity and of any dialog still showing. The screenshot is the
 * decor view drawn into a bitmap. When a dialog shows, a half-opaque black layer is laid over it,
 * and the dialog's own view is drawn on top, at the bottom or in the middle.
 */
package ai.fruit.driving

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The app's start, as its host does it: launches the manifest's launcher activity with the real
 * APP and the backend replacement running, lets it settle, prints the activity shown and its
 * visible texts, and writes a screenshot to app/target/start.png. Not a test (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws if no launcher activity matches; if several match, the first one returned
        // is used.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Activity>
        // setClassName makes the launch intent explicit, so the activity receives the same
        // MAIN/LAUNCHER intent a launcher would send.
        val activity = Robolectric.buildActivity(type, launch.setClassName(app, info.name)).setup().get()
        // lets it settle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val root = activity.window.decorView
        // A dialog that was shown and then dismissed is ignored.
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Activity: ${activity.javaClass.name}")
        println("Texts: ${root.shownTexts()}")
        dialog?.let { println("Dialog texts: ${it.window!!.decorView.shownTexts()}") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.let { window ->
            val view = window.decorView
            // Alpha 0x80 is 128 of 255, about half opacity, over the whole activity.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0))
            // Only a vertical gravity of exactly BOTTOM pins the dialog to the bottom edge, and
            // any other value centres it. For example, a root 1280 px high and a dialog 400 px
            // high give a top of 880 at the bottom or 440 when centred.
            val bottom = window.attributes.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
            val top = if (bottom) root.height - view.height else (root.height - view.height) / 2
            canvas.translate((root.width - view.width) / 2f, top.toFloat())
            view.draw(canvas)
        }
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}

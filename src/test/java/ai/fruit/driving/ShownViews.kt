package ai.fruit.driving

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The texts shown under this view, in layout order. */
fun View.shownTexts(): List<String> = when {
    !isShown -> emptyList()
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    this is TextView && text.isNotBlank() -> listOf(text.toString())
    else -> emptyList()
}

/** The shown TextView under this view whose text is [text], or null. */
fun View.findShown(text: String): TextView? = when {
    !isShown -> null
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findShown(text) }
    this is TextView && this.text.toString() == text -> this
    else -> null
}

/** Taps the shown text [text] as a user would: on the clickable view that holds it. */
fun View.clickText(text: String) {
    var view: View = findShown(text) ?: error("not shown: $text")
    while (!view.isClickable) view = view.parent as View
    view.performClick()
}

/** Waits until [text] is shown under this view, letting frames pass (lists lay out on frames). */
fun View.waitShown(text: String): TextView {
    TestBackend.waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        findShown(text) != null
    }
    return findShown(text)!!
}

/** The colours this view draws, every fourth pixel (needs @GraphicsMode(NATIVE)); one means none shows. */
fun View.drawnColors(): Set<Int> {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return (0 until width step 4).flatMap { x -> (0 until height step 4).map { y -> bitmap.getPixel(x, y) } }.toSet()
}

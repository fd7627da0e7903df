/*
 * Debounces clicks: listener runs only if more than interval ms have passed since the last
 * accepted click. Because lastTime starts at zero, the first click passes.
 */
package ai.fruit.driving.extensions

import android.view.View

class SingleClickListener(val interval: Int, val listener: (View) -> Unit) : View.OnClickListener{
    var lastTime = 0L
    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastTime > interval) {
            lastTime = now
            listener(v)
        }
    }

}

/*
 * View helpers for list dividers, debounced clicks, IME action handling, Fresco loading of local
 * files sized to the view, full-span staggered-grid cells and timed ViewPager2 paging. The paging
 * helper drives a ValueAnimator whose updates feed per-frame offsets to the pager's fake-drag API,
 * opening the drag when the animation starts and closing it when it ends.
 */
package ai.fruit.driving.extensions

import ai.fruit.driving.utils.KeyBoardUtils
import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File
import kotlin.math.max

fun RecyclerView.addVerticalItemDecoration(context: Context) {
    addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
}

/**
 * By default, taps within 500 ms of the last accepted tap are dropped.
 */
fun View.setOnSingleClickListener(interval:Int = 500, listener: (View) -> Unit) {
    setOnClickListener(SingleClickListener(interval,listener))
}

fun EditText.setActionClickListener(action: Int = EditorInfo.IME_ACTION_DONE,done: () -> Unit) {
    // Returning true marks the action handled; any other action ID returns false so the editor's
    // default handling still runs.
    setOnEditorActionListener { _, actionId, _ ->
        if(actionId == action) {
            // close the keyboard for actions other than done
            if (action != EditorInfo.IME_ACTION_DONE) {
                KeyBoardUtils.closeKeybord(this,context)
            }
            done.invoke()
            true
        }else{
            false
        }
    }
}


fun SimpleDraweeView.showLocalFile(file: File) {
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
        .setResizeOptions(ResizeOptions(max(200, this.measuredWidth), max(200, this.measuredHeight)))
        .build()

    val controller = Fresco.newDraweeControllerBuilder()
        .setImageRequest(request)
        .setOldController(this.controller)
        .setControllerListener(BaseControllerListener<ImageInfo>())
        .build()

    this.controller = controller
}
fun View.staggeredGridChildToFull() {
    val lp = layoutParams
    // A missing or non-staggered params object is replaced by full-width, wrap-height full-span
    // params; otherwise the existing params keep their sizes and are only marked full span.
    if (lp == null || lp !is StaggeredGridLayoutManager.LayoutParams) {
        layoutParams = StaggeredGridLayoutManager.LayoutParams(
            StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
            StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
        ).apply {
            isFullSpan = true
        }
    } else {
        lp.isFullSpan = true
    }
}


fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width // Default value taken from getWidth() from ViewPager2 view
) {
    // Total travel in pixels: a 1080 px page moving from item 1 to item 3 gives 2160, and moving
    // backwards gives a negative value.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // fakeDragBy takes a relative offset, so only the change since the previous frame is
        // applied.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        // Negated because a negative drag offset moves the pager toward later items.
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // fakeDragBy only has effect between beginFakeDrag and endFakeDrag, so the drag is
            // opened before the first update.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) { /* Ignored */
        }

        override fun onAnimationRepeat(animation: Animator) { /* Ignored */
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

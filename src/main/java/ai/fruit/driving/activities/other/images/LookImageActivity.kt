/*
 * Shows one image full screen in a zoomable view, opened from a fragment with a shared-element
 * transition. startActivity pairs the tapped view with the image transition name and puts the url
 * into the intent through LookImageActivityStarter. onCreate sets up the transitions and touch
 * handling, then reads the url back through the starter and hands it to Fresco. A single tap and
 * the back button both close the screen with the reverse animation.
 */
package ai.fruit.driving.activities.other.images

import ai.fruit.driving.R
import ai.fruit.driving.activities.SimpleActivity
import ai.fruit.driving.databinding.OtherImageActivityBinding
import ai.fruit.driving.view.zoomable.DoubleTapGestureListener
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import me.majiajie.abase.core.setStatusBarColor

class LookImageActivity : SimpleActivity<OtherImageActivityBinding>() {
    companion object {
        /**
         * The fragment must be attached, since requireActivity and requireContext throw otherwise;
         * the transition name must match the one on this screen's image view for the two views to
         * pair.
         */
        fun startActivity(fragment: Fragment, view: View, url: String) {
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                fragment.requireActivity(),
                view,
                fragment.getString(R.string.transition_name_image)
            )
            val intent = LookImageActivityStarter.getIntent(fragment.requireContext(), url)
            ActivityCompat.startActivity(fragment.requireContext(), intent, compat.toBundle())
        }
    }


    override fun viewBindingInflater(): (LayoutInflater) -> OtherImageActivityBinding =
        OtherImageActivityBinding::inflate

    /**
     * Lazy, so the intent is read only when the url is first needed in onCreate.
     */
    private val mStarter: LookImageActivityStarter by lazy { LookImageActivityStarter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // ChangeBounds animates the shared view's position and size between the thumbnail and the
        // full-screen view, both on enter and on return.
        window.sharedElementEnterTransition = ChangeBounds()
        window.sharedElementReturnTransition = ChangeBounds()
        window.setAllowEnterTransitionOverlap(true)
        super.onCreate(savedInstanceState)

        setStatusBarColor(Color.BLACK)

        // Long press is turned off, so taps reach the tap listener without a long-press gesture in
        // between.
        mBinding.img.setAllowTouchInterceptionWhileZoomed(true)
        mBinding.img.setIsLongpressEnabled(false)
        mBinding.img.setTapListener(object : DoubleTapGestureListener(mBinding.img) {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                // A confirmed single tap, one that is not part of a double tap, closes the screen
                // with the return transition.
                finishAfterTransition()
                return super.onSingleTapConfirmed(event)
            }
        })

        val controller = Fresco.newDraweeControllerBuilder()
            .setUri(mStarter.url)
            .setCallerContext("ZoomableApp-MyPagerAdapter")
            .build()
        mBinding.img.controller = controller
    }

    /**
     * super is not called, so back plays the return transition instead of the default finish.
     */
    override fun onBackPressed() {
        finishAfterTransition()
    }

}

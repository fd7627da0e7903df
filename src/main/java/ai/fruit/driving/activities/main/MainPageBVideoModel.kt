/*
 * Epoxy model that binds one list row holding up to two video tiles, A and B, each with a title, a
 * rounded cover image and a click handler. Epoxy inflates main_content_page_item_video, the
 * holder's bindView looks up the six views once, and bind then copies the model's attributes into
 * them. Tile A is always filled, while tile B is shown only when nameB has non-blank text.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader
import android.content.res.Resources
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlin.math.roundToInt

@EpoxyModelClass
abstract class MainPageBVideoModel : EpoxyModelWithHolder<MainPageBVideoModel.MainPageBVideoViewHolder>() {
    /**
     * The lateinit attributes (nameA and both listeners) throw if read before being set, and nameA
     * is read on every bind.
     */
    @EpoxyAttribute
    lateinit var nameA: String
    @EpoxyAttribute
    var nameB: String? = null
    @EpoxyAttribute
    var urlA: String? = null
    @EpoxyAttribute
    var urlB: String? = null
    @EpoxyAttribute
    lateinit var clickAListener: () -> Unit
    @EpoxyAttribute
    lateinit var clickBListener: () -> Unit

    override fun bind(holder: MainPageBVideoViewHolder) {
        holder.tvTextA.text = nameA
        // The corner radius is 4 dp converted to pixels; for example, density 2.75 gives 11.0,
        // which rounds to 11.
        ImageLoader.loadCenterCropWithCorners(
            holder.imgA,
            (4 * Resources.getSystem().displayMetrics.density).roundToInt(),
            urlA,
            R.drawable.rectangle_gray
        )
        holder.btnVideoA.setOnSingleClickListener { clickAListener() }
        if (nameB.isNullOrBlank()) {
            // INVISIBLE rather than GONE keeps tile B's space reserved in the layout.
            holder.btnVideoB.visibility = View.INVISIBLE
        } else {
            holder.btnVideoB.visibility = View.VISIBLE
            holder.tvTextB.text = nameB
            ImageLoader.loadCenterCropWithCorners(
                holder.imgB,
                (4 * Resources.getSystem().displayMetrics.density).roundToInt(),
                urlB,
                R.drawable.rectangle_gray
            )
            holder.btnVideoB.setOnSingleClickListener { clickBListener() }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.main_content_page_item_video
    }

    /**
     * Caches the row's views once so that bind does no view lookups.
     */
    class MainPageBVideoViewHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var btnVideoA: ConstraintLayout
        lateinit var imgA: ImageView
        lateinit var tvTextA: TextView

        lateinit var btnVideoB: ConstraintLayout
        lateinit var imgB: ImageView
        lateinit var tvTextB: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            btnVideoA = itemView.findViewById(R.id.btn_video_a)
            imgA = itemView.findViewById(R.id.img_a)
            tvTextA = itemView.findViewById(R.id.tv_text_a)
            btnVideoB = itemView.findViewById(R.id.btn_video_b)
            imgB = itemView.findViewById(R.id.img_b)
            tvTextB = itemView.findViewById(R.id.tv_text_b)
        }
    }
}

/*
 * Epoxy model for the question header of a page. It sizes and fills a label and a title, then
 * shows either a looping video player or a tappable image, depending on imageUrl. A URL ending in
 * .mp4 goes to the player, any other non-blank URL is loaded into the image, and a null or blank
 * URL hides both.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader
import ai.fruit.driving.view.CustomVideoPlayer

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.allen.library.shape.ShapeTextView

@EpoxyModelClass(layout = R.layout.lx_page_item_question)
abstract class LxPageQuestionModel : EpoxyModelWithHolder<LxPageQuestionModel.LxPageQuestionViewHolder>() {
    @EpoxyAttribute
    var lable: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var imageUrl:String?=null

    @EpoxyAttribute
    var playPosition:Int=0

    @EpoxyAttribute
    var play:Boolean=false

    @EpoxyAttribute
    var rCode:Int=0

    /**
     * Called with the tapped image view and its URL; it is set up only in the image branch.
     */
    @EpoxyAttribute
    lateinit var clickImageListener:(v:View,url:String)->Unit

    @EpoxyAttribute
    var textSize = 14

    override fun bind(holder: LxPageQuestionViewHolder) {
        holder.run {
            // The label and title are offset from the same base size; for example, textSize 14
            // gives a 12sp label and a 16sp title.
            tvLable.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize - 2F)
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize + 2F)

            tvLable.text = lable
            tvTitle.text = title

            img.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
            // The match ignores case, so a URL ending in .MP4 also plays as video. Playback starts
            // here only when play is true.
            if (imageUrl?.endsWith(".mp4", true)==true) {
                player.visibility = View.VISIBLE
                img.visibility = View.GONE
                player.setPlayTag(LXPageFragment.PLAY_TAG)
                player.setPlayPosition(playPosition)
                player.setUp(imageUrl, true, title)
                if (play) player.startPlayLogic()
            } else {
                player.visibility = View.GONE
                img.visibility = if (imageUrl.isNullOrBlank()) View.GONE else View.VISIBLE
                ImageLoader.load(img,imageUrl)
                img.setOnSingleClickListener {
                    clickImageListener(it,imageUrl!!)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.lx_page_item_question

    class LxPageQuestionViewHolder : EpoxyHolder() {
        lateinit var itemView: View

        lateinit var tvLable: ShapeTextView

        lateinit var tvTitle: TextView

        lateinit var img: ImageView

        lateinit var player: CustomVideoPlayer

        override fun bindView(itemView: View) {
            this.itemView = itemView
            tvLable = itemView.findViewById(R.id.tv_lable)
            tvTitle = itemView.findViewById(R.id.tv_title)
            img = itemView.findViewById(R.id.img)
            player = itemView.findViewById(R.id.player)
            // Set once per holder, so every video bound into this holder loops.
            player.isLooping = true
        }

    }
}

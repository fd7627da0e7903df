/*
 * Shows the view model's video list in a RecyclerView, marks the selected entry and lets a tap
 * change the selection. Each time videoList emits, a new adapter is built over that list and the
 * view scrolls to selectIndex, or to 0 when it is unset. Binding reads selectIndex to show or hide
 * each row's playing tag. A click writes the tapped position into selectIndex, so any observer of
 * selectIndex is told of the tap.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.data.remote.mode.BasicsVideoBean
import ai.fruit.driving.databinding.OtherVideoPageListFragmentBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.utils.ImageLoader
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class VideoPageListFragment : CommonFragment<VideoNewViewModel, OtherVideoPageListFragmentBinding>() {

    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> OtherVideoPageListFragmentBinding =
        OtherVideoPageListFragmentBinding::inflate

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.videoList.observe(viewLifecycleOwner) { list ->
            mBinding.recycler.adapter = VideoListAdapter(list)
            mBinding.recycler.scrollToPosition(mViewModel.selectIndex.value ?: 0)
        }
    }

    inner class VideoListAdapter(val list: List<BasicsVideoBean>) :
        RecyclerView.Adapter<VideoItemViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
            return VideoItemViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
            val bean = list[position]
            // 6dp corner radius
            ImageLoader.loadCenterCropWithCorners(
                holder.img, (6 * Resources.getSystem().displayMetrics.density).roundToInt(), bean.icon,
                R.drawable.rectangle_gray
            )
            holder.tvTitle.text = bean.title
            // The tag shows only on the row whose position equals selectIndex. When selectIndex is
            // unset (null), no row matches and every tag stays hidden.
            holder.tagPlaying.visibility =
                if (mViewModel.selectIndex.value != position) View.GONE else View.VISIBLE
            holder.tvTime.text = "时长: ${bean.getDurationString()}"
            holder.itemView.setOnSingleClickListener {
                // layoutPosition is read when the click happens rather than captured at bind time,
                // so the row's current position is used. Tapping the row that is already selected
                // does nothing.
                if (mViewModel.selectIndex.value != holder.layoutPosition) {
                    mViewModel.selectIndex.value = holder.layoutPosition
                    // Every row is rebound because both the previously selected row and the newly
                    // selected one must change their tag visibility.
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount() = list.size
    }

    class VideoItemViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val tagPlaying: ImageView = itemView.findViewById(R.id.tag_playing)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)

        companion object {
            fun newInstance(parent: ViewGroup): VideoItemViewHolder = VideoItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.other_video_page_list_item, parent, false)
            )
        }
    }

}

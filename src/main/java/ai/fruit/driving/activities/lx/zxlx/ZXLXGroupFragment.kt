/*
 * Shows a grid of question-category cards, each with an icon, a name and a question count. The
 * fragment picks a slice of the static DATA list from the starter's index and hands it to
 * GroupAdapter. Counts are not stored in DATA; they are looked up in the view model's data each
 * time a card is bound. When that data changes, the observer rebinds every card. Tapping a card
 * asks the view model to load that category, or shows a toast if the category is empty.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonFragment
import ai.fruit.driving.databinding.LxZxlxItemTopCardBinding
import ai.fruit.driving.databinding.LxZxlxTopGroupFragmentBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ZXLXGroupFragment:
    CommonFragment<ZXLXNewViewModel, LxZxlxTopGroupFragmentBinding>() {
    override fun viewBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> LxZxlxTopGroupFragmentBinding =
        { inflater, container, attachToParent ->
            LxZxlxTopGroupFragmentBinding.inflate(inflater, container, attachToParent)
        }


    private val mStarter: ZXLXGroupFragmentStarter by lazy { ZXLXGroupFragmentStarter(this) }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Page 0 shows the first eight groups, any other page shows the rest
        mBinding.recycler.adapter = GroupAdapter(if (mStarter.index == 0) DATA.subList(0,  8) else DATA.subList(8, DATA.size))
        // Counts are read only at bind time, so the whole adapter must be refreshed whenever the
        // data changes.
        mViewModel.data.observe(viewLifecycleOwner) {
            mBinding.recycler.adapter?.notifyDataSetChanged()
        }
    }


    inner class GroupAdapter(val list: List<ZXLXGroup>): RecyclerView.Adapter<ZXLXViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZXLXViewHolder {
            return ZXLXViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: ZXLXViewHolder, position: Int) {
            // Positions can run past the list because of the five-cell minimum, so this returns
            // null for those padding cells.
            val data = list.getOrNull(position)
            if (data == null) {
                holder.binding.tvName.text = "名称"
                holder.binding.tvNumber.text = "共0题"
                holder.binding.root.visibility = View.INVISIBLE
            } else {
                // Matches the group's string id against specialTypeId. A null value, null list or
                // no match all give 0.
                val count = mViewModel.data.value?.specialTypeInfoList?.firstOrNull {
                    it?.specialTypeId == data.id
                }?.count ?: 0
                holder.binding.tvName.text = data.name
                holder.binding.imgIcon.setImageResource(data.iconRes)
                holder.binding.tvNumber.text = "共${count}题"
                // The click handler keeps the count from this bind, and the observer's rebind
                // replaces it.
                holder.itemView.setOnSingleClickListener {
                    if (count > 0) {
                        mViewModel.loadQuestion(data.id)
                    } else {
                        showToast("没有${data.name}!")
                    }
                }
                // Holders are reused after showing invisible padding cells, so visibility has to
                // be set back here.
                holder.binding.root.visibility = View.VISIBLE
            }
        }

        // At least five cells; positions past the list are bound as invisible placeholders
        override fun getItemCount() = if (list.size < 5) 5 else list.size
    }


    class ZXLXViewHolder private constructor(val binding: LxZxlxItemTopCardBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun newInstance(parent: ViewGroup): ZXLXViewHolder {
                // The RecyclerView attaches the item view itself, so it is not attached to the
                // parent here.
                val binding = LxZxlxItemTopCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ZXLXViewHolder(binding)
            }
        }
    }


    data class ZXLXGroup(
        val iconRes:Int,val name:String,val id:String
    )
    companion object {
        /**
         * Order matters, because the paging in onActivityCreated splits this list by position at
         * index 8.
         */
        val DATA = listOf(
            ZXLXGroup(R.drawable.icon_zxlx_yzt, "已做题", "-1"),
            ZXLXGroup(R.drawable.icon_zxlx_wzt, "未做题", "-2"),
            ZXLXGroup(R.drawable.icon_zxlx_zct, "做错题", "3"),
            ZXLXGroup(R.drawable.icon_zxlx_sct, "收藏题", "4"),
            ZXLXGroup(R.drawable.icon_zxlx_yct, "易错题", "5"),
            ZXLXGroup(R.drawable.icon_zxlx_zyt, "争议题", "6"),
            ZXLXGroup(R.drawable.icon_zxlx_pdt, "判断题", "7"),
            ZXLXGroup(R.drawable.icon_zxlx_dxt, "单选题", "8"),
            ZXLXGroup(R.drawable.icon_zxlx_wzt2, "文字题", "9"),
            ZXLXGroup(R.drawable.icon_zxlx_tpt, "图片题", "10"),
        )
    }
}

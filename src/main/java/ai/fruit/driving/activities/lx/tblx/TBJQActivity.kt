/*
 * Shows a subject's image groups as a list of rows, each with a small strip of preview images. A
 * load is requested on every resume and on retry from the load view, with the subject id taken
 * from the starter. The view model's load status decides whether the load view or the recycler is
 * shown, and each data list it publishes replaces the outer adapter. Each row binds one `TBBean`
 * and feeds up to four image URLs into a nested adapter. Tapping a row opens `TBListActivity` for
 * that bean.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.TBBean
import ai.fruit.driving.databinding.LxTblxActivityBinding
import ai.fruit.driving.databinding.LxTblxItemBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

class TBJQActivity : CommonActivity<TBJQViewModel, LxTblxActivityBinding>() {


    /**
     * Built on first access; its `subjectId` goes to every load and to the screen opened from a
     * row.
     */
    val mStarter by lazy { TBJQActivityStarter(this@TBJQActivity) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxTblxActivityBinding = LxTblxActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        // Retry calls the same `loadData`, which does nothing while a first load or refresh is
        // still in progress.
        mBinding.viewLoad.setListener {
            mViewModel.loadData(mStarter.subjectId)
        }

        // The status enum chooses between the load view and the recycler; a missing error message
        // becomes an empty string before it is passed on.
        mViewModel.loadStatus.observe(this, {
            it.status.bindView(
                viewLoad = mBinding.viewLoad,
                contentLayout = mBinding.recycler,
                errorMessage = it.error?.message ?: "",
                showMessage = { msg ->
                    showToast(msg)
                })
        })

        // Every emission creates a new adapter, so each refresh rebinds all rows rather than
        // updating changed ones.
        mViewModel.data.observe(this) {
            mBinding.recycler.adapter = TBLXAdapter(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading here, not in `onCreate`, reloads on each return to the screen; once data exists
        // these loads are reported as refreshes.
        mViewModel.loadData(mStarter.subjectId)
    }


    inner class TBLXAdapter(val list: List<TBBean>) :
        RecyclerView.Adapter<TBLXItemViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TBLXItemViewHolder {
            return TBLXItemViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: TBLXItemViewHolder, position: Int) {
            val item = list[position]
            holder.binding.let {
                it.tvName.text = item.parentTitle
                // The count uses the full `signList`, while the preview strip below shows at most
                // its first four entries.
                it.tvNumber.text = "${item.signList.size}张"
                // Null picture URLs become empty strings, so the preview strip keeps one cell per
                // entry.
                it.recycler.adapter = TBAdapter(item.signList.take(4).map { i -> i.picUrl ?: "" })
                it.tvLook.text = "已看${item.percentage}%"
                // `percentage` is text: "37.5" parses to 37.5f and truncates to 37, and unparsable
                // text gives 0.
                it.progress.progress = item.percentage.toFloatOrNull()?.toInt() ?: 0
                // Reads the holder's position at click time rather than the bound `position`, so a
                // recycled or moved row opens its current item.
                it.btnItem.setOnSingleClickListener(listener = {
                    TBListActivityStarter.startActivity(
                        this@TBJQActivity,
                        mStarter.subjectId,
                        list[holder.layoutPosition]
                    )
                })
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    /**
     * The private constructor forces creation through `newInstance`, which inflates the row
     * without attaching it to the parent; the `RecyclerView` attaches it later.
     */
    class TBLXItemViewHolder private constructor(val binding: LxTblxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun newInstance(parent: ViewGroup): TBLXItemViewHolder {
                return TBLXItemViewHolder(
                    LxTblxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }


    inner class TBAdapter(private val list: List<String>) :
        RecyclerView.Adapter<TBViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TBViewHolder {
            return TBViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: TBViewHolder, position: Int) {
            holder.img.setImageURI(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    class TBViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            fun newInstance(parent: ViewGroup): TBViewHolder {
                return TBViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.lx_tblx_item_img, parent, false
                        )
                )
            }
        }

        /**
         * Found once per holder, so binding only sets the image URI.
         */
        val img: SimpleDraweeView = itemView.findViewById(R.id.img)
    }

}

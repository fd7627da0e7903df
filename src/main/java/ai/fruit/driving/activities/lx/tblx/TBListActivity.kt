/*
 * Shows a list of SignBean entries from the starter's info, letting the user open a detail screen
 * or a practice session for each one. The lazily built starter supplies the subject id and the
 * info object. onCreate passes info.signList to the inner adapter, which binds each row through
 * TBItemViewHolder. Tapping a row starts TBInfoActivity with the whole info and the tapped
 * position. Tapping the count button starts LXActivityStarter with that entry's question ids under
 * LxType.TB.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.remote.mode.SignBean
import ai.fruit.driving.databinding.LxTblxListActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeTextView
import com.facebook.drawee.view.SimpleDraweeView

class TBListActivity : CommonActivity<TBListViewModel, LxTblxListActivityBinding>() {
  /**
   * Built from this activity on first use, so it is first read in onCreate after the activity
   * exists; the click handlers read it again later.
   */
  private val mStarter: TBListActivityStarter by lazy { TBListActivityStarter(this) }

  override fun viewBindingInflater(): (LayoutInflater) -> LxTblxListActivityBinding =
    LxTblxListActivityBinding::inflate

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showToolbarWithBackBtn(mBinding.topBar.toolbar)
    // The adapter holds this list as given, so the rows follow its order and size.
    mBinding.recycler.adapter = TBListAdapter(mStarter.info.signList)
  }

  /**
   * Declared inner so the bind code can reach mStarter, showToast and the enclosing activity as
   * the launch context.
   */
  inner class TBListAdapter(val list: List<SignBean>) :
    RecyclerView.Adapter<TBItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TBItemViewHolder {
      return TBItemViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: TBItemViewHolder, position: Int) {
      val bean = list[position]
      holder.img.setImageURI(bean.picUrl)
      holder.tvName.text = bean.title
      // The label carries the size of questionIds, so an entry with three ids shows a count of 3.
      holder.btnSt.text = "相关试题${bean.questionIds.size}道"
      // layoutPosition is read when the click happens, not when the row is bound, so the position
      // passed on matches where the row sits at tap time.
      holder.itemView.setOnSingleClickListener {
        TBInfoActivityStarter.startActivity(
          this@TBListActivity,
          mStarter.subjectId,
          mStarter.info,
          holder.layoutPosition
        )
      }
      // INVISIBLE, unlike GONE, keeps the button's space in the row layout when there are no
      // question ids.
      holder.btnSt.visibility = if (bean.questionIds.isNotEmpty()) View.VISIBLE else View.INVISIBLE
      holder.btnSt.setOnSingleClickListener {
        if (bean.questionIds.isNotEmpty()) {
          LXActivityStarter.startActivity(
            this@TBListActivity,
            mStarter.subjectId,
            null,
            LxTypeBean(type = LxType.TB, ids = bean.questionIds)
          )
        } else showToast("没有相关试题！")
      }
    }

    /**
     * The count is the list size, so an empty signList shows no rows.
     */
    override fun getItemCount() = list.size
  }

  /**
   * The private constructor means rows are only created through newInstance, which inflates the
   * item layout.
   */
  class TBItemViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val img: SimpleDraweeView = itemView.findViewById(R.id.img)
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val btnSt: ShapeTextView = itemView.findViewById(R.id.btn_st)

    companion object {
      // Inflating with the parent but attachToRoot false gives the view the right layout params
      // and leaves attaching to RecyclerView.
      fun newInstance(parent: ViewGroup): TBItemViewHolder {
        return TBItemViewHolder(
          LayoutInflater.from(parent.context)
            .inflate(
              R.layout.lx_tblx_list_item,
              parent,
              false
            )
        )
      }
    }
  }
}

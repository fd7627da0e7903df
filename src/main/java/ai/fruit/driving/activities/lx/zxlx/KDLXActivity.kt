/*
 * Shows knowledge points as two linked lists: a title list, and a content list where each group
 * title is followed by a carousel of that group's points. The view model's data feeds both lists
 * through refreshUI. Its selected index keeps them in step: scrolling the content sets the
 * selection, and tapping a title scrolls the content to that group. Tapping a point asks the view
 * model for question ids, and the loadQuestionIds observer opens the practice screen with them.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.lx.LXActivityStarter
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.CodeName
import ai.fruit.driving.data.bean.bindActivity
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.KDLXBean
import ai.fruit.driving.databinding.LxKdlxActivityBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn
import ai.fruit.driving.items.LetterModel_
import ai.fruit.driving.view.FlexboxCarouselModel_
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.GroupModel_
import com.airbnb.epoxy.TypedEpoxyController
import com.allen.library.shape.ShapeFrameLayout
import com.allen.library.shape.ShapeTextView

class KDLXActivity : CommonActivity<KDLXViewModel, LxKdlxActivityBinding>() {

    val mStarter by lazy { KDLXActivityStarter(this) }

    override fun viewBindingInflater(): (LayoutInflater) -> LxKdlxActivityBinding =
        LxKdlxActivityBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)

        // mController is a property set when the activity is constructed, so it already exists
        // here even though it is declared further down.
        mBinding.recyclerContent.setController(mController)
        val subjectId = mStarter.subjectId
        // Starts loading for the subject; the result reaches refreshUI through the data observer
        // below.
        mViewModel.init(subjectId)

        mViewModel.data.observe(this) { bean ->
            bean.bindView(mBinding.viewLoad, mBinding.layoutContent) {
                refreshUI(it)
            }
        }

        mBinding.recyclerContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Positions 4 and 5 are the letter and group of the third title, so either one
                // gives 4 / 2 or 5 / 2 = 2 as the selection.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Each title contributes two models (letter + group) to the content list
                mViewModel.setSelected(firstVisibleItemPosition / 2)
            }
        })
        mViewModel.selected.observe(this) {
            if (it != null) {
                // The whole title list is redrawn so that both the previously selected row and the
                // newly selected row pick up their new look.
                mBinding.recyclerTitle.adapter?.notifyDataSetChanged()
                mBinding.recyclerTitle.scrollToPosition(it)
            }
        }

        mViewModel.loadQuestionIds.observe(this) {
            if (it == null) return@observe
            it.status?.bindActivity(this, "加载题目", it.error, {
                LXActivityStarter.startActivity(
                    this,
                    mStarter.subjectId,
                    null,
                    LxTypeBean(
                        LxType.IDS,
                        ids = it.data!!
                    )
                )
                // Cleared once opened, so a recreated screen is not handed the same result again.
                mViewModel.loadQuestionIds.value = null
            })
        }
    }

    fun refreshUI(data: List<KDLXBean>) {
        // Titles are taken in the same order as the controller's groups, so index i in both lists
        // refers to the same bean. A new adapter is set on every delivery.
        mBinding.recyclerTitle.adapter = TitleAdapter(data.map {
            CodeName(it.parentPointId, it.parentTitle)
        })
        mController.setData(data)
    }

    inner class TitleAdapter(
        val list: List<CodeName>
    ) : RecyclerView.Adapter<TitleViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
            return TitleViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
            holder.tvTitle.text = list[position].name
            // Unselected rows use INVISIBLE rather than GONE, so the tag keeps its space and row
            // layout does not shift when the selection moves.
            if (mViewModel.selected.value == position) {
                holder.root.setBackgroundColor(0xfff7f7f7.toInt())
                holder.tagChecked.visibility = View.VISIBLE
            } else {
                holder.root.setBackgroundColor(0xffffffff.toInt())
                holder.tagChecked.visibility = View.INVISIBLE
            }

            // The click reads layoutPosition at tap time instead of the bound position, so it
            // still targets the right row if positions change after binding.
            holder.root.setOnSingleClickListener {
                if (mViewModel.selected.value != holder.layoutPosition) {
                    mViewModel.setSelected(holder.layoutPosition)
                    val layoutManager =
                        mBinding.recyclerContent.layoutManager as LinearLayoutManager
                    // Doubling maps a title to its letter model: title 3 goes to content position
                    // 6, shown at the top with offset 0. The scroll then reports 6 / 2 = 3, which
                    // matches the selection already set.
                    layoutManager.scrollToPositionWithOffset(
                        holder.layoutPosition.shl(1),
                        0
                    )
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * The constructor is private, so holders are only made through newInstance.
     */
    class TitleViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val root: LinearLayout
        val tagChecked: ShapeFrameLayout
        val tvTitle: TextView

        init {
            root = itemView.findViewById(R.id.root)
            tagChecked = itemView.findViewById(R.id.tag_checked)
            tvTitle = itemView.findViewById(R.id.tv_title)
        }

        companion object {
            /**
             * Inflating with attachToRoot false gives the view the parent's layout params but
             * leaves attaching it to the RecyclerView.
             */
            fun newInstance(parent: ViewGroup): TitleViewHolder {
                return TitleViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.lx_kdlx_item_title, parent, false)
                )
            }
        }
    }

    private val mController = KDController()

    inner class KDController : TypedEpoxyController<List<KDLXBean>>() {

        // With null data nothing is built, so the content list stays empty.
        override fun buildModels(data: List<KDLXBean>?) {
            data ?: return
            // Each bean adds exactly two models, its letter and then its group. The halving in
            // onScrolled and the doubling in TitleAdapter both depend on this pairing.
            data.forEachIndexed { index, bean ->
                LetterModel_()
                    .id("title_$index")
                    .text(bean.parentTitle)
                    .apply { add(this) }
                GroupModel_()
                    .id("group$index")
                    .layout(R.layout.lx_kdlx_item_group)
                    .apply {
                        add(
                            FlexboxCarouselModel_()
                                .id("carousel$index")
                                .models(bean.pointList.map {
                                    // Each point's click passes its pointId to loadQuestion; the
                                    // ids come back through loadQuestionIds.
                                    `KDLXActivity$KDModel_`()
                                        .id("kd_${it.pointId}")
                                        .name(it.point)
                                        .clickListener { mViewModel.loadQuestion(it.pointId) }
                                })
                        )
                    }
                    .also { add(it) }
            }
        }
    }

    @EpoxyModelClass
    abstract class KDModel : EpoxyModelWithHolder<KDModel.KDViewHolder>() {

        @EpoxyAttribute
        lateinit var name: String

        /**
         * DoNotHash keeps the lambda out of model equality, so a fresh lambda on every build does
         * not count as a change and cause a rebind.
         */
        @EpoxyAttribute(DoNotHash)
        lateinit var clickListener: () -> Unit

        override fun getDefaultLayout(): Int {
            return R.layout.lx_kdlx_item_kd
        }

        /**
         * The listener is reattached on every bind, so a recycled view always calls the lambda of
         * the model now bound to it.
         */
        override fun bind(holder: KDViewHolder) {
            holder.tvName.text = name
            holder.tvName.setOnSingleClickListener {
                clickListener()
            }
        }

        /**
         * View references are looked up once, when the holder is bound to its view, and reused on
         * every later bind.
         */
        class KDViewHolder : EpoxyHolder() {
            lateinit var itemView: View
            lateinit var tvName: ShapeTextView

            override fun bindView(itemView: View) {
                this.itemView = itemView
                tvName = itemView.findViewById(R.id.tv_name)
            }
        }
    }
}

/*
 * Shows a bottom-sheet grid of question numbers, each colored by whether its answer was right,
 * wrong or missing, and jumps to a question when its number is tapped. After attach and view
 * creation, onActivityCreated gets the activity-scoped LXViewModel and picks, by practice type,
 * which LiveData to observe and which refreshUI overload to use. Every refreshUI overload reduces
 * its input to a List<Boolean?> aligned with the question list. refreshList then either
 * interleaves chapter-name strings with those flags or passes them flat to NumberController.
 * NumberController turns String items into TitleModel rows and every other item into a NumberModel
 * cell.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.R
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.databinding.LxDialogNumberNewBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.TypedEpoxyController
import com.allen.library.helper.ShapeBuilder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.roundToInt

class DialogNumberNewFragment : BottomSheetDialogFragment() {

    private var _binding: LxDialogNumberNewBinding? = null
    /**
     * Throws if read before onCreateView has run or after onDestroy has cleared _binding.
     */
    private val mBinding get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
    }

    /**
     * Created on first use; it supplies the selected question index and the callback that a tapped
     * number reports to.
     */
    internal val mStarter: DialogNumberNewFragmentStarter by lazy { DialogNumberNewFragmentStarter(this) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback comes from the attaching context, so it is set before any number can be
        // tapped.
        mStarter.setCallback(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LxDialogNumberNewBinding.inflate(layoutInflater, container, false).run {
        _binding = this
        mBinding.root
    }

    lateinit var mLXViewModel: LXViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to the activity, so this dialog shares question and answer data with the screen
        // that opened it.
        mLXViewModel = ViewModelProvider(
            requireActivity(),
            (requireActivity().application as BaseAPP).viewModelFactory
        ).get(LXViewModel::class.java)

        mBinding.btnClose.setOnSingleClickListener { dismissAllowingStateLoss() }
        // Asks for confirmation first; only the positive button clears the records, through
        // doClear.
        mBinding.btnClear.setOnSingleClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("提示")
                .setMessage("确定要清空所有做题记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("清空记录") { _, _ ->
                    mLXViewModel.doClear()
                }
                .show()
        }
        mBinding.recycler.setController(mController)

        when (mLXViewModel.getLXType()) {
            LxType.MNKS, LxType.CT -> {
                mBinding.layoutYesNo.isVisible = true
                mBinding.btnClear.isVisible = false
                // Counts and colors come from the view model's listTrueOrFalse, read each time the
                // question list changes.
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    refreshUI(it, mLXViewModel.listTrueOrFalse)
                }
            }
            LxType.CTHG, LxType.BTMS -> {
                mBinding.layoutYesNo.isVisible = false
                mBinding.btnClear.isVisible = false
                // Kotlin picks the one-parameter overload here because it needs no default
                // arguments, so every cell renders as unanswered and the counts stay as they are.
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    refreshUI(it)
                }
            }
            else -> {
                mBinding.layoutYesNo.isVisible = true
                mBinding.btnClear.isVisible = true
                // Questions and answers arrive on separate LiveData; each observer passes only its
                // own list and leaves the other null.
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    refreshUI(listA = it, null)
                }
                mLXViewModel.userAnswerList.observe(viewLifecycleOwner) {
                    refreshUI(null, listB = it)
                }
            }
        }
    }

    /**
     * These cache the latest value from each LiveData, so a change to either list re-renders
     * against the most recent value of the other.
     */
    private var tmpList: List<QuestionEntity>? = null
    private var tmpListB: List<UserAnswerEntity>? = null

    private fun refreshUI(
        listA: List<QuestionEntity>? = null,
        listB: List<UserAnswerEntity>? = null
    ) {
        if (listA != null) {
            tmpList = listA
        }
        if (listB != null) {
            tmpListB = listB
        }
        // Nothing renders until both lists have arrived at least once. Empty lists are not null,
        // so they render with counts of zero.
        if (tmpList == null || tmpListB == null) {
            return
        }

        // Each question maps to isTrue of the first user answer with the same questionId, or to
        // null when it has no answer.
        val listYesOrNo = tmpList?.map { s1 ->
            tmpListB?.find { s2 -> s1.questionId == s2.questionId }?.isTrue
        }
            ?: return
        var countTrue = 0
        var countFalse = 0

        // Null entries are unanswered and fall through the when, so they count as neither yes nor
        // no.
        listYesOrNo.forEach {
            when (it) {
                true -> countTrue++
                false -> countFalse++
            }
        }
        mBinding.tvYes.text = countTrue.toString()
        mBinding.tvNo.text = countFalse.toString()

        refreshList(tmpList!!, listYesOrNo)
    }

    /**
     * Used for types whose answers are not shown, so every entry is null.
     */
    private fun refreshUI(list: List<QuestionEntity>) {
        val listYesOrNo = list.map { null }
        refreshList(list, listYesOrNo)
    }

    /**
     * Questions whose id is missing from the map become null, meaning unanswered.
     */
    private fun refreshUI(list: List<QuestionEntity>, hashMap: HashMap<String, Boolean>) {
        val listYesOrNo = list.map {
            hashMap[it.questionId]
        }
        var countTrue = 0
        var countFalse = 0
        listYesOrNo.forEach {
            when (it) {
                true -> countTrue++
                false -> countFalse++
            }
        }
        mBinding.tvYes.text = countTrue.toString()
        mBinding.tvNo.text = countFalse.toString()

        refreshList(list, listYesOrNo)
    }

    private val mController = NumberController()
    /**
     * yesOrNo must be the same length as questions and index-aligned with it, because it is sliced
     * by question counts.
     */
    private fun refreshList(
        questions: List<QuestionEntity>,
        yesOrNo: List<Boolean?>
    ) {
        when (mLXViewModel.getLXType()) {
            LxType.SX, LxType.KD, LxType.BTMS, LxType.CT,
            LxType.WDSC, LxType.CTHG, LxType.TB, LxType.IDS -> {
                // groupBy keeps chapters in order of first appearance. The slices taken below
                // match the chapters only when each chapter's questions sit next to each other in
                // the list.
                val groupByChapter = questions
                    .groupBy { it.chapterName }
                    .mapValues { it.value.size }
                // Row of the selected question once chapter title rows are interleaved
                var realIndex = 0
                val list = ArrayList<Any?>().apply {
                    var index = 0

                    groupByChapter.forEach {
                        add(it.key)
                        addAll(yesOrNo.subList(index, index + it.value))
                        index += it.value
                        // Before the chapter holding the selected question, realIndex counts one
                        // row per title. That chapter adds the selected index itself. Example:
                        // chapters of 3 and 4 questions with selected = 5 give 1, then 2, then 2 +
                        // 5 = 7, which is the row of that question after two title rows. Later
                        // chapters stop adding because realIndex now exceeds selected.
                        if (realIndex <= mStarter.selected) {
                            realIndex++
                            if (mStarter.selected < index) {
                                realIndex += mStarter.selected
                            }
                        }
                    }
                }
                mController.setData(list)
                // Targets below row 25 reset to the top instead of scrolling.
                mBinding.recycler.scrollToPosition(if (realIndex >= 25) realIndex else 0)
            }

            LxType.MNKS, LxType.ZJ, LxType.SJ, LxType.JX500 -> {
                // No titles here, so the list row equals the question index and selected can be
                // scrolled to directly.
                mController.setData(yesOrNo)
                mBinding.recycler.scrollToPosition(mStarter.selected)
            }
            else -> {}
        }
    }

    inner class NumberController : TypedEpoxyController<List<Any?>>() {
        override fun buildModels(data: List<Any?>?) {
            data ?: return
            // Counts only number cells, so each cell's position is its question index no matter
            // how many title rows come before it. That keeps it comparable with mStarter.selected.
            var realIndex = 0
            run forEachIndexed@{
                data.forEachIndexed { index, item ->
                    if (item is String) {
                        // Ids use the row index, so each title and number keeps a stable id across
                        // rebuilds of the same data.
                        `DialogNumberNewFragment$TitleModel_`()
                            .id("title$index")
                            .title(item)
                            .addTo(this)
                    } else {
                        `DialogNumberNewFragment$NumberModel_`()
                            .id("number${index}")
                            .position(realIndex)
                            .selected(mStarter.selected)
                            .yes(item as Boolean?)
                            .clickListener {
                                // Reports the question index to the callback, then closes the
                                // sheet.
                                with(mStarter.callback) {
                                    pageMoveTo(it)
                                }
                                dismissAllowingStateLoss()
                            }
                            .addTo(this)
                        realIndex++
                    }
                }
            }
        }

        override fun isStickyHeader(position: Int): Boolean {
            // Chapter-title rows, the String items, act as sticky headers.
            return currentData?.getOrNull(position) is String
        }

    }

    @EpoxyModelClass
    abstract class NumberModel : EpoxyModelWithHolder<NumberModel.NumberViewHolder>() {

        @EpoxyAttribute
        var position: Int = 0
        @EpoxyAttribute
        var selected: Int = 0
        @EpoxyAttribute
        var yes: Boolean? = null

        /**
         * Left out of the model's equality and hash, so the new lambda made on each build does not
         * by itself force a rebind.
         */
        @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
        lateinit var clickListener: ((Int) -> Unit)

        override fun bind(
            holder: NumberViewHolder
        ) = holder.run {
            // Shown as one-based, while position and selected stay zero-based.
            tvNumber.text = (position + 1).toString()
            // Fill and text color follow yes: true is green, false is red, and null is grey. The
            // selected cell gets a stroke in its text color, and an unanswered selected cell also
            // gets a white fill.
            val shapeBuilder = ShapeBuilder().apply {
                setShapeType(GradientDrawable.OVAL)
                when (yes) {
                    true -> {
                        setShapeSolidColor(0xFFE1F6E9.toInt())
                        tvNumber.setTextColor(0xFF359F75.toInt())
                        if (selected == position) {
                            // One density-independent pixel converted with the system density,
                            // e.g. density 2.75 gives 3 px.
                            setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                            setShapeStrokeColor(0xFF359F75.toInt())
                        }
                    }
                    false -> {
                        setShapeSolidColor(0xFFFCEAEA.toInt())
                        tvNumber.setTextColor(0xFFD16673.toInt())
                        if (selected == position) {
                            setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                            setShapeStrokeColor(0xFFD16673.toInt())
                        }
                    }
                    null -> {
                        if (selected == position) {
                            setShapeSolidColor(0xFFFFFFFF.toInt())
                            setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                            setShapeStrokeColor(0xFF464646.toInt())
                        } else {
                            setShapeSolidColor(0xFFF4F4F4.toInt())
                        }
                        tvNumber.setTextColor(0xFF464646.toInt())
                    }
                }
            }
            shapeBuilder.into(tvNumber)
            itemView.setOnSingleClickListener {
                clickListener(position)
            }
        }

        override fun getDefaultLayout(): Int = R.layout.lx_dialog_number_item

        class NumberViewHolder : EpoxyHolder() {
            lateinit var itemView: View
            lateinit var tvNumber: TextView
            override fun bindView(itemView: View) {
                this.itemView = itemView
                tvNumber = itemView.findViewById(R.id.tv_number)
            }
        }
    }

    @EpoxyModelClass
    abstract class TitleModel : EpoxyModelWithHolder<TitleModel.TitleViewHolder>() {

        @EpoxyAttribute
        lateinit var title: String

        override fun bind(holder: TitleViewHolder) {
            holder.tvTitle.setText(title)
        }

        override fun getDefaultLayout(): Int = R.layout.lx_dialog_number_item_title

        /**
         * Takes the whole row of the grid, so each chapter's numbers start on a new line.
         */
        override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
            return totalSpanCount
        }

        class TitleViewHolder : EpoxyHolder() {
            lateinit var itemView: View
            lateinit var tvTitle: TextView
            override fun bindView(itemView: View) {
                this.itemView = itemView
                tvTitle = itemView.findViewById(R.id.tv_title)
            }
        }
    }
}

/*
 * Shows a bottom sheet with one numbered circle per question in the activity-scoped LXViewModel's
 * list, coloured by answer state, and moves the practice page to the tapped question. Which
 * observers are registered depends on getLXType(): CT and MNKS read the view model's
 * listTrueOrFalse map, BTMS and CTHG show no answer state, and every other mode merges the
 * questionList and userAnswerList LiveData. Each refresh replaces the adapter and scrolls to
 * mStarter.selected, which also decides which circle gets the thicker ring. A tap calls pageMoveTo
 * on the starter's callback and closes the sheet.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.R
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.databinding.LxDialogNumberBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.helper.ShapeBuilder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlin.math.roundToInt

class DialogNumberFragment : BottomSheetDialogFragment() {

    private var _binding: LxDialogNumberBinding? = null
    /**
     * Throws if read while _binding is null, so only use it after onCreateView has run and before
     * onDestroy clears it.
     */
    private val mBinding get() = _binding!!

    private lateinit var mLXViewModel: LXViewModel

    /**
     * Latest lists from the two LiveData sources; kept so that either source alone can trigger a
     * redraw once both have arrived.
     */
    private var tmpList: List<QuestionEntity>? = null
    private var tmpListB: List<UserAnswerEntity>? = null

    internal val mStarter by lazy {
        DialogNumberFragmentStarter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands the host context to the starter so that mStarter.callback exists before a circle
        // can be tapped.
        mStarter.setCallback(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LxDialogNumberBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity with the app's factory, so this sheet reads the same instance as
        // the practice screen.
        mLXViewModel = requireActivity().application.let {
            (it as BaseAPP).viewModelFactory
        }.let {
            ViewModelProvider(
                requireActivity(),
                it
            )[LXViewModel::class.java]
        }

        when (mLXViewModel.getLXType()) {
            LxType.CT, LxType.MNKS -> {
                mBinding.layoutYesNo.visibility = View.VISIBLE
                // Reads listTrueOrFalse at the moment questionList emits, so later changes to the
                // map alone do not redraw.
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    refreshUI(it, mLXViewModel.listTrueOrFalse)
                }
            }
            LxType.BTMS, LxType.CTHG -> {
                mBinding.layoutYesNo.visibility = View.GONE
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    refreshUI(it)
                }
            }
            else -> {
                mBinding.layoutYesNo.visibility = View.VISIBLE
                mLXViewModel.questionList.observe(viewLifecycleOwner) {
                    // A null argument keeps whatever that side already cached.
                    refreshUI(it, null)
                }
                mLXViewModel.userAnswerList.observe(viewLifecycleOwner) {
                    refreshUI(null, it)
                }
            }
        }
    }

    private fun refreshUI(
        listA: List<QuestionEntity>?,
        listB: List<UserAnswerEntity>?
    ) {
        if (listA != null) tmpList = listA
        if (listB != null) tmpListB = listB
        // Nothing is drawn until both lists have been received at least once.
        if (tmpList != null && tmpListB != null) {
            // Each question maps to its first matching answer's isTrue, or null if unanswered:
            // questions [q1, q2, q3] with answers q1=true and q3=false give [true, null, false],
            // so yes=1 and no=1.
            tmpList!!.map {
                tmpListB!!.firstOrNull { ua ->
                    ua.questionId == it.questionId
                }?.isTrue
            }.let {
                var yes = 0
                var no = 0
                // Null entries fall through the when and are counted in neither total.
                it.forEach { _it ->
                    when (_it) {
                        true -> yes++
                        false -> no++
                    }
                }
                mBinding.tvYes.text = yes.toString()
                mBinding.tvNo.text = no.toString()
                mBinding.recycler.adapter = NumberAdapter(it)
                mBinding.recycler.scrollToPosition(mStarter.selected)
            }
        }
    }

    /**
     * With no answer data, every cell is null, so all circles draw in the unanswered style and the
     * yes/no counters are left untouched.
     */
    private fun refreshUI(list: List<QuestionEntity>) {
        mBinding.recycler.adapter = NumberAdapter(
            mutableListOf<Boolean?>().apply {
                for (i in 0 until list.size) add(null)
            }
        )
        mBinding.recycler.scrollToPosition(mStarter.selected)
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI(list: List<QuestionEntity>, map: HashMap<String, Boolean>) {
        list.map {
            map[it.questionId]
        }.let {
            var yes = 0
            var no = 0
            it.forEach { _it ->
                when (_it) {
                    true -> yes++
                    false -> no++
                }
            }
            mBinding.tvYes.text = yes.toString()
            mBinding.tvNo.text = no.toString()
            mBinding.recycler.adapter = NumberAdapter(it)
            mBinding.recycler.scrollToPosition(mStarter.selected)
        }

    }

    /**
     * Takes one entry per question, where true, false or null chooses the circle's style and the
     * index plus one is the number shown.
     */
    inner class NumberAdapter constructor(val list: List<Boolean?>) :
        RecyclerView.Adapter<NumberViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NumberViewHolder {
            return NumberViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: NumberViewHolder, position: Int) {
            val item = list[position]
            holder.tvNumber.text = "${position + 1}"
            val shape = ShapeBuilder().apply {
                this.setShapeType(GradientDrawable.OVAL)
                // Correct and wrong answers each get their own fill and text colour; the selected
                // position also gets a 2dp ring in that answer's text colour.
                when (item) {
                    true -> {
                        this.setShapeSolidColor(0x453CA9F6)
                        holder.tvNumber.setTextColor(0xFF3CA9F6.toInt())
                        if (mStarter.selected == position) {
                            // Converts dp to pixels with the system density, e.g. density 3.0
                            // gives a ring 6px wide.
                            this.setShapeStrokeWidth((2 * Resources.getSystem().displayMetrics.density).roundToInt())
                            this.setShapeStrokeColor(0xFF3CA9F6.toInt())
                        }
                    }
                    false -> {
                        this.setShapeSolidColor(0x45F5222D)
                        holder.tvNumber.setTextColor(0xFFF5222D.toInt())
                        if (mStarter.selected == position) {
                            this.setShapeStrokeWidth((2 * Resources.getSystem().displayMetrics.density).roundToInt())
                            this.setShapeStrokeColor(0xFFF5222D.toInt())
                        }
                    }
                    // Unanswered circles have a white fill and always have a ring: 2dp when
                    // selected, 1dp otherwise.
                    null -> {
                        this.setShapeSolidColor(Color.WHITE)
                        if (mStarter.selected == position) {
                            this.setShapeStrokeWidth((2 * Resources.getSystem().displayMetrics.density).roundToInt())
                            this.setShapeStrokeColor(0xFF3CA9F6.toInt())
                        } else {
                            this.setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                            this.setShapeStrokeColor(0x45000001)
                        }
                        holder.tvNumber.setTextColor(0x99000001.toInt())
                    }
                }
            }
            shape.into(holder.tvNumber)

            holder.itemView.setOnSingleClickListener {
                // layoutPosition is read at click time, so the index is current even if the holder
                // has moved since binding.
                mStarter.callback.pageMoveTo(holder.layoutPosition)
                // Unlike dismiss(), this does not throw if the host state has already been saved.
                dismissAllowingStateLoss()
            }
        }

        override fun getItemCount() = list.size
    }

    class NumberViewHolder private constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tvNumber: TextView = itemView.findViewById(R.id.tv_number)

        companion object {
            // Inflates the item layout with the parent's params but does not attach it; the
            // RecyclerView attaches it itself.
            fun newInstance(parent: ViewGroup) = NumberViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.lx_dialog_number_item, parent, false
                )
            )
        }

    }
}

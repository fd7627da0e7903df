/*
 * Shows a practice exam's result dialog. It reads the answer map from the activity-scoped
 * LXViewModel and counts unanswered, wrong and correct answers against a fixed total of 100. The
 * starter's isBack flag picks the mode. In exit mode, the dialog shows how many questions are left
 * and its button finishes the host activity. Otherwise, it tracks the remaining time live and its
 * button sets commit to true. The binding exists from onCreateView until onDestroy, so mBinding
 * throws outside that window.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.R
import ai.fruit.driving.databinding.LxDialogTestResultBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider

class TestResultDialogFragment : AppCompatDialogFragment() {

    private var _binding: LxDialogTestResultBinding? = null
    private val mBinding get() = _binding!!
    private val mStarter by lazy {
        TestResultDialogFragmentStarter(this)
    }
    private lateinit var mLXViewModel: LXViewModel

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // A transparent window background lets the layout's own shape show through.
            setBackgroundDrawable(ColorDrawable(0))
            val params = attributes
            // The width is 85% of the screen, so a 1080px-wide display gives 918px.
            params.width = (Resources.getSystem().displayMetrics.widthPixels * 0.85F).toInt()
            attributes = params
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LxDialogTestResultBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the activity returns the same ViewModel the exam screen uses, so answers and
        // timer are shared.
        mLXViewModel = ViewModelProvider(
                requireActivity(),
                (requireActivity().application as BaseAPP).viewModelFactory
        ).get(LXViewModel::class.java)
        val total = 100
        // Map values count each question once, and a false value marks a wrong answer.
        val size = mLXViewModel.listTrueOrFalse.values.size
        val wrong = mLXViewModel.listTrueOrFalse.values.count { !it }
        val success = size - wrong
        // With 95 entries, 3 of them false: wdts is 5, wrong is 3 and success is 92. coerceAtLeast
        // keeps wdts from going negative past 100 entries.
        val wdts = (total - size).coerceAtLeast(0)
        mBinding.tvWdts.text = wdts.toString()
        mBinding.tvCts.text = wrong.toString()
        mBinding.tvKsdf.text = success.toString()
        if (mStarter.isBack()) {
            mBinding.tvTime.text = SpannableStringBuilder()
                    .append("您还有")
                    .append(wdts.toString(), ForegroundColorSpan(0xFFFF0000.toInt()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("道题没做")
                    .run {
                        SpannedString(this)
                    }
            mBinding.btnXzjj.text = "退出"
            mBinding.btnXzjj.setOnSingleClickListener {
                // The activity is captured before dismiss, so finish still has it after the
                // fragment leaves.
                val act = requireActivity()
                dismiss()
                act.finish()
            }
        } else {
            // The countdown is shown as minutes and seconds, so 125 seconds becomes 02:05.
            mLXViewModel.time.observe(viewLifecycleOwner) { seconds ->
                mBinding.tvTime.text = "剩余时间 %02d:%02d".format(seconds / 60, seconds % 60)
            }
            mBinding.btnXzjj.text = "现在交卷"
            mBinding.btnXzjj.setOnSingleClickListener {
                dismiss()
                // Submission is signalled through the shared LiveData rather than handled here.
                mLXViewModel.commit.value = true
            }
        }
        if (mStarter.isBack()) {
            mBinding.img.setImageResource(R.drawable.img_lx_tc)
            mBinding.tvTitle.text = "退出考试"
            mBinding.tvTitle.setTextColor(0x89000000.toInt())
        } else if (success >= 90) {
            mBinding.img.setImageResource(R.drawable.img_lx_hg)
            mBinding.tvTitle.text = "考试合格"
            mBinding.tvTitle.setTextColor(0xFF07CD1E.toInt())
        } else {
            mBinding.img.setImageResource(R.drawable.img_lx_bhg)
            mBinding.tvTitle.text = "考试不合格"
            mBinding.tvTitle.setTextColor(0xFFFF0000.toInt())
        }
        // This button only closes the dialog, in both modes.
        mBinding.btnJx.setOnSingleClickListener {
            dismiss()
        }
    }
}

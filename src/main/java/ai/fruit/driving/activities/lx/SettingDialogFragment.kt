/*
 * A bottom sheet that edits three settings held in LXViewModel: an auto-move switch, a HYMS mode
 * chosen by one of two buttons, and a text size picked from six icons. Clicks only write into the
 * view model. The observers on settingAutoMove, settingHYMS and settingTextSize then redraw the
 * switch, the two mode icons, the hint label, and the highlighted size icon. The view model is
 * obtained with the activity as owner, so its state outlives this dialog.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.R
import ai.fruit.driving.databinding.LxDialogSettingBinding
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnPreDraw
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SettingDialogFragment : BottomSheetDialogFragment() {

    /**
     * Backing field for the binding. It is set in onCreateView and cleared in onDestroy, so
     * mBinding throws outside that window.
     */
    private var _binding: LxDialogSettingBinding? = null
    private val mBinding: LxDialogSettingBinding
        get() = _binding!!

    private lateinit var mLXViewModel: LXViewModel

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the default dialog frame and applies the bottom-sheet theme; it must run in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment returns the root itself, so it must not be attached to the container here.
        _binding = LxDialogSettingBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws ClassCastException if the application object is not a BaseAPP.
        val factory = (requireActivity().application as BaseAPP).viewModelFactory
        mLXViewModel =
            ViewModelProvider(requireActivity(), factory).get(LXViewModel::class.java)

        // The observer below also sets isChecked. That fires this listener only when the state
        // actually changes, and it then writes back the same value.
        mBinding.switchAutoMove.setOnCheckedChangeListener { buttonView, isChecked ->
            mLXViewModel.setAutoMove(isChecked)
        }

        mBinding.btnHyms.setOnSingleClickListener {
            mLXViewModel.setHYMS(true)
        }
        mBinding.btnRjms.setOnSingleClickListener {
            mLXViewModel.setHYMS(false)
        }

        // Each icon stores a fixed sp size, from 12 to 22 in steps of 2.
        mBinding.imgA.bindTextSize(12)
        mBinding.imgB.bindTextSize(14)
        mBinding.imgC.bindTextSize(16)
        mBinding.imgD.bindTextSize(18)
        mBinding.imgE.bindTextSize(20)
        mBinding.imgF.bindTextSize(22)


        mLXViewModel.settingAutoMove.observe(viewLifecycleOwner) {
            mBinding.switchAutoMove.isChecked = it
        }

        mLXViewModel.settingHYMS.observe(viewLifecycleOwner) {
            if (it) {
                mBinding.imgHyms.setImageResource(R.drawable.icon_lx_hyms_on)
                mBinding.imgRjms.setImageResource(R.drawable.icon_lx_rjms_off)
            } else {
                mBinding.imgHyms.setImageResource(R.drawable.icon_lx_hyms_off)
                mBinding.imgRjms.setImageResource(R.drawable.icon_lx_rjms_on)
            }
        }
        // Every icon is reset to the unselected drawable first, so only one stays highlighted
        // after each change.
        mLXViewModel.settingTextSize.observe(viewLifecycleOwner) {

            mBinding.imgA.setImageResource(R.drawable.icon_lx_text_size)
            mBinding.imgB.setImageResource(R.drawable.icon_lx_text_size)
            mBinding.imgC.setImageResource(R.drawable.icon_lx_text_size)
            mBinding.imgD.setImageResource(R.drawable.icon_lx_text_size)
            mBinding.imgE.setImageResource(R.drawable.icon_lx_text_size)
            mBinding.imgF.setImageResource(R.drawable.icon_lx_text_size)

            // Any size not listed, such as 14 or an unexpected 13, falls to the standard label,
            // and the view below falls to imgB.
            mBinding.tvHint.text = when (it) {
                12 -> "A小号"
                16 -> {
                    "A中号"
                }
                18 -> {
                    "A大号"
                }
                20 -> {
                    "A偏大"
                }
                22 -> {
                    "A特大"
                }
                else -> {
                    "A标准"
                }
            }

            val typeView = when (it) {
                12 -> {
                    mBinding.imgA
                }
                16 -> {
                    mBinding.imgC
                }
                18 -> {
                    mBinding.imgD
                }
                20 -> {
                    mBinding.imgE
                }
                22 -> {
                    mBinding.imgF
                }
                else -> {
                    mBinding.imgB
                }
            }
            typeView.setImageResource(R.drawable.icon_lx_text_size_select)
            // The hint previews the chosen size directly in sp; for example, 20 gives 20sp text.
            mBinding.tvHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat())

            // Move the hint to the selected size icon once it has been laid out
            typeView.doOnPreDraw {
                // Inside doOnPreDraw, it is the icon view, not the size value of the outer
                // observer.
                val m: Float = it.x + it.width.toFloat() / 2f
                // The hint's centre is placed at the icon's centre. For example, x = 100 and
                // width = 40 give m = 120; a hint 60 wide then gets 120 - 30 = 90.
                mBinding.tvHint.translationX = m - mBinding.tvHint.width.toFloat() / 2f
            }

        }

    }

    /**
     * Extension used only for the size icons. Each click passes its fixed size to the view model,
     * and the observer handles the display.
     */
    private fun View.bindTextSize(textSize: Int) {
        this.setOnSingleClickListener {
            mLXViewModel.setTextSize(textSize)
        }
    }
}

/*
 * Bottom sheet that sells a membership: it shares the activity-scoped KQCCViewModel, shows the
 * price that view model loads, links to the membership agreement page and starts payment through
 * PayHelper. The view binding exists only between onCreateView and onDestroy. Buttons and the
 * price observer are wired in onActivityCreated, after the view exists.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.AppConfig
import ai.fruit.driving.BaseAPP
import ai.fruit.driving.R
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.databinding.VipKqccDialogBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.helper.PayHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class KQCCBottomDialog : BottomSheetDialogFragment() {

    /**
     * Built lazily on the first buy click, by which point the fragment is attached and
     * requireActivity() can succeed.
     */
    private val mPayHelper by lazy {
        PayHelper.newInstance(requireActivity() as AppCompatActivity)
    }

    private var _binding: VipKqccDialogBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroy, while _binding is null.
     */
    private val mBinding
        get() = _binding!!

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = VipKqccDialogBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    private lateinit var mViewModel: KQCCViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity rather than the fragment, so the pay info loaded in the view
        // model's init survives closing and reopening this sheet.
        mViewModel = ViewModelProvider(
            requireActivity(),
            (requireActivity().application as BaseAPP).viewModelFactory
        )[KQCCViewModel::class.java]
        mBinding.btnXy.text = buildSpannedString {
            append("开通前请阅读")
            color(0xFF002AFF.toInt()) {
                append("《${AppConfig.appName}会员协议》")
            }
        }
        mBinding.btnXy.setOnSingleClickListener {
            WebActivityStarter.startActivity(
                this@KQCCBottomDialog,
                AppConfig.SERVICE_PROTOCOLS_VIP_URL,
                null
            )
        }
        mBinding.btnClose.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        // Does nothing while the plan is loading, has failed or came back empty, because the data
        // is then null and vipId is never reached.
        mBinding.btnBuyVip.setOnSingleClickListener {
            mViewModel.data.value?.data?.vipId?.also { vipId ->
                mPayHelper.doPay(requireActivity(), vipId)
            }
        }
        // Any state without data, such as LOADING or ERROR, shows "¥ ??", with the currency sign
        // at 60% size and the price in bold.
        mViewModel.data.observe(this) {
            mBinding.tvMoney.text = buildSpannedString {
                scale(0.6f) {
                    append("¥ ")
                }
                bold {
                    append(it.data?.price ?: "??")
                }
            }
        }
    }
}

/*
 * Shows a bottom popup asking the user to accept the privacy policy and the service agreement,
 * with two link spans in the body text. The popup framework inflates the layout from
 * getImplLayoutId and then calls onCreate, which finds the views, builds the text and wires both
 * buttons. The decline button passes false to the callback from setCallback and the accept button
 * passes true. While no callback is set, taps do nothing.
 */
package ai.fruit.driving.view

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.helper.WebLinkSpan
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.core.BottomPopupView

/**
 * The view lacks the (Context, AttributeSet) constructor, so it can only be created from code, not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class ProtocolsDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mTvText: TextView
    private lateinit var mBtnNo: MaterialButton
    private lateinit var mBtnYes: MaterialButton

    private var callback: ((Boolean) -> Unit)? = null

    fun setCallback(callback: (Boolean) -> Unit) {
        this.callback = callback
    }

    override fun onCreate() {
        super.onCreate()
        val mTvTitle: TextView = findViewById(R.id.tv_title)
        mTvText = findViewById<TextView>(R.id.tv_text)
        mBtnNo = findViewById(R.id.btn_no)
        mBtnYes = findViewById(R.id.btn_yes)
        mTvTitle.text = "${AppConfig.appName}政策"
        val spannable = SpannableStringBuilder()
        spannable.append("感谢您使用").append(AppConfig.appName).append("!\n")
            .append("我们非常重视用户的隐私和个人信息保护，希望您仔细阅读《隐私政策》和《用户服务协议》，详细了解我们对信息的收集、使用方式，以便您更好地了解我们的服务并作出适当的选择，如您同意隐私政策和用户服务协议，请点击“同意并继续”并开始使用我们的产品及服务。若点击“不同意”，则相关服务不可用。")
        spannable.append("\n\n点击查看完整的")
        val privacyPolicyUrl = "https://host.example/app/policy.html"
        val servicePolicyUrl = "https://host.example/app/service.html"
        // The start offset is read before the link text is appended and the end after, so the span
        // covers exactly the six characters of 《隐私政策》. For example, if the builder holds 120
        // characters, the span runs from 120 to 126.
        val privacyPolicySpanStartPos = spannable.length
        val privacyPolicySpan = WebLinkSpan(privacyPolicyUrl)
        spannable.append("《隐私政策》")
        // With INCLUSIVE_EXCLUSIVE, text appended right after the span, such as the following "和",
        // stays outside the link.
        spannable.setSpan(
            privacyPolicySpan,
            privacyPolicySpanStartPos,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.append("和")
        val servicePolicySpanStartPos = spannable.length
        val servicePolicySpan = WebLinkSpan(servicePolicyUrl)
        spannable.append("《服务协议》")
        spannable.setSpan(
            servicePolicySpan,
            servicePolicySpanStartPos,
            spannable.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mTvText.text = SpannedString(spannable)
        // Without this movement method, clickable spans in the text would not react to taps.
        mTvText.movementMethod = LinkMovementMethod.getInstance()
        mBtnNo.setOnSingleClickListener { callback?.invoke(false) }
        mBtnYes.setOnSingleClickListener { callback?.invoke(true) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_protocols
    }
}

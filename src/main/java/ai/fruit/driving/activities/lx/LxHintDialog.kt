/*
 * Shows a bottom popup with a question's skill and parse text, a line with the remaining free-use
 * count, and buttons to close it or to open the VIP info screen. setData must be called before the
 * popup is created, because onCreate reads the stored question only once. Later calls do not
 * refresh the texts.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.activities.vip.VipInfoActivity
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.extensions.setOnSingleClickListener

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import com.allen.library.shape.ShapeTextView
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class LxHintDialog(context: Context) : BottomPopupView(context) {

    private lateinit var mTvNumber: TextView
    private lateinit var mBtnClose: ImageView
    private lateinit var mTvJq: TextView
    private lateinit var mTvJx: ShapeTextView
    private lateinit var mBtnBuyVip: ShapeTextView
    /**
     * Null until setData runs. If it stays null, both text views are given null and show nothing.
     */
    private var question: QuestionEntity? = null

    fun setData(question: QuestionEntity) {
        this.question = question
    }

    override fun onCreate() {
        super.onCreate()
        mTvNumber = findViewById(R.id.tv_number)
        mBtnClose = findViewById(R.id.btn_close)
        mTvJq = findViewById(R.id.tv_jq)
        mTvJx = findViewById(R.id.tv_jx)
        mBtnBuyVip = findViewById(R.id.btn_buy_vip)
        // Count this hint view and show how many free uses remain
        AppConfig.instance.lxHintNumber = AppConfig.instance.lxHintNumber + 1
        val sb = SpannableStringBuilder()
        sb.append("剩余")
        val colorSpan = ForegroundColorSpan(0xDE000001.toInt())
        // Records where the number starts, so the colour span covers only the digits and not the
        // text around them.
        var index = sb.length
        // The counter has already been incremented, so the first showing goes from 0 to 1 and
        // displays 2.
        sb.append((3-AppConfig.instance.lxHintNumber).toString())
        // INCLUSIVE_EXCLUSIVE lets text inserted at the start of the number take the colour, while
        // the "次体验" appended after it stays uncoloured.
        sb.setSpan(colorSpan, index, sb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sb.append("次体验")
        mTvNumber.text = SpannedString(sb)
        mBtnClose.setOnSingleClickListener {
            dismiss()
        }
        mTvJq.text = question?.skill
        mTvJx.text = question?.parse
        mBtnBuyVip.setOnSingleClickListener {
            // The activity is started from the dismiss callback, so it opens only after the popup
            // has closed.
            dismissWith {
                VipInfoActivity.startActivity(context)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.lx_dialog_hint
    }
}

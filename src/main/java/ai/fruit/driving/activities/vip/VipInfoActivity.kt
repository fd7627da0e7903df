/*
 * Shows the membership plans in a list, lets the user pick one, and starts an Alipay payment for
 * it once the user is logged in. The screen only reacts to LiveData held by VipInfoViewModel:
 * userInfo fills the header, data fills the plan list, selectIndex marks the chosen plan and sets
 * the pay button text, and payStatus drives the loading dialog. On a successful payment the screen
 * reloads the user and the plans, then opens the success page with the plan saved in tmpPayInfo.
 * The adapter reads and writes selectIndex directly, so a tap on a plan goes through the view
 * model and back through the selectIndex observer.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.AppConfig
import ai.fruit.driving.R
import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.activities.login.LoginActivityStarter
import ai.fruit.driving.activities.other.web.WebActivityStarter
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.bindView
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import ai.fruit.driving.databinding.VipInfoActivityBinding
import ai.fruit.driving.extensions.dataRepository
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.allen.library.helper.ShapeBuilder

import kotlin.math.roundToInt

import me.majiajie.abase.core.setStatusBarColor

class VipInfoActivity : CommonActivity<VipInfoViewModel, VipInfoActivityBinding>() {

    override fun viewBindingInflater(): (LayoutInflater) -> VipInfoActivityBinding {
        return VipInfoActivityBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.toolbar)
        setStatusBarColor(0xff292528.toInt())
        //会员协议
        mBinding.btnXy.setOnSingleClickListener {
            WebActivityStarter.startActivity(
                this,
                AppConfig.SERVICE_PROTOCOLS_VIP_URL,
                null
            )
        }
        //支付
        mBinding.btnPay.setOnSingleClickListener {
            // Inside run, this is the repository, so logined() is resolved on it and the activity
            // has to be named as this@VipInfoActivity.
            dataRepository.run {
                if (logined()) {
                    // A new PayTask is built on each tap; the view model runs the payment and
                    // reports back only through payStatus.
                    mViewModel.doAliPay(PayTask(this@VipInfoActivity))
                } else {
                    LoginActivityStarter.startActivity(this@VipInfoActivity, false, false)
                }
            }
        }
        //vip点击
        mBinding.cardVip.setOnSingleClickListener {
            // A logged-in user tapping the card gets no action; only a logged-out user is sent to
            // login.
            dataRepository.run {
                if (!logined()) {
                    LoginActivityStarter.startActivity(this@VipInfoActivity, false, false)
                }
            }
        }
        //加载组件
        mBinding.viewLoad.apply {
            // The retry callback of the load view reloads the plan list.
            setListener {
                mViewModel.loadData()
            }
        }
        //刷新用户信息
        mViewModel.userInfo.observe(this) {
            // A null user only resets the name to the placeholder; the avatar keeps whatever image
            // it last had.
            if (it == null) {
                mBinding.tvUsername.text = "(未登录)"
            } else {
                mBinding.imgUser.setImageURI(it.url)
                mBinding.tvUsername.text = it.userName
            }
        }
        // The whole list is redrawn because both the old and the new checked rows need new
        // backgrounds. getOrNull keeps the button text unchanged when the index is outside the
        // list or no plans are loaded yet.
        mViewModel.selectIndex.observe(this) { index ->
            mBinding.recycler.adapter?.notifyDataSetChanged()
            mViewModel.data.value?.data?.getOrNull(index)?.let {
                refreshBtnText(it)
            }
        }
        //刷新会员套餐列表
        mViewModel.data.observe(this) {
            // bindView receives the load view and the content layout along with the result, and
            // the lambda gets the plan list. Each new list gets a new adapter, and a null
            // selectIndex falls back to the first plan, so an empty list leaves the button text
            // unchanged.
            it.bindView(
                mBinding.viewLoad,
                mBinding.layoutContent
            ) { data ->
                mBinding.recycler.adapter = VipPayAdapter(data)
                data.getOrNull(mViewModel.selectIndex.value ?: 0)?.let {
                    refreshBtnText(it)
                }
            }
        }
        //支付状态
        mViewModel.payStatus.observe(this) {
            // A null status only hides the loading dialog, which is also the state the success
            // branch resets to.
            when (it?.status) {
                null -> {
                    hideLoading()
                }

                SimpleLoadDataStatus.LOADING -> {
                    showLoading("订单生成中...")
                }

                SimpleLoadDataStatus.SUCCESS -> {
                    // Cleared once handled, so a recreated screen does not handle the same payment
                    // again.
                    mViewModel.payStatus.value = null
                    //刷新用户数据
                    dataRepository.refreshUserInfo()
                    //刷新页面
                    mViewModel.loadData()
                    hideLoading()
                    //打开支付成功页面
                    mViewModel.tmpPayInfo?.apply {
                        // When tmpPayInfo is null, the observer returns early and no success page
                        // opens, but the reload steps above have already run.
                        PaySuccessActivityStarter.startActivity(
                            this@VipInfoActivity,
                            title,
                            price
                        )
                    } ?: return@observe
                }

                SimpleLoadDataStatus.ERROR -> {
                    hideLoading()
                    // The toast gets the error message as it is, which may be null.
                    showToast(it?.error?.message)
                }

                else -> {
                }
            }
        }
    }

    /**
     * Price, action word, title and description are joined with a space only after the price. For
     * example, price 30, open false, title "年卡" and an empty desc give "¥30 开通年卡".
     */
    fun refreshBtnText(info: VipPayInfoBean) {
        mBinding.btnPay.text = "¥${info.price} ${if (info.open) "续费" else "开通"}${info.title}${info.desc}"
    }

    /**
     * An inner class, so that binding and clicks can read and write the activity's selectIndex.
     */
    inner class VipPayAdapter(val list: List<VipPayInfoBean>) : RecyclerView.Adapter<VipPayViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipPayViewHolder {
            return VipPayViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: VipPayViewHolder, position: Int) {
            val info = list[position]
            holder.tvTitle.text = info.title
            holder.tvSubTitle.text = info.desc
            holder.tvMoney.text = "¥${info.price}"
            holder.tvTime.text = "${info.months}个月"
            // While selectIndex is null, no row is marked as checked.
            holder.setChecked(position == mViewModel.selectIndex.value)
            holder.itemView.setOnSingleClickListener {
                // layoutPosition is read at click time, not taken from the bound position, so the
                // selection follows the row's current place in the list.
                mViewModel.selectIndex.value = holder.layoutPosition
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * The constructor is private; holders are made through newInstance, which inflates the item
     * layout.
     */
    class VipPayViewHolder private constructor(itemView : View) : RecyclerView.ViewHolder(itemView){
        val root: LinearLayout = itemView.findViewById(R.id.root)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvSubTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        val tvMoney: TextView = itemView.findViewById(R.id.tv_money)
        val tvTime: TextView = itemView.findViewById(R.id.tv_time)

        /**
         * Each state sets two backgrounds: a rounded frame on the row and a filled shape behind
         * the months label. Sizes use the system display density, so at density 2.75 the corners
         * are 16.5 px and the stroke is 2.75 rounded to 3 px.
         */
        fun setChecked(checked: Boolean) {
            if (checked) {
                ShapeBuilder()
                    .setShapeType(GradientDrawable.RECTANGLE)
                    .setShapeCornersRadius(Resources.getSystem().displayMetrics.density * 6f)
                    .setShapeStrokeColor(0xffe9ce93.toInt())
                    .setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                    .setShapeGradientStartColor(Color.WHITE)
                    .setShapeGradientEndColor(0xfffeffbb.toInt())
                    .into(root)
                ShapeBuilder()
                    .setShapeType(GradientDrawable.RECTANGLE)
                    .setShapeCornersRadius(Resources.getSystem().displayMetrics.density * 6f)
                    .setShapeSolidColor(0xffe9ce93.toInt())
                    .setShapeSizeHeight(10)
                    .into(tvTime)
            } else {
                ShapeBuilder()
                    .setShapeType(GradientDrawable.RECTANGLE)
                    .setShapeCornersRadius(Resources.getSystem().displayMetrics.density * 6f)
                    .setShapeStrokeColor(0xffb5b5b5.toInt())
                    .setShapeStrokeWidth((1 * Resources.getSystem().displayMetrics.density).roundToInt())
                    .into(root)
                ShapeBuilder()
                    .setShapeType(GradientDrawable.RECTANGLE)
                    .setShapeCornersRadius(Resources.getSystem().displayMetrics.density * 6f)
                    .setShapeSolidColor(0xffeeeeee.toInt())
                    .setShapeSizeHeight(10)
                    .into(tvTime)
            }
        }

        companion object {
            fun newInstance(parent: ViewGroup): VipPayViewHolder {
                // The view is inflated against the parent for its layout params but not attached,
                // since RecyclerView adds it itself.
                val root = LayoutInflater.from(parent.context).inflate(R.layout.vip_info_item, parent, false)
                return VipPayViewHolder(root)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, because everything it shows comes from the view model.
         */
        fun startActivity(context: Context) = context.startActivity(Intent(context, VipInfoActivity::class.java))
    }
}

/*
 * Shows the user's orders in a RecyclerView. onCreate hooks the view model's page-load helper to
 * the load view and the refresh layout, with load errors shown as toasts. It then observes the
 * helper's data: each emission replaces the adapter's list wholesale and redraws every row.
 * Tapping a row opens that order's detail screen.
 */
package ai.fruit.driving.activities.setting.wddd

import ai.fruit.driving.activities.CommonActivity
import ai.fruit.driving.data.remote.mode.VipPayOrderBean
import ai.fruit.driving.databinding.SettingWdddActivityBinding
import ai.fruit.driving.databinding.SettingWdddItemBinding
import ai.fruit.driving.extensions.setOnSingleClickListener
import ai.fruit.driving.extensions.showToolbarWithBackBtn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 我的订单: the orders paged by WDDDViewModel's PageLoadHelper; an order opens its detail.
 */
class WDDDActivity : CommonActivity<WDDDViewModel, SettingWdddActivityBinding>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, WDDDActivity::class.java))
        }
    }

    override fun viewBindingInflater(): (LayoutInflater) -> SettingWdddActivityBinding =
        SettingWdddActivityBinding::inflate

    private val mAdapter = OrderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolbarWithBackBtn(mBinding.topBar.toolbar)
        mBinding.recycler.adapter = mAdapter
        // The helper drives the load view and the refresh layout; the first page is already
        // requested by the view model.
        mViewModel.pageLoadHelper.bindView(this, mBinding.viewLoad, mBinding.smartRefresh, mBinding.smartRefresh) {
            showToast(it)
        }
        mViewModel.pageLoadHelper.dataLiveData.observe(this) {
            // A null emission clears the list, so stale rows are not left on screen.
            mAdapter.list = it ?: emptyList()
            // The whole list is swapped at once, so a full redraw is used instead of per-item
            // change notifications.
            mAdapter.notifyDataSetChanged()
        }
    }

    inner class OrderAdapter : RecyclerView.Adapter<OrderViewHolder>() {
        var list: List<VipPayOrderBean> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
            return OrderViewHolder.newInstance(parent)
        }

        override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
            val bean = list[position]
            holder.binding.tvTitle.text = bean.title
            holder.binding.tvMoney.text = "¥${bean.price}"
            holder.binding.tvDate.text = "有效期至 ${bean.endTime}"
            holder.itemView.setOnSingleClickListener {
                // The position is read at click time through layoutPosition, because the row may
                // have moved since this listener was set in onBindViewHolder.
                DDXQActivityStarter.startActivity(this@WDDDActivity, list[holder.layoutPosition].orderId)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * The constructor is private, so rows are made only through newInstance. It inflates with the
     * parent for layout params but does not attach, because RecyclerView needs the item view
     * without a parent.
     */
    class OrderViewHolder private constructor(val binding: SettingWdddItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun newInstance(parent: ViewGroup): OrderViewHolder {
                return OrderViewHolder(
                    SettingWdddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }
}

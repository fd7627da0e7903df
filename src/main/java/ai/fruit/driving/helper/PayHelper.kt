/*
 * Starts Alipay payments through a PayViewModel scoped to the given activity and built by the
 * application's factory, and exposes that view model's pending pay id and payment status for
 * observers. doPay creates a PayTask for the activity and picks the exam or the regular payment
 * call.
 */
package ai.fruit.driving.helper

import ai.fruit.driving.BaseAPP
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider

import com.alipay.sdk.app.PayTask

/**
 * 统一处理支付逻辑,并将Success和Error分发出来
 */
class PayHelper private constructor(val payViewModel: PayViewModel) {
    companion object {
        fun newInstance(activity: AppCompatActivity): PayHelper {
            // The cast requires the application to be a BaseAPP; otherwise it throws
            // ClassCastException.
            val factory = (activity.application as BaseAPP).viewModelFactory
            val provider = ViewModelProvider(activity, factory)
            val payViewModel = provider.get(PayViewModel::class.java)
            return PayHelper(payViewModel)
        }
    }

    val currentPayId: String?
        get() {
            return payViewModel.tmpPayId
        }

    val payStatus: LiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>
        get() {
            return payViewModel.payStatus
        }

    fun doPay(activity: Activity, payId: String, exam: Boolean = false) {
        if (exam) {
            payViewModel.doAliPayExam(PayTask(activity), payId)
        } else {
            payViewModel.doAliPay(PayTask(activity), payId)
        }
    }

}

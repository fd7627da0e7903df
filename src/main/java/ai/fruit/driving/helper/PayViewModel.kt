/*
 * Drives an Alipay payment through the repository and publishes its progress as LiveData. Each
 * call records the payment id, posts LOADING, then hands the PayTask to the repository with an
 * observer that posts SUCCESS, or ERROR with the throwable. Both entry points share payStatus and
 * tmpPayId, so a later call overwrites the earlier id and reports into the same stream.
 */
package ai.fruit.driving.helper

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.utils.L

import androidx.lifecycle.MutableLiveData

import com.alipay.sdk.app.PayTask

class PayViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    /**
     * Written through value rather than postValue, so doAliPay and doAliPayExam must be called on
     * the main thread.
     */
    val payStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    /**
     * Holds the id of the most recently started payment; nothing here clears it after success or
     * error.
     */
    var tmpPayId: String? = null

    fun doAliPay(task: PayTask, payId: String) {
        tmpPayId = payId
        payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.aliPay(payId, task,
                newSingleObserver("aliPay", {
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                }, { error: Throwable ->
                    L.i("支付异常：" + error.message)
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, error)
                }))
    }

    /**
     * Same flow as doAliPay, but routed through the repository's aliPayExam call; its observer is
     * also tagged "aliPay".
     */
    fun doAliPayExam(task: PayTask, payId: String) {
        tmpPayId = payId
        payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.aliPayExam(payId, task,
                newSingleObserver("aliPay", {
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                }, { error: Throwable ->
                    L.i("支付异常：" + error.message)
                    payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, error)
                }))
    }
}

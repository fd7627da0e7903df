/*
 * Loads one order's details through DataRepository.orderInfo and publishes each stage in data as a
 * SimpleLoadDataBean. The sequence is LOADING first, then SUCCESS with the info or ERROR with the
 * error.
 */
package ai.fruit.driving.activities.setting.wddd

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.VipPayOrderInfoBean

import androidx.lifecycle.MutableLiveData

class DDXQViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean<VipPayOrderInfoBean>>()

    fun loadData(orderId: String) {
        // The LOADING state is set before the request starts, so observers switch to the loading
        // state even while an older result is still held.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.orderInfo(
            orderId,
            newSingleObserver(
                "orderInfo",
                onSuccess = { info ->
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, info)
                },
                onError = { error ->
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = error)
                }
            )
        )
    }
}

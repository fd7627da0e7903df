/*
 * Loads the VIP payment options as soon as it is created and publishes them in data as LOADING,
 * then SUCCESS or ERROR. The UI picks an option through selectIndex, and doAliPay pays for that
 * option and reports progress in payStatus. userInfo mirrors the repository's stored user.
 * loadData can be called again to retry.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import ai.fruit.driving.utils.L

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alipay.sdk.app.PayTask

class VipInfoViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Set only when doAliPay finds a selected option, and kept after the payment succeeds or
     * fails.
     */
    var tmpPayInfo: VipPayInfoBean? = null

    val data = MutableLiveData<SimpleLoadDataBean<List<VipPayInfoBean>>>()
    val payStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    init {
        loadData()
    }

    fun loadData() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getVipPayInfo(observer = newSingleObserver("getVipPayInfo", {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }

    val userInfo: LiveData<UserEntity> = mDataRepository.userLiveData

    val selectIndex = MutableLiveData<Int>(0)

    // Pays for the currently selected VIP option and remembers it in tmpPayInfo
    fun doAliPay(task: PayTask) {
        // Returns without touching payStatus when the list hasn't loaded or selectIndex is out of
        // range, since getOrNull then gives null.
        val vipId =
            data.value?.data?.getOrNull(selectIndex.value!!)?.also {
                tmpPayInfo = it
            }?.vipId ?: return
        payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.aliPay(vipId,
            task,
            newSingleObserver("aliPay", {
                payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
            }, {
                L.i("支付异常：${it.message}")
                payStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            }))
    }
}

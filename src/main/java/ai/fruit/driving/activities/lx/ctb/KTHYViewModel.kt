/*
 * Loads a VIP pay plan as soon as the view model is created, and lets the screen pay for that plan
 * with Alipay. loadData posts LOADING to data, then either SUCCESS with one chosen plan or ERROR.
 * doAliPay reads the plan back out of data and reports its own progress through payStatus, so it
 * does nothing until a plan has loaded.
 */
package ai.fruit.driving.activities.lx.ctb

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

class KTHYViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val user: LiveData<UserEntity> = mDataRepository.userLiveData

    val data = MutableLiveData<SimpleLoadDataBean<VipPayInfoBean>>()
    /**
     * Kept apart from data, so a failed payment does not replace the plan shown on screen.
     */
    val payStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    init {
        loadData()
    }

    fun loadData() {
        // LOADING is posted before the request starts so observers can show progress; one of the
        // two callbacks then overwrites it.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getVipPayInfo(observer = newSingleObserver("getVipPayInfo", {
            // Prefer the plan with vipId "5", otherwise fall back to the first one
            val p5 = it.firstOrNull { it.vipId == "5" }
            val p = p5 ?: it.firstOrNull()
            // If the list is empty, p is null but the status is still SUCCESS, and doAliPay then
            // does nothing.
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS,p)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null,it)
        }))
    }

    fun doAliPay(task: PayTask) {
        // Skips without any payStatus change while data holds no plan, for example during loading,
        // after an error or after an empty list.
        data.value?.data?.let {
            val vipId = it.vipId
            payStatus.value = StatusWithThrowableBean(status = SimpleLoadDataStatus.LOADING)
            mDataRepository.aliPay(
                vipId, task,
                newSingleObserver("aliPay", {
                    payStatus.value = StatusWithThrowableBean(status = SimpleLoadDataStatus.SUCCESS)
                }, {
                    L.i("支付异常：${it.message}")
                    payStatus.value = StatusWithThrowableBean(status = SimpleLoadDataStatus.ERROR,error = it)
                })
            )
        }
    }
}

/*
 * Holds the state of one feedback submission for YJFKActivity and sends the contact and content
 * through DataRepository.feedback.
 */
package ai.fruit.driving.activities.setting.yjfk

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean

import androidx.lifecycle.MutableLiveData

class YJFKViewModel (dataRepository: DataRepository): BaseViewModel(dataRepository) {
    //提交状态
    val commitStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    /**
     * 提交意见反馈
     */
    fun commit(lxfs: String, content: String) {
        // LOADING is set before the request starts, so the observing screen shows progress at
        // once. The callbacks later replace it with SUCCESS, or with ERROR carrying the throwable.
        commitStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.feedback(
            lxfs,
            content,
            newSingleObserver("feedback", onSuccess = {
                commitStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)

            }, onError = {
                commitStatus.value =
                    StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, error = it)

            })
        )


    }

}

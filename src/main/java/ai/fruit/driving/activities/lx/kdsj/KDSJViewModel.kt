/*
 * Holds the skill screen's state. It exposes the repository's user LiveData and starts loading the
 * skill items and pay info when it is constructed. loadQuestion publishes a LOADING, then SUCCESS
 * or ERROR, SimpleLoadDataBean through loadQuestionIds, which the activity resets to null once
 * handled. Every request reports through a newSingleObserver whose callbacks set the matching
 * MutableLiveData.
 */
package ai.fruit.driving.activities.lx.kdsj

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.KQCCItemBean
import ai.fruit.driving.data.remote.mode.VipPayInfoBean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class KDSJViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val user: LiveData<UserEntity> = mDataRepository.userLiveData
    val items = MutableLiveData<List<KQCCItemBean>>()
    val payData = MutableLiveData<VipPayInfoBean>()
    /**
     * A null value means there is no pending result to act on.
     */
    val loadQuestionIds = MutableLiveData<SimpleLoadDataBean<List<String>>>()

    init {
        loadItems()
        loadPayInfo()
    }

    fun loadPayInfo() {
        mDataRepository.getVipPayInfo(
            observer = newSingleObserver("getVipPayInfo", onSuccess = {
                // prefer the plan with vipId "5", otherwise take the first one
                payData.value = it.find { item ->
                    item.vipId == "5"
                } ?: it.firstOrNull()
            })
        )
    }

    fun loadItems() {
        mDataRepository.listKQCCData(
            subjectId = "4",
            observer = newSingleObserver("listKQCCData", onSuccess = {
                items.value = it
            })
        )
    }

    fun loadQuestion(skillId: String) {
        // LOADING is posted before the request so the activity shows progress until the callback
        // replaces it.
        loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.listKQCCQuestion(
            skillId,
            newSingleObserver("listKQCCQuestion", onSuccess = {
                loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
            }, onError = {
                loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
            })
        )
    }

}

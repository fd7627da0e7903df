/*
 * Holds the state for the membership purchase and related lists: one chosen pay plan, items for a
 * subject and question ids for a skill. Each load writes its result into a LiveData. Pay info and
 * question ids are wrapped in SimpleLoadDataBean, so observers see LOADING first and then SUCCESS
 * or ERROR. Pay info starts loading as soon as the view model is created.
 */
package ai.fruit.driving.activities.vip

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.KQCCItemBean
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class KQCCViewModel(dataRepository: DataRepository) : BaseViewModel(
    dataRepository
) {

    val userInfo: LiveData<UserEntity> = mDataRepository.userLiveData

    val data = MutableLiveData<SimpleLoadDataBean<VipPayInfoBean>>()

    /**
     * Only the success result is handled, and it replaces the whole items list.
     */
    fun loadItems(subjectId: String) {
        mDataRepository.listKQCCData(subjectId = subjectId, observer = newSingleObserver("listKQCCData", {
            items.value = it
        }))
    }

    val items = MutableLiveData<List<KQCCItemBean>>()

    val loadQuestionIds = MutableLiveData<SimpleLoadDataBean<List<String>>>()

    /**
     * Runs after the properties declared above it, so data already exists when loadPayInfo writes
     * to it; placing this block above data would make that write hit a null field.
     */
    init {
        loadPayInfo()
    }

    private fun loadPayInfo() {
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING, null, null)
        // Example: plans with vipIds "3" and "5" yield "5", plans "3" and "4" yield "3", and an
        // empty list yields SUCCESS with null data.
        mDataRepository.getVipPayInfo(observer = newSingleObserver("getVipPayInfo", {
            // Prefer the plan with id "5", otherwise fall back to the first one
            (it.find { bean ->
                bean.vipId == "5"
            } ?: it.firstOrNull()).also { bean ->
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, bean, null)
            }
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
        }))
    }

    fun loadQuestion(skillId: String) {
        // Resetting to LOADING first means a repeated call hides the previous result until the new
        // one arrives.
        loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING, null, null)
        mDataRepository.listKQCCQuestion(skillId, newSingleObserver("listKQCCQuestion", {
            loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it, null)
        }, {
            loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
        }))
    }
}

/*
 * Loads a subject's mistake list, clears it, and fetches a banner, publishing each result through
 * LiveData. loadData moves loadStatus from a first-load or refresh state to the matching success
 * or error state. clearMistakes does the same for clearStatus with a simpler set of states. The
 * banner is requested once, when the model is constructed.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.remote.mode.BannerBean
import ai.fruit.driving.data.remote.mode.MyMistakesBean
import androidx.lifecycle.MutableLiveData

class CTBViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val bannerData = MutableLiveData<BannerBean?>(null)
    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()
    val data = MutableLiveData<MyMistakesBean?>()
    val clearStatus = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()
    /**
     * Only a successful load updates this, so after a failed call it still holds the zj flag of
     * the last success, or true before any success.
     */
    var typeJZ = true

    init {
        loadBannderData()
    }

    fun loadData(subjectId: String, zj: Boolean) {
        // Skip while a load is already in progress
        val status = loadStatus.value?.status
        // The in-progress status is set synchronously before the request starts, so a second call
        // made while the first is pending returns here. A null status, as on the very first call,
        // passes through.
        if (status == LoadDataStatus.REFRESH || status == LoadDataStatus.FIRST_LOAD) {
            return
        }
        // This is decided once and captured by both callbacks, so the end state always matches the
        // start state. For example, when data is null the states go FIRST_LOAD, then
        // SUCCEED_FIRST_LOAD or ERROR_FIRST_LOAD.
        val refresh: Boolean = data.value != null
        loadStatus.value = if (refresh) {
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        } else {
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }
        mDataRepository.getWDCT(subjectId, if (zj) 1 else 2,
            newSingleObserver("getWDCT", {
                typeJZ = zj
                // Data is set before the status, so an observer that reacts to the success state
                // already sees the new value.
                data.value = it
                loadStatus.value = if (refresh) {
                    StatusWithThrowableBean(LoadDataStatus.SUCCEED_REFRESH)
                } else {
                    StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                }
            }, {
                // On error, data keeps its previous value, so the next call is still treated as a
                // refresh.
                loadStatus.value = if (refresh) {
                    StatusWithThrowableBean(LoadDataStatus.ERROR_REFRESH, it)
                } else {
                    StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                }
            }))
    }

    fun clearMistakes(subjectId: String) {
        clearStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.clearMyMistakes(subjectId, newSingleObserver("clearMistakes", {
            clearStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, {
            clearStatus.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
        }))
    }

    private fun loadBannderData() {
        mDataRepository.getBanner("1", newSingleObserver("getBanner", {
            // An empty list leaves bannerData null.
            bannerData.value = it.firstOrNull()
        }))
    }
}

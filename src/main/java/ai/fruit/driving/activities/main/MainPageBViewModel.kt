/*
 * Holds two independent pairs of LiveData, one for subject id "2" and one for "3", each pairing
 * the loaded video and html data with its load status. Construction starts loading both ids, and
 * the public loadData can be called again with refresh = true. Each request first publishes a
 * loading status. On success it publishes the data followed by a success status; on failure it
 * publishes only an error status carrying the throwable, so the last good data stays in place.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.bean.TwoValue
import ai.fruit.driving.data.remote.mode.MainPageHtmlBean
import ai.fruit.driving.data.remote.mode.MainPageVideoBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class MainPageBViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    private val dataSubject2 = MutableLiveData<TwoValue<MainPageVideoBean, MainPageHtmlBean>>()
    private val loadStatusSubject2 = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    private val dataSubject3 = MutableLiveData<TwoValue<MainPageVideoBean, MainPageHtmlBean>>()
    private val loadStatusSubject3 = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    init {
        loadData("2")
        loadData("3")
    }

    fun loadData(subjectId: String, refresh: Boolean = false) {
        // Ids other than "2" and "3" are ignored, matching the null returned by the getters.
        when (subjectId) {
            "2" -> loadData(dataSubject2, loadStatusSubject2, subjectId, refresh)
            "3" -> loadData(dataSubject3, loadStatusSubject3, subjectId, refresh)
            else -> {}
        }
    }

    /**
     * 按 subjectId 返回对应的加载状态，未知的 id 返回 null
     */
    fun getLoadStatus(subjectId: String): LiveData<StatusWithThrowableBean<LoadDataStatus>>? {
        return when (subjectId) {
            "2" -> loadStatusSubject2
            "3" -> loadStatusSubject3
            else -> null
        }
    }

    /**
     * Returns the same LiveData instance for a given id every time, so observers keep receiving
     * later refreshes.
     */
    fun getData(subjectId: String): LiveData<TwoValue<MainPageVideoBean, MainPageHtmlBean>>? {
        return when (subjectId) {
            "2" -> dataSubject2
            "3" -> dataSubject3
            else -> null
        }
    }

    private fun loadData(
        lvData: MutableLiveData<TwoValue<MainPageVideoBean, MainPageHtmlBean>>,
        lvStatus: MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>,
        subjectId: String,
        refresh: Boolean
    ) {
        // The refresh flag picks one status family for the whole request: refresh = true gives
        // REFRESH, then SUCCEED_REFRESH or ERROR_REFRESH.
        lvStatus.value =
            StatusWithThrowableBean<LoadDataStatus>(if (refresh) LoadDataStatus.REFRESH else LoadDataStatus.FIRST_LOAD)
        mDataRepository.listSubjectVideos(subjectId = subjectId, observer = newSingleObserver("listSubjectVideos" + subjectId, {
            lvData.value = it
            lvStatus.value = StatusWithThrowableBean<LoadDataStatus>(if (refresh) LoadDataStatus.SUCCEED_REFRESH else LoadDataStatus.SUCCEED_FIRST_LOAD)
        }, {
            lvStatus.value = StatusWithThrowableBean(if (refresh) LoadDataStatus.ERROR_REFRESH else LoadDataStatus.ERROR_FIRST_LOAD, it)
        }))
    }
}

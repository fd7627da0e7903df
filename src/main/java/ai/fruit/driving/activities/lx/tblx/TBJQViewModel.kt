/*
 * Loads a subject's `TBBean` list through the repository and publishes both the list and a load
 * status for the activity to observe. The status tells a first load apart from a refresh by
 * whether data already exists. Calls that arrive while a load is running are ignored.
 */
package ai.fruit.driving.activities.lx.tblx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.remote.mode.TBBean

import androidx.lifecycle.MutableLiveData

class TBJQViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    val data = MutableLiveData<List<TBBean>>()

    fun loadData(subjectId: String) {
        // Blocks overlapping requests; every other status, including null before the first call,
        // lets a load start.
        when (loadStatus.value?.status) {
            LoadDataStatus.FIRST_LOAD, LoadDataStatus.REFRESH -> {
                return
            }
        }

        // This value is captured by the callbacks below, so the result reports the same phase that
        // was started, even if `data` changes in the meantime.
        val isRefresh = data.value != null

        loadStatus.value =
            if (isRefresh) StatusWithThrowableBean(LoadDataStatus.REFRESH)
            else StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)

        mDataRepository.listTB(
            subjectId,
            newSingleObserver("listTB",
                onSuccess = {
                    data.value = it
                    loadStatus.value =
                        if (isRefresh) StatusWithThrowableBean(LoadDataStatus.SUCCEED_REFRESH)
                        else StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                },
                onError = {
                    loadStatus.value =
                        if (isRefresh) StatusWithThrowableBean(LoadDataStatus.ERROR_REFRESH, it)
                        else StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                }
            )
        )
    }


}

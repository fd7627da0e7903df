/*
 * Loads a subject's favorites through the repository and publishes them with a load status as
 * LiveData. loadData first sets FIRST_LOAD or REFRESH, then the callback replaces it with the
 * matching success or error status and stores the bean in data on success.
 */
package ai.fruit.driving.activities.lx.ctb

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.remote.mode.MyFavoritesNewBean
import androidx.lifecycle.MutableLiveData

class SCTMViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    //加载状态
    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    val data = MutableLiveData<MyFavoritesNewBean>()

    fun loadData(subjectId: String){
        // While a first load or refresh is still pending, this returns early, so no second request
        // starts until a callback has changed the status.
        val status = loadStatus.value?.status
        if (status == LoadDataStatus.REFRESH || status == LoadDataStatus.FIRST_LOAD) {
            return
        }
        // A refresh follows an earlier success; an error on first load leaves data null, so the
        // next call counts as a first load again.
        val isRefresh = data.value != null

        loadStatus.value =
                if (isRefresh) {
                    StatusWithThrowableBean(LoadDataStatus.REFRESH)
                } else {
                    StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
                }


        mDataRepository
                .getFavorites(subjectId,newSingleObserver("getFavorites", {
                    data.value = it
                    loadStatus.value = if (isRefresh) {
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_REFRESH)
                    } else {
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                    }
                }, {
                    loadStatus.value = if (isRefresh) {
                        StatusWithThrowableBean(LoadDataStatus.ERROR_REFRESH, it)
                    } else {
                        StatusWithThrowableBean(LoadDataStatus.ERROR_FIRST_LOAD, it)
                    }
                }))
    }
}

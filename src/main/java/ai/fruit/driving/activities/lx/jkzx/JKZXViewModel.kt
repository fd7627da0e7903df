/*
 * Fetches the news list from the repository and publishes LOADING, then either SUCCESS with the
 * list or ERROR with the failure, through data, which the activity observes.
 */
package ai.fruit.driving.activities.lx.jkzx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.NewsBean

import androidx.lifecycle.MutableLiveData

class JKZXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean<List<NewsBean>>>()

    fun loadData() {
        // LOADING is set before the request starts, so observers show the loading state first.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.listNews(newSingleObserver("listNews", {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }

    /**
     * This block is declared after data, and Kotlin runs initializers in order, so data exists
     * when loadData writes to it here.
     */
    init {
        loadData()
    }
}

/*
 * Keeps one LiveData and one load status per banner type string. Screens showing the same type
 * share the result, and each type is fetched at most once while its list is non-empty.
 */
package ai.fruit.driving.activities.other

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.BannerBean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.HashMap

class BannerViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    private val data: HashMap<String, LiveData<List<BannerBean>>> = HashMap()

    private val status: HashMap<String, SimpleLoadDataStatus> = HashMap()

    /**
     * Creates and stores the holder on first request, so observers attached before loading get the
     * later result.
     */
    fun getBannerLV(type: String): LiveData<List<BannerBean>> {
        var liveData = data[type]
        if (liveData == null) {
            liveData = MutableLiveData<List<BannerBean>>()
            data[type] = liveData
        }
        return liveData
    }

    fun loadData(type: String) {
        // Example: after an ERROR with no data, the next call for that type retries; after a
        // SUCCESS with a non-empty list, it does nothing.
        if (status[type] != SimpleLoadDataStatus.LOADING && getBannerLV(type).value.isNullOrEmpty()) {
            status[type] = SimpleLoadDataStatus.LOADING
            // The observer is named with the type appended, for example "getBanner2".
            mDataRepository.getBanner(type, newSingleObserver("getBanner$type", {
                status[type] = SimpleLoadDataStatus.SUCCESS
                (getBannerLV(type) as MutableLiveData<List<BannerBean>?>).value = it
            }, {
                status[type] = SimpleLoadDataStatus.ERROR
            }))
        }
    }
}

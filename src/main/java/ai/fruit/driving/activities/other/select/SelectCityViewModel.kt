/*
 * Supplies SelectCityActivity with the grouped city map, wrapped in a load status, through one
 * LiveData. The first request starts on construction, and loadData can be called again to retry.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.DictCityBean

import androidx.lifecycle.MutableLiveData

class SelectCityViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data: MutableLiveData<SimpleLoadDataBean<Map<String, List<DictCityBean>>>> = MutableLiveData()

    init {
        loadData()
    }

    fun loadData() {
        // LOADING is posted first so observers switch to the loading state before the request
        // returns; the callbacks then replace it with SUCCESS or ERROR.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.getCityList(newSingleObserver(
                "getCityList",
                {
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                },
                {
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
                }
        ))
    }

}

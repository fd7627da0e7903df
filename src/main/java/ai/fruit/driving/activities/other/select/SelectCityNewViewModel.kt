/*
 * Holds load state for a city picker: the grouped city list, the hot cities, a location city name
 * and a single city looked up by name, each exposed through a getter. Construction starts both the
 * grouped-list and the hot-city requests. The grouped-list and lookup requests first post LOADING,
 * then SUCCESS with the result or ERROR with the failure, using newSingleObserver callbacks. Hot
 * cities carry no status wrapper; the plain list is set on success only.
 */
package ai.fruit.driving.activities.other.select

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.DictCityBean

import androidx.lifecycle.MutableLiveData

class SelectCityNewViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {


    private val mData: MutableLiveData<SimpleLoadDataBean<Map<String, List<DictCityBean>>>> = MutableLiveData()

    fun getData(): MutableLiveData<SimpleLoadDataBean<Map<String, List<DictCityBean>>>> = mData

    private val mHotCity: MutableLiveData<List<DictCityBean>> = MutableLiveData()

    fun getHotCity(): MutableLiveData<List<DictCityBean>> = mHotCity

    private val mLocationCityName: MutableLiveData<String> = MutableLiveData()

    fun getLocationCityName(): MutableLiveData<String> = mLocationCityName

    private val mLoadLocationCityInfo: MutableLiveData<SimpleLoadDataBean<DictCityBean>> = MutableLiveData()

    fun getLoadLocationCityInfo(): MutableLiveData<SimpleLoadDataBean<DictCityBean>> = mLoadLocationCityInfo

    init {
        // Both requests start as soon as the view model exists, so observers may receive results
        // right after they subscribe.
        loadData()
        loadHotCity()
    }

    fun loadData() {
        mData.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.getCityList(newSingleObserver(
                "getCityList",
                {
                    getData().value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                },
                {
                    getData().value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
                }
        ))
    }

    /**
     * Only a success callback is passed, so mHotCity is written only when the request succeeds.
     */
    private fun loadHotCity() {
        mDataRepository.getHotCityList(
                newSingleObserver(
                        "getHotCityList",
                        {
                            getHotCity().setValue(it)
                        }
                )
        )
    }

    /**
     * This only stores the name; it does not start a lookup, which loadCityInfoByName does
     * separately.
     */
    fun setLocationCity(city: String) {
        mLocationCityName.value = city
    }

    fun loadCityInfoByName(cityName: String) {
        // The status is reset to LOADING before each lookup, so a result left over from an earlier
        // name is not shown as current.
        mLoadLocationCityInfo.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.getCityInfoByName(
                cityName,
                newSingleObserver(
                        "getCityInfoByName",
                        {
                            getLoadLocationCityInfo().value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                        },
                        {
                            getLoadLocationCityInfo().value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
                        }
                )
        )
    }

}

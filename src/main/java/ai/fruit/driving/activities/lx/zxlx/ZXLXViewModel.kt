package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.ZXLXBean
import androidx.lifecycle.MutableLiveData

class ZXLXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean<ZXLXBean?>>()

    /**
     * Default values; the first init always loads, whatever its subjectId and cityId.
     */
    private var subjectId = "1"
    private var cityId: String? = null
    private var editionId: String? = null

    fun init(subjectId: String, cityId: String?, editionId: String?) {
        // A load happens on the first call or when the subject or city changes. A call that
        // differs only in editionId keeps the old editionId and loads nothing.
        if (data.value == null || this.subjectId != subjectId || this.cityId != cityId) {
            this.subjectId = subjectId
            this.cityId = cityId
            this.editionId = editionId

            loadData()
        }
    }

    fun loadData() {
        // There is no in-progress guard, so each call resets to LOADING.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.getZXLX(
            subjectId = subjectId,
            cityId = cityId,
            observer = newSingleObserver(
                "getZXLX",
                {
                    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                }
            ) {
                data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
            }
        )
    }
}

/*
 * Holds two LiveData streams: the chapter list with mistake counts in data, and the question ids
 * for the chosen chapter in list. init should run before loadData, because until then the request
 * uses subjectId "1" and a null cityId. Each repository call goes through newSingleObserver, whose
 * success and failure callbacks write the matching status into the stream.
 */
package ai.fruit.driving.activities.lx.wdct

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataBean2
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.SimpleLoadDataStatus2
import ai.fruit.driving.data.remote.mode.MyFavoritesBean

import androidx.lifecycle.MutableLiveData

class WDCTViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<SimpleLoadDataBean2<List<MyFavoritesBean>>>()

    val list = MutableLiveData<SimpleLoadDataBean<List<String>>>()

    private var subjectId = "1"
    private var cityId: String? = null

    fun init(subjectId: String, cityId: String?) {
        if (this.subjectId != subjectId || this.cityId != cityId) {
            this.subjectId = subjectId
            this.cityId = cityId
        }
    }

    fun loadData() {
        // A load already in flight makes this call return at once. Once the status is SUCCESS,
        // NODATA or ERROR, a new load can start.
        if (data.value?.status == SimpleLoadDataStatus2.LOADING) return
        data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.LOADING)
        mDataRepository.listMistakes(subjectId = subjectId, cityId = cityId, observer = newSingleObserver("listMistakes", {
            // An empty result becomes NODATA rather than SUCCESS with an empty list.
            if (it.isEmpty()) {
                data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.NODATA)
            } else {
                data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.SUCCESS, it)
            }
        }, {
            data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.ERROR, error = it)
        }))
    }

    fun loadIds(chapterId: String) {
        // LOADING is published first, so the activity's observer can show progress before the ids
        // arrive.
        list.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.listQuestionIds(chapterId, false, newSingleObserver("listQuestionIds", {
            list.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            list.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }
}

/*
 * Runs two separate loads for the favorites screen, each wrapped with a status: the per-chapter
 * favorites in data and one chapter's question ids in list. init stores the subject and city that
 * loadData sends to listStars, while loadIds needs only a chapter id.
 */
package ai.fruit.driving.activities.lx.wdsc

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataBean2
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.SimpleLoadDataStatus2
import ai.fruit.driving.data.remote.mode.MyFavoritesBean

import androidx.lifecycle.MutableLiveData

class WDSCViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Moves from LOADING to NODATA, SUCCESS or ERROR.
     */
    val data = MutableLiveData<SimpleLoadDataBean2<List<MyFavoritesBean>>>()
    val list = MutableLiveData<SimpleLoadDataBean<List<String>>>()

    /**
     * This default applies only if loadData runs before init.
     */
    private var subjectId = "1"
    private var cityId: String? = null

    fun init(subjectId: String, cityId: String?) {
        if (this.subjectId != subjectId || this.cityId != cityId) {
            this.subjectId = subjectId
            this.cityId = cityId
        }
    }

    fun loadIds(chapterId: String) {
        list.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.listQuestionIds(chapterId, true, newSingleObserver("listQuestionIds", {
            list.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
        }, {
            list.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it)
        }))
    }

    fun loadData() {
        // Ignores overlapping calls, such as onResume and the retry button firing together; any
        // other state lets a new load start.
        if (data.value?.status == SimpleLoadDataStatus2.LOADING) {
            return
        }

        data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.LOADING)
        mDataRepository.listStars(
            subjectId = subjectId,
            cityId = cityId,
            observer = newSingleObserver("listStars", {
                // An empty result becomes NODATA with no payload rather than a SUCCESS holding an
                // empty list.
                if (it.isEmpty()) {
                    data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.NODATA)
                } else {
                    data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.SUCCESS, it)
                }
            }, {
                data.value = SimpleLoadDataBean2(SimpleLoadDataStatus2.ERROR, error = it)
            }))
    }

}

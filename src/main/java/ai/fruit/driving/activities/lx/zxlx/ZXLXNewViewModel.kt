/*
 * Loads a data bean for the stored subject and edition into LiveData and reports whether each load
 * is a first load or a refresh, along with its outcome. Separately, it loads a list of question
 * IDs for a special type. init stores subject, city and edition, then starts the first load.
 * loadData and loadQuestion read those stored fields, so calling them before init uses subject "1"
 * and a null edition.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LoadDataStatus
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.remote.mode.ZXLXDataBean
import androidx.lifecycle.MutableLiveData

class ZXLXNewViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val loadStatus = MutableLiveData<StatusWithThrowableBean<LoadDataStatus>>()

    val data = MutableLiveData<ZXLXDataBean?>()

    private var subjectId = "1"

    private var cityId: String? = null
    private var editionId: String? = null

    val loadQuestionIds = MutableLiveData<SimpleLoadDataBean<List<String>?>>()

    fun init(subjectId: String, cityId: String?, editionId: String?) {
        this.subjectId = subjectId
        this.cityId = cityId
        this.editionId = editionId

        loadData()
    }

    fun loadData() {
        // Skip while a load is already in progress
        val currentStatus = loadStatus.value?.status
        // A load already in progress makes this call return at once. Any other status, including
        // null before the first load, lets it go ahead.
        if (currentStatus == LoadDataStatus.REFRESH || currentStatus == LoadDataStatus.FIRST_LOAD) {
            return
        }

        // A load counts as a refresh when data already holds a result. For example, after one
        // success the next call reports REFRESH, then SUCCEED_REFRESH or ERROR_REFRESH.
        val isRefresh = data.value != null

        loadStatus.value = if (isRefresh) {
            StatusWithThrowableBean(LoadDataStatus.REFRESH)
        } else {
            StatusWithThrowableBean(LoadDataStatus.FIRST_LOAD)
        }

        // A null editionId is sent as an empty string. Both callbacks capture isRefresh, so the
        // final status always matches the kind of load that started.
        mDataRepository.getZXLXData(
            subjectId = subjectId,
            editionId = editionId ?: "",
            observer = newSingleObserver(
                "getZXLXData",
                {
                    data.value = it
                    loadStatus.value = if (isRefresh) {
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_REFRESH)
                    } else {
                        StatusWithThrowableBean(LoadDataStatus.SUCCEED_FIRST_LOAD)
                    }
                }
            ) {
                // On failure, data keeps its earlier value and the throwable travels in the
                // status.
                loadStatus.value = if (isRefresh) {
                    StatusWithThrowableBean(
                        LoadDataStatus.ERROR_REFRESH,
                        it
                    )
                } else {
                    StatusWithThrowableBean(
                        LoadDataStatus.ERROR_FIRST_LOAD,
                        it
                    )
                }
            }
        )
    }

    fun loadQuestion(specialTypeId: String) {
        // There is no in-progress guard here, so each call posts LOADING and starts a new request.
        this.loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)

        mDataRepository.getZXQuestions(
            subjectId = subjectId,
            editionId = editionId ?: "",
            specialTypeId = specialTypeId,
            observer = newSingleObserver(
                "getZXQuestions",
                {
                    loadQuestionIds.value =
                        SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, it)
                }
            ) {
                // On error, the ID list is null and the throwable is attached.
                loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, null, it)
            }
        )
    }

}

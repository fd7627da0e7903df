/*
 * Holds the state for SZMNActivity: exam entries and a pay plan fetched once at construction, the
 * repository's shared user LiveData, and a status stream for question-id loads. Each request goes
 * through newSingleObserver and writes its result into a LiveData that the activity observes. Only
 * question loading reports loading and error states; the other two loads update their LiveData
 * only on success.
 */
package ai.fruit.driving.activities.lx.szmn

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.ExamInfoBean
import ai.fruit.driving.data.remote.mode.VipPayInfoBean

import androidx.lifecycle.MutableLiveData

class SZMNViewModel(
    dataRepository: DataRepository
) : BaseViewModel(dataRepository) {



    /**
     * Not owned here; it is the repository's instance, so refreshes made elsewhere show up on this
     * screen.
     */
    val user = mDataRepository.userLiveData


    val items = MutableLiveData<List<ExamInfoBean>>()


    val payData = MutableLiveData<VipPayInfoBean>()


    /**
     * Carries LOADING, SUCCESS or ERROR, and the activity sets it to null after handling a result.
     */
    val loadQuestionIds = MutableLiveData<SimpleLoadDataBean<List<String>>>()


    /**
     * Both loads start at creation, and LiveData hands the stored values to observers that attach
     * later in onCreate.
     */
    init {

        loadItems()

        loadPayInfo()

    }


    /**
     * Given ids "3" and "5" this picks "5"; given "1" and "2" it picks "1"; given an empty list
     * payData becomes null.
     */
    fun loadPayInfo() {
        mDataRepository.getVipPayInfo(
            observer = newSingleObserver(
                tag = "getVipPayInfo",
                onSuccess = { list ->
                    // Prefer the plan with id "5", otherwise fall back to the first one
                    payData.value =
                        list.find { it.vipId == "5" } ?: list.firstOrNull()
                },
            ),
        )
    }


    /**
     * On failure items is never set, so the activity's content layout stays hidden.
     */
    fun loadItems() {
        mDataRepository.getKM12VipInfo(
            subjectId = "4",
            observer = newSingleObserver(
                tag = "getKM12VipInfo",
                onSuccess = {
                    items.value = it.examInfos
                },
            ),
        )
    }


    fun loadQuestion(examId: String) {
        // LOADING is posted synchronously before the request, and each call overwrites any earlier
        // result.
        loadQuestionIds.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.LOADING)
        mDataRepository.listKM12Question(
            examId = examId,
            observer = newSingleObserver(
                tag = "listKM12Question",
                onSuccess = {
                    loadQuestionIds.value = SimpleLoadDataBean(
                        status = SimpleLoadDataStatus.SUCCESS,
                        data = it,
                    )
                },
                onError = {
                    loadQuestionIds.value = SimpleLoadDataBean(
                        status = SimpleLoadDataStatus.ERROR,
                        error = it,
                    )
                },
            ),
        )
    }


}

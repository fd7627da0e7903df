/*
 * Holds the screen's exam info and the question-id load result as LiveData, fed by DataRepository
 * calls through newSingleObserver. loadQuestion publishes LOADING first, then either SUCCESS with
 * the ids or ERROR. An observer on the user LiveData is registered forever in init and removed in
 * onCleared. It reloads the data when a user appears after a null user.
 */
package ai.fruit.driving.activities.lx.km12

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.KM12InfoBean

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class KM12ViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data: MutableLiveData<KM12InfoBean> = MutableLiveData()
    val user: LiveData<UserEntity> = dataRepository.userLiveData

    val loadQuestionIds: MutableLiveData<SimpleLoadDataBean<List<String>>> = MutableLiveData()

    /**
     * Set when the user becomes null and cleared on the next non-null user. For example, null then
     * user X causes one reload, and a later update for user X causes none.
     */
    private var needReload = false

    /**
     * Kept in a field so that onCleared removes the same instance that init registered.
     */
    private lateinit var userObserver: Observer<UserEntity?>

    fun loadData() {
        data.value = null
        mDataRepository.getKM12VipInfo("1", observer = newSingleObserver("getKM12VipInfo", { data.value = it }))
    }

    fun loadQuestion(examId: String?) {
        // A null id returns before LOADING is published, so observers see no change.
        examId ?: return
        loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
        mDataRepository.listKM12Question(examId,
                observer = newSingleObserver("listKM12Question",
                        { loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data = it) },
                        { loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = it) }
                )
        )
    }

    init {
        // Property initializers and init blocks run in declaration order, so data is already
        // constructed when this runs.
        loadData()
        // Reload once a user logs in again after having been logged out
        userObserver = Observer<UserEntity?> {
            it ?: kotlin.run {
                needReload = true
                return@Observer
            }

            if (needReload) {
                needReload = false
                loadData()
            }
        }
        // observeForever is not tied to a lifecycle. Without the removal in onCleared, the
        // repository's LiveData would keep this view model reachable.
        user.observeForever(userObserver)
    }

    override fun onCleared() {
        user.removeObserver(userObserver)
        super.onCleared()
    }
}

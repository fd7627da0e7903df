/*
 * Holds the main screen's state: the selected city, two question-count arrays and the user from
 * the repository. The city comes from AppConfig at start, from a location name resolved by the
 * repository, from a built-in default or from selectCity. Every city change, and every logout,
 * refreshes the counts for subjects "1" and "4". Each count request uses the current city's
 * editionId, and its result is stored in the LiveData that getSubjectNumber picks for that
 * subject.
 */
package ai.fruit.driving.activities.main

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.DictCityBean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class MainViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val userFirstSubject = MutableLiveData<String>()

    /**
     * Both start as [0, 0]. Each successful count request replaces the whole array.
     */
    private val numberAInfo = MutableLiveData(arrayOf(0, 0))
    private val numberBInfo = MutableLiveData(arrayOf(0, 0))

    val userInfo = mDataRepository.userLiveData
    val userInfoOpen = MutableLiveData(false)
    val loadQuestionState = mDataRepository.questionLoadStatus
    val city = MutableLiveData<DictCityBean>()
    var jx500: List<String>? = null

    /**
     * Stays null until userInfo first emits, so the first emission is never treated as a logout,
     * even when it is null.
     */
    private var hasUser: Boolean? = null

    private lateinit var userObserver: Observer<UserEntity?>

    init {
        city.value = AppConfig.instance.selectCity
        // This is registered after the initial value is set, so it fires at once with that value
        // (possibly null). After that it fires on every change.
        city.observeForever{
            updateNumberInfo("1")
            updateNumberInfo("4")
        }
        // Refresh the question counts when a known user logs out
        userObserver = Observer<UserEntity?> {
            val hasUserNow = it != null
            if (hasUser != null && !hasUserNow) {
                updateNumberInfo("1")
                updateNumberInfo("4")
            }
            hasUser = hasUserNow
        }
        userInfo.observeForever(userObserver)
    }

    override fun onCleared() {
        userInfo.removeObserver(userObserver)
        super.onCleared()
    }

    fun setLocationCity(city: String?) {
        // Only fills an empty city, so a restored or user-picked city is never replaced by
        // location.
        if(this.city.value == null) {
            if(city.isNullOrBlank()) {
                setDefaultCity()
            } else {
                getCityInfoByName(city)
            }
        }
    }

    fun setDefaultCity() {
        if(city.value == null) {
            city.value = DictCityBean("206", "B", "北京市", "")
        }
    }

    fun selectCity(city: DictCityBean) {
        this.city.value = city
        // Saving it lets init restore this city on the next start.
        AppConfig.instance.selectCity = this.city.value
    }

    private fun getCityInfoByName(cityName: String) {
        mDataRepository.getCityInfoByName(
            cityName,
            newSingleObserver("getCityInfoByName", {
                // The lookup runs asynchronously, so this checks again in case a city was chosen
                // while it ran.
                if(city.value == null) {
                    city.value = it
                }
            }, {
                setDefaultCity()
            })
        )
    }

    /**
     * If no city is set yet, the editionId is null. Results for "1" go to numberAInfo, and any
     * other id, such as "4", goes to numberBInfo.
     */
    fun updateNumberInfo(subjectId: String) {
        mDataRepository.getTotalCount(
            subjectId,
            city.value?.editionId,
            newSingleObserver("getQuestionCount$subjectId", {
                getSubjectNumber(subjectId).value = it
            })
        )
    }

    fun getSubjectNumber(subjectId: String): MutableLiveData<Array<Int>> {
        return if (subjectId == "1") {
            numberAInfo
        } else {
            numberBInfo
        }
    }
}

/*
 * Holds the SXLX screen's data. userInfo is the repository's user LiveData, and info is filled
 * when loadSXLXInfoBean's repository call succeeds.
 */
package ai.fruit.driving.activities.lx.sxlx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SXLXInfoBean
import ai.fruit.driving.data.db.entities.UserEntity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SXLXViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {

    val userInfo: LiveData<UserEntity> = mDataRepository.userLiveData

    val info = MutableLiveData<SXLXInfoBean>()

    /**
     * Only a success callback is given, so info changes only on success. Each successful call
     * overwrites the previous value.
     */
    fun loadSXLXInfoBean(subjectId: String, editionId: String?) {
        mDataRepository.getSXLXInfoBean(subjectId, editionId, newSingleObserver(tag="getSXLXInfoBean", onSuccess = {
            info.value = it
        }))
    }

}

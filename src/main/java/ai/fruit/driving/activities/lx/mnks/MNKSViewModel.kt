/*
 * Exposes the repository's user LiveData unchanged, so the mock exam intro can show the user's
 * image; it does no loading of its own.
 */
package ai.fruit.driving.activities.lx.mnks

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.db.entities.UserEntity
import androidx.lifecycle.LiveData

class MNKSViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val userInfo: LiveData<UserEntity> = mDataRepository.userLiveData
}

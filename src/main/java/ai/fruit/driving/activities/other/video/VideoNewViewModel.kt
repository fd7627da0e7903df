/*
 * Holds the video list, the selected index and the repository's user for VideoNewActivity. init
 * fills the list and index from the launcher before the activity starts observing them.
 */
package ai.fruit.driving.activities.other.video

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.mode.BasicsVideoBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class VideoNewViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val user: LiveData<UserEntity> = mDataRepository.userLiveData
    val videoList = MutableLiveData<List<BasicsVideoBean>>()
    /**
     * This stays 0 until init replaces it with the launcher's index.
     */
    val selectIndex = MutableLiveData(0)

    fun init(videos: List<BasicsVideoBean>, index: Int) {
        this.selectIndex.value = index
        this.videoList.value = videos
    }

}

/*
 * Keeps the WebView's URL, the user id its page was last built for, and the repository's live
 * user.
 */
package ai.fruit.driving.activities.other.web

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository

import androidx.lifecycle.MutableLiveData

class WebViewModel(dataRepository: DataRepository): BaseViewModel(dataRepository) {

    val url = MutableLiveData<String>()

    var userId: String? = dataRepository.userInfo?.id

    val user = dataRepository.userLiveData
}

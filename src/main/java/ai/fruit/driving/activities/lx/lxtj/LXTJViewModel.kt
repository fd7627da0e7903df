/*
 * Holds the statistics LiveData and the ids it was loaded for. init records the ids and starts a
 * repository fetch, whose observer writes the result into data for the activity to observe.
 */
package ai.fruit.driving.activities.lx.lxtj

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.LXTJBean
import androidx.lifecycle.MutableLiveData

class LXTJViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    val data = MutableLiveData<LXTJBean>()

    /**
     * Default used until init supplies the real subject.
     */
    private var subjectId: String = "1"
    private var editionId: String? = null

    fun init(subjectId: String, editionId: String?) {
        // A repeat call with the same ids skips loading once data is present.
        if (data.value != null && this.subjectId == subjectId && this.editionId == editionId) return

        this.subjectId = subjectId
        this.editionId = editionId

        loadData()
    }

    private fun loadData() {
        mDataRepository.getLXTJData(
            subjectId,
            editionId,
            newSingleObserver("getLXTJData", {
                // Each result delivered here replaces the previous value.
                data.value = it
            })
        )
    }
}

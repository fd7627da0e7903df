/*
 * Holds the LiveData of the last test results for one subject and edition, fetched from the
 * repository.
 */
package ai.fruit.driving.activities.lx.wdcj

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.db.entities.TestResultEntity
import androidx.lifecycle.LiveData

class WDCJViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    private var subjectId = "1"
    private var editionId: String? = null

    lateinit var data: LiveData<List<TestResultEntity>>

    fun init(subjectId: String, editionId: String?) {
        // Fetches again only on the first call or when either id changes, so a repeated init with
        // the same ids keeps the existing LiveData.
        if (!::data.isInitialized || this.subjectId != subjectId || this.editionId != editionId) {
            this.subjectId = subjectId
            this.editionId = editionId
            data = mDataRepository.lvLastTestResult(subjectId, editionId)
        }
    }
}

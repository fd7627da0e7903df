/*
 * Holds the load state of a subject's KDLXBean list and of one point's question ids as LiveData.
 * Callers call init with a subject id, which starts loadData. Each load first posts LOADING, then
 * SUCCESS or ERROR from the repository observer. selected holds the chosen index and is reset to 0
 * on every successful list load.
 */
package ai.fruit.driving.activities.lx.zxlx

import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.remote.mode.KDLXBean

import androidx.lifecycle.MutableLiveData

class KDLXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {
  val data = MutableLiveData<SimpleLoadDataBean<List<KDLXBean>>>()
  val selected = MutableLiveData<Int>()
  val loadQuestionIds = MutableLiveData<SimpleLoadDataBean<List<String>>>()
  /**
   * Used as the subject if loadData runs before init.
   */
  private var subjectId = "1"
  fun init(subjectId: String) {
    this.subjectId = subjectId
    loadData()
  }

  fun loadData() {
    data.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
    // the first parameter keeps its default value
    mDataRepository.getKDLXData(
      subjectId = this.subjectId,
      observer = this.newSingleObserver("getKDLXData", { list ->
        selected.value = 0
        // selected is set before data, so an observer of data that reads selected already sees 0.
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.SUCCESS, data = list)
      }, { t ->
        data.value = SimpleLoadDataBean(SimpleLoadDataStatus.ERROR, error = t)
      })
    )
  }

  fun setSelected(selected: Int) {
    // A write happens only when the index differs, so observers are not notified again for the
    // same value.
    if (this.selected.value == null || this.selected.value != selected) {
      this.selected.value = selected
    }
  }

  fun loadQuestion(pointId: String) {
    loadQuestionIds.value = SimpleLoadDataBean(SimpleLoadDataStatus.LOADING)
    // Results go to loadQuestionIds, separate from data, so a question load does not replace the
    // list state.
    mDataRepository.getKDQuestions(pointId, this.newSingleObserver("getKDQuestions", { list ->
      loadQuestionIds.value =
        SimpleLoadDataBean(status = SimpleLoadDataStatus.SUCCESS, data = list)
    }, { t ->
      loadQuestionIds.value = SimpleLoadDataBean(status = SimpleLoadDataStatus.ERROR, error = t)
    }))

  }
}

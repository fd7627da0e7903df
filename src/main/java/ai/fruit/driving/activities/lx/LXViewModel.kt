/*
 * Runs a question-practice session for one subject and practice type. It loads the question list,
 * keeps each question's selected options, and grades finished answers by type. Results go out
 * through LiveData for the screen. init starts loading and registers forever-observers on the
 * repository's user and answer data, which onCleared removes. For MNKS, a 40-minute countdown
 * starts once the questions arrive, and commit fires at 100 graded questions or more than 10
 * wrong. Favorites are held locally in starIds and toggled through the repository, and the display
 * settings mirror AppConfig.
 */
package ai.fruit.driving.activities.lx

import ai.fruit.driving.AppConfig
import ai.fruit.driving.activities.BaseViewModel
import ai.fruit.driving.data.DataRepository
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.data.db.entities.UserEntity
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class LXViewModel(dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    private var subjectId = "1"

    private var typeInfo: LxTypeBean? = null

    private var cityId: String? = null

    val commit = MutableLiveData<Boolean>(false)
    /**
     * Remaining seconds, starting at 2400 (40 × 60); saveTestResult subtracts this from 2400 to
     * get the elapsed time.
     */
    val time = MutableLiveData<Int>(40 * 60)


    /**
     * Ticks once a second for 40 minutes; onTick keeps whole seconds, so 2399500 ms left becomes
     * 2399, and onFinish forces 0.
     */
    private val mTimer = object : CountDownTimer(40 * 60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            time.value = (millisUntilFinished / 1000).toInt()
        }

        override fun onFinish() {
            time.value = 0
        }
    }

    private val user = mDataRepository.userLiveData


    val starState = MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>()

    //题目列表
    val questionList = MutableLiveData<List<QuestionEntity>>()

    //用户答题记录
    private val answerMap = hashMapOf<String, MutableList<Int>>()

    /**
     * Keyed by question index, not question id; an absent key reads as false in showJS.
     */
    private val showJSMap = hashMapOf<Int, Boolean>()

    val userAnswerList = MutableLiveData<List<UserAnswerEntity>>()

    /**
     * A single instance is kept so it can be detached from the old source when obsUserAnswer swaps
     * userAnswerLiveData.
     */
    private var userAnswerObserver = object : Observer<List<UserAnswerEntity>> {
        override fun onChanged(t: List<UserAnswerEntity>) {
            userAnswerList.value = t
        }
    }


    private var userAnswerLiveData: LiveData<List<UserAnswerEntity>>? = null

    /**
     * Null until the first user emission; a null user is stored as "-1".
     */
    var tmpUserID: String? = null

    private var userObserver: Observer<UserEntity>? = null

    //可以跳至下一题
    val moveToNex = MutableLiveData<Boolean>()

    private val starIds = ArrayList<String>()
    val refreshStar = MutableLiveData<Boolean>()


    /**
     * Question id to whether its graded answer was right; only the CT and MNKS branches of
     * answerDone write here, and a re-answered question overwrites its entry.
     */
    val listTrueOrFalse = hashMapOf<String, Boolean>()

    val settingAutoMove = MutableLiveData(AppConfig.instance.lxAutoMove)

    val settingTextSize = MutableLiveData(AppConfig.instance.lxTextSize)

    val settingHYMS = MutableLiveData(AppConfig.instance.lxHYMS)

    val isVip = MutableLiveData<Boolean>()

    val showHintDialog = MutableLiveData<QuestionEntity>()

    val clearEvent = MutableLiveData<Boolean>(false)


    /**
     * The observers were added with observeForever, so they must be removed here or the repository
     * LiveData keeps referencing this ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        mDataRepository.commitMistakes()
        mTimer.cancel()
        userObserver?.let { user.removeObserver(it) }
        userAnswerLiveData?.removeObserver(userAnswerObserver)
    }


    /**
     * cityId is always updated, but loading and re-observing happen only when the subject or type
     * differs from the current one.
     */
    fun init(subjectId: String, cityId: String?, typeInfo: LxTypeBean) {
        this.cityId = cityId
        if (this.subjectId != subjectId || this.typeInfo != typeInfo) {
            this.subjectId = subjectId
            this.typeInfo = typeInfo
            loadData()
            obsUserAnswer()
            userObserver?.let { user.removeObserver(it) }
            // The first emission loads favorites; a later emission with a different user id
            // reloads favorites and re-observes answers; the same id does neither.
            user.observeForever(object : Observer<UserEntity> {
                override fun onChanged(t: UserEntity?) {
                    val cid = t?.id ?: "-1"
                    if (tmpUserID == null) {
                        loadStarList()
                    } else if (tmpUserID != null && tmpUserID!! != cid) {
                        loadStarList()
                        obsUserAnswer()
                    }
                    tmpUserID = cid

                    // VIP only if vip is true and vipSubIds contains the current subject; a null
                    // vipSubIds counts as not VIP, and isVip is set only when the value changes.
                    val bl = t?.vip == true && (t.vipSubIds?.contains(this@LXViewModel.subjectId)
                        ?: false)

                    if (isVip.value != bl) {
                        isVip.value = bl
                    }
                }
            }.also { userObserver = it })
        }
    }

    /**
     * Requires typeInfo to be set, so it must run after init assigns it; refreshStar is raised so
     * star state is redrawn for the new list.
     */
    private fun loadData() {
        mDataRepository.getQuestion(subjectId, typeInfo!!, newSingleObserver("getQuestion", {
            questionList.value = it
            refreshStar.value = true
            if (typeInfo?.type == LxType.MNKS) {
                mTimer.start()
            }
        }))
    }

    /**
     * The observer is removed from the previous LiveData first, so the old query stops feeding
     * userAnswerList.
     */
    private fun obsUserAnswer() {
        userAnswerLiveData?.removeObserver(userAnswerObserver)
        userAnswerLiveData =
            mDataRepository.getAnswerList(subjectId, typeInfo?.editionId)
        userAnswerLiveData?.observeForever(userAnswerObserver)
    }

    fun getLXType(): LxType = typeInfo!!.type


    /**
     * A single-choice option replaces any earlier choice and is graded at once; a multi-choice
     * option is appended and waits for putDoneAnswer.
     */
    fun putAnswer(question: QuestionEntity, option: Int) {
        if (question.isSingle()) {
            val list = mutableListOf(option)
            answerMap[question.questionId] = list
            answerIsDoneList.add(question.questionId)
            answerDone(question, list)
        } else {
            val list = answerMap[question.questionId] ?: ArrayList<Int>()
            list.add(option)
            answerMap[question.questionId] = list
        }
    }

    /**
     * Removes one matching option; if none was stored, an empty list is stored for the question.
     */
    fun removeAnswer(question: QuestionEntity, option: Int) {
        val list = answerMap[question.questionId] ?: ArrayList<Int>()
        list.remove(option)
        answerMap[question.questionId] = list
    }


    var answerIsDoneList = ArrayList<String>()

    /**
     * Does nothing until at least one option is selected, then marks the question done and grades
     * it.
     */
    fun putDoneAnswer(question: QuestionEntity) {
        val list = answerMap[question.questionId]
        if (list.isNullOrEmpty()) return
        answerIsDoneList.add(question.questionId)
        answerDone(question, list)

    }


    /**
     * BTMS and CTHG neither store nor grade; MNKS grades without calling
     * mDataRepository.putAnswer; any other type, or a null typeInfo, falls through to the shared
     * store-and-grade code without touching listTrueOrFalse.
     */
    private fun answerDone(question: QuestionEntity, answer: MutableList<Int>) {
        when (typeInfo?.type) {
            LxType.CT -> {
                mDataRepository.putAnswer(question, answer)
                if (question.answerIsTrue(answer)) {
                    removeMistakes(question.questionId)
                    setMoveToNext(true)
                    listTrueOrFalse[question.questionId] = true
                } else {
                    listTrueOrFalse[question.questionId] = false
                    // The hint dialog is offered only to non-VIP users while lxHintNumber is below
                    // 3.
                    if (isVip.value != true && AppConfig.instance.lxHintNumber < 3) {
                        showHintDialog.value = question
                    }
                }
                return
            }

            LxType.BTMS, LxType.CTHG -> {
                return
            }

            LxType.MNKS -> {
                if (question.answerIsTrue(answer)) {
                    setMoveToNext(true)
                    listTrueOrFalse[question.questionId] = true
                } else {
                    listTrueOrFalse[question.questionId] = false
                }
                //答满100题或错题超过10题时交卷
                if (listTrueOrFalse.size == 100
                    || listTrueOrFalse.values.fold(0) { total, next -> total + if (next) 0 else 1 } > 10
                ) {
                    commit.value = true
                } else {
                    // Reached only when not committing, so no hint is shown for the answer that
                    // ends the test.
                    if (listTrueOrFalse[question.questionId] == false && isVip.value != true && AppConfig.instance.lxHintNumber < 3) {
                        showHintDialog.value = question
                    }

                }
                return
            }
        }
        mDataRepository.putAnswer(question, answer)
        if (question.answerIsTrue(answer)) {
            setMoveToNext(true)
        } else {
            if (isVip.value != true && AppConfig.instance.lxHintNumber < 3) {
                showHintDialog.value = question
            }
        }
    }

    /**
     * With mistakesClearOnOne set, one correct answer removes the mistake; otherwise a stored
     * count of 2 becomes 3, which resets the count to 0 and removes it.
     */
    private fun removeMistakes(questionId: String) {
        if (AppConfig.instance.mistakesClearOpen) {
            val f = AppConfig.instance.mistakesClearOnOne
            val num = AppConfig.instance.getQuestionYesNumber(subjectId, questionId) + 1
            if (f || num >= 3) {
                AppConfig.instance.setQuestionYesNumber(subjectId, questionId, 0)
                mDataRepository.removeMistakes(questionId)
            } else {
                AppConfig.instance.setQuestionYesNumber(subjectId, questionId, num)
            }
        }
    }

    /**
     * A request to move is dropped unless auto-move is on; false is always emitted.
     */
    fun setMoveToNext(move: Boolean) {
        if (move && settingAutoMove.value != true) {
            return
        }
        this.moveToNex.value = move
    }

    fun getAnswer(questionId: String) = answerMap[questionId]

    /**
     * Toggles the flag, treating an absent entry as false.
     */
    fun putShowJS(index: Int) {
        showJSMap[index] = !(showJSMap[index] ?: false)
    }

    fun showJS(index: Int) = showJSMap[index] ?: false

    /**
     * Replaces starIds wholesale with the repository result, then signals a star refresh.
     */
    private fun loadStarList() {
        mDataRepository.listFavoritesQuestionIds(
            subjectId = subjectId, cityId = cityId,
            observer = newSingleObserver("listFavoritesQuestionIds", {
                starIds.clear()
                starIds.addAll(it)
                refreshStar.value = true
            })
        )
    }

    /**
     * An out-of-range index does nothing; the question is starred if not yet in starIds, else
     * unstarred, and starIds changes only on success.
     */
    fun starQuestion(index: Int) {
        val bean = questionList.value?.getOrNull(index) ?: return
        starState.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        val qid = bean.questionId
        val star = (!starIds.contains(bean.questionId))
        mDataRepository.starQuestion(qid, star, newSingleObserver("starQuestion", {
            if (star) {
                starIds.add(qid)
            } else {
                starIds.remove(qid)
            }
            starState.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
        }, {
            starState.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)

        }))
    }

    fun isStar(index: Int): Boolean {
        val bean = questionList.value?.getOrNull(index) ?: return false
        return starIds.contains(bean.questionId)
    }


    /**
     * Score is graded count minus wrong, i.e. the number correct; with 1500 seconds left, elapsed
     * is 900, and a null time reports the full 2400.
     */
    fun saveTestResult(): Int {
        val vs = listTrueOrFalse.values
        val c = vs.size
        val error = vs.fold(0) { total, next -> total + if (next) 0 else 1 }
        val score = c - error
        mDataRepository.saveTestResult(
            subjectId,
            2400 - (time.value ?: 0),
            score,
            typeInfo?.editionId
        )
        return score
    }

    /**
     * Each setter updates the LiveData for the screen and writes AppConfig so the choice persists.
     */
    fun setAutoMove(open: Boolean) {
        settingAutoMove.value = open
        AppConfig.instance.lxAutoMove = open
    }


    fun setTextSize(textSize: Int) {
        settingTextSize.value = textSize
        AppConfig.instance.lxTextSize = textSize
    }

    fun setHYMS(open: Boolean) {
        settingHYMS.value = open
        AppConfig.instance.lxHYMS = open
    }

    /**
     * Clears stored and in-memory answers and grading, then emits clearEvent; showJSMap and
     * starIds are left as they are.
     */
    fun doClear() {
        mDataRepository.clearUserAnswer()
        listTrueOrFalse.clear()
        answerMap.clear()
        answerIsDoneList.clear()
        clearEvent.value = true
    }

}

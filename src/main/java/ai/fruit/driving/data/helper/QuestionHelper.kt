/*
 * Serves a driving-test question bank and the user's answers: it fills the local database from the
 * remote API when needed, caches questions per key in memory, and builds question lists and answer
 * statistics in Single chains. Construction starts the bank load and a sync of wrong answers; each
 * later SUCCESS of loadState reads the default subject into the cache. Each query method does its
 * database work inside a Single and hands it to ioThreadToMainThread with the caller's observer.
 * Answers saved without a logged-in user are stored under user id "-1" and moved to the user by
 * localDataToUser.
 */
package ai.fruit.driving.data.helper

import ai.fruit.driving.AppConfig
import ai.fruit.driving.data.bean.LXTJBean
import ai.fruit.driving.data.bean.LXTJZJBean
import ai.fruit.driving.data.bean.SXLXInfoBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.bean.TwoValue
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.remote.CoreAPI
import ai.fruit.driving.data.wrapCoreAPI
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garvaria.extensions.ioThreadToMainThread
import com.garvaria.extensions.subscribeIgnore
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class QuestionHelper(private val api: CoreAPI, private val coreDB: CoreDB) {
    /**
     * Bank version this code expects. When the stored questionVersionCode is lower,
     * loadQuestionList downloads the bank again even if the table has rows, then stores this
     * value.
     */
    private val questionVersion = 1

    private val requestQuestionList by lazy { SingleRequestHelper<String, Any>() }

    /**
     * Carries LOADING, SUCCESS or ERROR (with its throwable) from loadQuestionList. It is written
     * with setValue, so every write must happen on the main thread.
     */
    val loadState by lazy { MutableLiveData<StatusWithThrowableBean<SimpleLoadDataStatus>>() }
    /**
     * Questions per carId+subjectId key. Every read, fill and clear happens while synchronized on
     * this map, and a new download clears it so lists from the old bank are not served.
     */
    private val tmpQuestions = HashMap<String, List<QuestionEntity>>()

    init {
        //加载题库
        loadQuestionList()

        commitMistakes()

        // Observed forever, so every SUCCESS, including one from a repeated loadQuestionList call,
        // warms the cache for the default car and subject.
        loadState.observeForever {
            if (it?.status == SimpleLoadDataStatus.SUCCESS) {
                Single.create<Any> {
                    getAllQuestion()
                }.subscribeIgnore()
            }
        }
    }

    /**
     * Reads the full subject list from the database once, then serves it from tmpQuestions. The
     * same list instance goes to every caller until the cache is cleared.
     */
    private fun getAllQuestion(carId: String = "1", subjectId: String = "1"): List<QuestionEntity> {
        val key = carId + subjectId
        var list: List<QuestionEntity>?
        synchronized(tmpQuestions) {
            // Read under the lock so that a thread that waited here reuses the list another
            // thread just loaded instead of querying a second time.
            list = tmpQuestions[key]
            if (list == null) {
                list = coreDB.questionDao().listAll(subjectId)
                tmpQuestions[key] = list!!
            }
        }
        return list!!
    }

    /**
     * Narrows the cached subject list by edition and chapter, and always includes edition "1"
     * questions. For example, editionId "5" with no chapter yields editions "1" and "5", and both
     * null yields only edition "1".
     */
    fun getAllQuestion(carId: String = "1", subjectId: String = "1", editionId: String?, chapterId: String? = null): List<QuestionEntity> {
        return when {
            editionId == null && chapterId == null -> {
                getAllQuestion(carId, subjectId).filter { it.editionId == "1" }
            }
            chapterId == null -> {
                getAllQuestion(carId, subjectId).filter { it.editionId == "1" || it.editionId == editionId }
            }
            else -> {
                getAllQuestion(carId, subjectId).filter { it.chapterId == chapterId && (it.editionId == "1" || it.editionId == editionId) }
            }
        }
    }

    /**
     * 加载题库
     * */
    fun loadQuestionList() {
        // Set before the request so observers see LOADING at once. Because this uses setValue,
        // loadQuestionList must be called on the main thread.
        loadState.value = StatusWithThrowableBean(SimpleLoadDataStatus.LOADING)
        requestQuestionList.doRequest("loadQuestionList") { observer ->
            Single.create<Boolean> {
                // A download is needed when the question table is empty or the stored bank version
                // is older than questionVersion.
                it.onSuccess(coreDB.questionDao().countAll() == 0 || AppConfig.instance.questionVersionCode < questionVersion)
            }.flatMap {
                if (it) {
                    // The download replaces the whole table: old rows are cleared before the new
                    // list is inserted. The memory cache is emptied afterwards so getAllQuestion
                    // reloads from the fresh rows.
                    api.getQuestion().wrapCoreAPI().map { list ->
                        coreDB.questionDao().clear()
                        coreDB.questionDao().insertOrUpdate(list)
                        synchronized(tmpQuestions) { tmpQuestions.clear() }
                        Any()
                    }
                } else {
                    Single.just(Any())
                }
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map {
                AppConfig.instance.questionVersionCode = questionVersion
                loadState.value = StatusWithThrowableBean(SimpleLoadDataStatus.SUCCESS)
                Any()
            }.doOnError {
                // Any error in the chain posts ERROR with its throwable. The stored version stays
                // unchanged.
                loadState.value = StatusWithThrowableBean(SimpleLoadDataStatus.ERROR, it)
            }.subscribe(observer)
        }
    }

    /**
     * Emits [answered, total] for the subject: index 0 counts the user's answers and index 1
     * counts questions. Edition-specific DAO queries are used unless the edition is null or blank.
     */
    fun getTotalCount(subjectId: String, editionId: String?, observer: DisposableSingleObserver<Array<Int>>) {
        Single.just(editionId ?: "").map {
            val y = if (it.isBlank()) {
                coreDB.questionDao().countTY(subjectId)
            } else {
                coreDB.questionDao().countTYWithCity(subjectId, it)
            }
            // Without a logged-in user, answers are counted for "-1", the same id putAnswer stores
            // anonymous answers under.
            val userId = coreDB.userDao().getUserId() ?: "-1"
            val t = if (it.isBlank()) {
                coreDB.userAnswerDao().countTY(userId, subjectId)
            } else {
                coreDB.userAnswerDao().countTYWithCity(userId, subjectId, it)
            }
            arrayOf(t, y)
        }.ioThreadToMainThread(observer)
    }

    fun getQuestion(subjectId: String, editionId: String?, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(TwoValue(subjectId, editionId)).map {
            getAllQuestion(subjectId = it.data1, editionId = it.data2)
        }.ioThreadToMainThread(observer)
    }

    /**
     * Builds a 100-question mock exam spread across chapters. Chapters are visited smallest first.
     * A chapter smaller than its target is taken whole and its shortfall carries to the next
     * chapter; otherwise a random sample of the target size is drawn.
     */
    fun getQuestionForMNKS(subjectId: String, editionId: String?, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(TwoValue(subjectId, editionId)).map {
            getAllQuestion(subjectId = it.data1, editionId = it.data2)
        }.map { list ->
            val resultList = ArrayList<QuestionEntity>()

            val map = list.groupBy { it.chapterId }
            val chapterCount = map.size
            // Example with three chapters of 10, 50 and 200 questions: the quota is 33 and the
            // first target is 100 % 3 + 33 = 34. The 10 are taken whole and the target becomes 34
            // - 10 + 33 = 57. The 50 are taken whole and the target becomes 40. Then 40 are drawn
            // from the 200, giving exactly 100.
            val oneChapterNeedCount = 1.coerceAtLeast(100 / chapterCount)
            var needCount = 100 % chapterCount + oneChapterNeedCount

            map.values.sortedBy { it.size }.forEach {
                val thisChapterCount = it.size
                // A chapter equal in size to the target goes to the sampling branch, which then
                // takes all of it.
                if (thisChapterCount < needCount) {
                    //本章节全部加入
                    resultList.addAll(it)
                    needCount -= thisChapterCount
                    needCount += oneChapterNeedCount
                } else {
                    //随机取所需数量
                    resultList.addAll(it.shuffled().subList(0, needCount))
                    // Once a chapter meets its target there is no shortfall left, so the next
                    // target is the plain quota.
                    needCount = oneChapterNeedCount
                }
            }
            resultList.shuffle()

            // With more than 100 chapters each quota is raised to 1, so the list can pass 100
            // before this cut. The shuffle above makes the cut random.
            resultList.take(100)
        }.ioThreadToMainThread(observer)
    }

    /**
     * A null editionId becomes "", so the chapter filter keeps only questions whose edition is "1"
     * or "".
     */
    fun getChapterQuestion(subjectId: String, editionId: String?, chapterId: String, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(editionId ?: "").map {
            getAllQuestion(subjectId = subjectId, editionId = it, chapterId = chapterId)
        }.ioThreadToMainThread(observer)
    }

    /**
     * Keeps questions of the edition set that carry a type label whose id equals pointId.
     */
    fun getPointQuestion(subjectId: String, editionId: String?, pointId: String, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(editionId ?: "").map {
            getAllQuestion(subjectId = subjectId, editionId = it).filter { entity ->
                entity.typeLabels.any { it.typeLabelId == pointId }
            }
        }.ioThreadToMainThread(observer)
    }

    /**
     * Writes the answer on a fire-and-forget Single. The option list is copied with toList(), so
     * later changes to the caller's list do not reach the stored entity. Anonymous answers use
     * user id "-1".
     */
    fun putAnswer(question: QuestionEntity, option: List<Int>) {
        Single.just(UserAnswerEntity(coreDB.userDao().getUserId() ?: "-1", subjectId = question.subjectId, questionId = question.questionId, editionId = question.editionId, isTrue = question.answerIsTrue(option), answer = option.toList())).map {
            coreDB.userAnswerDao().insertOrUpdate(it)
        }.subscribeIgnore()
    }

    /**
     * Returns the DAO's LiveData directly, so observers follow later answer changes. A null or
     * blank edition selects the TY query.
     */
    fun getAnswerList(subjectId: String, editionId: String?): LiveData<List<UserAnswerEntity>> {
        val userId = coreDB.userDao().getUserId() ?: "-1"
        return if (editionId.isNullOrBlank()) {
            coreDB.userAnswerDao().listTY(userId, subjectId)
        } else {
            coreDB.userAnswerDao().listTYWithCity(userId, subjectId, editionId)
        }
    }

    /**
     * Collects practice statistics: answered count, unanswered count (questions minus answers),
     * percent correct, and per-chapter right and wrong tallies.
     */
    fun getLXTJData(subjectId: String, editionId: String?, observer: DisposableSingleObserver<LXTJBean>) {
        Single.just(TwoValue(subjectId, editionId)).map {
            getAllQuestion(subjectId = it.data1, editionId = it.data2)
        }.map { questions ->
            val userId = coreDB.userDao().getUserId() ?: "-1"
            val answers = if (editionId.isNullOrBlank()) {
                coreDB.userAnswerDao().getListTY(userId, subjectId)
            } else {
                coreDB.userAnswerDao().getListTYWithCity(userId, subjectId, editionId)
            }
            TwoValue(questions, answers)
        }.map { twoValue ->
            val doQuestionCount = twoValue.data2.size
            val wdtCount = twoValue.data1.size - doQuestionCount
            var doQuestionTrueCount = 0
            twoValue.data2.forEach {
                if (it.isTrue) {
                    doQuestionTrueCount++
                }
            }
            // The percent is truncated to an integer: 8 right of 11 gives 72. With no answers, 0 /
            // 0f is NaN and toInt() turns it into 0.
            val doQuestionTruePercent = (doQuestionTrueCount / doQuestionCount.toFloat() * 100).toInt()

            val chapterStats = ArrayList<LXTJZJBean>()
            // Each question's answer is looked up by questionId in the answer list. Unanswered
            // questions count toward neither tally.
            twoValue.data1.groupBy { it.chapterId }.forEach {
                var wrongCount = 0
                var trueCount = 0
                it.value.forEach {
                    val r = twoValue.data2.firstOrNull { a -> a.questionId == it.questionId }
                    when (r?.isTrue) {
                        true -> trueCount++
                        false -> wrongCount++
                    }
                }
                // Chapters with no answered questions are left out. The chapter name comes from
                // the chapter's first question.
                if (wrongCount > 0 || trueCount > 0) {
                    chapterStats.add(LXTJZJBean(it.value[0].chapterName, wrongCount, trueCount))
                }
            }

            LXTJBean(doQuestionCount, wdtCount, doQuestionTruePercent, chapterStats)
        }.ioThreadToMainThread(observer)
    }

    /**
     * Gives the same counts as getLXTJData without chapters: unanswered, wrong (answered minus
     * right), and the truncated percent as a string, which is "0" when nothing is answered.
     */
    fun getSXLXInfoBean(subjectId: String, editionId: String?, observer: DisposableSingleObserver<SXLXInfoBean>) {
        Single.just(TwoValue(subjectId, editionId)).map {
            getAllQuestion(subjectId = it.data1, editionId = it.data2)
        }.map { questions ->
            val userId = coreDB.userDao().getUserId() ?: "-1"
            val answers = if (editionId.isNullOrBlank()) {
                coreDB.userAnswerDao().getListTY(userId, subjectId)
            } else {
                coreDB.userAnswerDao().getListTYWithCity(userId, subjectId, editionId)
            }
            TwoValue(questions, answers)
        }.map { twoValue ->
            val doQuestionCount = twoValue.data2.size
            val wdtCount = twoValue.data1.size - doQuestionCount
            var doQuestionTrueCount = 0
            twoValue.data2.forEach {
                if (it.isTrue) {
                    doQuestionTrueCount++
                }
            }
            val doQuestionFalseCount = doQuestionCount - doQuestionTrueCount
            val doQuestionTruePercent = (doQuestionTrueCount / doQuestionCount.toFloat() * 100).toInt().toString()
            SXLXInfoBean(wdtCount, doQuestionFalseCount, doQuestionTruePercent)
        }.ioThreadToMainThread(observer)
    }

    /**
     * Keeps a stable random order per subject. The first call shuffles all questions and stores
     * each questionId with its position in AppConfig; later calls rebuild that order from the
     * stored map.
     */
    fun getRandomQuestion(subjectId: String, editionId: String?, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(editionId ?: "").map { eId ->
            val questions = getAllQuestion(subjectId = subjectId)
            val randomIdMap = AppConfig.instance.getRandomQuestionIdMap(subjectId)
            // The subject list is unfiltered, so stored positions cover every edition and the
            // edition filter is applied last. The map is rebuilt whenever its size differs from
            // the question count, as after a new bank.
            if (randomIdMap == null || randomIdMap.size != questions.size) {
                val randomQuestions = questions.shuffled()
                val tmpMap = HashMap<String, Int>()
                randomQuestions.forEachIndexed { i, bean ->
                    tmpMap[bean.questionId] = i
                }

                AppConfig.instance.setRandomQuestionIdMap(subjectId, tmpMap)

                randomQuestions.filter { it.editionId == "1" || it.editionId == eId }
            } else {
                // Each question is placed at its stored position. filterNotNull drops slots that
                // no question filled.
                arrayOfNulls<QuestionEntity>(questions.size).apply {
                    questions.forEach {
                        this[randomIdMap[it.questionId] ?: 0] = it
                    }
                }.filterNotNull().filter { it.editionId == "1" || it.editionId == eId }
            }
        }.ioThreadToMainThread(observer)
    }

    /**
     * Loads questions for the given ids. More than 800 ids are split into consecutive slices of at
     * most 800, one DAO call each; for example, 2000 ids become 0–800, 800–1600 and 1600–2000.
     * Results are appended in slice order.
     */
    fun getQuestionByIds(ids: List<String>, observer: DisposableSingleObserver<List<QuestionEntity>>) {
        Single.just(ids).map {
            val idCount = it.size
            if (idCount > 800) {
                val tmpList = ArrayList<QuestionEntity>()

                //执行分段读取
                var startIndex = 0
                while (startIndex < idCount) {
                    val endIndex = (startIndex + 800).coerceAtMost(idCount)
                    tmpList.addAll(coreDB.questionDao().listQuestionById(it.subList(startIndex, endIndex)))
                    startIndex = endIndex
                }

                tmpList
            } else {
                coreDB.questionDao().listQuestionById(it)
            }
        }.ioThreadToMainThread(observer)
    }

    /**
     * 把本地的数据给用户
     * */
    fun localDataToUser() {
        // Runs its DAO calls on the calling thread. Answers and test results saved under "-1" are
        // re-saved with the logged-in user's id, and only then are the "-1" rows deleted. Wrong
        // answers are then sent to the server.
        val localAnswers = coreDB.userAnswerDao().getAll("-1")
        if (localAnswers.isNotEmpty()) {
            val userId = coreDB.userDao().getUserId()
            localAnswers.forEach { it.userId = userId }
            coreDB.userAnswerDao().insertOrUpdate(localAnswers)
            coreDB.userAnswerDao().deleteUserData("-1")
        }

        val localTestResult = coreDB.testResultDao().getAll("-1")
        if (localTestResult.isNotEmpty()) {
            val userId = coreDB.userDao().getUserId()
            localTestResult.forEach { it.userId = userId }
            coreDB.testResultDao().insertOrUpdate(localTestResult)
            coreDB.testResultDao().deleteUserData("-1")
        }

        commitMistakes()
    }

    /**
     * Sends the question ids of the logged-in user's wrong answers from getListCT to
     * addOrRemoveMistakes with code "2". With no user, the Single fails with "no login" and
     * nothing is sent.
     */
    fun commitMistakes() {
        Single.create<UserEntity> {
            val user = coreDB.userDao().getUser()
            if (user == null) {
                it.onError(IllegalArgumentException("no login"))
            } else {
                it.onSuccess(user)
            }
        }.flatMap { user ->
            api.addOrRemoveMistakes(
                "2",
                coreDB.userAnswerDao().getListCT(user.id).filter { !it.isTrue }.map { it.questionId }
            )
        }.subscribeIgnore()
    }

    /**
     * 移除错题
     */
    fun removeMistakes(questionId: String) {
        // Sends this single question id to the same endpoint with code "1".
        api.addOrRemoveMistakes("1", listOf(questionId)).subscribeIgnore()
    }
}

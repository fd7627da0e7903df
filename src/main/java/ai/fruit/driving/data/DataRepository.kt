/*
 * Single point where screens reach the server API and the local database. Most calls pass the
 * server response through wrapCoreAPI or wrapCoreAPINoData, which turn transport failures and
 * non-success statuses into errors, then deliver it to the caller's DisposableSingleObserver via
 * ioThreadToMainThread. Question loading and answers are delegated to QuestionHelper and app
 * updates to UpdateHelper. Local rows are keyed by the stored user id, or by "-1" when no user is
 * stored, and a login moves the "-1" data to the new user. Fire-and-forget writes are started with
 * subscribeIgnore.
 */
package ai.fruit.driving.data

import ai.fruit.driving.activities.ad.RewardVideoTask
import ai.fruit.driving.activities.lx.LxType
import ai.fruit.driving.activities.lx.LxTypeBean
import ai.fruit.driving.data.bean.AliPayResult
import ai.fruit.driving.data.bean.LXTJBean
import ai.fruit.driving.data.bean.SXLXInfoBean
import ai.fruit.driving.data.bean.SimpleLoadDataStatus
import ai.fruit.driving.data.bean.StatusWithThrowableBean
import ai.fruit.driving.data.bean.TwoValue
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.data.db.entities.LoginStatus
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.TBLookEntity
import ai.fruit.driving.data.db.entities.TestResultEntity
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.data.db.entities.UserEntity
import ai.fruit.driving.data.helper.QuestionHelper
import ai.fruit.driving.data.helper.UpdateHelper
import ai.fruit.driving.data.helper.UpdateStateBean
import ai.fruit.driving.data.remote.BaseResult
import ai.fruit.driving.data.remote.CoreAPI
import ai.fruit.driving.data.remote.exception.HttpExceptionUtils
import ai.fruit.driving.data.remote.mode.BannerBean
import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.data.remote.mode.JX500RequestBodyBean
import ai.fruit.driving.data.remote.mode.KDLXBean
import ai.fruit.driving.data.remote.mode.KM12InfoBean
import ai.fruit.driving.data.remote.mode.KQCCItemBean
import ai.fruit.driving.data.remote.mode.MainPageHtmlBean
import ai.fruit.driving.data.remote.mode.MainPageVideoBean
import ai.fruit.driving.data.remote.mode.MobileLoginBean
import ai.fruit.driving.data.remote.mode.MyFavoritesBean
import ai.fruit.driving.data.remote.mode.MyFavoritesNewBean
import ai.fruit.driving.data.remote.mode.MyMistakesBean
import ai.fruit.driving.data.remote.mode.NewsBean
import ai.fruit.driving.data.remote.mode.SpecialTypeInfoBean
import ai.fruit.driving.data.remote.mode.TBBean
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import ai.fruit.driving.data.remote.mode.VipPayOrderBean
import ai.fruit.driving.data.remote.mode.VipPayOrderInfoBean
import ai.fruit.driving.data.remote.mode.ZXLXBean
import ai.fruit.driving.data.remote.mode.ZXLXDataBean

import android.content.Context

import androidx.lifecycle.LiveData

import com.alipay.sdk.app.PayTask
import com.garvaria.extensions.ioThreadToMainThread
import com.garvaria.extensions.subscribeIgnore

import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver

import java.util.Date
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns a raw CoreAPI Single into its payload. Transport failures are replaced by whatever
 * HttpExceptionUtils.applyError returns. A response passes only if isSucceed() is true and data is
 * non-null; otherwise the Single fails with an IllegalArgumentException carrying the server's
 * message. So a succeeded response with null data still ends in onError.
 */
fun <T> Single<BaseResult<T>>.wrapCoreAPI(): Single<T> {
    return this.onErrorResumeNext {
        //无网络、超时等异常
        HttpExceptionUtils.applyError(it)
    }.flatMap {
        //网络请求成功，判断接口状态码
        if (it.isSucceed() && it.data != null) Single.just(it.data!!)
        else Single.error(IllegalArgumentException(it.message))
    }
}

/**
 * Uses the same error path as wrapCoreAPI but ignores data: any succeeded response, even one with
 * null data, emits a new Any(), so callers only learn that the call succeeded.
 */
fun Single<BaseResult<Any>>.wrapCoreAPINoData(): Single<Any> {
    return this.onErrorResumeNext {
        //无网络、超时等异常
        HttpExceptionUtils.applyError(it)
    }.flatMap {
        //网络请求成功，判断接口状态码
        if (it.isSucceed()) Single.just(Any())
        else Single.error(IllegalArgumentException(it.message))
    }
}

@Singleton
class DataRepository @Inject constructor(private val coreAPI: CoreAPI, private val coreDB: CoreDB) {

    private val mUpdateHelper = UpdateHelper(coreAPI)

    private val mQuestionHelper =
        QuestionHelper(
            coreAPI,
            coreDB
        )

    val updateState: LiveData<UpdateStateBean> get() = mUpdateHelper.updateState

    /**
     * Each read of userLiveData calls the DAO again, so this field keeps the one instance that
     * init observes and logined() reads.
     */
    private val user = userLiveData

    init {
        // Room only runs a LiveData query while it has an active observer, so this empty permanent
        // observer keeps user.value filled for logined(). It works only because user is declared
        // above this init block.
        user.observeForever { }
        // Uploads the stored user's viewed list at startup; with no stored user the chain fails
        // with no login and nothing is sent.
        commitTBList()
    }

    fun initUpdate() = mUpdateHelper.initUpdate()

    /**
     * 检查更新
     */
    fun checkUpdate() = mUpdateHelper.checkUpdate()

    fun downloadAPK(context: Context) = mUpdateHelper.downloadAPK(context)

    /**
     * 重置状态
     */
    fun resetApkUpdateStatus() = mUpdateHelper.resetStatus()


    /**
     * Reads the cached value of user rather than querying the database, so it stays false until
     * the observed query has delivered a stored user.
     */
    fun logined() = user.value != null

    /**
     * Synchronous DAO read on every access; refreshUserInfo uses it to get the current id.
     */
    val userInfo: UserEntity? get() = coreDB.userDao().getUser()

    val userLiveData: LiveData<UserEntity> get() = coreDB.userDao().getUserLiveData()

    fun zx(observer: DisposableSingleObserver<Any>) {
        // Account removal: the local login is cleared only after the server call succeeds, and the
        // emitted Any() is then passed on unchanged.
        val single = coreAPI.zx().wrapCoreAPINoData().map {
            logout()
            it
        }
        single.ioThreadToMainThread(observer)
    }


    fun sendCode(phone: String, bind: Boolean = false, observer: DisposableSingleObserver<Any>) {
        // bind is sent as 1 for true and 0 for false.
        coreAPI.sendCode(phone, if (bind) 1 else 0).wrapCoreAPINoData()
            .ioThreadToMainThread(observer)
    }

    fun refreshUserInfo(
        carId: Int = 1,
        observer: DisposableSingleObserver<Boolean>? = null
    ) {
        // With no observer the refresh is fire-and-forget; when no user is stored there is no
        // Single, so nothing happens.
        if (observer == null) {
            val single = refreshUserInfo(carId)
            single?.subscribeIgnore()
        } else {
            val single = refreshUserInfo(carId)
            if (single != null) {
                single.ioThreadToMainThread(observer)
            } else {
                // No stored user id means no request is made, so the observer is told false at
                // once on the caller's thread.
                observer.onSuccess(false)
            }
        }
    }

    /**
     * Returns null when no user is stored. Otherwise the Single fetches the profile for the stored
     * id and copies the listed fields onto the row whose id matches the response. It emits true if
     * that row existed, and false if it did not, in which case nothing is written.
     */
    private fun refreshUserInfo(carId: Int = 1): Single<Boolean>? {
        return userInfo?.id?.let {
            coreAPI.getUserInfo(it, carId).wrapCoreAPI()
                .map { userInfoBean ->
                    val c = coreDB.userDao().findUserById(userInfoBean.id)
                    if (c != null) {
                        c.nickName = userInfoBean.nickName
                        c.phoneNumber = userInfoBean.phone
                        c.url = userInfoBean.icon
                        c.vip = userInfoBean.vip
                        c.vipSubIds = userInfoBean.vipSubIds
                        coreDB.userDao().insertOrUpdate(c)
                        true
                    } else {
                        false
                    }
                }
        }
    }

    fun loginByPhone(
        phone: String,
        code: String,
        observer: DisposableSingleObserver<MobileLoginBean>
    ) {
        // The login response becomes the stored user. The steps inside map run in this order
        // because commitTBList reads getUser() and would fail with no login if it ran before the
        // insert.
        val single = coreAPI.mobileLogin(phone, code).wrapCoreAPI()
            .map {
                val userEntity = UserEntity(
                    id = it.stuId,
                    token = it.accessToken,
                    refreshToken = it.refreshToken,
                    status = LoginStatus.LOGIN,
                    phoneNumber = phone
                )
                coreDB.userDao().logout()
                coreDB.userDao().insertOrUpdate(userEntity)
                // Hands off to QuestionHelper.localDataToUser. Then commitTBList(true) uploads the
                // signIds stored under "-1" and deletes them locally once the upload succeeds.
                mQuestionHelper.localDataToUser()
                commitTBList(true)
                it
            }
        single.ioThreadToMainThread(observer)
    }

    fun logout() {
        // Wrapping the DAO call in Single.create defers it until subscribeIgnore subscribes,
        // instead of running it directly on the caller's thread.
        val single: Single<Any> = Single.create {
            coreDB.userDao().logout()
            it.onSuccess(Any())
        }
        single.subscribeIgnore()
    }

    /*
        登录事件触发的时候，保存当前localID下的题号数据， 同步到用户下
        普通触发执行的时候，保存当前用户下的 题号数据同步到服务器
     */
    private fun commitTBList(loginEvent: Boolean = false) {
        // Fails with no login when no user is stored, so the later upload and delete steps are
        // skipped.
        Single.create<UserEntity> {
            val user = coreDB.userDao().getUser()
            if (user == null) {
                it.onError(IllegalArgumentException("no login"))
            } else {
                it.onSuccess(user)
            }
        }.flatMap { user ->
            val userId = if (loginEvent) {
                "-1"
            } else {
                user.id
            }
            // With loginEvent the list stored under "-1" (views made before login) is sent,
            // otherwise the stored user's list; an empty list is still sent.
            val signIds = coreDB.tbLookDao().listTB(userId).map {
                it.signId
            }
            coreAPI.commitTB(signIds)
        }.wrapCoreAPINoData().map {
            // Anonymous rows are removed only after the server accepted them, so a failed upload
            // leaves them in place.
            if (loginEvent) {
                coreDB.tbLookDao().deleteUserData("-1")
            }
            Any()
        }.subscribeIgnore()
    }

    fun feedback(phone: String, content: String, observer: DisposableSingleObserver<Any>) {
        coreAPI.feedback(phone, content).wrapCoreAPINoData().ioThreadToMainThread(observer)
    }

    fun getCityList(observer: DisposableSingleObserver<Map<String, List<DictCityBean>>>) {
        // Normalises cityPy before grouping: a null value becomes "Z" and any other value is
        // upper-cased as a whole, so each key is the full cityPy string. Example: cities with
        // cityPy "b", "B" and null end up in group "B" (two cities) and group "Z".
        coreAPI.getCityList().wrapCoreAPI().map<Map<String, List<DictCityBean>>> {
            it.forEach { dict ->
                dict.cityPy = dict.cityPy?.uppercase(Locale.getDefault()) ?: "Z"
            }
            val groupMap = mutableMapOf<String, MutableList<DictCityBean>>()
            it.forEach { dict ->
                groupMap.getOrPut(dict.cityPy ?: "Z") {
                    mutableListOf()
                }.add(dict)
            }
            groupMap
        }.ioThreadToMainThread(observer)
    }

    fun getHotCityList(observer: DisposableSingleObserver<List<DictCityBean>>) {
        coreAPI.getHotCityList().wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getCityInfoByName(cityName: String, observer: DisposableSingleObserver<DictCityBean>) {
        // Takes the first matching city; an empty list makes first() throw, which fails the
        // Single.
        coreAPI.getCityList(cityName).wrapCoreAPI().map { it.first() }
            .ioThreadToMainThread(observer)
    }

    fun loadQuestionList() {
        mQuestionHelper.loadQuestionList()
    }

    val questionLoadStatus: LiveData<StatusWithThrowableBean<SimpleLoadDataStatus>> get() = mQuestionHelper.loadState

    fun getTotalCount(
        subjectId: String,
        editionId: String?,
        observer: DisposableSingleObserver<Array<Int>>
    ) {
        mQuestionHelper.getTotalCount(subjectId, editionId, observer)
    }

    fun getQuestion(
        subjectId: String,
        info: LxTypeBean,
        observer: DisposableSingleObserver<List<QuestionEntity>>
    ) {
        // Picks the loader by practice type. For ZJ, KD and the id-list types, the matching field
        // (chapterId, pointId or ids) must be set, because !! throws otherwise.
        when (info.type) {
            LxType.SX, LxType.BTMS -> {
                mQuestionHelper.getQuestion(subjectId, info.editionId, observer)
            }
            LxType.SJ -> {
                mQuestionHelper.getRandomQuestion(subjectId, info.editionId, observer)

            }
            LxType.ZJ -> {
                mQuestionHelper.getChapterQuestion(
                    subjectId,
                    info.editionId,
                    info.chapterId!!,
                    observer
                )
            }
            LxType.MNKS -> {
                mQuestionHelper.getQuestionForMNKS(subjectId, info.editionId, observer)
            }
            LxType.CT, LxType.WDSC,
            LxType.CTHG, LxType.TB, LxType.JX500, LxType.IDS, -> {
                mQuestionHelper.getQuestionByIds(info.ids!!, observer)
            }
            LxType.KD -> {
                mQuestionHelper.getPointQuestion(subjectId, info.editionId, info.pointId!!, observer)
            }
        }
    }

    fun putAnswer(question: QuestionEntity, option: List<Int>) {
        mQuestionHelper.putAnswer(question, option)
    }

    fun getAnswerList(subjectId: String, editionId: String?): LiveData<List<UserAnswerEntity>> =
        mQuestionHelper.getAnswerList(subjectId, editionId)

    fun getZXLX(
        carId: Int = 1,
        subjectId: String,
        cityId: String? = null,
        observer: DisposableSingleObserver<ZXLXBean>
    ) {
        coreAPI.getZXLX(carId, subjectId, cityId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getLXTJData(
        subjectId: String,
        editionId: String?,
        observer: DisposableSingleObserver<LXTJBean>
    ) {
        mQuestionHelper.getLXTJData(subjectId, editionId, observer)
    }

    fun listFavoritesQuestionIds(
        carId: Int = 1,
        subjectId: String,
        cityId: String? = null,
        observer: DisposableSingleObserver<List<String>>
    ) {
        coreAPI.listFavoritesQuestionIds(carId, subjectId, cityId).wrapCoreAPI()
            .ioThreadToMainThread(observer)
    }

    fun starQuestion(questionId: String, star: Boolean, observer: DisposableSingleObserver<Any>) {
        coreAPI.starQuestion(questionId, if (star) 1 else 0).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun listStars(
        carId: Int = 1,
        subjectId: String,
        cityId: String?,
        observer: DisposableSingleObserver<List<MyFavoritesBean>>
    ) {
        // A null cityId is sent as an empty string, and entries whose count is 0 or below are
        // dropped.
        coreAPI.listStars(carId, subjectId, cityId ?: "").wrapCoreAPI().map { list ->
            list.filter { bean -> bean.count > 0 }
        }.ioThreadToMainThread(observer)
    }

    fun listMistakes(
        carId: Int = 1,
        subjectId: String,
        cityId: String?,
        observer: DisposableSingleObserver<List<MyFavoritesBean>>
    ) {
        // Same filtering as listStars, applied to the mistakes list.
        coreAPI.listMistakes(carId, subjectId, cityId ?: "").wrapCoreAPI().map { list ->
            list.filter { bean -> bean.count > 0 }
        }.ioThreadToMainThread(observer)
    }

    fun commitMistakes() = mQuestionHelper.commitMistakes()

    fun listQuestionIds(chapterId: String, star: Boolean, observer: DisposableSingleObserver<List<String>>) {
        // star true asks for type "1", false for "2".
        coreAPI.listQuestionIds(chapterId, if (star) "1" else "2").wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun removeMistakes(questionId: String) {
        mQuestionHelper.removeMistakes(questionId)
    }

    fun saveTestResult(
        subjectId: String, time: Int,
        value: Int, editionId: String?
    ) {
        // Writes one result row dated now under the stored user id, or "-1". A null editionId is
        // stored as "", which matches how lvLastTestResult looks it up.
        Single.just(TwoValue(time, value)).map {
            coreDB.testResultDao().insertOrUpdate(
                TestResultEntity(
                    userId = coreDB.userDao().getUserId() ?: "-1",
                    subjectId = subjectId, day = Date(),
                    editionId = editionId ?: "", time = it.data1,
                    value = it.data2
                )
            )
        }.subscribeIgnore()
    }

    fun clearTestResult() {
        val single: Single<Any> = Single.create {
            // Deletes only the rows of the current user id, or of "-1" when none is stored.
            coreDB.testResultDao().deleteAll(coreDB.userDao().getUserId() ?: "-1")
            it.onSuccess(Any())
        }
        single.subscribeIgnore()
    }

    fun lvLastTestResult(
        subjectId: String,
        editionId: String?
    ): LiveData<List<TestResultEntity>> {
        // The user id is read once here, so the returned LiveData keeps following that id even if
        // the login changes later.
        return coreDB.testResultDao().listLast(
            coreDB.userDao().getUserId() ?: "-1",
            subjectId,
            editionId ?: ""
        )
    }


    fun listSubjectVideos(
        carId: Int = 1,
        subjectId: String,
        observer: DisposableSingleObserver<TwoValue<MainPageVideoBean, MainPageHtmlBean>>
    ) {
        // The HTML request runs synchronously with blockingGet inside the map step. The two
        // requests therefore run one after the other, and a failure of either fails the whole
        // Single.
        val single = coreAPI.listSubjectVideos(carId, subjectId).wrapCoreAPI().map {
            val b = coreAPI.listSubjectHtml(carId, subjectId).wrapCoreAPI().blockingGet()
            TwoValue(it, b)
        }
        single.ioThreadToMainThread(observer)
    }

    fun getVipPayInfo(carId: Int = 1, observer: DisposableSingleObserver<List<VipPayInfoBean>>) {
        coreAPI.getVipPayInfo(carId).wrapCoreAPI().ioThreadToMainThread(observer)
    }


    fun aliPay(payId: String, payTask: PayTask, observer: DisposableSingleObserver<Any>) {
        // The server's pay string goes to the Alipay SDK's payV2 with its loading UI shown. Only a
        // result status of "9000" counts as success; any other status fails with the SDK's result
        // and memo text.
        val single = coreAPI.aliPay(payId).wrapCoreAPI().flatMap {
            val result = AliPayResult(payTask.payV2(it, true))
            if (result.resultStatus == "9000") {
                Single.just(Any())
            } else {
                Single.error<Any>(IllegalArgumentException(result.result + "( ${result.memo})"))
            }
        }
        single.ioThreadToMainThread(observer)
    }

    fun aliPayExam(payId: String, payTask: PayTask, observer: DisposableSingleObserver<Any>) {
        // Same flow as aliPay, with the order string fetched from aliPayExam.
        val single = coreAPI.aliPayExam(payId).wrapCoreAPI().flatMap {
            val result = AliPayResult(payTask.payV2(it, true))
            if (result.resultStatus == "9000") {
                Single.just(Any())
            } else {
                Single.error<Any>(IllegalArgumentException(result.result + "( ${result.memo})"))
            }
        }
        single.ioThreadToMainThread(observer)

    }

    fun orderList(
        pageNo: Int = 1,
        pageSize: Int = 30,
        observer: DisposableSingleObserver<List<VipPayOrderBean>>
    ) {
        // Only the records of the requested page are passed on; the defaults ask for page 1 with
        // 30 entries.
        val single = coreAPI.orderList(pageNo, pageSize).wrapCoreAPI().map {
            it.records
        }
        single.ioThreadToMainThread(observer)
    }

    fun orderInfo(orderId: String, observer: DisposableSingleObserver<VipPayOrderInfoBean>) {
        coreAPI.orderInfo(orderId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getBanner(type: String, observer: DisposableSingleObserver<List<BannerBean>>) {
        coreAPI.getBanner(type).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getWDCT(
        subjectId: String,
        type: Int,
        observer: DisposableSingleObserver<MyMistakesBean>
    ) {
        coreAPI.getWDCT(subjectId = subjectId, type = type).wrapCoreAPI().ioThreadToMainThread(observer)

    }

    fun getFavorites(
        subjectId: String,
        observer: DisposableSingleObserver<MyFavoritesNewBean>
    ) {
        coreAPI.getFavorites(subjectId = subjectId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun clearMyMistakes(subjectId: String, observer: DisposableSingleObserver<Any>) {
        // Local wrong answers for the current user, or "-1", are deleted only after the server has
        // cleared its copy.
        coreAPI.clearMyMistakes(subjectId = subjectId).wrapCoreAPINoData().map {
            // 清空本地错题
            coreDB.userAnswerDao().deleteUserMistakes(coreDB.userDao().getUserId() ?: "-1")
            it
        }.ioThreadToMainThread(observer)

    }


    fun clearUserAnswer() {
        Single.just(coreDB).map {
            // Deletes all local answers of the current user id, or of "-1" when none is stored.
            it.userAnswerDao().deleteUserData(it.userDao().getUserId() ?: "-1")
        }.subscribeIgnore()
    }

    fun listTB(subjectId: String, observer: DisposableSingleObserver<List<TBBean>>) {
        val single = coreAPI.listTB(subjectId = subjectId).wrapCoreAPI().map {
            // For anonymous users the percentage is recomputed from the locally viewed signIds,
            // while logged-in users keep the server's value. Example: 3 of a tbBean's 4 signs
            // viewed gives "75.00".
            if (!logined()) {
                val logs =
                    coreDB.tbLookDao().listTB("-1").map { tbLook -> tbLook.signId }
                it.forEach { tbBean ->
                    var count = 0
                    tbBean.signList.forEach { sign ->
                        if (logs.contains(sign.signId)) {
                            count++
                        }
                    }
                    tbBean.percentage = String.format("%.2f", count.toFloat() / tbBean.signList.size * 100)
                }
            }
            it
        }
        single.ioThreadToMainThread(observer)
    }

    fun setTBLooked(signId: String) {
        val single: Single<Any> = Single.just(signId).map {
            // The view is always stored locally. With a real user id it is also sent to the server
            // right away and waited for, while anonymous views stay local until commitTBList(true)
            // uploads them at login.
            val userId = coreDB.userDao().getUserId() ?: "-1"
            coreDB.tbLookDao().insert(TBLookEntity(userId, signId))
            if (userId != "-1") {
                coreAPI.commitTB(listOf(signId)).blockingGet()
            } else {
                Any()
            }
        }
        single.subscribeIgnore()
    }

    fun listJX500(
        carId: Int = 1,
        subjectId: String,
        editionId: String?,
        type: String,
        observer: DisposableSingleObserver<List<String>>
    ) {
        coreAPI.listJX500(JX500RequestBodyBean(carId, editionId, subjectId, type)).wrapCoreAPI()
            .ioThreadToMainThread(observer)
    }

    fun getZXLXData(
        carId: Int = 1, subjectId: String, editionId: String,
        observer: DisposableSingleObserver<ZXLXDataBean>
    ) {
        val single = coreAPI.getZXLXData(carId, subjectId, editionId).wrapCoreAPI().map {
            if (!logined()) {
                // For anonymous users the count for specialTypeId "3" is replaced with the local
                // count of wrong answers. If no entry has that id, nothing is changed.
                it.specialTypeInfoList.find { bean ->
                    bean?.specialTypeId == "3"
                }?.count = if (editionId.isBlank()) {
                    coreDB.userAnswerDao().countError("-1", subjectId)
                } else {
                    coreDB.userAnswerDao().getListTYWithCity("-1", subjectId, editionId).count { answer -> !answer.isTrue }
                }
            }
            // allCount and hasCount use the city-specific queries only when editionId is
            // non-blank. The two appended entries are unanswered = allCount - hasCount under id
            // "-2" and answered = hasCount under "-1". Example: 1000 questions with 250 answered
            // gives 750 and 250.
            val allCount = if (editionId.isBlank()) {
                coreDB.questionDao().countTY(subjectId)
            } else {
                coreDB.questionDao().countTYWithCity(subjectId, editionId)
            }
            val hasCount = if (editionId.isBlank()) {
                coreDB.userAnswerDao().countTY(coreDB.userDao().getUserId() ?: "-1", subjectId)
            } else {
                coreDB.userAnswerDao().countTYWithCity(
                    coreDB.userDao().getUserId() ?: "-1",
                    subjectId, editionId
                )
            }
            it.specialTypeInfoList.add(
                SpecialTypeInfoBean(allCount - hasCount, "未做题", "-2")
            )
            it.specialTypeInfoList.add(
                SpecialTypeInfoBean(hasCount, "已做题", "-1")
            )
            it
        }
        single.ioThreadToMainThread(observer)
    }

    /**
     * specialTypeId, -1 : 已做题
     * specialTypeId, -2 : 未做题
     * specialTypeId, 其他 走接口（未登录时 3、4 走本地）
     */
    fun getZXQuestions(
        carId: Int = 1,
        subjectId: String,
        editionId: String,
        specialTypeId: String,
        observer: DisposableSingleObserver<List<String>>
    ) {
        val single = Single.just(specialTypeId).map {
            // logined() is read once so every branch sees the same login state. Branch order
            // matters: "3" and "4" resolve locally only when not logged in and otherwise fall
            // through to the server.
            val logined = logined()
            when {
                it == "-1" -> {
                    // "-1" lists the question ids the current user (or "-1") has answered,
                    // filtered by edition when editionId is non-blank.
                    val userId = coreDB.userDao().getUserId() ?: "-1"
                    if (editionId.isBlank()) {
                        val signList = coreDB.userAnswerDao()
                            .getListTY(userId, subjectId)
                        signList.map { sign -> sign.questionId }
                    } else {
                        val list =
                            coreDB.userAnswerDao().getListTYWithCity(
                                userId,
                                subjectId, editionId
                            )
                        list.map { sign -> sign.questionId }
                    }

                }
                // "-2" is all questions minus those the current user answered ("-1"). Example: all
                // [a, b, c] and answered [b] gives [a, c]. minus drops every copy of an answered id.
                it == "-2" -> {
                    val userId = coreDB.userDao().getUserId() ?: "-1"
                    val has = if (editionId.isBlank()) {
                        coreDB.userAnswerDao().getListTY(userId, subjectId)
                            .map { sign -> sign.questionId }
                    } else {
                        coreDB.userAnswerDao().getListTYWithCity(userId, subjectId, editionId)
                            .map { sign -> sign.questionId }
                    }
                    val all = mQuestionHelper.getAllQuestion(
                        carId.toString(), subjectId,
                        editionId
                    ).map { ty -> ty.questionId }
                    all.minus(has)
                }
                // Without a login, "3" lists the local wrong answers.
                it == "3" && !logined -> {
                    if (editionId.isBlank()) {
                        coreDB.userAnswerDao().getListTY("-1", subjectId)
                            .filter { sign -> !sign.isTrue }.map { sign -> sign.questionId }
                    } else {
                        coreDB.userAnswerDao().getListTYWithCity("-1", subjectId, editionId)
                            .filter { sign -> !sign.isTrue }.map { sign -> sign.questionId }
                    }
                }
                it == "4" && !logined -> {
                    // Without a login "4" has no local source and yields an empty list.
                    emptyList()
                }
                else -> {
                    // Every other id, and "3" or "4" when logged in, is fetched from the server
                    // synchronously with blockingGet inside map.
                    coreAPI.getZXQuestions(carId, subjectId, editionId, specialTypeId).wrapCoreAPI()
                        .blockingGet()
                }
            }
        }
        single.ioThreadToMainThread(observer)
    }

    fun getKDQuestions(pointId: String, observer: DisposableSingleObserver<List<String>>) {
        coreAPI.getKDQuestions(pointId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getKDLXData(
        carId: Int = 1,
        subjectId: String,
        observer: DisposableSingleObserver<List<KDLXBean>>
    ) {
        coreAPI.getKDLXData(carId, subjectId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun completeTask(taskType: RewardVideoTask?) {
        if (taskType == null) {
            return
        }
        when(taskType) {
            // Only WEB has an action; the record call's response is neither unwrapped nor reported
            // to any caller.
            RewardVideoTask.WEB -> coreAPI.welfareVideoRecord().subscribeIgnore()
        }
    }

    fun getSXLXInfoBean(subjectId: String, editionId: String?, observer: DisposableSingleObserver<SXLXInfoBean>) {
        mQuestionHelper.getSXLXInfoBean(subjectId, editionId, observer)
    }

    fun listKQCCData(
        carId: Int = 1,
        subjectId: String,
        observer: DisposableSingleObserver<List<KQCCItemBean>>
    ) {
        coreAPI.listKQCCData(carId, subjectId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun listKQCCQuestion(skillId: String, observer: DisposableSingleObserver<List<String>>) {
        coreAPI.listKQCCQuestion(skillId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun getKM12VipInfo(
        subjectId: String,
        observer: DisposableSingleObserver<KM12InfoBean>
    ) {
        coreAPI.getKM12VipInfo(subjectId = subjectId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun listKM12Question(examId: String, observer: DisposableSingleObserver<List<String>>) {
        coreAPI.listKM12Question(examId).wrapCoreAPI().ioThreadToMainThread(observer)
    }

    fun listNews(observer: DisposableSingleObserver<List<NewsBean>>) {
        coreAPI.listNews().wrapCoreAPI().ioThreadToMainThread(observer)
    }
}

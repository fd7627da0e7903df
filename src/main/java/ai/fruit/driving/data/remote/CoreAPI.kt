/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and each call returns an RxJava
 * Single that emits one BaseResult. Parameter annotations supply the path segments, query strings,
 * form fields and request bodies. The base URL, converters and headers come from whatever Retrofit
 * instance creates this interface. Kotlin defaults such as carId = 1 only fill in arguments at
 * Kotlin call sites, so Retrofit always receives the final values. No method takes a token or
 * header parameter, so authentication is not expressed in these signatures.
 */
package ai.fruit.driving.data.remote

import ai.fruit.driving.AppConfig
import ai.fruit.driving.data.db.entities.QuestionEntity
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
import ai.fruit.driving.data.remote.mode.ReleaseBean
import ai.fruit.driving.data.remote.mode.TBBean
import ai.fruit.driving.data.remote.mode.UserInfoBean
import ai.fruit.driving.data.remote.mode.VipPayInfoBean
import ai.fruit.driving.data.remote.mode.VipPayOrderBean
import ai.fruit.driving.data.remote.mode.VipPayOrderInfoBean
import ai.fruit.driving.data.remote.mode.ZXLXBean
import ai.fruit.driving.data.remote.mode.ZXLXDataBean

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each Single sends its request only when subscribed, so subscribing twice sends it twice. A
 * non-2xx HTTP status arrives as an error, but a 2xx reply whose code is not 200 still arrives as
 * a BaseResult that callers must check with isSucceed. Placeholders bind by annotation name, not
 * by argument order. For example, starQuestion("q1", 2) requests exercise/favorites/2/q1, and
 * aliPay fills {vipId} from its payId argument.
 */
interface CoreAPI {
    
    @FormUrlEncoded
    @POST("student/mobileLogin")
    fun mobileLogin(@Field("phone") phone: String, @Field("code") code: String): Single<BaseResult<MobileLoginBean>>

    @FormUrlEncoded
    @POST("student/sendCode")
    fun sendCode(@Field("phone") phone: String, @Field("type") type: Int = 0): Single<BaseResult<Any>>

    @GET("weal/recordLogin")
    fun recordLogin(): Single<BaseResult<Any>>

    /**
     * All three queries have defaults, so a bare getLatestRelease() sends type=1 plus this build's
     * version code and app tag.
     */
    @GET("dict/version")
    fun getLatestRelease(@Query("type") type: Int = 1, @Query("version") version: Int = AppConfig.appVersionCode, @Query("appId") appId: String = AppConfig.appTag): Single<BaseResult<ReleaseBean>>

    @FormUrlEncoded
    @POST("dict/feedback")
    fun feedback(@Field("phone") phone: String, @Field("content") content: String): Single<BaseResult<Any>>

    /**
     * carId is an Int and subjectId a String, and the next endpoint builds the same two-segment
     * suffix.
     */
    @GET("dict/page/{carId}/{subjectId}")
    fun listSubjectHtml(@Path("carId") carId: Int, @Path("subjectId") subjectId: String): Single<BaseResult<MainPageHtmlBean>>

    @GET("exercise/video/{carId}/{subjectId}")
    fun listSubjectVideos(@Path("carId") carId: Int, @Path("subjectId") subjectId: String): Single<BaseResult<MainPageVideoBean>>

    @GET("dict/banner/{type}")
    fun getBanner(@Path("type") type: String): Single<BaseResult<List<BannerBean>>>

    @POST("dict/city")
    fun getCityList(@Query("cityName") cityName: String? = null): Single<BaseResult<List<DictCityBean>>>

    @GET("dict/city/hot")
    fun getHotCityList(): Single<BaseResult<List<DictCityBean>>>

    @GET("exercise/news/info")
    fun listNews(): Single<BaseResult<List<NewsBean>>>

    /**
     * carId defaults to 1, so getUserInfo(id) requests student/{id}/1.
     */
    @GET("student/{id}/{carId}")
    fun getUserInfo(@Path("id") id: String, @Path("carId") carId: Int = 1): Single<BaseResult<UserInfoBean>>

    //student
    @GET("student/logout")
    fun zx(): Single<BaseResult<Any>>

    /**
     * The converter on the Retrofit instance serializes the body object, and the reply payload is
     * a list of plain strings.
     */
    @POST("exercise/question/type")
    fun listJX500(@Body body: JX500RequestBodyBean): Single<BaseResult<List<String>>>

    /**
     * Only this endpoint types its payload as QuestionEntity rows, while the other question
     * lookups return List<String>.
     */
    @GET("exercise/question/{carId}")
    fun getQuestion(@Path("carId") carId: Int = 1): Single<BaseResult<List<QuestionEntity>>>

    @GET("exercise/sign/info/{carId}/{subjectId}")
    fun listTB(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String): Single<BaseResult<List<TBBean>>>

    /**
     * type fills the first path segment, so the request goes to exercise/<type>/mistakes with the
     * string list as its body.
     */
    @POST("exercise/{type}/mistakes")
    fun addOrRemoveMistakes(@Path("type") type: String, @Body list: List<String>): Single<BaseResult<Any>>

    @POST("exercise/sign/record")
    fun commitTB(@Body list: List<String>): Single<BaseResult<Any>>

    //favorite
    @GET("exercise/favorites/{type}/{questionId}")
    fun starQuestion(@Path("questionId") questionId: String, @Path("type") type: Int): Single<BaseResult<Any>>

    /**
     * listStars and listMistakes send the same three queries and both parse into
     * List<MyFavoritesBean>.
     */
    @GET("my/favorites")
    fun listStars(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String, @Query("cityId") cityId: String): Single<BaseResult<List<MyFavoritesBean>>>

    @GET("my/favorites/new")
    fun getFavorites(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String): Single<BaseResult<MyFavoritesNewBean>>

    //mistake
    @GET("my/mistakes")
    fun listMistakes(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String, @Query("cityId") cityId: String): Single<BaseResult<List<MyFavoritesBean>>>

    /**
     * This call clears data on the server, so every new subscription sends another clear request.
     */
    @GET("my/mistakes/clear/{carId}/{subjectId}")
    fun clearMyMistakes(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String): Single<BaseResult<Any>>

    @GET("my/questionIds/{chapterId}/{type}")
    fun listQuestionIds(@Path("chapterId") chapterId: String, @Path("type") type: String): Single<BaseResult<List<String>>>

    /**
     * Unlike listMistakes, type has no default and no cityId is sent, and the payload is a single
     * MyMistakesBean rather than a list.
     */
    @GET("my/mistakes/new")
    fun getWDCT(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String, @Query("type") type: Int): Single<BaseResult<MyMistakesBean>>

    // welfare
    @GET("welfare/video/record")
    fun welfareVideoRecord(): Single<BaseResult<Any>>

    //vip
    @GET("vip/info/{carId}/{type}")
    fun getVipPayInfo(@Path("carId") carId: Int = 1, @Path("type") type: Int = 2): Single<BaseResult<List<VipPayInfoBean>>>

    // vip order
    @GET("vip/aliPay/{vipId}")
    fun aliPay(@Path("vipId") payId: String): Single<BaseResult<String>>

    /**
     * Paging lives in the path: orderList() asks for page 1 of 30 items and orderList(2) for page
     * 2 of 30, with the items wrapped in PageDataBean.
     */
    @GET("vip/order/info/{pageNo}/{pageSize}")
    fun orderList(@Path("pageNo") pageNo: Int = 1, @Path("pageSize") pageSize: Int = 30): Single<BaseResult<PageDataBean<VipPayOrderBean>>>

    @GET("vip/order/detail/{orderId}")
    fun orderInfo(@Path("orderId") orderId: String): Single<BaseResult<VipPayOrderInfoBean>>

    //km1234 special
    @GET("exercise/favorites/questionIds")
    fun listFavoritesQuestionIds(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String, @Query("cityId") cityId: String? = null): Single<BaseResult<List<String>>>

    /**
     * type defaults to 2, as in getVipPayInfo, while carId defaults to 1.
     */
    @GET("exam/info/{carId}/{subjectId}/{type}")
    fun getKM12VipInfo(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String, @Path("type") type: Int = 2): Single<BaseResult<KM12InfoBean>>

    /**
     * When cityId is null Retrofit omits it, giving a request such as
     * exercise/specialProject?carId=1&subjectId=<id>.
     */
    @GET("exercise/specialProject")
    fun getZXLX(@Query("carId") carId: Int = 1, @Query("subjectId") subjectId: String, @Query("cityId") cityId: String? = null): Single<BaseResult<ZXLXBean>>

    @GET("exercise/special/info/{carId}/{subjectId}/{editionId}")
    fun getZXLXData(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String, @Path("editionId") editionId: String): Single<BaseResult<ZXLXDataBean>>

    /**
     * Both editionId and specialTypeId are required, which gives four path segments after
     * getQuestion.
     */
    @GET("exercise/special/getQuestion/{carId}/{subjectId}/{editionId}/{specialTypeId}")
    fun getZXQuestions(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String, @Path("editionId") editionId: String, @Path("specialTypeId") specialTypeId: String): Single<BaseResult<List<String>>>

    //km1234
    @GET("exercise/point/info/{carId}/{subjectId}")
    fun getKDLXData(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String): Single<BaseResult<List<KDLXBean>>>

    /**
     * This lookup and the next three each take one id in the path and return List<String>, the
     * same shape as listQuestionIds.
     */
    @GET("exercise/point/question/{pointId}")
    fun getKDQuestions(@Path("pointId") pointId: String): Single<BaseResult<List<String>>>

    @GET("exercise/skill/info/{carId}/{subjectId}")
    fun listKQCCData(@Path("carId") carId: Int = 1, @Path("subjectId") subjectId: String): Single<BaseResult<List<KQCCItemBean>>>

    @GET("exercise/skill/question/{skillId}")
    fun listKQCCQuestion(@Path("skillId") skillId: String): Single<BaseResult<List<String>>>

    @GET("exam/question/{examId}")
    fun listKM12Question(@Path("examId") examId: String): Single<BaseResult<List<String>>>

    /**
     * Like aliPay, this returns its payload as a bare String, and BaseResult.code still decides
     * whether the request succeeded.
     */
    @GET("exam/aliPay/{examRuleId}")
    fun aliPayExam(@Path("examRuleId") examRuleId: String): Single<BaseResult<String>>
}

/*
 * Stores the app's settings, update state and per-question progress in an MMKV store named
 * "settings", and also holds fixed app constants and folder and cache helpers. The companion's
 * init must run first: it initializes MMKV and then builds the single instance, whose constructor
 * opens the store. Each instance property reads or writes its key on every access and falls back
 * to a default when the key is absent. Per-subject and per-question values use a key prefix joined
 * directly to the ids. Objects and maps are kept as Gson JSON strings.
 */
package ai.fruit.driving

import ai.fruit.driving.data.remote.mode.DictCityBean
import ai.fruit.driving.utils.FileUtils

import android.content.Context
import android.os.Environment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import java.io.File

import me.majiajie.abase.core.json.toJson

/**
 * 应用程序配置信息存储
 */
class AppConfig private constructor() {

    companion object {

        /**
         * Assigned only by init; reading it before init has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppConfig
            private set

        /**
         * MMKV.initialize must come before the constructor, because the constructor opens the
         * "settings" store at once. Calling init again replaces instance with a new object that
         * reads the same stored keys.
         */
        fun init(context: Context) {
            MMKV.initialize(context)
            instance = AppConfig()
        }

        const val APP_SCHEME = "xcjl"

        /**
         * 应用的名字
         */
        var appName = "学车精灵"

        /**
         * 当前应用的版本名
         */
        var appVersionName = "1.1.2"

        /**
         * 当前应用的版本号
         */
        var appVersionCode = 8

        /**
         * 当前应用的Tag标记
         */
        var appTag = ""

        /**
         * 应用的图标
         */
        var appLauncher = R.mipmap.ic_launcher

        /**
         * 应用logo
         */
        var appLogo = R.drawable.app_logo

        /**
         * 友盟配置
         */
        var UM_APPKEY = ""
        var UM_PUSH_SECRET = ""

        /**
         * 穿山甲广告
         */
        var TTAdID = "YOUR_TT_AD_APP_ID"

        //各广告ID
        var TTAd_BANNER_ID = "YOUR_TT_AD_BANNER_ID"
        var TTAd_XXL_ID = ""
        var TTAd_KP_ID = "YOUR_TT_AD_SPLASH_ID"
        var TTAd_JL_ID = "YOUR_TT_AD_REWARD_ID"

        //游客要求登录最大的次数
        var MAX_IGNORE_LOGIN_NUMBER = 3

        //开屏广告停留时间
        var adShowtime = 10000

        /**
         * 获取图片根目录
         */
        fun getImagesFolder(): File {
            // Resolves a fixed subfolder of the shared public Pictures directory and creates it on
            // the first call. The result of mkdirs is not checked, and the File is returned either
            // way.
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + File.separator + "GarvaRia"
            val pathFile = File(path)
            if (!pathFile.exists()) {
                pathFile.mkdirs()
            }
            return pathFile
        }

        /**
         * 获取相机拍照根目录
         */
        fun getCameraFolder(context: Context): File {
            // Uses app-private storage under filesDir. getCacheSize and clearCache build the same
            // "camera" path, so renaming it here means changing those two methods as well.
            val path = File(context.filesDir, "camera")
            if (!path.exists()) {
                path.mkdirs()
            }
            return path
        }

        /**
         * Same create-if-absent step as getCameraFolder, but it returns the absolute path as a
         * String instead of a File.
         */
        fun getDownloadPath(context: Context): String {
            val path = File(context.filesDir, "download")
            if (!path.exists()) {
                path.mkdirs()
            }
            return path.absolutePath
        }

        /**
         * Each constant is the literal key in the store. Changing a value means data saved under
         * the old key is no longer read, so settings fall back to their defaults.
         */
        private const val VALUE_AGREE_PRIVACY = "VALUE_AGREE_PRIVACY"
        private const val VALUE_OPENED_GUIDE = "VALUE_OPENED_GUIDE"
        private const val VALUE_FIRST_INSTALL = "VALUE_FIRST_INSTALL"
        private const val VALUE_LAST_VERSION_NAME = "VALUE_LAST_VERSION_NAME"
        private const val VALUE_LAST_VERSION_CODE = "VALUE_LAST_VERSION_CODE"
        private const val VALUE_LAST_APK_UPDATE_INFO = "VALUE_LAST_APK_UPDATE_INFO"
        private const val VALUE_LAST_APK_DOWNLOAD_PATH = "VALUE_LAST_APK_DOWNLOAD_PATH"
        private const val VALUE_LAST_APK_NEED_FORCE_UPDATE = "VALUE_LAST_APK_NEED_FORCE_UPDATE"
        private const val VALUE_LAST_APK_DOWNLOAD_SUCCESS = "VALUE_LAST_APK_DOWNLOAD_SUCCESS"
        private const val VALUE_QUESTION_VERSION_CODE = "VALUE_QUESTION_VERSION_CODE"
        private const val VALUE_IGNORE_LOGIN_NUMBER = "VALUE_IGNORE_LOGIN_NUMBER"
        private const val VALUE_APP_STOP_TIME = "VALUE_APP_STOP_TIME"
        private const val VALUE_APP_STOP = "VALUE_APP_STOP"
        const val DB_USER_ID_NULL = "-1"
        private const val VALUE_SELECT_CITY = "VALUE_SELECT_CITY"
        private const val VALUE_LAST_QUESTION_ID = "VALUE_LAST_QUESTION_ID"

        //辅助功能
        private const val VALUE_LX_AUTO_MOVE = "VALUE_LX_AUTO_MOVE"
        private const val VALUE_LX_TEXT_SIZE = "VALUE_LX_TEXT_SIZE"
        private const val VALUE_LX_HYMS = "VALUE_LX_HYMS"

        //提示最大的次数
        const val MAX_LX_HINT_NUMBER = 3
        private const val VALUE_LX_HINT_NUMBER = "VALUE_LX_HINT_NUMBER"

        //错题消除星功能
        private const val VALUE_MISTAKES_CLEAR_OPEN = "VALUE_MISTAKES_CLEAR_OPEN"
        private const val VALUE_MISTAKES_CLEAR_ON_ONE = "VALUE_MISTAKES_CLEAR_ON_ONE"

        //用户设置的驾驶类型
        private const val VALUE_USER_SUBJECT = "VALUE_USER_SUBJECT"

        //记录答对的题目数量
        private const val VALUE_MISTAKES_YES_NUMBER = "VALUE_MISTAKES_YES_NUMBER"

        //记录随机数据
        private const val VALUE_RANDOM_QUESTION = "VALUE_RANDOM_QUESTION"

        //服务协议url
        const val SERVICE_PROTOCOLS_FWXY_URL = "https://app.example/app/service.html"

        //隐私政策url
        const val SERVICE_PROTOCOLS_YSZC_URL = "https://app.example/app/policy.html"

        //VIP协议url
        const val SERVICE_PROTOCOLS_VIP_URL = "https://app.example/app/vip.html"

        /**
         * 服务器地址的设置（系统属性 driving.service.url）。设置后接口与刷新 TOKEN 都用这个地址，
         * 未设置时为 null，用各自的默认地址。
         */
        val serviceUrl: String? get() = System.getProperty("driving.service.url")
    }

    /**
     * Created in the constructor, so it depends on init having called MMKV.initialize. Nothing
     * here is cached in memory; every getter and setter below goes straight to this store.
     */
    private val config = MMKV.mmkvWithID("settings")

    /**
     * 当前用户同意协议上的隐私政策
     */
    var agreePrivacy
        get() = config.decodeBool(VALUE_AGREE_PRIVACY, false)
        set(value) = config.encode(VALUE_AGREE_PRIVACY, value)

    /**
     * 是否已引导功能
     */
    var openedGuide
        get() = config.decodeBool(VALUE_OPENED_GUIDE, false)
        set(value) = config.encode(VALUE_OPENED_GUIDE, value)

    /**
     * 是否首次安装
     */
    var isFirstInstall
        get() = config.decodeBool(VALUE_FIRST_INSTALL, true)
        set(value) = config.encode(VALUE_FIRST_INSTALL, value)

    /**
     * 上次启动应用时候的版本名
     */
    var lastVersionName
        get() = config.decodeString(VALUE_LAST_VERSION_NAME, appVersionName)!!
        set(value) = config.encode(VALUE_LAST_VERSION_NAME, value)

    /**
     * 上次启动应用时候的版本号
     */
    var lastVersionCode
        get() = config.decodeInt(VALUE_LAST_VERSION_CODE, appVersionCode)
        set(value) = config.encode(VALUE_LAST_VERSION_CODE, value)

    /**
     * 上次更新应用的更新内容
     */
    var lastVersionUpdateInfo
        get() = config.decodeString(VALUE_LAST_APK_UPDATE_INFO, "修复一些已知问题")!!
        set(value) = config.encode(VALUE_LAST_APK_UPDATE_INFO, value)

    /**
     * 最近一次下载的APK路径
     */
    var lastApkDownloadPath
        get() = config.decodeString(VALUE_LAST_APK_DOWNLOAD_PATH, "")!!
        set(value) = config.encode(VALUE_LAST_APK_DOWNLOAD_PATH, value)

    /**
     * 最后一次更新是否强制更新
     */
    var needForceUpdate
        get() = config.decodeBool(VALUE_LAST_APK_NEED_FORCE_UPDATE, false)
        set(value) = config.encode(VALUE_LAST_APK_NEED_FORCE_UPDATE, value)

    /**
     * 最近一次下载的APK是否下载完成
     */
    var lastApkDownloadSuccess
        get() = config.decodeBool(VALUE_LAST_APK_DOWNLOAD_SUCCESS, false)
        set(value) = config.encode(VALUE_LAST_APK_DOWNLOAD_SUCCESS, value)

    //题目数据版本号
    var questionVersionCode
        get() = config.decodeInt(VALUE_QUESTION_VERSION_CODE, 0)
        set(value) = config.encode(VALUE_QUESTION_VERSION_CODE, value)

    //游客忽略登录的次数
    var ignoreLoginNumber
        get() = config.decodeInt(VALUE_IGNORE_LOGIN_NUMBER, 0)
        set(value) = config.encode(VALUE_IGNORE_LOGIN_NUMBER, value)

    //记录应用退出后台的时间(时间戳)
    var appStopTime
        get() = config.decodeLong(VALUE_APP_STOP_TIME, System.currentTimeMillis())
        set(value) = config.encode(VALUE_APP_STOP_TIME, value)

    //应用是否已停止运行
    var appStop
        get() = config.decodeBool(VALUE_APP_STOP, false)
        set(value) = config.encode(VALUE_APP_STOP, value)

    //用户选择模拟考试地点
    var selectCity : DictCityBean?
    get() {
        // Holds the JSON string written by the setter, or null if no city has ever been stored.
        val cityJson = config.decodeString(VALUE_SELECT_CITY, null)
        return cityJson?.run {
            // This return leaves the getter directly with the parsed city. JSON that does not
            // match DictCityBean makes Gson throw instead of returning null.
            return Gson().fromJson(this, DictCityBean::class.java)
        } ?: null
    }
    set(value) {
        // Assigning null does nothing, so the city stored before stays in place; this setter has
        // no way to clear it.
        value?.run {
            config.encode(VALUE_SELECT_CITY, toJson())
        }
    }

    //记录最近一次答题的记录id
    var lastQuestionId
        get(): String? {
            // No default is given, so the result is null until a value has been stored.
            return config.decodeString(VALUE_LAST_QUESTION_ID)
        }
        set(value) {
            config.encode(VALUE_LAST_QUESTION_ID, value)
        }

    //辅助功能 - 自动跳转(默认开)
    var lxAutoMove
        get() = config.decodeBool(VALUE_LX_AUTO_MOVE, true)
        set(value) = config.encode(VALUE_LX_AUTO_MOVE, value)

    //辅助功能 - 文字大小(默认14)
    var lxTextSize: Int
        get() = config.decodeInt(VALUE_LX_TEXT_SIZE, 14)
        set(value) = config.encode(VALUE_LX_TEXT_SIZE, value)

    //辅助功能 - 护眼模式(默认关)
    var lxHYMS: Boolean
        get() = config.decodeBool(VALUE_LX_HYMS, false)
        set(value) = config.encode(VALUE_LX_HYMS, value)

    //已查看提示的次数
    var lxHintNumber: Int
        get() = config.decodeInt(VALUE_LX_HINT_NUMBER, 0)
        set(value) = config.encode(VALUE_LX_HINT_NUMBER, value)

    //错题消灭星功能开启或者关闭(默认是开)
    var mistakesClearOpen: Boolean
        get() = config.decodeBool(VALUE_MISTAKES_CLEAR_OPEN, true)
        set(value) = config.encode(VALUE_MISTAKES_CLEAR_OPEN, value)

    //错题消灭星功能的清除设置，默认为true
    var mistakesClearOnOne: Boolean
        get() = config.decodeBool(VALUE_MISTAKES_CLEAR_ON_ONE, true)
        set(value) = config.encode(VALUE_MISTAKES_CLEAR_ON_ONE, value)

    //用户设置的驾驶类型，默认是0
    var userSubject: Int
        get() = config.decodeInt(VALUE_USER_SUBJECT, 0)
        set(value) = config.encode(VALUE_USER_SUBJECT, value)

    //获取每道题答对次数
    fun getQuestionYesNumber(subjectId: String, questionId: String): Int {
        // The key is the prefix followed directly by subjectId and questionId, with no separator.
        // For example, subject "1" with question "23" and subject "12" with question "3" both give
        // the suffix "123", so they share one counter. An absent key reads as 0.
        return config.decodeInt(VALUE_MISTAKES_YES_NUMBER + subjectId + questionId, 0)
    }

    //设置每道题答对次数
    fun setQuestionYesNumber(subjectId: String, questionId: String, number: Int) {
        // The given number replaces the stored one; nothing is added to it here.
        config.encode(VALUE_MISTAKES_YES_NUMBER + subjectId + questionId, number)
    }

    //获取随机题目的数据
    fun getRandomQuestionIdMap(subjectId: String): Map<String, Int>? {
        // One JSON map is kept per subject, under the prefix plus subjectId. The method returns
        // null if that subject has never been saved.
        val data = config.decodeString(VALUE_RANDOM_QUESTION + subjectId, null)
        return data?.run {
            // Type erasure would drop the HashMap<String, Int> type arguments, so the TypeToken
            // gives them to Gson and the values come back as Int.
            val dataType = object : TypeToken<HashMap<String, Int>>() {}.type
            return@run Gson().fromJson<Map<String, Int>?>(this, dataType)
        } ?: null
    }

    //设置随机题目的数据
    fun setRandomQuestionIdMap(subjectId: String, map: HashMap<String, Int>) {
        // Written as JSON under the same per-subject key that getRandomQuestionIdMap reads, so a
        // second call for the same subject replaces the whole map.
        config.encode(VALUE_RANDOM_QUESTION + subjectId, map.toJson())
    }

    /**
     * Adds the sizes of cacheDir and the camera folder, then formats the total. If formatting
     * returns null or anything throws, the method returns "0.0KB".
     */
    fun getCacheSize(context: Context): String {
        return try {
            val size =
                FileUtils.getFolderSize(context.cacheDir) + FileUtils.getFolderSize(
                    File(
                        context.filesDir,
                        "camera"
                    )
                )
            FileUtils.getFormatSize(size) ?: "0.0KB"
        } catch (e: Throwable) {
            e.printStackTrace()
            "0.0KB"
        }
    }

    /**
     * Deletes the same two folders that getCacheSize measures. Both deletions share one try block,
     * so a Throwable from the first skips the second. Any failure is dropped without being
     * reported.
     */
    fun clearCache(context: Context) {
        try {
            val paths = arrayOf(
                context.cacheDir.absolutePath,
                File(context.filesDir, "camera").absolutePath
            )
            paths.forEach { path ->
                FileUtils.deleteFolderFile(path, true)
            }
        } catch (e: Throwable) {
        }
    }
}

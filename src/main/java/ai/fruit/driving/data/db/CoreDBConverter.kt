/*
 * Converts the column types Room cannot store directly: dates become epoch milliseconds,
 * LoginStatus becomes its name, and lists become JSON text that Gson reads back. Each list reader
 * turns null or empty text into an empty list rather than null.
 */
package ai.fruit.driving.data.db

import ai.fruit.driving.data.db.entities.AnswerBean
import ai.fruit.driving.data.db.entities.LoginStatus
import ai.fruit.driving.data.db.entities.TypeLabelBean
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.majiajie.abase.core.json.toJson
import java.util.Collections
import java.util.Date

class CoreDBConverter {

    private val GSON = Gson()

    @TypeConverter
    fun longToDate(time: Long) = if (time == -1L) {
        null
    } else {
        Date(time)
    }

    @TypeConverter
    fun dateToTime(date: Date?) = date?.time ?: -1L

    @TypeConverter
    fun stringToLoginStatus(name: String): LoginStatus = LoginStatus.valueOf(name)

    @TypeConverter
    fun loginStatusToString(status: LoginStatus): String = status.name

    @TypeConverter
    fun stringToListAnswerBean(json: String?): List<AnswerBean> {
        return if (json.isNullOrEmpty()) return Collections.emptyList() else GSON.fromJson(json,
            object : TypeToken<List<AnswerBean>>() {}.type
        )
    }

    @TypeConverter
    fun listAnswerBeanToString(list: List<AnswerBean>?) = list.toJson()

    @TypeConverter
    fun stringToListTypeLabelBean(json: String?): List<TypeLabelBean> {
        return if (json.isNullOrEmpty()) {
            Collections.emptyList()
        } else {
            GSON.fromJson(json, object : TypeToken<List<TypeLabelBean>>() {}.type)
        }
    }

    @TypeConverter
    fun listTypeLabelBeanToString(list: List<TypeLabelBean>?) = list.toJson()

    @TypeConverter
    fun stringToListInt(json: String?): List<Int> {
        return if (json.isNullOrEmpty()) {
            Collections.emptyList()
        } else {
            GSON.fromJson(json, object : TypeToken<List<Int>>() {}.type)
        }
    }

    @TypeConverter
    fun listIntToString(list: List<Int>?) = list.toJson()

    @TypeConverter
    fun stringToListString(json: String?): MutableList<String>? {
        // isNullOrBlank makes whitespace-only text also yield a new empty mutable list.
        return if (json.isNullOrBlank()) {
            mutableListOf()
        } else {
            GSON.fromJson(json, object : TypeToken<ArrayList<String>>() {}.type)
        }
    }

    @TypeConverter
    fun listStringToString(stringList: MutableList<String>?) = stringList.toJson()
}

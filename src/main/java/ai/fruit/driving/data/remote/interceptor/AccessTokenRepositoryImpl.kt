/*
 * Reads the access token from the local user table and, on refresh, posts the stored refresh token
 * to the refresh endpoint and writes the returned pair back onto the user row. The refresh is a
 * blocking call on the injected OkHttpClient. It returns null when there is no user, no refresh
 * token, a failed response, an incomplete result or an exception.
 */
package ai.fruit.driving.data.remote.interceptor

import ai.fruit.driving.AppConfig
import ai.fruit.driving.data.db.CoreDB
import ai.fruit.driving.data.remote.BaseResult
import ai.fruit.driving.utils.L
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

internal class AccessTokenRepositoryImpl(
    private val coreDB: CoreDB,
    private val client: OkHttpClient,
) : AccessTokenRepository {

    override fun getAccessToken(): String? {
        return coreDB.userDao().getToken()
    }

    @Throws(IOException::class)
    override fun refreshAccessToken(): String? {
        L.i("刷新TOKEN")
        coreDB.userDao().getUser()?.let { user ->
            user.refreshToken?.let { token ->
                val formBody = FormBody.Builder().add("refToken",token).build()
                // If AppConfig.serviceUrl is null, a fixed URL is used instead.
                val request = Request.Builder()
                    .url(AppConfig.serviceUrl?.plus("student/tokenRefresh") ?: "https://api.driving.example/student/tokenRefresh")
                    .post(formBody)
                    .build()
                // use closes the response even on the early returns inside the block.
                client.newCall(request).execute().use {
                    val body = it.body?.string()
                    L.i("刷新TOKEN接口返回: ${it.code}")
                    if (it.isSuccessful && body != null) {
                        kotlin.runCatching {
                            val type = object : TypeToken<BaseResult<TokenRefreshResult>>() {}.type
                            val result = Gson().fromJson<BaseResult<TokenRefreshResult>>(body, type)
                            // Both tokens must be non-blank, or the stored pair stays unchanged
                            // and null is returned.
                            if (result?.data?.refreshToken.isNullOrBlank() || result?.data?.accessToken.isNullOrBlank()) {
                                return null
                            }
                            L.i("成功刷新了 TOKEN")
                            // The user is read again, and the new pair is written onto that
                            // current row.
                            return coreDB.userDao().getUser()?.let { user ->
                                user.token = result!!.data!!.accessToken
                                user.refreshToken = result.data!!.refreshToken
                                coreDB.userDao().insertOrUpdate(user)
                                return@let result.data!!.accessToken
                            }
                        }.onFailure {
                            // A parse or database failure is only printed, and control falls
                            // through to the final return null.
                            it.printStackTrace()
                        }
                    } else {
                        return null
                    }
                }
            }
        }
        return null
    }
}

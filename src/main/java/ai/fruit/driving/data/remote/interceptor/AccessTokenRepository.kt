/*
 * Contract for reading the stored access token and refreshing it.
 */
package ai.fruit.driving.data.remote.interceptor

import java.io.IOException

/**
 * AccessToken 仓库
 */
interface AccessTokenRepository {

    fun getAccessToken(): String?

    @Throws(IOException::class)
    fun refreshAccessToken(): String?
}

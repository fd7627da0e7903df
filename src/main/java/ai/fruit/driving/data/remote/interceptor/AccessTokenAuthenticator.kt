package ai.fruit.driving.data.remote.interceptor

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * On a 401 the token is refreshed and the request sent again with the new token. A failed refresh
 * (null) gives up, and the 401 reaches the caller. One refresh at a time: a request that went out
 * with a token since replaced is sent again with the stored one.
 */
class AccessTokenAuthenticator @Inject constructor(
        private val accessTokenRepository: AccessTokenRepository
) : Authenticator {
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val accessToken = accessTokenRepository.getAccessToken()
            ?.takeIf { response.request.header("Authorization") != "Bearer $it" }
            ?: accessTokenRepository.refreshAccessToken() ?: return null
        return response.request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}

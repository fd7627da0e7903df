/*
 * Adds a Bearer Authorization header to each outgoing OkHttp request when the repository holds a
 * stored token; it only reads the token and never triggers a refresh.
 */
package ai.fruit.driving.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import javax.inject.Inject

class AccessTokenInterceptor @Inject constructor(
        private val accessTokenRepository: AccessTokenRepository
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = accessTokenRepository.getAccessToken()
        // A null or empty token sends the original request as is, so no header with an empty
        // Bearer value goes out.
        return if (accessToken.isNullOrEmpty()) {
            chain.proceed(chain.request())
        } else {
            // 直接传递新的 request
            chain.proceed(newRequestWithAccessToken(chain.request(), accessToken))
        }
    }

    private fun newRequestWithAccessToken(
            request: Request, accessToken: String?
    ): Request {
        // header() replaces any Authorization value already on the request rather than adding a
        // second one.
        return request.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }
}

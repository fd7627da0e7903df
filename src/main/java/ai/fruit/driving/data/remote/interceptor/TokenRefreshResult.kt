/*
 * Data of the token-refresh response: new access and refresh tokens plus expiresIn.
 */
package ai.fruit.driving.data.remote.interceptor

data class TokenRefreshResult(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn:Int
)

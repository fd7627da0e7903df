/*
 * Holds one banner entry: an id, a url and a nullable skipUrl.
 */
package ai.fruit.driving.data.remote.mode

data class BannerBean(
    val id: Int,
    val skipUrl: String?,
    val url: String
)

/*
 * Plain holder of a news item's icon, intro, title and url.
 */
package ai.fruit.driving.data.remote.mode

data class NewsBean(
    val icon: String,
    val intro: String,
    val title: String,
    val url: String
)

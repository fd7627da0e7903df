/*
 * Describes one main page link by icon, title, numeric type and url, all of them non-null.
 */
package ai.fruit.driving.data.remote.mode

data class MainPageHtmlItemBean(
    val icon: String,
    val title: String,
    val type: Int,
    val url: String
)

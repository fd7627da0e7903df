/*
 * Groups main page link items into an exams list and a skills list, where skills may be null.
 */
package ai.fruit.driving.data.remote.mode

data class MainPageHtmlBean(
    val exams: List<MainPageHtmlItemBean>,
    val skills: List<MainPageHtmlItemBean>?
)

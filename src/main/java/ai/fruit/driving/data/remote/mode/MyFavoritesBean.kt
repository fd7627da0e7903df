/*
 * Summarizes favorites for one chapter by id, name and count, with no question ids.
 */
package ai.fruit.driving.data.remote.mode

data class MyFavoritesBean(
    val chapterId: String,
    val chapterName: String,
    val count: Int
)

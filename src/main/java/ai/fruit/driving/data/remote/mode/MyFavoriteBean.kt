/*
 * Lists favorite question ids for one chapter, with the count stored apart from the id list.
 */
package ai.fruit.driving.data.remote.mode

data class MyFavoriteBean(
    val chapterId: String,
    val chapterName: String,
    val count: Int,
    val questionIds: List<String>
)

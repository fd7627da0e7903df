/*
 * Groups mistaken question ids under an optional chapter and link, with the count stored apart
 * from the id list.
 */
package ai.fruit.driving.data.remote.mode

data class MistakesBean(
    val chapterId: String?,
    val chapterName: String?,
    val count: Int,
    val linkId: String?,
    val linkName: String?,
    val questionIds: List<String>
)

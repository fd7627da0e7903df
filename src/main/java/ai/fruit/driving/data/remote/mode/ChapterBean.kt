/*
 * Pairs a chapterId with its chapterName as one immutable value.
 */
package ai.fruit.driving.data.remote.mode

data class ChapterBean(
    val chapterId: String,
    val chapterName: String
)

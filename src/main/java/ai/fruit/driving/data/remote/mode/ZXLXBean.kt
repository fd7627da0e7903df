/*
 * Groups a list of ChapterBean entries with a list of PointBean entries.
 */
package ai.fruit.driving.data.remote.mode

data class ZXLXBean(
    val chapterList: List<ChapterBean>,
    val pointList: List<PointBean>
) {

}

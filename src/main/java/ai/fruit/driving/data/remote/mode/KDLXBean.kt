/*
 * Groups a list of PointBean items under one parent point's id and title.
 */
package ai.fruit.driving.data.remote.mode

data class KDLXBean(
    val parentPointId: String,
    val parentTitle: String,
    val pointList: List<PointBean>
)

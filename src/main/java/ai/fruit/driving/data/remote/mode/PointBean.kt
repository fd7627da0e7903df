/*
 * Plain holder pairing a point's text with its pointId string.
 */
package ai.fruit.driving.data.remote.mode

data class PointBean(
    val point: String,
    val pointId: String
)

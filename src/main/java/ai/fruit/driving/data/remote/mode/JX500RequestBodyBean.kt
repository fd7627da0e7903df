/*
 * Groups carId, a nullable editionId, subjectId and type into one value.
 */
package ai.fruit.driving.data.remote.mode

data class JX500RequestBodyBean(
    val carId: Int,
    val editionId: String?,
    val subjectId: String,
    val type: String
)

/*
 * Plain pair of a type label string and its typeLabelId.
 */
package ai.fruit.driving.data.remote.mode

data class SpecialTypeLabelBean(
        val typeLabel:String,
        val typeLabelId:String
)

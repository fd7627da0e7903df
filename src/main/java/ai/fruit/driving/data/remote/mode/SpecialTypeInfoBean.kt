/*
 * Type entry whose count is mutable while its specialType and id are fixed.
 */
package ai.fruit.driving.data.remote.mode

data class SpecialTypeInfoBean(
    var count: Int,
    val specialType: String,
    val specialTypeId: String

)

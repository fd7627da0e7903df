/*
 * Data holder with two integer fields and one string field.
 */
package ai.fruit.driving.data.bean

data class SXLXInfoBean(
    val wzt: Int,
    val ct: Int,
    val zql: String,
)

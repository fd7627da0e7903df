/*
 * Immutable value pairing a name with two integer counts.
 */
package ai.fruit.driving.data.bean

data class LXTJZJBean(
    val name: String,
    val cw: Int,
    val zq: Int
)

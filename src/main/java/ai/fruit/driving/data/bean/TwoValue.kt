/*
 * Generic holder for two values of independent types, both exposed as read-only properties.
 */
package ai.fruit.driving.data.bean

data class TwoValue<T1, T2>(
    val data1: T1,
    val data2: T2,
)

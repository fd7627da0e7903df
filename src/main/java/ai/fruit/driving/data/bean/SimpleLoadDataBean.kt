/*
 * Pairs a three-state load status with optional data and a mutable error.
 */
package ai.fruit.driving.data.bean

data class SimpleLoadDataBean<T>(
    val status: SimpleLoadDataStatus,
    val data: T? = null,
    var error: Throwable? = null,
)

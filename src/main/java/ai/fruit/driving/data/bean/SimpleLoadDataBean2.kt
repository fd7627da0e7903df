/*
 * Pairs a load status that allows NODATA with optional data and a mutable error.
 */
package ai.fruit.driving.data.bean

data class SimpleLoadDataBean2<T>(
    val status: SimpleLoadDataStatus2,
    val data: T? = null,
    var error: Throwable? = null,
)

/*
 * Pairs a status of any type with an optional error that defaults to null.
 */
package ai.fruit.driving.data.bean

data class StatusWithThrowableBean<T>(
    val status: T,
    val error: Throwable? = null,
)

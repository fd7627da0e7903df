/*
 * One page of records of type T, with the paging counters returned beside it.
 */
package ai.fruit.driving.data.remote

data class PageDataBean<T>(
    val current: Int,
    val hitCount: Boolean,
    val pages: Int,
    var records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

/*
 * Tracks list page numbers from 1, handing out the next page without advancing until toNext
 * confirms it.
 */
package ai.fruit.driving.helper

//列表加载数据 页码控制
class PageNumber {
    private val startNumber: Int = 1
    private var number: Int = 1
    fun getStartNumber() = startNumber
    fun getNextNumber() = number + 1
    fun toNext() {
        number++
    }

    fun reset() {
        number = startNumber
    }
}

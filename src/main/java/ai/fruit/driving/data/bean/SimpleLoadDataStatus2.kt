/*
 * The same load phases as SimpleLoadDataStatus, plus a separate NODATA outcome.
 */
package ai.fruit.driving.data.bean

enum class SimpleLoadDataStatus2 {
    LOADING,
    SUCCESS,
    NODATA,
    ERROR,
}

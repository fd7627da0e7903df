/*
 * Three phases of a simple load: in progress, succeeded or failed.
 */
package ai.fruit.driving.data.bean

enum class SimpleLoadDataStatus {
    LOADING,
    SUCCESS,
    ERROR,
}

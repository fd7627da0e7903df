/*
 * Status values that UpdateStateBean.status holds, starting from NOR.
 */
package ai.fruit.driving.data.helper

enum class UpdateStatus {
    NOR,
    CHECKING,
    DOWNLOADING,

    CHECK_ERROR,
    DOWNLOAD_ERROR,
    DOWNLOAD_SUCCEED,

    NO_NEW,
    HAS_NEW
}

/*
 * Pairs two video lists; the basics list may be null but the must-exam list may not.
 */
package ai.fruit.driving.data.remote.mode

data class MainPageVideoBean(
    val basicsVideos: List<BasicsVideoBean>?,
    val mustExamVideos: List<BasicsVideoBean>
)

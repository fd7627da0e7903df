/*
 * Pairs an exam's examId with its title, as listed in KM12InfoBean.examInfos.
 */
package ai.fruit.driving.data.remote.mode

data class ExamInfoBean(
    val examId: String,
    val title: String
)

/*
 * Holds a list of ExamInfoBean, an examRuleId and a stuExamStatus flag together.
 */
package ai.fruit.driving.data.remote.mode

data class KM12InfoBean(
    val examInfos: List<ExamInfoBean>,
    val examRuleId: String,
    val stuExamStatus: Boolean
)

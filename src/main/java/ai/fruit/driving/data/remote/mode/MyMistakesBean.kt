/*
 * Holds mistakes with total and today counts; today's ids may be null.
 */
package ai.fruit.driving.data.remote.mode

data class MyMistakesBean(
        val mistakesList:List<MistakesBean>,
        val sumMistakes:Int,
        val todayMistakes:Int,
        val todayMisQuestionIds:List<String>?
)

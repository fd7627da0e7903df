package ai.fruit.driving.data.db.entities

/**
 * 答案
 */
data class AnswerBean(val answer: String, val answerId: String, val isTrue: Boolean)

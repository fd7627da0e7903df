/*
 * Stores one exam question with its options and labels, and judges a user's selection, given as
 * indices into answerList. answerIsDone and answerIsTrue both walk answerList against the same
 * index list, but they apply different rules.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 题库
 */
@Entity(tableName = "QuestionEntity")
data class QuestionEntity(
    @PrimaryKey
    @ColumnInfo(name = "questionId")
    var questionId: String,
    val questionType: String,
    val questionTypeId: String,
    val carId: String,
    val editionId: String, //参照city
    val subjectId: String,
    val chapterId: String,
    val chapterName: String,
    val difficulty: Int,
    val parse: String?,
    val picUrl: String?,
    val skill: String?,
    val title: String?,
    val answerList: List<AnswerBean>,
    val typeLabels: List<TypeLabelBean>
) {
    /**
     * 该题是否为单选
     */
    fun isSingle() = answerList.count { it.isTrue } == 1

    /**
     * 该题是否作答完成
     */
    fun answerIsDone(option: List<Int>): Boolean {
        // The answer counts as done when any wrong option is selected, which breaks the loop, or
        // when every correct option is selected. With correct options {0,2}, selecting [0] gives
        // false and [0,1] gives true.
        var isDone = true
        for (index in answerList.indices) {
            val isSelect = option.contains(index)
            if (!answerList[index].isTrue && isSelect) {
                isDone = true
                break
            }
            if (answerList[index].isTrue && !isSelect) {
                isDone = false
            }
        }
        return isDone
    }

    /**
     * 该题是否作答对了
     */
    fun answerIsTrue(option: List<Int>): Boolean {
        // Returns true only when the selected indices exactly match the correct ones. Indices
        // outside answerList are ignored, and an empty answerList gives true.
        var isTrue = true
        for (index in answerList.indices) {
            val isSelect = option.contains(index)
            if (!answerList[index].isTrue && isSelect) {
                isTrue = false
                break
            }
            if (answerList[index].isTrue && !isSelect) {
                isTrue = false
                break
            }
        }
        return isTrue
    }

    fun isVideo(): Boolean {
        // A null picUrl counts as not a video, and the suffix test is case-sensitive.
        return picUrl?.let { it.endsWith(".mp4") } ?: false
    }
}

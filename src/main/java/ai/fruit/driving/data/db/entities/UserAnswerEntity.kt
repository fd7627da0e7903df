/*
 * Stores one row per user, car, subject, question and edition; saving again under the same key
 * replaces the stored answer.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "carId", "subjectId", "questionId", "editionId"]
)
data class UserAnswerEntity(
        var userId: String,
        val carId: String = "1",
        val subjectId: String,
        val questionId: String,
        val editionId: String,
        var isTrue: Boolean,
        val answer: List<Int>) {

}

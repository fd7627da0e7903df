/*
 * Room row holding one test result; an id left at 0 lets Room generate the key on insert.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity()
data class TestResultEntity(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        var userId: String,
        val carId: String = "1",
        val subjectId: String,
        val editionId: String?,
        val day: Date,
        val time: Int,
        val value: Int) {

}

/*
 * Room table that stores each distinct userId and signId pair once.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Entity

@Entity(primaryKeys = ["userId", "signId"])
data class TBLookEntity(
        var userId: String,
        val signId: String) {
}

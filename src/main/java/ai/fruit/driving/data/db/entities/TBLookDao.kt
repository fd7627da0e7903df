/*
 * Reads, adds and deletes TBLookEntity rows per user.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TBLookDao {
    @Query("SELECT * FROM TBLookEntity WHERE userId=:userId")
    fun listTB(userId: String): List<TBLookEntity>

    /**
     * REPLACE overwrites any existing row with the same userId and signId key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(info: TBLookEntity)

    @Query("DELETE FROM TBLookEntity WHERE userId=:userId")
    fun deleteUserData(userId: String)
}

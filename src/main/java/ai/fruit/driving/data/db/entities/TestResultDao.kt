/*
 * Room queries over TestResultEntity rows: inserts replace any row with the same id, and every
 * read and delete is scoped to one userId. listLast returns observable LiveData, while the other
 * methods run once and return their result directly.
 */
package ai.fruit.driving.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TestResultDao {
    /**
     * Returns at most the two newest rows by day, or an empty list if the user has none.
     */
    @Query("select * from TestResultEntity where userId == :userId order by day desc limit 0,2")
    fun getAll(userId: String): List<TestResultEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(answer: TestResultEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(list: List<TestResultEntity>)

    @Query("delete from TestResultEntity where userId == :userId")
    fun deleteUserData(userId: String)

    @Query("delete  from TestResultEntity where userId == :userId")
    fun deleteAll(userId: String)

    /**
     * Takes the latest 60 rows by day and returns them in ascending order.
     */
    @Query("select * from (select * from TestResultEntity where userId = :userId and subjectId = :subjectId and editionId = :editionId order by day desc limit 0,60) order by day asc")
    fun listLast(userId: String, subjectId: String, editionId: String): LiveData<List<TestResultEntity>>
}

/*
 * Room queries over stored per-question answers, each scoped to one userId. Most reads come in
 * pairs: the LiveData versions re-emit when the table changes, and the plain versions return once
 * on the calling thread. The WithCity variants also filter by editionId. Writes replace any row
 * with the same composite key, so answering a question again overwrites the earlier answer.
 */
package ai.fruit.driving.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface UserAnswerDao {
    @Query("select * from UserAnswerEntity where userId = :userId and subjectId = :subjectId")
    fun listTY(userId: String, subjectId: String):LiveData<List<UserAnswerEntity>>

    @Query("select * from UserAnswerEntity where userId = :userId and subjectId = :subjectId and editionId = :editionId")
    fun listTYWithCity(userId: String, subjectId: String, editionId: String): LiveData<List<UserAnswerEntity>>

    @Query("select * from UserAnswerEntity where userId = :userId and subjectId = :subjectId and editionId = :editionId")
    fun getListTYWithCity(userId: String, subjectId: String, editionId: String): List<UserAnswerEntity>

    @Query("select * from UserAnswerEntity where userId = :userId and subjectId = :subjectId")
    fun getListTY(userId: String, subjectId: String):List<UserAnswerEntity>

    @Query("select * from UserAnswerEntity where userId = :userId")
    fun getListCT(userId: String):List<UserAnswerEntity>

    /**
     * Counts a user's answers in a subject across every editionId; countTYWithCity narrows the
     * count to one edition.
     */
    @Query("select count(1) from UserAnswerEntity where userId = :userId and subjectId = :subjectId")
    fun countTY(userId: String, subjectId: String): Int

    @Query("select count(1) from UserAnswerEntity where userId = :userId and subjectId = :subjectId and editionId = :editionId")
    fun countTYWithCity(userId: String, subjectId: String, editionId: String): Int

    /**
     * Room stores isTrue as 0 or 1, so this counts wrong answers across all editions of the
     * subject.
     */
    @Query("select count(1) from UserAnswerEntity where isTrue == 0 and userId = :userId and subjectId = :subjectId")
    fun countError(userId: String, subjectId: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(answer: UserAnswerEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(list: List<UserAnswerEntity>)

    @Query("delete from UserAnswerEntity where userId == :userId")
    fun deleteUserData(userId: String)

    @Query("select * from UserAnswerEntity where userId == :userId")
    fun getAll(userId: String): List<UserAnswerEntity>

    /**
     * Removes only wrong answers and keeps correct ones, so afterwards countError returns 0 for
     * every subject of this user.
     */
    @Query("delete from UserAnswerEntity where userId == :userId and isTrue == 0")
    fun deleteUserMistakes(userId: String)
}

/*
 * Room queries over QuestionEntity for bulk upsert, counts by subject, lookups by id and a full
 * clear.
 */
package ai.fruit.driving.data.db.entities

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface QuestionDao {

    /**
     * REPLACE acts on the questionId key, so inserting an id that already exists overwrites that
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(list: List<QuestionEntity>)

    @Query("SELECT count(*) FROM QuestionEntity")
    fun countAll(): Int

    @Query("SELECT count(*) FROM QuestionEntity WHERE subjectId=:subjectId")
    fun countAll(subjectId: String): Int

    /**
     * Counts the rows whose skill is null or empty. countTYWithCity adds an editionId filter to
     * the same test.
     */
    @Query("SELECT count(*) FROM QuestionEntity WHERE subjectId=:subjectId AND (skill IS NULL OR skill == '')")
    fun countTY(subjectId: String): Int

    @Query("SELECT count(*) FROM QuestionEntity WHERE subjectId=:subjectId AND editionId=:editionId AND (skill IS NULL OR skill == '')")
    fun countTYWithCity(subjectId: String, editionId: String): Int

    /**
     * chapterId is text, so it sorts as text, and "10" comes before "2".
     */
    @Query("SELECT * FROM QuestionEntity WHERE subjectId=:subjectId ORDER BY chapterId")
    fun listAll(subjectId: String): List<QuestionEntity>

    @Query("SELECT * FROM QuestionEntity WHERE questionId IN (:ids)")
    fun listQuestionById(ids: List<String>): List<QuestionEntity>

    @Query("DELETE FROM QuestionEntity")
    fun clear()
}

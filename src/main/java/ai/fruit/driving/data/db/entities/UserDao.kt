/*
 * Room access to UserEntity rows. Most reads take no filter and return the first row found, and
 * logout deletes every row.
 */
package ai.fruit.driving.data.db.entities

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrUpdate(userEntity: UserEntity)

    @Update
    fun update(userEntity: UserEntity)

    /**
     * Aliases the id column as userId and returns it as a plain String.
     */
    @Query("select id userId from UserEntity")
    fun getUserId(): String

    @Query("select * from UserEntity")
    fun getUser(): UserEntity

    @Query("select * from UserEntity where id = :id ")
    fun findUserById(id: String): UserEntity

    @Query("select token from UserEntity")
    fun getToken(): String

    @Query("delete from UserEntity")
    fun logout()

    /**
     * Looks up the row whose id is the literal '-1'.
     */
    @Query("select * from UserEntity where id = '-1'")
    fun getWaitUser(): UserEntity

    @Query("select * from UserEntity")
    fun getUserLiveData(): LiveData<UserEntity>
}

/*
 * Declares the Room database holding questions, users, test results, user answers and TBLookEntity
 * rows, with CoreDBConverter handling the columns SQLite cannot store directly. Callers get an
 * instance from newInstance and reach each table through its DAO accessor. Older files reach
 * schema version 3 by running the migrations in order, 1 to 2 and then 2 to 3.
 */
package ai.fruit.driving.data.db

import ai.fruit.driving.data.db.entities.QuestionDao
import ai.fruit.driving.data.db.entities.QuestionEntity
import ai.fruit.driving.data.db.entities.TBLookDao
import ai.fruit.driving.data.db.entities.TBLookEntity
import ai.fruit.driving.data.db.entities.TestResultDao
import ai.fruit.driving.data.db.entities.TestResultEntity
import ai.fruit.driving.data.db.entities.UserAnswerDao
import ai.fruit.driving.data.db.entities.UserAnswerEntity
import ai.fruit.driving.data.db.entities.UserDao
import ai.fruit.driving.data.db.entities.UserEntity
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 应用数据库
 */
@Database(
    entities = [
        QuestionEntity::class,
        UserEntity::class,
        TestResultEntity::class,
        UserAnswerEntity::class,
        TBLookEntity::class
    ],
    version = 3
)
@TypeConverters(value = [CoreDBConverter::class])
abstract class CoreDB : RoomDatabase() {
    abstract fun questionDao(): QuestionDao

    abstract fun userDao(): UserDao

    abstract fun testResultDao(): TestResultDao

    abstract fun userAnswerDao(): UserAnswerDao

    abstract fun tbLookDao(): TBLookDao

    companion object {
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // vip is NOT NULL DEFAULT 0 so rows that already exist get a value, and the new
                // columns must match what Room expects for UserEntity or opening the database
                // fails validation.
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN vipSubIds TEXT")
                database.execSQL("ALTER TABLE UserEntity ADD COLUMN vip INTEGER NOT NULL DEFAULT 0")
            }
        }
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The composite key on userId and signId allows one row per user and sign pair.
                database.execSQL("CREATE TABLE IF NOT EXISTS TBLookEntity (`userId` TEXT NOT NULL, `signId` TEXT NOT NULL, PRIMARY KEY(`userId`, `signId`))")
            }
        }

        /**
         * Builds a new database object on each call. allowMainThreadQueries lets DAO methods run
         * on the UI thread. A file at a version with no migration path makes Room throw on open.
         */
        fun newInstance(context: Context) =
            Room.databaseBuilder(context, CoreDB::class.java, "core.db")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                .build()
    }
}

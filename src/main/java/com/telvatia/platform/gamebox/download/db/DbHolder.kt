/*
 * Keeps one SQLite row per download in file_info, keyed by the game id. saveFileInfo writes the
 * whole row, getFileInfo rebuilds a FileInfo from it or returns null when there is no row, and
 * deleteFileInfo drops it. Every DbHolder gets its SQLiteOpenHelper from the companion, so all
 * instances created with the same application context share one helper.
 */
package com.telvatia.platform.gamebox.download.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.telvatia.platform.gamebox.download.FileInfo

/**
 * Reads and writes the state of each download (table file_info), so a download resumes where it stopped.
 */
class DbHolder(context: Context) {

    private val helper = helper(context)

    fun saveFileInfo(info: FileInfo) {
        val values = ContentValues()
        values.put(COLUMN_ID, info.id)
        values.put(COLUMN_URL, info.downloadUrl)
        values.put(COLUMN_PATH, info.filePath)
        values.put(COLUMN_SIZE, info.size)
        values.put(COLUMN_LOCATION, info.downloadLocation)
        values.put(COLUMN_STATUS, info.downloadStatus)
        // CONFLICT_REPLACE turns a second save for the same id into an overwrite, so the same call
        // serves the first save and every later progress update.
        helper.writableDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun getFileInfo(id: String): FileInfo? {
        helper.readableDatabase.query(
            TABLE, arrayOf(COLUMN_URL, COLUMN_PATH, COLUMN_SIZE, COLUMN_LOCATION, COLUMN_STATUS),
            "$COLUMN_ID = ?", arrayOf(id), null, null, null
        ).use { c ->
            if (!c.moveToFirst()) return null
            // The column indexes follow the projection order above (url 0, path 1, size 2,
            // location 3, status 4), so change both together.
            return FileInfo(id, c.getString(0), c.getString(1), c.getLong(2), c.getLong(3), c.getInt(4))
        }
    }

    fun deleteFileInfo(id: String) {
        helper.writableDatabase.delete(TABLE, "$COLUMN_ID = ?", arrayOf(id))
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS $TABLE (" +
                    "$COLUMN_ID TEXT PRIMARY KEY, " +
                    "$COLUMN_URL TEXT, " +
                    "$COLUMN_PATH TEXT, " +
                    "$COLUMN_SIZE INTEGER, " +
                    "$COLUMN_LOCATION INTEGER, " +
                    "$COLUMN_STATUS INTEGER)"
            )
        }

        /**
         * The CREATE statement uses IF NOT EXISTS, so an existing table is left unchanged on
         * upgrade.
         */
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            onCreate(db)
        }
    }

    companion object {
        const val DB_NAME = "download.db"
        const val DB_VERSION = 1
        const val TABLE = "file_info"
        const val COLUMN_ID = "id"
        const val COLUMN_URL = "download_url"
        const val COLUMN_PATH = "file_path"
        const val COLUMN_SIZE = "size"
        const val COLUMN_LOCATION = "download_location"
        const val COLUMN_STATUS = "download_status"

        // One helper per application: the download threads and the views share it.
        private var shared: Helper? = null
        private var sharedApp: Context? = null

        @Synchronized
        private fun helper(context: Context): SQLiteOpenHelper {
            val app = context.applicationContext ?: context
            // A new helper is built only when there is none yet or when a different application
            // context arrives. Later calls with the same context return the cached helper.
            if (shared == null || sharedApp !== app) {
                shared = Helper(app)
                sharedApp = app
            }
            return shared!!
        }
    }
}

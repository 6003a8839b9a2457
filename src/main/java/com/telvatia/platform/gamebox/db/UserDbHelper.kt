/*
 * Creates the version-1 user database with one table keyed by uid, so each user has at most one
 * row. Other classes build their SQL from the column constants in the companion.
 */
package com.telvatia.platform.gamebox.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The users who signed in on this device (table user_info), shared with other apps of the box
 * through UserContentProvider.
 */
class UserDbHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        const val DB_NAME = "user.db"
        const val DB_VERSION = 1
        const val TABLE_USER = "user_info"
        const val COLUMN_UID = "uid"
        const val COLUMN_UNAME = "uname"
        const val COLUMN_TOKEN = "token"
        const val COLUMN_MOBILE = "mobile"
        const val COLUMN_LOGIN_TIME = "login_time"
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE_USER (" +
                "$COLUMN_UID TEXT PRIMARY KEY, " +
                "$COLUMN_UNAME TEXT, " +
                "$COLUMN_TOKEN TEXT, " +
                "$COLUMN_MOBILE TEXT, " +
                "$COLUMN_LOGIN_TIME INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // IF NOT EXISTS makes this do nothing on an existing table, so an upgrade keeps the old
        // rows and columns as they are.
        onCreate(db)
    }
}

/*
 * Writes and deletes rows of user_info through its own UserDbHelper, always keyed by uid.
 */
package com.telvatia.platform.gamebox.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean

/**
 * Reads and writes the signed-in users in user_info.
 */
class UserDbHolder(context: Context) {

    private val helper = UserDbHelper(context)

    /** Inserts the user, or replaces the row of the same uid. */
    fun saveUser(user: LoginBean) {
        // A user without a uid is skipped, since uid is the table's key.
        val uid = user.uid ?: return
        val values = ContentValues()
        values.put(UserDbHelper.COLUMN_UID, uid)
        values.put(UserDbHelper.COLUMN_UNAME, user.uname)
        values.put(UserDbHelper.COLUMN_TOKEN, user.token)
        values.put(UserDbHelper.COLUMN_MOBILE, user.getMobile())
        // Seconds, not milliseconds: 5999 ms stores 5.
        values.put(UserDbHelper.COLUMN_LOGIN_TIME, System.currentTimeMillis() / 1000)
        // CONFLICT_REPLACE deletes the row with the same uid and inserts this one, so a repeat
        // sign-in refreshes token and time.
        helper.writableDatabase.insertWithOnConflict(UserDbHelper.TABLE_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    fun deleteUserInfo(uid: String) {
        helper.writableDatabase.delete(UserDbHelper.TABLE_USER, "${UserDbHelper.COLUMN_UID} = ?", arrayOf(uid))
    }
}

/*
 * Exposes one SQLite table through a ContentProvider, using the writable database opened in
 * onCreate. getTableName turns the matched URI into a table name, and insert and query return null
 * without touching the database when nothing matches. Each insert call notifies observers of the
 * URI. delete and update always report zero rows, and getType always returns null.
 */
package com.telvatia.platform.gamebox.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import com.telvatia.platform.gamebox.db.UserDbHelper

class UserContentProvider : ContentProvider() {
    private var database: SQLiteDatabase? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // The elvis return leaves before any insert when the URI matched no table. The row id that
        // insert returns is discarded, and the caller gets back the same URI it passed in.
        database!!.insert(getTableName(uri) ?: return null, null, values)
        context!!.contentResolver.notifyChange(uri, null)
        return uri
    }

    override fun onCreate(): Boolean {
        val dbHelper =
            context?.let { UserDbHelper(it) }
        database = dbHelper?.writableDatabase
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String?>?, selection: String?,
        selectionArgs: Array<String?>?, sortOrder: String?
    ): Cursor? {
        // Passes null for grouping, having and limit, so the matched table is read whole apart
        // from the caller's selection and sort order.
        return database!!
            .query(getTableName(uri) ?: return null, projection, selection, selectionArgs, null, null, sortOrder, null)
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String?>?,
    ): Int {
        return 0
    }

    private fun getTableName(uri: Uri): String? {
        var tableName: String? = null
        // Only match code 1 maps to a table, and NO_MATCH or any other code leaves the result
        // null.
        when (uriMatcher.match(uri)) {
            1 -> tableName = UserDbHelper.TABLE_USER
        }
        return tableName
    }

    companion object {
        private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        init {
            // Registers the exact path "user" as code 1, so a URI with a trailing id segment does
            // not match.
            uriMatcher.addURI("com.qt.wfsy.userContentProvider", "user", 1)
        }
    }
}

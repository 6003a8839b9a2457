/*
 * Realm transaction that deletes the download record held by the DownLoadProgress, and does
 * nothing when it holds none.
 */
package com.telvatia.platform.gamebox.ui.view.download

import io.realm.Realm

internal class DeleteDownloadModelTransaction constructor(private val progress: DownLoadProgress) : Realm.Transaction {
    override fun execute(realm: Realm) {
        progress.getDownloadModel()?.deleteFromRealm()
    }
}

/*
 * Realm transaction that writes the observer's DownloadRealmModel, inserting it or replacing the
 * stored record that has the same primary key.
 */
package com.telvatia.platform.gamebox.ui.view.download

import io.realm.Realm

internal class InsertDownloadModelTransaction constructor(private val parentObserver: DownloadProgressObserver) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(parentObserver.progress.getDownloadModel())
    }
}

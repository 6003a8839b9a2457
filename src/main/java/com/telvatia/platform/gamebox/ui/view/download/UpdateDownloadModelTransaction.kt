/*
 * Realm transaction that copies the view's URL, package name and icon, plus the observer's name,
 * onto its stored download record, then writes it back.
 */
package com.telvatia.platform.gamebox.ui.view.download

import io.realm.Realm

internal class UpdateDownloadModelTransaction constructor(private val parentObserver: DownloadProgressObserver) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // These setters must run inside this transaction, because the model comes from findFirst
        // and Realm only allows changes to a managed object during a write.
        parentObserver.progress.getDownloadModel()?.setDownloadUrl(parentObserver.progress.mDownloadUrl)
        parentObserver.progress.getDownloadModel()?.setName(parentObserver.name)
        parentObserver.progress.getDownloadModel()?.setPackName(parentObserver.progress.mPackName)
        parentObserver.progress.getDownloadModel()?.setIcon(parentObserver.progress.mIcon)
        realm.copyToRealmOrUpdate(parentObserver.progress.getDownloadModel())
    }
}

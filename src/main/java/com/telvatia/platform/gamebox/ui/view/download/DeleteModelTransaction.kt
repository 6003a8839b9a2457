package com.telvatia.platform.gamebox.ui.view.download

import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import io.realm.Realm

/**
 * A Realm transaction that, when run, deletes the download record it was given from the realm.
 */
internal class DeleteModelTransaction constructor(private val model: DownloadRealmModel) : Realm.Transaction {
    override fun execute(realm: Realm) {
        model.deleteFromRealm()
    }
}

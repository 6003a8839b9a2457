/*
 * Realm migration that, when the stored schema is at version 0, builds the DownloadRealmModel
 * table keyed by a string id; other starting versions pass through untouched.
 */
package com.telvatia.platform.gamebox.db

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class MyRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // First schema version: create the download table
        if (oldVersion == 0L) {
            // Every column, the primary key id included, is a String, and newVersion is never
            // read.
            schema.create("DownloadRealmModel")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
                .addField("icon", String::class.java)
                .addField("name", String::class.java)
                .addField("downloadUrl", String::class.java)
                .addField("packName", String::class.java)
                .addField("gamesize", String::class.java)
        }
    }
}

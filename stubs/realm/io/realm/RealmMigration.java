// Stand-in for Realm (io.realm.RealmMigration): moves a Realm's schema from one version to the next.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

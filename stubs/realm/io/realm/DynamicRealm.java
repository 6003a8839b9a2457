// Stand-in for Realm (io.realm.DynamicRealm): the schema-level view a RealmMigration works on.
package io.realm;

public class DynamicRealm {

    /**
     * Starts empty, unlike Realm, where it holds the file's schema.
     */
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}

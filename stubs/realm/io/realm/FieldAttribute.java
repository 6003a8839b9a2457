// Stand-in for Realm (io.realm.FieldAttribute): attributes a schema field can carry.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}

// Stand-in for Realm (io.realm.RealmObject): base of the stored models; deleteFromRealm drops the row.
package io.realm;

public abstract class RealmObject {

    Realm realm;

    /** Removes this object from its Realm; must run inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        // Stays usable afterwards; Realm invalidates deleted objects.
        realm.remove(this);
    }
}

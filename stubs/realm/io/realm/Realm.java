// Stand-in for Realm (io.realm.Realm): one in-memory store of RealmObjects per running application, keyed by class and by the
// field marked @PrimaryKey. Only the members the app calls.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Realm defaultRealm;

    /** class -> (primary key -> object), in insertion order */
    private final Map<Class<?>, Map<Object, RealmObject>> tables = new LinkedHashMap<>();
    private final Object owner;
    private boolean inTransaction;

    private Realm(Object owner) {
        this.owner = owner;
    }

    /** The store of the running application; a new application (a new process) starts with an empty one. */
    public static synchronized Realm getDefaultInstance() {
        // Needs no Realm.init and hands every thread this same instance, unlike Realm, which
        // throws before init and confines each instance to its own thread.
        Object app = currentApplication();
        if (defaultRealm == null || defaultRealm.owner != app) {
            defaultRealm = new Realm(app);
        }
        return defaultRealm;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public synchronized void executeTransaction(Transaction transaction) {
        inTransaction = true;
        try {
            // If this throws, the writes already made stay in place, unlike Realm, which cancels
            // the transaction before rethrowing.
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    /** Stores the object under its primary key, replacing the row of the same key; returns the stored object. */
    public synchronized <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Object key = primaryKey(object);
        if (key == null) {
            throw new IllegalArgumentException("Primary key value of " + object.getClass().getSimpleName() + " is null");
        }
        Map<Object, RealmObject> table = table(object.getClass());
        table.put(key, object);
        object.realm = this;
        // Stores and returns the caller's own object, so later changes to it reach the stored row
        // even outside a transaction; Realm stores a copy and returns a managed one.
        return object;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    synchronized <E extends RealmObject> List<E> rows(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        for (RealmObject o : table(clazz).values()) {
            list.add(clazz.cast(o));
        }
        return list;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        Map<Object, RealmObject> table = table(object.getClass());
        table.values().remove(object);
        object.realm = null;
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private Map<Object, RealmObject> table(Class<?> clazz) {
        Map<Object, RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(clazz, table);
        }
        return table;
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + object.getClass().getSimpleName());
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return fieldValue(object, f.getName());
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getSimpleName() + " has no primary key");
    }
}

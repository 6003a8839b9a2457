/*
 * Puts Realm behind a singleton, and each call fetches the default Realm for the calling thread.
 * where takes a model class and returns a Query, which chains equalTo conditions on the underlying
 * RealmQuery and ends in findFirst (null when nothing matches) or findAll. executeTransaction runs
 * the block inside a write transaction on that Realm. Objects and results returned here belong to
 * the thread that ran the query.
 */
package com.telvatia.platform.gamebox.helper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * The app's one entry to Realm: queries and write transactions on the default Realm.
 */
public class RealmHelper {

    private static final RealmHelper instance = new RealmHelper();

    private RealmHelper() {
    }

    public static RealmHelper getInstance() {
        return instance;
    }

    private Realm realm() {
        return Realm.getDefaultInstance();
    }

    public <T extends RealmObject> Query<T> where(Class<T> clazz) {
        return new Query<>(realm().where(clazz));
    }

    public void executeTransaction(Realm.Transaction transaction) {
        realm().executeTransaction(transaction);
    }

    /** A query on one model class. */
    public static class Query<T extends RealmObject> {

        private final RealmQuery<T> query;

        Query(RealmQuery<T> query) {
            this.query = query;
        }

        public Query<T> equalTo(String fieldName, String value) {
            query.equalTo(fieldName, value);
            return this;
        }

        public T findFirst() {
            return query.findFirst();
        }

        public RealmResults<T> findAll() {
            return query.findAll();
        }
    }
}

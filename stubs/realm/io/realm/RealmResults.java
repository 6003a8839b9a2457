// Stand-in for Realm (io.realm.RealmResults): the rows a query found, as a list.
package io.realm;

import java.util.ArrayList;

/**
 * A plain list that accepts add and never updates, unlike Realm's live RealmResults, whose add
 * throws.
 */
public class RealmResults<E> extends ArrayList<E> {
}

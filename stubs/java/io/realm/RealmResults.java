// Stand-in replacing Realm's io.realm.RealmResults: live results of a query. Size and indexing answer
// from the store as it is now; iterating walks a snapshot, so changing rows while iterating is safe.
package io.realm;

import java.util.AbstractList;
import java.util.Iterator;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.rows().get(index);
    }

    @Override
    public int size() {
        return query.rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return query.rows().iterator();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, this);
    }

    public void setString(String fieldName, String value) {
        for (E o : this) Realm.set(o, fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        for (E o : this) Realm.set(o, fieldName, value);
    }
}

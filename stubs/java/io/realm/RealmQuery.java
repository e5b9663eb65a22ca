// Stand-in replacing Realm's io.realm.RealmQuery: filters and sorts the objects of one model class
// in a realm's store (or in earlier results), reading their fields by reflection.
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    final Realm realm;
    final Class<E> clazz;
    /** The objects searched: earlier results, or null for every stored object of the class. */
    private final Iterable<E> source;
    private final List<Predicate<E>> filters = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz, Iterable<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        filters.add(o -> same(Realm.get(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> notEqualTo(String fieldName, Object value) {
        filters.add(o -> !same(Realm.get(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> in(String fieldName, Object[] values) {
        filters.add(o -> {
            for (Object value : values) {
                if (same(Realm.get(o, fieldName), value)) return true;
            }
            return false;
        });
        return this;
    }

    /** Nulls sort first in ascending order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> c = Comparator.comparing(o -> (Comparable) Realm.get(o, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sortOrder == Sort.ASCENDING ? c : c.reversed();
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> rows = rows();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The largest value of a number field, or null when no object matches. */
    public Number max(String fieldName) {
        Number max = null;
        for (E o : rows()) {
            Number value = (Number) Realm.get(o, fieldName);
            if (value != null && (max == null || value.doubleValue() > max.doubleValue())) max = value;
        }
        return max;
    }

    /** The matching objects now, in order. */
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        synchronized (realm) {
            for (E o : source != null ? source : realm.<E>table(clazz).values()) {
                if (filters.stream().allMatch(f -> f.test(o))) rows.add(o);
            }
        }
        if (order != null) rows.sort(order);
        return rows;
    }

    /** Numbers match by value whatever their boxed type, as Realm compares an Integer with a Long field. */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}

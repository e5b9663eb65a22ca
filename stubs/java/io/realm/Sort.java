// Stand-in replacing Realm's io.realm.Sort: sort direction for RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}

// Stand-in replacing Realm's io.realm.DynamicRealm: the view of a realm a migration gets, by class name.
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(Realm realm) {
        schema = new RealmSchema(realm);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}

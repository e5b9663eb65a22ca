/*
 * A Realm migration that changes no schema; it fetches the schema and, for any nonzero old
 * version, only shows a toast.
 */
package com.lantalin.beato;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MyRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // DynamicRealm exposes an editable schema
        realm.getSchema();

        if (oldVersion != 0) {
            App.showToast(App.context(), "realm migration issue ");
        }
    }
}

// Stand-in replacing Realm's io.realm.RealmMigration: run by Realm.getInstance when the schema version rises.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

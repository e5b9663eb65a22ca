package com.lantalin.beato.cgm.cgmUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Brings beato_realm.db up to the current schema version: a file that lacks a class of
 * SaveSugarModelModule gets it, keyed by id.
 */
public class SaveSugarModelRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (schema.get("SaveSugarModel") == null) {
            schema.create("SaveSugarModel").addField("id", Long.class).addPrimaryKey("id");
        }
        if (schema.get("ADCModel") == null) {
            schema.create("ADCModel").addField("id", Long.class).addPrimaryKey("id");
        }
    }
}

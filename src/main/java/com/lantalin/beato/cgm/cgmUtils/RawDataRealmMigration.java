package com.lantalin.beato.cgm.cgmUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Brings data_raw.realm up to the current schema version: a file without RawTagData gets it.
 */
public class RawDataRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (schema.get("RawTagData") == null) {
            schema.create("RawTagData").addField("id", String.class).addPrimaryKey("id")
                    .addField("date", long.class).addField("tagId", String.class).addField("data", byte[].class);
        }
    }
}

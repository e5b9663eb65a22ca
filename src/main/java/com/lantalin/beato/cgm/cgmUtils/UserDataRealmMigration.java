package com.lantalin.beato.cgm.cgmUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Brings data_user.realm up to the current schema version: a file without MedicineModel gets it.
 */
public class UserDataRealmMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();
        if (schema.get("MedicineModel") == null) {
            schema.create("MedicineModel").addField("medicineName", String.class)
                    .addField("medicineQuantity", String.class).addField("medicineType", String.class);
        }
    }
}

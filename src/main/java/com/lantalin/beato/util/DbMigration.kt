/*
 * Adds the version 4 schema to a Realm database by creating eight model classes with their fields,
 * keys and links. Classes that others link to are created first: SensorData comes before
 * GlucoseData and ReadingData, and GlucoseData comes before ReadingData's lists. Each class is
 * looked up by name and built only when the lookup returns null, so running the step on a file
 * that already has some of the classes adds only the missing ones.
 */
package com.lantalin.beato.util

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.RealmSchema

class DbMigration  : RealmMigration {

    /**
     * Only newVersion is checked and oldVersion is never read, so any upgrade that ends at version
     * 4 runs the same step, and an upgrade to any other version changes nothing.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        if(newVersion == 4L){
            migrate3to4(schema)
        }
    }
    /**
     * Each class that does not exist yet is created with its fields; a class the file already has
     * is left as it is.
     */
    private fun migrate3to4(schema: RealmSchema) {
        schema.get("SensorData")
            ?: schema.create("SensorData").apply{
                // The String id is indexed and then made the primary key; the other String-keyed
                // classes below follow the same pattern.
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                // javaPrimitiveType gives the primitive long, which Realm stores as a required
                // field that cannot hold null.
                addField("startDate", Long::class.javaPrimitiveType)
            }
        schema.get("ActivitiesModel")
            ?: schema.create("ActivitiesModel").apply{
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                addField("app_time", String::class.java)
                addField("app_time_ts", Long::class.javaPrimitiveType)
                addField("description", String::class.java)
                addField("duration", String::class.java)
                addField("intake", String::class.java)
                addField("isAllDay", String::class.java)
                addField("mealType", String::class.java)
                addField("mood", String::class.java)
                addField("type", String::class.java)
        }
        schema.get("ApiFetchModel")
            ?: schema.create("ApiFetchModel").apply{
                // The long key is made nullable before it becomes the primary key, so at most one
                // ApiFetchModel row can have a null apptime_ts.
                addField("apptime_ts", Long::class.javaPrimitiveType)?.addIndex("apptime_ts")?.setNullable("apptime_ts",true)
                addPrimaryKey("apptime_ts")
                addField("created", String::class.java)
                addField("devicenumber", String::class.java)
                addField("entrydate", String::class.java)
                addField("reading", String::class.java)
                addField("readingdevice", String::class.java)
                addField("readingTime", String::class.java)
                addField("readingtype", String::class.java)
                addField("unit", String::class.java)
                addField("synced", String::class.java)
            }
        schema.get("BloodGlucoseData")
            ?: schema.create("BloodGlucoseData").apply{
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                addField("glucoseLevel", Float::class.javaPrimitiveType)
                addField("date", Long::class.javaPrimitiveType)
                addField("timezoneOffsetInMinutes", Int::class.javaPrimitiveType)
            }
        schema.get("GlucoseData")
            ?: schema.create("GlucoseData").apply{
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                // The !! cannot fail here, because SensorData was created or found earlier in this
                // method; moving this class above SensorData would make it throw a
                // NullPointerException.
                addRealmObjectField("sensor",schema.get("SensorData")!!)
                addField("isTrendData", Boolean::class.javaPrimitiveType)
                addField("ageInSensorMinutes", Int::class.javaPrimitiveType)
                addField("glucoseLevelRaw", Int::class.javaPrimitiveType)
                addField("date", Long::class.javaPrimitiveType)
                addField("timezoneOffsetInMinutes", Int::class.javaPrimitiveType)
                addField("synced", Boolean::class.javaPrimitiveType)
            }
        schema.get("MedicineModel")
            ?: schema.create("MedicineModel").apply{
                addField("medicineName", String::class.java)
                addField("medicineQuantity", String::class.java)
                addField("medicineType", String::class.java)
            }
        schema.get("RawTagData")
            ?: schema.create("RawTagData").apply{
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                addField("date", Long::class.javaPrimitiveType)
                addField("timezoneOffsetInMinutes", Int::class.javaPrimitiveType)
                addField("tagId", String::class.java)
                // The tag data is stored as a binary field.
                addField("data", ByteArray::class.java)
            }
        schema.get("ReadingData")
            ?: schema.create("ReadingData").apply{
                addField("id", String::class.java)?.addIndex("id")
                addPrimaryKey("id")
                addRealmObjectField("sensor",schema.get("SensorData")!!)
                addField("sensorAgeInMinutes", Int::class.javaPrimitiveType)
                addField("date", Long::class.javaPrimitiveType)
                addField("timezoneOffsetInMinutes", Int::class.javaPrimitiveType)
                // Both trend and history are lists of links to GlucoseData rows, which is why
                // GlucoseData must be created before this class.
                addRealmListField("trend",schema.get("GlucoseData")!!)
                addRealmListField("history",schema.get("GlucoseData")!!)
            }
    }
}

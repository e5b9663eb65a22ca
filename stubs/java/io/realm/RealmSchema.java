// Stand-in replacing Realm's io.realm.RealmSchema: the classes of a realm by simple name, for migrations.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(Realm realm) {
        for (Class<?> c : realm.tables.keySet()) {
            create(c.getSimpleName());
        }
    }

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        RealmObjectSchema schema = new RealmObjectSchema();
        classes.put(className, schema);
        return schema;
    }
}

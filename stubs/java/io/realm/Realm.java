// Stand-in replacing Realm's io.realm.Realm (the Realm database; its AAR holds only Android native
// code). Each configuration path has one in-memory store that lasts for the process: per model
// class, the stored objects keyed by their @PrimaryKey field. Storing copies the object (and the
// models and lists it links to) and returns the stored copy; queries read fields by reflection.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Map<String, Realm> REALMS = new HashMap<>();
    static File filesDir;

    final Map<Class<?>, LinkedHashMap<Object, RealmModel>> tables = new HashMap<>();
    private long version;
    private int openCount;
    private boolean inTransaction;

    private Realm(long version) {
        this.version = version;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public abstract static class Callback {
        public abstract void onSuccess(Realm realm);
    }

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static synchronized Realm getInstance(RealmConfiguration config) {
        Realm realm = REALMS.get(config.path);
        if (realm == null) {
            realm = new Realm(config.schemaVersion);
            REALMS.put(config.path, realm);
        } else if (realm.version != config.schemaVersion) {
            if (config.deleteRealmIfMigrationNeeded) {
                realm.tables.clear();
            } else if (config.migration != null && realm.version < config.schemaVersion) {
                config.migration.migrate(new DynamicRealm(realm), realm.version, config.schemaVersion);
            } else {
                throw new IllegalStateException("Migration is required for " + config.path);
            }
            realm.version = config.schemaVersion;
        }
        realm.openCount++;
        return realm;
    }

    /** Hands the realm to the callback on this thread's looper, as the async open does. */
    public static void getInstanceAsync(RealmConfiguration config, Callback callback) {
        new Handler(Looper.myLooper()).post(() -> callback.onSuccess(getInstance(config)));
    }

    public static synchronized boolean deleteRealm(RealmConfiguration config) {
        return REALMS.remove(config.path) != null;
    }

    public synchronized void close() {
        openCount--;
    }

    public boolean isClosed() {
        return openCount <= 0;
    }

    public synchronized boolean isEmpty() {
        for (Map<Object, RealmModel> table : tables.values()) {
            if (!table.isEmpty()) return false;
        }
        return true;
    }

    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Writes go straight to the store, so a failed transaction keeps what it wrote before failing. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(store(object, true));
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) store(object, true);
    }

    /** Unmanaged copies of the objects; changing them leaves the store as it is. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object, null, false));
        return copies;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmModel> LinkedHashMap<Object, E> table(Class<?> clazz) {
        return (LinkedHashMap<Object, E>) tables.computeIfAbsent(clazz, c -> new LinkedHashMap<>());
    }

    /** Stores a copy, replacing the row with the same primary key only when update is set. */
    private synchronized <E extends RealmModel> E store(E object, boolean update) {
        if (object instanceof RealmObject && ((RealmObject) object).realm == this) return object;
        E row = copy(object, this, update);
        Object key = new Object();
        for (Field f : fields(row.getClass())) {
            if (f.isAnnotationPresent(PrimaryKey.class)) key = get(row, f.getName());
        }
        LinkedHashMap<Object, E> table = table(row.getClass());
        if (!update && table.containsKey(key)) {
            throw new IllegalArgumentException("Primary key value already exists: " + key);
        }
        table.put(key, row);
        if (row instanceof RealmObject) ((RealmObject) row).realm = this;
        return row;
    }

    /** Copies the fields; with a realm to store into, linked models and lists are stored there first. */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Realm into, boolean update) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field f : fields(object.getClass())) {
                Object value = f.get(object);
                if (into != null && value instanceof RealmModel) {
                    value = into.store((RealmModel) value, update);
                } else if (into != null && value instanceof RealmList) {
                    RealmList<RealmModel> list = new RealmList<>();
                    for (Object o : (RealmList<?>) value) list.add(into.store((RealmModel) o, update));
                    value = list;
                }
                f.set(copy, value);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The stored fields of a model class and its superclasses: not static, not transient. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    private static Field field(Object object, String name) {
        for (Field f : fields(object.getClass())) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }

    static Object get(Object object, String name) {
        try {
            return field(object, name).get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, String name, Object value) {
        try {
            field(object, name).set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

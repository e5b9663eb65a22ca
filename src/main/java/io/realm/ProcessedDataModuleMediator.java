/*
 * Maps each of five model classes (SensorData, ReadingData, GlucoseData, ApiFetchModel,
 * ActivitiesModel) to its matching proxy class and forwards every schema, creation, copy, insert
 * and JSON operation to that proxy's static methods. Each method finds the concrete model class,
 * either passed in or taken from the object (using the superclass when the object is a proxy), and
 * picks the proxy by an if/else chain over the five classes. A class outside the five ends in
 * getMissingProxyClassException; most lookups also call checkClass or checkClassName first. The
 * only shared state is the fixed MODEL_CLASSES set; newInstance also sets and clears the BaseRealm
 * object context around constructing a proxy.
 */
package io.realm;

import android.util.JsonReader;

import com.lantalin.beato.cgm.cgmUtils.ActivitiesModel;
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel;
import com.lantalin.beato.cgm.cgmUtils.GlucoseData;
import com.lantalin.beato.cgm.cgmUtils.ReadingData;
import com.lantalin.beato.cgm.cgmUtils.SensorData;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the five model classes as one module; adding a model class means adding a branch to
 * every chain below and an entry to MODEL_CLASSES and the schema map.
 */
@RealmModule
class ProcessedDataModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped unmodifiable, so the set returned by
     * getModelClasses cannot be changed by callers and is the same instance on every call.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 5 matches the five classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(5);
        modelClasses.add(SensorData.class);
        modelClasses.add(ReadingData.class);
        modelClasses.add(GlucoseData.class);
        modelClasses.add(ApiFetchModel.class);
        modelClasses.add(ActivitiesModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, one entry per model class, each holding the schema info that
     * the class's proxy reports it expects.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(5);
        infoMap.put(SensorData.class, com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ReadingData.class, com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GlucoseData.class, com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ApiFetchModel.class, com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ActivitiesModel.class, com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    /**
     * Lets the proxy build the ColumnInfo for its own table from the given schema info; checkClass
     * runs first so a class the mediator rejects never reaches the chain.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        if (clazz.equals(SensorData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReadingData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GlucoseData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ApiFetchModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ActivitiesModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare class name, with no package, used as the name for the class; it must stay
     * in step with getClazzImpl, which maps the same five strings back, e.g. SensorData.class →
     * "SensorData" → SensorData.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(SensorData.class)) {
            return "SensorData";
        } else if (clazz.equals(ReadingData.class)) {
            return "ReadingData";
        } else if (clazz.equals(GlucoseData.class)) {
            return "GlucoseData";
        } else if (clazz.equals(ApiFetchModel.class)) {
            return "ApiFetchModel";
        } else if (clazz.equals(ActivitiesModel.class)) {
            return "ActivitiesModel";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: the comparison is exact and case-sensitive, so
     * "sensorData" matches no branch and throws.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
                checkClassName(className);

        if (className.equals("SensorData")) {
            return SensorData.class;
        } else if (className.equals("ReadingData")) {
            return ReadingData.class;
        } else if (className.equals("GlucoseData")) {
            return GlucoseData.class;
        } else if (className.equals("ApiFetchModel")) {
            return ApiFetchModel.class;
        } else if (className.equals("ActivitiesModel")) {
            return ActivitiesModel.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports true for any class assignable to one of the five, including subclasses such as their
     * proxies, and false for anything else. Unlike most methods here it neither calls checkClass
     * nor throws on an unknown class.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
                return SensorData.class.isAssignableFrom(clazz)
                        || ReadingData.class.isAssignableFrom(clazz)
                        || GlucoseData.class.isAssignableFrom(clazz)
                        || ApiFetchModel.class.isAssignableFrom(clazz)
                        || ActivitiesModel.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy for clazz bound to the given row; the realm, row, column info,
     * default-value flag and excluded fields are passed through the shared object context, not
     * through the proxy constructor.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is filled before the class check and the constructor and cleared in the
        // finally block, so what it holds belongs to this call only, even when checkClass or a
        // constructor throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast keeps the generic return type checked; the proxy is a subclass of the
            // model class, so the cast succeeds.
            if (clazz.equals(SensorData.class)) {
                return clazz.cast(new com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy());
            } else if (clazz.equals(ReadingData.class)) {
                return clazz.cast(new com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy());
            } else if (clazz.equals(GlucoseData.class)) {
                return clazz.cast(new com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy());
            } else if (clazz.equals(ApiFetchModel.class)) {
                return clazz.cast(new com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy());
            } else if (clazz.equals(ActivitiesModel.class)) {
                return clazz.cast(new com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set; it is the same object on every call.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an unmanaged object into the realm, or updates the stored row when update is set, by
     * handing it to the proxy with column info taken from the realm's schema. The cache maps
     * source objects to their managed proxies and is passed down unchanged to the proxy's
     * copyOrUpdate. No checkClass call is made; an unknown class reaches the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects are proxy subclasses of the model class
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The ColumnInfo from the schema is cast to the proxy's own ColumnInfo subtype, which only
        // works if the schema was built through createColumnInfo for the same class.
        if (clazz.equals(SensorData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.copyOrUpdate(realm, (com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.SensorDataColumnInfo) realm.getSchema().getColumnInfo(SensorData.class), (SensorData) obj, update, cache, flags));
        } else if (clazz.equals(ReadingData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.copyOrUpdate(realm, (com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.ReadingDataColumnInfo) realm.getSchema().getColumnInfo(ReadingData.class), (ReadingData) obj, update, cache, flags));
        } else if (clazz.equals(GlucoseData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.copyOrUpdate(realm, (com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.GlucoseDataColumnInfo) realm.getSchema().getColumnInfo(GlucoseData.class), (GlucoseData) obj, update, cache, flags));
        } else if (clazz.equals(ApiFetchModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.copyOrUpdate(realm, (com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.ApiFetchModelColumnInfo) realm.getSchema().getColumnInfo(ApiFetchModel.class), (ApiFetchModel) obj, update, cache, flags));
        } else if (clazz.equals(ActivitiesModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.copyOrUpdate(realm, (com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.ActivitiesModelColumnInfo) realm.getSchema().getColumnInfo(ActivitiesModel.class), (ActivitiesModel) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its proxy's insert and returns the long that the proxy gives back.
     * The cache maps already-written objects to longs and is shared with the proxy, so a caller
     * can reuse it across calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // For a managed proxy the superclass is the model class, e.g. a SensorData proxy instance
        // yields SensorData.class; for a plain model instance the class is used as is.
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(SensorData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insert(realm, (SensorData) object, cache);
        } else if (clazz.equals(ReadingData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insert(realm, (ReadingData) object, cache);
        } else if (clazz.equals(GlucoseData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insert(realm, (GlucoseData) object, cache);
        } else if (clazz.equals(ApiFetchModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insert(realm, (ApiFetchModel) object, cache);
        } else if (clazz.equals(ActivitiesModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insert(realm, (ActivitiesModel) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: the first object picks the proxy and is written alone, then the same proxy
     * receives the live iterator for the rest. An empty collection writes nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache sized to the collection serves both the first object and the iterator pass, so
        // both steps see the same entries.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // With no elements the branch is skipped and the method returns without touching the
        // realm.
        if (iterator.hasNext()) {
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(SensorData.class)) {
                com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insert(realm, (SensorData) object, cache);
            } else if (clazz.equals(ReadingData.class)) {
                com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insert(realm, (ReadingData) object, cache);
            } else if (clazz.equals(GlucoseData.class)) {
                com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insert(realm, (GlucoseData) object, cache);
            } else if (clazz.equals(ApiFetchModel.class)) {
                com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insert(realm, (ApiFetchModel) object, cache);
            } else if (clazz.equals(ActivitiesModel.class)) {
                com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insert(realm, (ActivitiesModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are inserted using the class of the first one
            if (iterator.hasNext()) {
                if (clazz.equals(SensorData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReadingData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GlucoseData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ApiFetchModel.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivitiesModel.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single insert, calling the proxy's insertOrUpdate so an object that
     * already has a stored row updates it rather than adding a new one; returns the proxy's long.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        @SuppressWarnings("unchecked")
        Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(SensorData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insertOrUpdate(realm, (SensorData) obj, cache);
        } else if (clazz.equals(ReadingData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insertOrUpdate(realm, (ReadingData) obj, cache);
        } else if (clazz.equals(GlucoseData.class)) {
            return com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insertOrUpdate(realm, (GlucoseData) obj, cache);
        } else if (clazz.equals(ApiFetchModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insertOrUpdate(realm, (ApiFetchModel) obj, cache);
        } else if (clazz.equals(ActivitiesModel.class)) {
            return com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insertOrUpdate(realm, (ActivitiesModel) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk form of insertOrUpdate with the same first-object then iterator order as the bulk
     * insert, and the same empty-collection result of doing nothing.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Shared by the first write and the iterator pass, as in the bulk insert.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            object = iterator.next();
            @SuppressWarnings("unchecked")
            Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            if (clazz.equals(SensorData.class)) {
                com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insertOrUpdate(realm, (SensorData) object, cache);
            } else if (clazz.equals(ReadingData.class)) {
                com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insertOrUpdate(realm, (ReadingData) object, cache);
            } else if (clazz.equals(GlucoseData.class)) {
                com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insertOrUpdate(realm, (GlucoseData) object, cache);
            } else if (clazz.equals(ApiFetchModel.class)) {
                com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insertOrUpdate(realm, (ApiFetchModel) object, cache);
            } else if (clazz.equals(ActivitiesModel.class)) {
                com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insertOrUpdate(realm, (ActivitiesModel) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining objects are written using the class of the first one
            if (iterator.hasNext()) {
                if (clazz.equals(SensorData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReadingData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GlucoseData.class)) {
                    com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ApiFetchModel.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivitiesModel.class)) {
                    com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from a JSONObject by passing the realm, JSON and update
     * flag to that class's proxy; a JSONException from the proxy passes straight out.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        checkClass(clazz);

        if (clazz.equals(SensorData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReadingData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GlucoseData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ApiFetchModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActivitiesModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from a streaming JsonReader through the proxy; the reader's
     * position after the call depends on the proxy, and an IOException passes out unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException {
        checkClass(clazz);

        if (clazz.equals(SensorData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReadingData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GlucoseData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ApiFetchModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivitiesModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth levels of links, starting the
     * proxy at depth 0.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken without an instanceof check, so realmObject must be a managed
        // proxy; for a plain model instance the superclass is not one of the five and the call
        // ends in the else branch.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(SensorData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_SensorDataRealmProxy.createDetachedCopy((SensorData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReadingData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ReadingDataRealmProxy.createDetachedCopy((ReadingData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GlucoseData.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_GlucoseDataRealmProxy.createDetachedCopy((GlucoseData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ApiFetchModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ApiFetchModelRealmProxy.createDetachedCopy((ApiFetchModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActivitiesModel.class)) {
            return clazz.cast(com_lantalin_beato_cgm_cgmUtils_ActivitiesModelRealmProxy.createDetachedCopy((ActivitiesModel) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * None of the five classes is embedded, so each returns false; an unknown class throws instead
     * of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(SensorData.class)) {
            return false;
        } else if (clazz.equals(ReadingData.class)) {
            return false;
        } else if (clazz.equals(GlucoseData.class)) {
            return false;
        } else if (clazz.equals(ApiFetchModel.class)) {
            return false;
        } else if (clazz.equals(ActivitiesModel.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always throws: each of the five classes reports a not-embedded exception naming its full
     * class, and any other class reports a missing proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from the managed destination's superclass, so managedDest must be a
        // proxy instance.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) managedDest.getClass().getSuperclass();

        if (clazz.equals(SensorData.class)) {
            throw getNotEmbeddedClassException("com.lantalin.beato.cgm.cgmUtils.SensorData");
        } else if (clazz.equals(ReadingData.class)) {
            throw getNotEmbeddedClassException("com.lantalin.beato.cgm.cgmUtils.ReadingData");
        } else if (clazz.equals(GlucoseData.class)) {
            throw getNotEmbeddedClassException("com.lantalin.beato.cgm.cgmUtils.GlucoseData");
        } else if (clazz.equals(ApiFetchModel.class)) {
            throw getNotEmbeddedClassException("com.lantalin.beato.cgm.cgmUtils.ApiFetchModel");
        } else if (clazz.equals(ActivitiesModel.class)) {
            throw getNotEmbeddedClassException("com.lantalin.beato.cgm.cgmUtils.ActivitiesModel");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a constant true to the base class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}

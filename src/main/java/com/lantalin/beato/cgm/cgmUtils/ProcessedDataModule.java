package com.lantalin.beato.cgm.cgmUtils;

import io.realm.annotations.RealmModule;

/**
 * Models of data_processed.realm: decoded scans, their sensors and glucose values, fetched readings
 * and activities.
 */
@RealmModule(classes = {SensorData.class, ReadingData.class, GlucoseData.class, ApiFetchModel.class, ActivitiesModel.class})
public class ProcessedDataModule {
}

package com.lantalin.beato.cgm.cgmUtils;

import io.realm.annotations.RealmModule;

/**
 * Models of data_raw.realm: the sensor scans as read.
 */
@RealmModule(classes = {RawTagData.class})
public class RawDataModule {
}

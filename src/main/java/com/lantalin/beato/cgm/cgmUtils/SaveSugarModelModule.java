package com.lantalin.beato.cgm.cgmUtils;

import com.lantalin.beato.model.ADCModel;
import com.lantalin.beato.model.SaveSugarModel;

import io.realm.annotations.RealmModule;

/**
 * Models of beato_realm.db: readings waiting to sync and the meter's raw data.
 */
@RealmModule(classes = {SaveSugarModel.class, ADCModel.class})
public class SaveSugarModelModule {
}

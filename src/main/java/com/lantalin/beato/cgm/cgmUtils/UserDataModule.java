package com.lantalin.beato.cgm.cgmUtils;

import io.realm.annotations.RealmModule;

/**
 * Models of data_user.realm: what the user enters by hand.
 */
@RealmModule(classes = {MedicineModel.class})
public class UserDataModule {
}

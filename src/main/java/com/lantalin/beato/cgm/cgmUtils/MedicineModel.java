/*
 * Realm-persisted medicine entry holding a name, a quantity and a type, all as plain text. It has
 * no primary key, so identical entries can coexist and a row can't be found or replaced by key.
 */
package com.lantalin.beato.cgm.cgmUtils;

import io.realm.RealmObject;

public class MedicineModel extends RealmObject {


    /**
     * These fields are public as well as having accessors, and the quantity is kept as a String
     * rather than a number.
     */
    public String medicineName, medicineQuantity, medicineType;

    public MedicineModel() {
    }

    public MedicineModel(String medicineName, String medicineQuantity, String medicineType) {
        this.medicineName = medicineName;
        this.medicineQuantity = medicineQuantity;
        this.medicineType = medicineType;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineQuantity() {
        return medicineQuantity;
    }

    public void setMedicineQuantity(String medicineQuantity) {
        this.medicineQuantity = medicineQuantity;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }
}

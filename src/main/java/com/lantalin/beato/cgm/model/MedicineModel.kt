/*
 * Holds one medicine entry as three strings, each empty by default.
 */
package com.lantalin.beato.cgm.model

class MedicineModel(
    var medicineName: String = "", var medicineQuantity: String = "", var medicineType: String = ""
)

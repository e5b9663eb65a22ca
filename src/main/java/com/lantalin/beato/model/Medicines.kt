/*
 * Groups a list of MedicineList entries with a single ListPdfUrl value.
 */
package com.lantalin.beato.model

data class Medicines(
    val list: List<MedicineList>,
    val list_pdf_url: ListPdfUrl
)

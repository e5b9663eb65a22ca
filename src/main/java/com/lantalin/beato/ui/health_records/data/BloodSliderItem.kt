/*
 * Display values for a blood slider card: title, icon, colour and four optional label/value text
 * pairs, all null by default.
 */
package com.lantalin.beato.ui.health_records.data

data class BloodSliderItem(
    val title: String? = null,
    val icon: String? = null,
    val color: Int? = null,
    val label1Text: String? = null,
    val label1Data: String? = null,
    val label2Text: String? = null,
    val label2Data: String? = null,
    val label3Text: String? = null,
    val label3Data: String? = null,
    val label4Text: String? = null,
    val label4Data: String? = null,
)

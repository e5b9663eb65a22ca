/*
 * Holds care program data, where the sections and lists default to null but the call-to-action
 * text, URL and both status flags are required; the title has a default.
 */
package com.lantalin.beato.model

data class NewCareProgramModel(
    val medicine: List<CareMedicine>? = null,
    val promotion: CarePromotion? = null,
    val quick_links: List<QuickLinks>? = null,
    val upcoming: CareServicingModel? = null,
    val cta_text: String,
    val cta_url: String,
    val status: Boolean,
    val renewal: Renewal? = null,
    val care_status: Boolean,
    val expiry: Expiry? = null,
    val title: String? = "My Care Program"
)

/*
 * Bundles what is shown after a reading into one value: reading details, biomarkers, coaching,
 * articles, shop items, cart totals and several popups, each in its own nested type.
 */
package com.lantalin.beato.model

/**
 * Only ecommerce is var, so the shop list can be replaced after construction; no field has a
 * default or is nullable.
 */
data class PostReadingModel(
    val showBiomarkers: Boolean,
    val viewInsightsUrl: String,
    val readingDetails: ReadingDetails,
    val biomarkers: Biomarkers,
    val healthcoach: Healthcoach,
    val articles: ArrayList<Article>,
    val nps: Nps,
    var ecommerce: ArrayList<ShopModel>,
    val knowYourReading: ArrayList<KnowYourReading>,
    val bgTrends: BgTrends,
    val testDetails: TestDetails,
    val scratch_card: ScratchCard,
    val concerns: Concerns,
    val shareReadings: ShareReadings,
    val striplow : StripsLow,
    val userid: String,
    val predictandwin : Predictandwin,
    val showFreeShippingPopup : Boolean,
    val maxqtymsg : String,
    val cartqty : Int,
    val carttotal : Int,
    val cartPopup : CartPopup,
    val careprogam : CarePrograms,
    val paytmpopup: PaytmPopup,
    val rating_popup : Ratingpopup

)

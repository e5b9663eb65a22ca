/*
 * Holds the strips screen payload: cart quantity, total and messages, plan and subscription lists,
 * and section objects such as banners, products, support, FAQs and disclaimer.
 */
package com.lantalin.beato.model

/**
 * Every field is nullable and defaults to null, so any subset may be absent; recommended_strips
 * and strips_products share the RecommendedStrips shape.
 */
data class StripsData(
    val cartqty: Int? = null,
    val carttotal: Int? = null,
    val maxqtymsg: String? = null,
    val cartPopup: CartPopup? = null,
    val devicetype: String? = null,
    val plan_details: PlanDetails? = null,
    val activesubscription: List<Activesubscription>? = null,
    val promotesubscription: List<StripsPromotesubscription>? = null,
    val banners: StripsBanners? = null,
    val recommended_strips: RecommendedStrips? = null,
    val strips_products: RecommendedStrips? = null,
    val support_card: SupportCard? = null,
    val faqs_section: FaqsSection? = null,
    val disclaimer_section: DisclaimerSection? = null
)

/*
 * Mutable holder for campaign tracking values: a click id and five utm fields, each nullable and
 * defaulting to null.
 */
package com.lantalin.beato.model

data class LearnCampaigns (var clickid : String? = null,
                          var utmterm : String? = null,
                          var utmmedium : String? = null,
                          var utmsource : String? = null,
                          var utmcontent : String? = null,
                          var utmcampaign : String? = null)

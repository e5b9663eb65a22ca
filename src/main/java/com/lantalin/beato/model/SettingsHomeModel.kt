/*
 * Every field is nullable and defaults to null, so an instance can be built from any subset of
 * values, even none, and each reader must handle null.
 */
package com.lantalin.beato.model

data class SettingsHomeModel (
        val subscription: Subscription? = null,
        val profilecompletionpercent: Long? = null,
        val rewardurl: String? = null,
        val cashbackurl: String? = null,
        val couponurl: String? = null,
        val referurl: String? = null,
        val rewards: NewRewards? = null,
        val banner: Banner? = null,
        val profiles: List<Profile>? = null
)

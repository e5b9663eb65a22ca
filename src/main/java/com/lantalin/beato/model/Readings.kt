/*
 * Groups optional reading sections; every field defaults to null, so a Readings object can carry
 * any subset of them.
 */
package com.lantalin.beato.model

data class Readings(
        val bg: HomeBg? = null,
        val weight: HomeWeight? = null,
        val height: HomeHeight? = null,
        val bp: HomeBp? = null,
        val routine: Routine? = null,
        val ehba1c: Ehba1C? = null,
        val lifestyle_score: LifeStyle? = null,
        val wellfy: WellfyScore? = null
)

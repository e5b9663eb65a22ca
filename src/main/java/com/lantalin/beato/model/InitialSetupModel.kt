/*
 * Immutable data class wrapping one required, non-null Onboarding value.
 */
package com.lantalin.beato.model

data class InitialSetupModel(
    val onboarding: Onboarding
)

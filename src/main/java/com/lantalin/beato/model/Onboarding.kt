package com.lantalin.beato.model

/**
 * Both flags are mutable and default to false, so Onboarding() starts with neither set.
 */
data class Onboarding(var openPathActivity: Boolean = false, var openPathSplash: Boolean = false)

package com.lantalin.beato.model

// All fields are nullable with null defaults, so a no-argument constructor exists.
data class CareServicingModel(
    val my_team: MyTeam? = null,
    val notification: List<Notification>? = null,
    val tasks: List<CareTask>? = null,
    val banner: CareBanner? = null,
    val care_type: String? = null
)

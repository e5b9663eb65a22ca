package com.lantalin.beato.model

// ─────────────────────────────────────────────────────────
// Care Rate Model
// ─────────────────────────────────────────────────────────
data class CareRateModel(
    var is_success: Boolean,
    var message: String
)

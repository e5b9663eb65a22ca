package com.lantalin.beato.ui.health_records.timeline

/**
 * Log tag for messages from this file.
 */
private const val TAG = "TimelineDetailsAdapter"

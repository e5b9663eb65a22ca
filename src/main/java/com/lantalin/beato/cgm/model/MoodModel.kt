/*
 * Wraps a single MoodModelItem in a mutable, non-null property.
 */
package com.lantalin.beato.cgm.model

class MoodModel(
    var moodModelItem: MoodModelItem
)

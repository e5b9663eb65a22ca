/*
 * Holds seven strings for one test entry: image, texts, button fields, controller and activity
 * name.
 */
package com.lantalin.beato.model

data class TestDetails(val image: String, val title: String, val description: String, val btnTitle: String, val btnAction: String, val controller: String, val activityName: String)

/*
 * Holds one care task's text, colors, links and selection flag, and turns a click on it into a
 * tracked event followed by opening the task's url in CareWebActivity.
 */
package com.lantalin.beato.model

import android.content.Context
import android.content.Intent
import android.view.View
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.ui.CareWebActivity
import com.lantalin.beato.util.Utils

data class CareTask(
    val title: String,
    val desc: String,
    val cta_name: String,
    val controller: String,
    val activity_name: String,
    val url: String,
    val progress_color: String,
    val default_color: String,
    val icon_url: String,
    val event: String,
    var currentSelection: Boolean? = false,
    val _id: String? = null
) {
    /** The task's call to action: tracks it and opens its page, as a tile's call to action does. */
    fun triggerClick(context: Context, view: View) {
        // The event is tracked before startActivity, so it is recorded even if opening the page
        // throws.
        val data = WebEngage.CareServiceTileDetailsClicked(event)
        Utils.trackEventWebEngage(data.eventName, data.attributes)
        // The receiving screen must read the url under "care_url". No new-task flag is set, so the
        // context should be an Activity.
        context.startActivity(Intent(context, CareWebActivity::class.java).putExtra("care_url", url))
    }
}

/*
 * Responds to a task being picked in the care program list. It clears every task's selection flag,
 * marks the chosen task and refreshes the task list. It then fills the fragment's title and
 * call-to-action views from that task. Clicking the call to action sends a tracking event and
 * opens CareWebActivity with the task's URL in the "care_url" extra.
 */
package com.lantalin.beato.ui

import android.content.Intent
import androidx.core.text.HtmlCompat

import com.lantalin.beato.adapter.ChangeSelection
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CareServicingModel
import com.lantalin.beato.model.CareTask
import com.lantalin.beato.util.Utils

class CareTaskSelectionListener(
    private val tasksData: List<CareTask>,
    private val careServicingModel: CareServicingModel,
    private val fragment: HomeFragment
) : ChangeSelection {
    override fun onChange(selectedIndex: Int) {
        tasksData.forEach { task ->
            task.currentSelection = false
        }
        // The flags are cleared through tasksData, but the chosen task is read from
        // careServicingModel.tasks. That list must be non-null and must contain selectedIndex, or
        // this line throws.
        careServicingModel.tasks!![selectedIndex].currentSelection = true
        fragment.binding.run {
            // Redraws every row, so the cleared flags and the new selection both show.
            inCareProgram.includeNewCareProgram.rvTasks.adapter!!.notifyDataSetChanged()
            // The title is parsed as HTML in legacy mode, so markup in the task title is rendered
            // rather than shown as text.
            inCareProgram.includeNewCareProgram.tvTaskTitle.text =
                HtmlCompat.fromHtml(
                    careServicingModel.tasks!!.get(selectedIndex).title,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            inCareProgram.includeNewCareProgram.tvTaskCta.text =
                careServicingModel.tasks!!.get(selectedIndex).cta_name

            // Each selection replaces the previous click listener, so the button always uses the
            // most recent selectedIndex.
            inCareProgram.includeNewCareProgram.tvTaskCta.setOnClickListener {
                val data =
                    careServicingModel.tasks!!.get(selectedIndex).event.let { event ->
                        WebEngage.CareServiceTileDetailsClicked(
                            event
                        )
                    }
                Utils.trackEventWebEngage(data.eventName, data.attributes)
                val context = fragment.mContext
                val intent = Intent(context, CareWebActivity::class.java)
                intent.putExtra(
                    "care_url", careServicingModel.tasks!!.get(selectedIndex).url
                )
                fragment.startActivity(intent)
            }
        }


    }
}

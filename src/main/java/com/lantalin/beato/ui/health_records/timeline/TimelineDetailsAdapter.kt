/*
 * Fills a RecyclerView with TimeLineItems and turns user actions on them into listener calls. Each
 * row shows the record's fields, loads its icon with Picasso and nests a
 * TimelineSubItemListAdapter for its sub-items. The row's more-actions icon opens a popup that
 * leads either to the note dialog or to a delete confirmation. Neither path changes items itself;
 * the listener receives the record, an action type and the note text.
 */
package com.lantalin.beato.ui.health_records.timeline

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.TimelineSubItemListAdapter
import com.lantalin.beato.databinding.TimelineSingleItemBinding
import com.lantalin.beato.model.TimeLineItems
import com.lantalin.beato.ui.health_records.records.CustomDeleteDialog
import com.squareup.picasso.Picasso

private const val TAG = "TimelineDetailsAdapter"

/**
 * The records of one day: each with its icon, time, value, note and sub-items. Its menu adds or
 * edits the note, or deletes the record after confirmation; both go to the listener.
 */
class TimelineDetailsAdapter(
    private val items: List<TimeLineItems>,
    private val listener: TimelineDetailsListner
) : BaseAdapter() {

    /**
     * type is "note" with the entered text in mNotes, or "delete" with an empty mNotes.
     */
    interface TimelineDetailsListner {
        fun onEventOccurred(data: TimeLineItems, type: String, mNotes: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(TimelineSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as TimelineSingleItemBinding
        val item = items[position]
        binding.singleItemTitle.text = item.title
        binding.singleItemTimeTV.text = item.time
        // Null parts are dropped before joining, so value "110" with unit "mg/dL" shows "110
        // mg/dL", and a null unit shows just "110".
        binding.singleItemMeasurementDescription.text = listOfNotNull(item.value, item.unit).joinToString(" ")
        Picasso.get().load(item.icon).into(binding.singleItemIcon)
        // The note card is hidden when notes is null or empty.
        binding.singleItemNoteCV.visibility = if (item.notes.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.singleItemNoteDescription.text = item.notes
        // A fresh layout manager and sub-item adapter are set on every bind, so a reused row never
        // keeps the previous record's sub-items; null items become an empty list.
        binding.timelineList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.timelineList.adapter = TimelineSubItemListAdapter(item.items.orEmpty())
        binding.singleItemMoreActionIcon.setOnClickListener { view ->
            val popup = PopupMenu(view.context, view)
            // Whether a note exists decides between the add and the edit menu. In either menu,
            // menu1 opens the note dialog and any other item asks for delete confirmation.
            popup.inflate(if (item.notes.isNullOrEmpty()) R.menu.addnote_options_menu else R.menu.editnote_options_menu)
            popup.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId == R.id.menu1) {
                    noteDialog(view, item)
                } else {
                    CustomDeleteDialog(view.context, object : CustomDeleteDialog.OnDeleteListener {
                        override fun onDelete() = listener.onEventOccurred(item, "delete", "")
                    }).show()
                }
                // Returning true marks the click as handled.
                true
            }
            popup.show()
        }
    }

    private fun noteDialog(view: View, item: TimeLineItems) {
        val dialog = Dialog(view.context)
        dialog.setContentView(R.layout.add_note_dialog)
        // !! throws if add_note_dialog lacks update_text or btn_update. The field starts with the
        // current note, so editing keeps the existing text.
        val text = dialog.findViewById<EditText>(R.id.update_text)!!
        text.setText(item.notes)
        dialog.findViewById<View>(R.id.btn_update)!!.setOnClickListener {
            // Empty text is ignored and the dialog stays open, so this dialog cannot clear a note.
            if (text.text.isNotEmpty()) {
                listener.onEventOccurred(item, "note", text.text.toString())
                dialog.dismiss()
            }
        }
        dialog.show()
    }
}

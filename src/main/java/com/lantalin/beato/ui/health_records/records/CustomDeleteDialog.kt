/*
 * Shows a confirmation popup built from the custom_delete_popup layout and reports the user's
 * choice back through OnDeleteListener. The delete button calls onDelete before dismissing, so the
 * caller acts while the dialog is still showing. The cancel button only dismisses.
 */
package com.lantalin.beato.ui.health_records.records

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.lantalin.beato.R

class CustomDeleteDialog(context: Context, onDeleteListener: OnDeleteListener) : Dialog(context) {

    private var deleteTextView: TextView? = null
    private var listener: OnDeleteListener = onDeleteListener

    /**
     * The caller implements this. It runs once per tap on delete and never on cancel.
     */
    interface OnDeleteListener {
        fun onDelete()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_delete_popup)

        val cancelButton = findViewById<Button>(R.id.popup_cancel_button)
        val deleteButton = findViewById<Button>(R.id.popup_delete_button)

        // If onDelete throws, dismiss() is not reached and the dialog stays open.
        deleteButton.setOnClickListener(View.OnClickListener {
            listener.onDelete()
            dismiss()
        })

        cancelButton.setOnClickListener(View.OnClickListener { // Dismiss the dialog
            dismiss()
        })
    }
}

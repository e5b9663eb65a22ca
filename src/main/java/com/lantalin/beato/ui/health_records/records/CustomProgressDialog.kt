/*
 * Shows a dialog with only a message, built from the custom_delete_dialog layout and with no
 * buttons of its own, so the caller shows and dismisses it. The message view is looked up in
 * onCreate and is only initialised once the dialog has been created.
 */
package com.lantalin.beato.ui.health_records.records

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.lantalin.beato.R

class CustomProgressDialog(context: Context) : Dialog(context) {
    private var mcontext: Context? = null
    private lateinit var deleteTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_delete_dialog)

        deleteTextView = findViewById<TextView>(R.id.messageTextView)

        // Clicks on the message are consumed without any action
        deleteTextView.setOnClickListener(View.OnClickListener {
        })
    }
}

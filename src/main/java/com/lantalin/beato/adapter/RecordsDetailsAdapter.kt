/*
 * Shows one record's documents as grid cells with name, upload time, type tag and a Glide
 * thumbnail. Tapping a cell's report view opens PdfWebViewActivity with the document URL and its
 * file extension. The overflow menu's delete entry is handed to RecordsDetailsListener.onSelect,
 * which leaves the deletion itself to the listener.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lantalin.beato.R
import com.lantalin.beato.databinding.RecordItemSubItemBinding
import com.lantalin.beato.model.Document
import com.lantalin.beato.ui.PdfWebViewActivity
import java.net.MalformedURLException
import java.net.URL

class RecordsDetailsAdapter(val requireContext: Context, var documents: List<Document>, val recordsDetailsListener: RecordsDetailsListener) : BaseAdapter() {
    private val TAG = "RecordsDetailsAdapter"
    /**
     * Set from the parent in onCreateViewHolder, so it is already non-null when a row is bound and
     * the thumbnail load runs.
     */
    private var context: Context? = null
    private var currentPosition = 0

    interface RecordsDetailsListener {
        fun onSelect(item: Document)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        context = parent.context
        return BaseViewHolder(RecordItemSubItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        currentPosition = position
        val document = documents[position]
        with(holder.binding as RecordItemSubItemBinding) {
            sectionTextView.text = document.fileName
            recordSubTime.text = document.uploadTime
            subItemTag.text = document.recordType
            context?.let {
                Glide.with(it).load(document.imageURL).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgThumbnail)
            }
            moreOption.setOnClickListener {
                showPopupMenu(it, document)
            }
            reportView.setOnClickListener {
                // The activity is started from the constructor's context, not the parent's. The
                // extension extra is an empty string when the URL yields none.
                val intent = Intent(requireContext, PdfWebViewActivity::class.java)
                intent.putExtra("assesment_url", document.documentURL)
                intent.putExtra("page", "records")
                intent.putExtra("extension", getFileExtensionFromUrl(document.documentURL))
                requireContext.startActivity(intent)
            }
        }
    }

    fun showPopupMenu(view: View, item: Document) {
        val popupMenu = PopupMenu(view.context, view, Gravity.RIGHT)
        popupMenu.inflate(R.menu.record_delete_menu)
        // Returns true only for the delete entry, so any other menu item is reported as not
        // handled.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.recordDeleteOption -> recordsDetailsListener.onSelect(item)
                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Returns the text after the last dot of the last path segment. Query and fragment are not
     * part of the path, so they never reach the result. Example: path /files/report.pdf gives the
     * segment report.pdf, whose dot is at index 6, so the result is pdf. A segment with no dot, or
     * only a leading dot such as .env, gives an empty string. A malformed URL also gives an empty
     * string, after its stack trace is printed.
     */
    fun getFileExtensionFromUrl(urlString: String): String {
        try {
            val url = URL(urlString)
            val path = url.path
            val fileName = path.substring(path.lastIndexOf('/') + 1)
            if (fileName.lastIndexOf(".") != -1 && fileName.lastIndexOf(".") != 0) {
                return fileName.substring(fileName.lastIndexOf(".") + 1)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        return ""
    }

    override fun getItemCount() = documents.size
}

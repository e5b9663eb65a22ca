package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.databinding.RecordItemBinding
import com.lantalin.beato.model.Document
import com.lantalin.beato.model.ReadingData

class RecordsContentAdapter(val requireContext: Context, val recordsContentListener: RecordsContentListener) : BaseAdapter() {
    private var readings: MutableList<ReadingData> = mutableListOf()
    /**
     * Position last passed to onBindViewHolder. It is reset to 0 when the list is replaced, and
     * each row's grid keeps the value from its own bind as the position in onDelete.
     */
    private var currentPosition = 0
    /**
     * Reassigned on every bind, so it refers to the grid of the most recently bound row.
     */
    lateinit var subAdapter: RecordsDetailsAdapter

    interface RecordsContentListener {
        fun onDelete(position: Int, recordID: String?)
    }

    /**
     * Replaces the whole list, and notifyDataSetChanged rebinds every row.
     */
    fun addReadList(readings: List<ReadingData>) {
        currentPosition = 0
        this.readings.clear()
        this.readings.addAll(readings)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(RecordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        currentPosition = position
        val reading = readings[position]
        with(holder.binding as RecordItemBinding) {
            headerTimeTv.text = reading.title
            setUpDetailsRecycleView(recycleContent, reading.data)
        }
    }

    private fun setUpDetailsRecycleView(recycleView: RecyclerView, subItemList: List<Document>) {
        // Each bind builds a fresh grid adapter. Choosing delete in the grid becomes onDelete with
        // the row's bound position and the document's record ID.
        val rowPosition = currentPosition
        subAdapter = RecordsDetailsAdapter(recycleView.context, subItemList, object : RecordsDetailsAdapter.RecordsDetailsListener {
            override fun onSelect(item: Document) {
                recordsContentListener.onDelete(rowPosition, item.recordID)
            }})
        recycleView.apply {
            layoutManager = GridLayoutManager(recycleView.context, 2)
            adapter = subAdapter
            setHasFixedSize(true)
        }
    }

    override fun getItemCount() = readings.size
}

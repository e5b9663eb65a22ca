/*
 * Binds a fixed list of ContentTips to tips_card_item cards, putting each tip's header and
 * description into two text views.
 */
package com.lantalin.beato.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.model.ContentTips

class LearnTipsAdapter(private val items: List<ContentTips>) :
    RecyclerView.Adapter<LearnTipsAdapter.GridCardViewHolder>() {

    /**
     * Both text views are looked up once per holder, so binding only assigns text.
     */
    inner class GridCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTipOne: TextView = itemView.findViewById(R.id.txtTipOne)
        val titleTextView: TextView = itemView.findViewById(R.id.txt_tips_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.tips_card_item, parent, false)
        return GridCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows carry no listeners or other state, so rebinding a recycled holder just overwrites both
     * texts.
     */
    override fun onBindViewHolder(holder: GridCardViewHolder, position: Int) {
        val item = items[position]
        holder.txtTipOne.text = item.header
        holder.titleTextView.text = item.description
    }

}

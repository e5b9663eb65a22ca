/*
 * Shows a grid of StepsSequence cards, each with its title and a Glide-loaded image. Cards whose
 * is_updated flag is true keep full colour and a dark title, and the rest are drawn greyscale with
 * a grey title. The adapter reads a fixed list handed in at construction and never changes it, so
 * item count and contents stay as given. Context is nullable, but every bind dereferences it with
 * !!, so it must be set before the RecyclerView binds any row.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.model.StepsSequence

class LearnStatusAdapter(private val items: List<StepsSequence>,
                         var context: Context?
) : RecyclerView.Adapter<LearnStatusAdapter.GridCardViewHolder>() {

    inner class GridCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.txtStatus)
        val progressImageView: ImageView = itemView.findViewById(R.id.img_progress)
        val LinearView: LinearLayout = itemView.findViewById(R.id.linear_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.learn_status_card_item, parent, false)
        return GridCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: GridCardViewHolder, position: Int) {
        val item = items[position]

        holder.titleTextView.text = item.title

        // Glide is tied to the adapter's context, not to the view's, so a null context throws here
        // before any colouring happens.
        Glide.with(context!!).load(item.image_url).into(holder.progressImageView)

        // Both branches set the title colour and the image filter, so a recycled view never keeps
        // the previous row's look.
        if(item.is_updated) {
            holder.titleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.black_2)) // Set your selected color
            val colorMatrix = ColorMatrix()
            // Saturation 1 is the identity matrix and leaves the image's colours unchanged, while
            // saturation 0 in the other branch turns every pixel grey.
            colorMatrix.setSaturation(1f)
            val colorFilter = ColorMatrixColorFilter(colorMatrix)
            holder.progressImageView.colorFilter = colorFilter
        } else {
            // Not updated: grey title and greyscale image
            holder.titleTextView.setTextColor(ContextCompat.getColor(context!!, R.color.gray_background))
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(0f)
            val colorFilter = ColorMatrixColorFilter(colorMatrix)
            holder.progressImageView.colorFilter = colorFilter
        }
    }



}

/*
 * Shows the answer options for one question as single-choice radio rows and highlights the row
 * tapped last. A tap stores the row position in selectedItemPos, rebinds both the previously
 * highlighted row and the new one, and passes the choice to the fragment's addToAnswerList. All
 * selection state lives in the two position fields, and each bound row compares its position with
 * selectedItemPos to pick the selected or normal drawable.
 */
package com.lantalin.beato.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.model.QuestionX
import com.lantalin.beato.model.StressOptionModel
import com.lantalin.beato.ui.StressTestFragment

class OptionAdapter(
    val context: Context,
    val question: ArrayList<QuestionX>,
    val options: ArrayList<StressOptionModel>,
    val index: Int,
    var stressTestFragment: StressTestFragment?
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    /**
     * -1 means no option has been chosen yet, so every row binds with the unselected background.
     */
    var selectedItemPos : Int = -1
    /**
     * Holds the row whose highlight must be cleared on the next tap.
     */
    var lastItemSelectedPos : Int = -1
    /**
     * Both drawables are loaded once per adapter and shared by all rows.
     */
    private val selected: Drawable? = ContextCompat.getDrawable(context, R.drawable.radio_meal_selected)
    private val unselected: Drawable? = ContextCompat.getDrawable(context, R.drawable.radio_meal_normal)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.cell_answer, parent, false)
        return OptionViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: OptionViewHolder,
        @SuppressLint("RecyclerView") sPosition: Int
    ) {
        val position = sPosition
        holder.optionView.text = options[position].option

        if (position == selectedItemPos)
            holder.clRadio.background = selected
        else
            holder.clRadio.background = unselected

        holder.clRadio.setOnClickListener {
            try {
                selectedItemPos = position

                // On the first tap there is no earlier row to clear. Each later tap rebinds the
                // old row so it redraws unselected. Example: tapping 2 sets last to 2, then
                // tapping 0 rebinds row 2 and sets last to 0.
                if (lastItemSelectedPos == -1)
                    lastItemSelectedPos = position
                else{
                    notifyItemChanged(lastItemSelectedPos)
                    lastItemSelectedPos = selectedItemPos
                }

                // The fragment receives the option position and index minus one. With a null
                // fragment the choice is shown but not recorded.
                stressTestFragment?.addToAnswerList(selectedItemPos, index-1)

                notifyItemChanged(selectedItemPos)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun getItemCount() = options.size

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var optionView: TextView = itemView.findViewById(R.id.tv_concern_title)
        var clRadio : ConstraintLayout = itemView.findViewById(R.id.cl_radio)
    }
}

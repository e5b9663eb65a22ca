/*
 * Lists reminders grouped by meal type: each outer row shows a meal label and icon, and nests a
 * ScheduleAdapter that shows that reminder's days and time with an edit/delete popup. Data flows
 * down into the nested adapter only through constructor arguments. User actions flow back up only
 * when the context is a BGScheduleActivityNew, via editReading or deleteReading.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.R
import com.lantalin.beato.databinding.CellBgRemindersBinding
import com.lantalin.beato.databinding.CellRemindersBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Day
import com.lantalin.beato.model.Reminder
import com.lantalin.beato.ui.BGScheduleActivityNew
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

class BgReminderAdapter (val context: Context, val schedule: List<Reminder>?) :
    BaseAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = CellBgRemindersBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return schedule!!.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
                val binding = holder.binding as CellBgRemindersBinding
                val pos = holder.bindingAdapterPosition

                // The label comes from meal_type through UtilsNew and also chooses the icon below,
                // so a label that getDrawable does not match gets the fallback icon.
                val type=UtilsNew.getMealTypeFromLong(schedule!![pos].meal_type)
                binding.tvType.text=type

                binding.ivType.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        getDrawable(type)
                    )
                )
            binding.ivType.setColorFilter(ContextCompat.getColor(context, R.color.progress_3));

            // Nested scrolling is off, so the inner list moves with the outer one instead of
            // scrolling by itself.
            binding.rvReminders.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)
            binding.rvReminders.isNestedScrollingEnabled=false



            // A fresh nested adapter is built on every bind, carrying the reminder's days, its
            // time as a string, its id and its meal type.
            binding.rvReminders.adapter=ScheduleAdapter(context , schedule[pos].remind_on,
                schedule[pos].reminder_time.toString(),schedule[pos].id,schedule[pos].meal_type)

        } catch (e: Exception) {
            e.printStackTrace()

        }

    }

    /**
     * Maps a meal label, compared in lower case, to an icon. For example, "Post Lunch" becomes
     * "post lunch" and gets the post-lunch icon, while any label not listed falls back to the
     * post-dinner icon.
     */
    private fun getDrawable(type: String): Int {
        return when (type.lowercase()) {
            "post breakfast" -> R.drawable.ic_post_breakfast_reminder
            "pre lunch" -> R.drawable.ic_pre_lunch_reminder
            "post lunch" -> R.drawable.ic_post_lunch_reminder
            "pre dinner" -> R.drawable.ic_pre_dinner_reminder
            "post dinner" -> R.drawable.ic_post_dinner_reminder
            "fasting" -> R.drawable.ic_fasting_reminder


            else -> R.drawable.ic_post_dinner_reminder
        }
    }

    /**
     * Shows one reminder's schedule. The days and the time are for display, while id and mealType
     * are kept only to rebuild a Reminder on edit or to delete by id.
     */
    class ScheduleAdapter (val context: Context, val reminders: ArrayList<Day>?,
                           var readingtime: String,
                           val id: Long?,
                           val mealType: Long
    ) :
        BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = CellRemindersBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // There is always exactly one row: all selected days are joined into one text line
            // rather than shown as one row per day.
            return 1
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellRemindersBinding
                val pos = holder.bindingAdapterPosition
                var days = ""
                // Appends each selected day's label plus a space, in list order; entries whose
                // isselected is false or null are skipped.
                for(i in reminders!!){
                    if(i.isselected==true)
                        days+=UtilsNew.getDayFromLong(i.day)+" "
                }
                binding.tvDays.text=days
                binding.tvTime.text=readingtime


                val inflater = context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater
                // inflate the custom popup layout
                val inflatedView: View = inflater.inflate(R.layout.pop_up_layout, null)
                // A new popup is inflated on every bind and captured by the listeners below, so
                // each row has its own menu. Its width comes from the _115sdp dimension, and its
                // height wraps the content.
                val popupWindow = PopupWindow(
                    inflatedView,
                    context.resources.getDimensionPixelOffset(R.dimen._115sdp),
                    // Width of popup window
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    // Window height
                    true // Focus
                )


                val clEdit = inflatedView.findViewById<LinearLayout>(R.id.POL_edit)
                val tvEdit = inflatedView.findViewById<TextView>(R.id.tv_edit)
                val clDelete = inflatedView.findViewById<LinearLayout>(R.id.POL_delete)

                tvEdit.text="Edit"

                clEdit.setOnClickListener {
                    try {
                        Utils.preventTwoClick(it)
                        if(context is BGScheduleActivityNew)
                            // Rebuilds a Reminder from this adapter's fields for the host. A null
                            // id throws at the !!, and the catch then skips both the edit and the
                            // dismiss.
                            context.editReading(
                                Reminder(
                                    id!!,
                                    mealType,
                                    reminders,
                                    readingtime
                                )
                            )

                        popupWindow.dismiss()

                    } catch (e: Exception) {
                        e.printStackTrace()

                    }


                }

                clDelete.setOnClickListener {
                    try {

                        // for web engage

                        val atr = WebEngage.DeleteReminder()
                        // The delete event is tracked before the double-click guard and the host
                        // check, so it is sent even when the host is not BGScheduleActivityNew.
                        Utils.trackEventWebEngage(atr.eventName, atr.attributes)


                        Utils.preventTwoClick(it)
                        if(context is BGScheduleActivityNew)
                            // toInt keeps only the low 32 bits of the Long id.
                            context.deleteReading(id!!.toInt())
                        popupWindow.dismiss()


                    } catch (e: Exception) {
                        e.printStackTrace()

                    }

                }




                binding.ivOpenPopup.setOnClickListener {
                    try {

                        Utils.preventTwoClick(it)

                        popupWindow.showAsDropDown(it,0,0,0)


                    } catch (e: Exception) {
                        e.printStackTrace()

                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()

            }

        }

    }



}

/*
 * Shows dose times held in a caller-owned list, which addNewDose caps at four, and lets each row
 * be edited or removed from a small popup. Each bind inflates its own popup window. The popup's
 * edit item opens a 12-hour TimePickerDialog preset to the current time, and setTime reformats the
 * result and writes it back into dose. The delete item removes the entry and redraws. Since the
 * list is changed in place, the caller sees every edit.
 */
package com.lantalin.beato.adapter

import android.app.TimePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.NewDoseLayoutBinding

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

class DoseAdapter(
    val context: Context,
    val dose: ArrayList<String>
) : BaseAdapter() {
    /**
     * Holds only the most recently opened picker; each edit tap replaces it.
     */
    private var timePicker: TimePickerDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = NewDoseLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        try {
            val bindingPosition = holder.bindingAdapterPosition
            val binding = holder.binding as NewDoseLayoutBinding
            // Rows are numbered from 1, so the entry at index 0 shows as Dose 1.
            binding.NDLDoseNumber.text = "Dose ${bindingPosition + 1}"
            binding.NDLDoseTime.text = dose[bindingPosition]
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView: View = layoutInflater.inflate(R.layout.pop_up_layout, null)
            // PopupWindow takes this width in pixels; the height wraps the popup's content.
            val width = 400
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            val focusable = true
            val popupWindow = PopupWindow(popupView, width, height, focusable)
            val popUpEdit: LinearLayout = popupView.findViewById(R.id.POL_edit)
            val popUpDelete: LinearLayout = popupView.findViewById(R.id.POL_delete)

            binding.NDLDoseSettings.setOnClickListener { view ->
                popupWindow.showAsDropDown(view, 0, 0)

                popUpEdit.setOnClickListener {
                    popupWindow.dismiss()
                    val c = Calendar.getInstance()
                    val hour = c[Calendar.HOUR_OF_DAY]
                    val minute = c[Calendar.MINUTE]
                    // The final false selects 12-hour mode; the chosen hour and minute go to
                    // setTime along with this row's position.
                    timePicker = TimePickerDialog(
                        context,
                        R.style.MyTimePickerDialogTheme,
                        { view, hourOfDay, minute ->
                            setTime(hourOfDay, minute, position)
                        },
                        hour, minute, false
                    )
                    timePicker!!.show()
                }

                popUpDelete.setOnClickListener {
                    popupWindow.dismiss()
                    dose.removeAt(position)
                    notifyDataSetChanged()
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return dose.size
    }

    fun setTime(hourOfDay: Int, minute: Int, position: Int) {
        try {
            // For example, hourOfDay 14 and minute 5 give 14:05, which is parsed and printed as
            // 02:05 PM; the replace calls turn any lower-case am or pm into upper case.
            val pickedTime = String.format("%02d:%02d", hourOfDay, minute)

            val `in` = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            val out = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            val date1 = `in`.parse(pickedTime)
            var time = out.format(date1!!)
            time = time.replace("am", "AM").replace("pm", "PM")
            dose[position] = time
            notifyItemChanged(position)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun addNewDose(timePicked: String) {
        // Once four entries exist, further calls show a dialog and leave dose unchanged.
        if (dose.size < 4) {
            dose.add(timePicked)
            // Only the new last row is announced, so existing rows are not rebound.
            notifyItemInserted(dose.size - 1)
        } else {
            App.customShowDialog(
                context.getString(R.string.whoops),
                "You can only set 4 reminder for a dose",
                context
            )
        }
    }
}

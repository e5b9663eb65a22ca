/*
 * Collects a list of medicines and one intake slot from the user, then sends them as a medicine
 * biomarker for the reading passed in the hosting activity's intent. onCreateView inflates the
 * layout and calls initUI, which reads the ReadingDetails extra, fills the quantity-type spinner
 * and the eight intake slots, and wires the add and save buttons. Added medicines build up in
 * medicinesModel, a list the row adapter shares and edits in place when a row is cancelled. Saving
 * runs validations and then callSaveMedsApi; on success, a PostResultActivity host closes its
 * bottom sheet and posts the result again.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.ReadingTimeAdapter
import com.lantalin.beato.databinding.AddMedicineCellBinding
import com.lantalin.beato.databinding.FragmentMedsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.ReadingTimeModel
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.GridSpacingItemDecoration
import com.lantalin.beato.util.Utils
import java.util.Calendar

class MedsFragment : Fragment() {

    private lateinit var binding: FragmentMedsBinding
    /**
     * Order matters: index 0, "tabs", is the choice the spinner is reset to after each add.
     */
    private val medicineTypes = arrayListOf("tabs", "ml")
    private var readingDetails: ReadingDetails? = null
    /**
     * AddNewMedicineAdapter holds this same list and removes from it, so the list sent on save
     * already excludes cancelled rows.
     */
    private val medicinesModel = ArrayList<MedsModel>()
    private val intakeList = ArrayList<ReadingTimeModel>()
    /**
     * Set in onCreateView before initUI runs; dialogs, adapters and the host check all use it.
     */
    private lateinit var mcontext: Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meds, container, false)

        mcontext = requireContext()
        initUI()

        return binding.root
    }

    private fun initUI() {
        // The host activity must put a ReadingDetails under "readingdetails"; the non-null cast
        // requires it to be present.
        readingDetails = requireActivity().intent.getSerializableExtra("readingdetails") as ReadingDetails

        val medicineTypeAdapter = ArrayAdapter(mcontext, R.layout.custom_spinner_item, medicineTypes)
        medicineTypeAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.medQtyType.adapter = medicineTypeAdapter

        binding.medsAddedRv.layoutManager =
            LinearLayoutManager(mcontext, LinearLayoutManager.VERTICAL, false)
        binding.rvIntake.layoutManager = GridLayoutManager(
            context,
            2,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvIntake.isNestedScrollingEnabled = false
        binding.rvIntake.addItemDecoration(GridSpacingItemDecoration(2, 50, false))
        // intakeList is a fragment field that outlives the view, so clearing it first keeps a
        // recreated view from listing the eight slots twice.
        intakeList.clear()
        intakeList.add(ReadingTimeModel("Before Breakfast", false))
        intakeList.add(ReadingTimeModel("After Breakfast", false))
        intakeList.add(ReadingTimeModel("Before Lunch", false))
        intakeList.add(ReadingTimeModel("After Lunch", false))
        intakeList.add(ReadingTimeModel("Before Dinner", false))
        intakeList.add(ReadingTimeModel("After Dinner", false))
        intakeList.add(ReadingTimeModel("Bedtime", false))
        intakeList.add(ReadingTimeModel("Missed my dose", false))
        // The adapter gets the same ReadingTimeModel objects that validations later reads
        // isSelected from.
        val adapter = ReadingTimeAdapter(requireContext(), intakeList)
        binding.rvIntake.adapter = adapter

        binding.addMedBtn.setOnClickListener {
            val name = binding.medNameEt.text.toString()
            val qty = binding.medQtyEt.text.toString()
            val type = binding.medQtyType.selectedItem.toString()

            // The spinner only holds "tabs" and "ml", so in practice only the name and quantity
            // fields can fail this check.
            if (name.isNotBlank() && qty.isNotBlank() && type.isNotBlank()) {
                medicinesModel.add(MedsModel(name, qty, type))
                // A new adapter is built on every add instead of notifying the old one; each wraps
                // the same medicinesModel list.
                val adapter = AddNewMedicineAdapter(mcontext, medicinesModel)
                binding.medsAddedRv.adapter = adapter

                binding.medNameEt.setText("")
                binding.medQtyEt.setText("")
                binding.medQtyType.setSelection(0)
            } else {
                App.errorDialog(
                    getString(R.string.whoops),
                    "Please enter all medicine details",
                    mcontext
                )
            }
        }

        binding.saveTvBtn.setOnClickListener {
            validations()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the list when entries exist, for example after the view has been recreated and
        // the RecyclerView has no adapter.
        if (medicinesModel.size > 0) {
            val adapter = AddNewMedicineAdapter(mcontext, medicinesModel)
            binding.medsAddedRv.adapter = adapter
        }
    }

    class AddNewMedicineAdapter(val context: Context, private val medicineModel: ArrayList<MedsModel>) :
        RecyclerView.Adapter<BaseViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding: AddMedicineCellBinding =
                AddMedicineCellBinding.inflate(LayoutInflater.from(context), parent, false)
            return BaseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            try {
                // Any failure while binding is printed and the row is left unbound rather than
                // crashing the list.
                val binding = holder.binding as AddMedicineCellBinding

                // For name "Aspirin", quantity "2" and type "tabs" the row reads "Aspirin 2
                // (tabs)".
                val medName =
                    "${medicineModel[position].medName} ${medicineModel[position].medQty} (${medicineModel[position].medType})"

                binding.medicineNameTv.text = medName

                // position is captured at bind time; notifyDataSetChanged rebinds every row, so
                // each remaining listener gets its new index.
                binding.medicineCancel.setOnClickListener {
                    medicineModel.removeAt(position)
                    notifyDataSetChanged()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun getItemCount() = medicineModel.size
    }

    /**
     * Plain holder; all three values are kept as the raw strings typed or picked, with no number
     * parsing.
     */
    class MedsModel(name: String, quantity: String, type: String) {
        var medName = name
        var medQty = quantity
        var medType = type
    }

    /**
     * Checks run in order: at least one medicine, then an intake slot; the first failure shows a
     * dialog and stops the save.
     */
    private fun validations() {
        if (medicinesModel.isEmpty()) {
            App.errorDialog(getString(R.string.whoops), "Please enter medicine details", mcontext)
            return
        }

        // The last selected intake slot wins
        var mealSelected = ""
        // With nothing selected, mealSelected stays empty and the check below stops the save.
        for (i in 0 until intakeList.size) {
            if (intakeList[i].isSelected) {
                // The label is lowercased before sending, so "Before Lunch" is sent as "before
                // lunch".
                mealSelected = intakeList[i].readingTime.lowercase()
            }
        }

        if (mealSelected.isEmpty()) {
            App.errorDialog(getString(R.string.whoops), "Please Select Intake", mcontext)
            return
        }

        // appTime is the current time in epoch milliseconds, taken once here and reused by any
        // retry.
        val cal = Calendar.getInstance()
        val time = cal.time
        val appTime = time.time

        callSaveMedsApi(appTime, mealSelected)
    }

    private fun callSaveMedsApi(appTime: Long, mealSelected: String) {
        // Of all the listener callbacks, only onSaveBiomarkersSuccess and onRetry do any work; the
        // rest are left empty.
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onSwitchUserSuccess() {

            }

            override fun onFail(msg: String) {
            }

            override fun onSaveBiomarkersSuccess() {
                Log.e("onSaveBiomarkersSuccess", "success")
                try {
                    // Tracking errors are caught and printed, so the toast and the host callbacks
                    // below still run.
                    var event = WebEngage.PrMeds(readingDetails?.taggedUserid, false, true)
                    Utils.trackEventWebEngage(event.eventName, event.attributes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                App.showToast(context, "Meds Added")
                // The host is updated only when this fragment sits in a PostResultActivity; in any
                // other host the save just shows the toast.
                if (mcontext is PostResultActivity) {
                    (mcontext as PostResultActivity).closeBiomarkerBottomSheet()
                    (mcontext as PostResultActivity).callPostResultApi()
                }
            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {
            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onShareReadingSuccess(msg: String) {

            }

            override fun onChangeMealSuccess() {

            }

            override fun onRetry() {
                // The retry reuses the captured appTime and mealSelected, so a retried save keeps
                // the first timestamp.
                callSaveMedsApi(appTime, mealSelected)
            }

            override fun onAddNpsSuccess(rating_id: Int) {
            }

            override fun onUpdateNpsSuccess() {
            }
        })

        // readingid is parsed with toInt, and readingDetails and taggedUserid are force-unwrapped;
        // the offset is fixed at "+0530" and the save is tagged "medicineActivity". The empty
        // strings, 0 and null fill the other parameters, while medicinesModel is passed as the
        // live list.
        postResultApi.saveBiomarkers(
            readingDetails!!.readingid!!.toInt(),
            appTime,
            "+0530",
            "medicineActivity",
            "",
            "",
            "",
            "",
            0,
            "",
            "",
            mealSelected,
            null,
            medicinesModel,
            requireContext(),
            readingDetails?.taggedUserid!!
        )
    }
}

/*
 * Collects a meal type and a list of meal names from the user and sends them as a diet entry
 * through PostResultApi.saveBiomarkers. The fragment reads ReadingDetails from the host activity's
 * intent. Typed meals go into one shared list, which AddMealsAdapter shows in a horizontal two-row
 * grid. On save, validations() requires a spinner choice other than "Select" and at least one
 * meal. On success it records an analytics event, shows a toast and, when the host is
 * PostResultActivity, closes the bottom sheet and calls the result API again.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.AddMealCellBinding
import com.lantalin.beato.databinding.FragmentDietBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.Utils
import java.util.Calendar

class DietFragment : Fragment() {

    private lateinit var binding : FragmentDietBinding
    private var readingDetails: ReadingDetails? = null
    private lateinit var mcontext: Context
    /**
     * Spinner options; index 0, "Select", is a placeholder that validations() rejects.
     */
    private val lastMeals: ArrayList<String> = arrayListOf("Select", "Breakfast", "Brunch","Lunch","Evening Snack","Dinner","Bedtime")
    /**
     * The same list instance is passed to every AddMealsAdapter, so a row removed in the adapter
     * is also removed from what gets saved.
     */
    private val meals = ArrayList<String>()
    /**
     * Assigned only in validations(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mealTypeSelected: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_diet,
            container, false
        ) as FragmentDietBinding
        mcontext = requireContext()

        // Span count 2 with HORIZONTAL orientation gives two rows that scroll sideways.
        binding.mealsRv.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.HORIZONTAL)
        initUI()
        return binding.root
    }

    private fun initUI(){
        // The non-null cast throws unless the activity's intent carries a ReadingDetails under
        // "readingdetails".
        readingDetails = requireActivity().intent.getSerializableExtra("readingdetails") as ReadingDetails
        val lastMealAdapter = ArrayAdapter(mcontext, R.layout.custom_spinner_item, lastMeals)
        lastMealAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        binding.lastMealSpinner.adapter = lastMealAdapter
        binding.addMealBtn.setOnClickListener {
            // Whitespace-only input is skipped, but the stored text is untrimmed, so " Oats "
            // keeps its spaces.
            if(binding.addMealEt.text.trim().isNotEmpty()){
                meals.add(binding.addMealEt.text.toString())
                // A fresh adapter over the whole list makes the grid show every meal added so far.
                val mealsAdapter = AddMealsAdapter(mcontext, meals)
                binding.mealsRv.adapter = mealsAdapter
                binding.addMealEt.setText("")
            }
        }
        binding.saveTvBtn.setOnClickListener{
            validations()
        }
    }

    private fun validations(){
        // With the spinner on "Lunch" the checks pass; on "Select" an error dialog appears and
        // nothing is sent.
        mealTypeSelected = binding.lastMealSpinner.selectedItem.toString()
        if(mealTypeSelected == "Select"){
            App.errorDialog(getString(R.string.whoops), "Please select meal type", mcontext)
            return
        }
        if(meals.isEmpty()){
            App.errorDialog(getString(R.string.whoops), "Please enter meal details", mcontext)
            return
        }
        val calendar = Calendar.getInstance()
        // Current time in epoch milliseconds, sent as the entry's timestamp.
        val appTime = calendar.time.time
        callSaveDietApi(mealTypeSelected, appTime)
    }

    private fun callSaveDietApi(mealTypeSelected: String, appTime: Long) {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onPostReadingSuccess(model: PostReadingModel) {}
            override fun onSaveBiomarkersSuccess() {
                Log.e("onSaveBiomarkersSuccess", "success")
                try {
                    val dietNpsActivityEvent = WebEngage.PrDiet(readingDetails?.taggedUserid,false,true)
                    Utils.trackEventWebEngage(dietNpsActivityEvent.eventName, dietNpsActivityEvent.attributes)
                }catch (e: Exception){
                    e.printStackTrace()
                }
                App.showToast(context, "Diet Added")
                // mcontext holds the host context captured in onCreateView, so this only acts when
                // that host is PostResultActivity.
                if(mcontext is PostResultActivity){
                    (mcontext as PostResultActivity).closeBiomarkerBottomSheet()
                    (mcontext as PostResultActivity).callPostResultApi()
                }
            }
            override fun onStressScoreSuccess(model: StressScoreResultModel) {}
            override fun onStressQuestionSuccess(model: StressQuestionModel) {}
            override fun onStressResultSuccess(model: StressScoreResponse) {}
            override fun onAddNpsSuccess(rating_id: Int) {}
            override fun onUpdateNpsSuccess() {}
            override fun onSwitchUserSuccess() {}
            override fun onFail(msg: String) {}
            // A retry sends the same meal type and the same original timestamp instead of taking a
            // new one.
            override fun onRetry() {
                callSaveDietApi(mealTypeSelected, appTime)
            }
            override fun onShareReadingSuccess(msg: String) {}
            override fun onChangeMealSuccess() {}
        })
        // Both !! operators throw if the reading has no id or no tagged user id. The meals list is
        // passed as is, so it reflects any removals made in the grid.
        postResultApi.saveBiomarkers(
            readingDetails!!.readingid!!.toInt(),
            appTime,
            "+0530",
            "dietActivity",
            mealTypeSelected,
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            meals,
            null,
            requireContext(),
            readingDetails!!.taggedUserid!!
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the grid when the fragment resumes so meals added earlier are shown again.
        if(meals.size > 0){
            val mealsAdapter = AddMealsAdapter(mcontext, meals)
            binding.mealsRv.adapter = mealsAdapter
        }
    }

    /**
     * Keeps a reference to the caller's list and changes it in place, without copying it.
     */
    class AddMealsAdapter(val context: Context, private val mealsList : ArrayList<String>): RecyclerView.Adapter<BaseViewHolder>(){

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val layoutInflater = LayoutInflater.from(context)
            val binding = AddMealCellBinding.inflate(layoutInflater, parent, false)
            return BaseViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            try {

                (holder.binding as AddMealCellBinding).mealNameTv.text = mealsList[position]
                (holder.binding as AddMealCellBinding).mealCancel.setOnClickListener(){
                    // Removes the item at the position captured at bind time. notifyDataSetChanged
                    // then rebinds every row, so each row gets a fresh position for its cancel
                    // button.
                    mealsList.removeAt(position)
                    notifyDataSetChanged()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return mealsList.size
        }
    }


}

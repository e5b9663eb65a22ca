/*
 * Shows a two-column grid of learning categories fetched through the activity's HomeViewModel,
 * lets the user toggle them, and posts the chosen ids once at least two are picked. onCreateView
 * wires the adapter and the observer, then checkInternetConnection calls getCategory. The observed
 * result either fills the grid through setCategories or sends the host activity straight to the
 * learn selection. categories and selectedCategories are shared state: the adapter callback,
 * setCategories and saveCategoriesApi all read or rewrite them. Every network step first checks
 * connectivity and swaps between the main layout and the no-internet panel.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.lantalin.beato.R
import com.lantalin.beato.adapter.LearnCategoriesAdapter
import com.lantalin.beato.cgm.BaseFragment
import com.lantalin.beato.databinding.FragmentLearnCategoriesBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.CategoriesItem
import com.lantalin.beato.model.LearnCategories
import com.lantalin.beato.model.LearnCategoriesModel
import com.lantalin.beato.model.SaveCategoryModel
import com.lantalin.beato.util.Resource
import com.lantalin.beato.util.Utils
import com.lantalin.beato.viewmodel.HomeViewModel

class LearnCategoriesFragment : BaseFragment(), ClickHandler {

    private val TAG = "LearnCategories"
    private lateinit var mContext : Context
    /**
     * Holds the "show_categories" argument; it is compared case-sensitively against "Show", and a
     * null value never matches.
     */
    private var show_categories: String? = null
    private var bundle: Bundle? = null
    private lateinit var binding : FragmentLearnCategoriesBinding
    private lateinit var homeViewModel :HomeViewModel
    private lateinit var learnCategoriesAdapter: LearnCategoriesAdapter

    /**
     * categories mirrors what the adapter shows; selectedCategories holds references to the same
     * items whose is_selected flag is true.
     */
    private val categories : MutableList<CategoriesItem> = mutableListOf()
    private val selectedCategories : MutableList<CategoriesItem> = mutableListOf()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_categories,container,false)

        bundle = arguments
        if(bundle != null){
            show_categories = bundle?.getString("show_categories")
        }

        // The cast requires the host to be HomeActivity, so this fragment shares that activity's
        // view model and its category result.
        homeViewModel =  (activity as HomeActivity).getHomeViewModel()

        binding.btnContinue.setOnClickListener {
            saveCategoriesApi()
        }

        // uiInitialization runs before the observer is registered, because setCategories needs
        // learnCategoriesAdapter to exist.
        uiInitialization()
        onInitializationObservable()
        checkInternetConnection()
        (mContext as HomeActivity).setLearnToolbar(false)

        return binding.root
    }

    /**
     * When the fragment is shown again after being hidden, it re-reads its arguments and fetches
     * the categories again, which rebuilds both lists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            bundle = arguments
            if(bundle != null){
                show_categories = bundle?.getString("show_categories")
            }
            checkInternetConnection()
            (mContext as HomeActivity).setLearnToolbar(false)
        }
    }

    private fun uiInitialization() {
        binding.inNoInternet.clickHandler = this
        learnCategoriesAdapter = LearnCategoriesAdapter(object : LearnCategoriesAdapter.LearnCategoriesListener{
            // booked is the item's new selected state. Deselecting removes the selected entry with
            // the same id, and selecting appends the item. The full list is then handed back to
            // the adapter and the button style is updated.
            override fun onSelect(booked: Boolean, position: Int) {
                categories[position].is_selected = booked
                if(!booked){
                    val removeItem = categories[position]
                    val size = selectedCategories.size
                    // The loop bound is the size taken before removal, but it breaks right after
                    // removeAt, so it never indexes past the shortened list.
                    for (i in 0 until size) {
                        if (selectedCategories[i].id == removeItem.id) {
                            selectedCategories.removeAt(i)
                            break
                        }
                    }
                }else{
                    selectedCategories.add(categories[position])
                }
                learnCategoriesAdapter.addCategoryList(categories)
                checkSubmitButtonEnable()
            }
        })

        binding.recyclerCategories.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = learnCategoriesAdapter
            setHasFixedSize(true)
        }
    }

    private fun onInitializationObservable() {

        // Loading is ignored and a Success with null data changes nothing; only an Error swaps in
        // the no-internet panel.
        homeViewModel.category.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> {}
                is Resource.Success -> response.data?.let {
                    updateUiWithApiData(it)
                }
                is Resource.Error -> {
                    binding.llCategoriesMain.visibility = View.GONE
                    binding.inNoInternet.root.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Connectivity is checked again here. A non-null response moves the activity to the learn
     * selection, and a non-null error shows a toast.
     */
    private fun callSaveCategoriesApi(selectedIds: MutableList<Int>) {
        val isInternetAvailable = Connectivity.isConnected(context)
        if (isInternetAvailable){
            binding.inNoInternet.root.visibility = View.GONE
            binding.llCategoriesMain.visibility = View.VISIBLE

            val model = SaveCategoryModel(selectedIds)
            homeViewModel.postCategory(model){
                    response , error ->
                response?.let {
                    (context as HomeActivity).changeSelectionToLearn()
                }
                error?.let {
                    Toast.makeText(mContext, "Something went wrong please try again later", Toast.LENGTH_SHORT).show()
                }
            }
        }else{
            binding.llCategoriesMain.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    private fun updateUiWithApiData(learnCategoriesModel: LearnCategoriesModel) {

        val learnCategories = learnCategoriesModel.data

        binding.inNoInternet.root.visibility = View.GONE
        binding.llCategoriesMain.visibility = View.VISIBLE

        // For example, an argument of "Show" with a server flag of false still shows the grid.
        // With no argument, the server's show_categories flag decides.
        if(show_categories.equals("Show",false) || learnCategories.show_categories){
            learnCategoriesModel.let {
                setCategories(learnCategoriesModel.data)
                binding.btnContinue.visibility = View.VISIBLE
            }
        } else{
            if(learnCategoriesModel.data.show_categories){
                binding.btnContinue.visibility = View.VISIBLE
                setCategories(learnCategoriesModel.data)
            }else{
                (context as HomeActivity).changeSelectionToLearn()
            }
        }
    }

    /**
     * The result is not returned here; it arrives later through the category observer.
     */
    fun callCategoriesApi(){ homeViewModel.getCategory() }

    private fun saveCategoriesApi() {

        val isInternetAvailable = Connectivity.isConnected(context)
        if (isInternetAvailable){
            binding.inNoInternet.root.visibility = View.GONE
            binding.llCategoriesMain.visibility = View.VISIBLE

            val size = selectedCategories.size
            // With fewer than two selections a tap does nothing and shows no message; the button
            // background only signals this.
            if (size >= 2) {
                val selectedIds : MutableList<Int> = mutableListOf()
                val selectedNames : MutableList<String> = mutableListOf()
                selectedCategories.forEach { item ->
                    selectedIds.add(item.id)
                    selectedNames.add(item.name)
                }

                // The save request goes out before the analytics event, and analytics failures are
                // caught so they cannot affect the save. For ids 3 and 7 named Sleep and Diet, the
                // event gets "Sleep, Diet" and "[3, 7]".
                callSaveCategoriesApi(selectedIds)
                var categoryName = selectedNames.joinToString(", ")

                try {
                    val webEngage = WebEngage.CuratedContinueOnClick(categoryName,selectedIds.toString())
                    Utils.trackEventWebEngage(webEngage.eventName, webEngage.attributes)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }else{
            binding.llCategoriesMain.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }


    /**
     * Both lists are rebuilt from server data, and items already flagged is_selected are counted
     * as chosen. Returning users can therefore meet the two-item minimum without tapping anything.
     */
    fun setCategories(data: LearnCategories) {
        binding.tvTitle.text = data.title
        binding.tvSubTitle.text = data.sub_title
        categories.clear()
        selectedCategories.clear()

        categories.addAll(data.categories)

        categories.forEach { category ->
            if(category.is_selected){
                selectedCategories.add(category)
            }
        }

        learnCategoriesAdapter.addCategoryList(categories)

        (0 until categories.size).forEach { index ->

            val webEngage = WebEngage.LearnSelectCategriesView(categories[index].name,"$index")
            // One view event is sent per category, with its zero-based position as a string.
            Utils.trackEventWebEngage(webEngage.eventName, webEngage.attributes)
        }
        checkSubmitButtonEnable()
    }

    override fun onResume() {
        super.onResume()
    }



    /**
     * The threshold of two matches saveCategoriesApi. Only the background changes; the button
     * stays clickable.
     */
    private fun checkSubmitButtonEnable(){
        val size = selectedCategories.size
        if (size >= 2) {
            binding.btnContinue.setBackgroundResource(R.drawable.go_to_care)
        } else {
            binding.btnContinue.setBackgroundResource(R.drawable.inactive_learn)
        }
    }

    /**
     * Called on create, when the fragment is unhidden, and on retry. It only starts a fetch when
     * connected.
     */
    fun checkInternetConnection() {
        val isInternetAvailable = Connectivity.isConnected(context)
        if (isInternetAvailable){
            binding.inNoInternet.root.visibility = View.GONE
            binding.llCategoriesMain.visibility = View.VISIBLE
            callCategoriesApi()
        }else{
            /* NO INTERNET DIAL VISIBILITY*/
            binding.llCategoriesMain.visibility = View.GONE
            binding.inNoInternet.root.visibility = View.VISIBLE
        }
    }

    /**
     * Only the retry view in the no-internet panel is handled; clicks from any other view are
     * ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.inNoInternet.llRetry.id -> {
                checkInternetConnection()
            }
        }
    }


    /**
     * mContext is kept for the HomeActivity casts and toasts; onAttach runs before onCreateView,
     * so it is set before first use.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mContext = context
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}

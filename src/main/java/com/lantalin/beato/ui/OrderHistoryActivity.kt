/*
 * Shows the user's orders as an endlessly scrolling list, with a bottom sheet of status and time
 * filter chips and a debounced text search. Each request, made by getUserOrders, sends the current
 * page, both filter lists and the search term; the response is appended to orderHistoryData, shown
 * through OrderHistoryAdapter, and then setupUI runs again. The first response also fills the
 * filter options and decides whether the user has any orders at all. Paging is driven from the
 * adapter: binding the last row bumps page and fetches again until lastOrderReached is set.
 * onResume starts every visit with a fresh fetch from page 1, and the controls are only wired up
 * once a response has arrived.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.adapter.FilterOrderStatusAdapter
import com.lantalin.beato.databinding.ActivityOrderHistoryBinding
import com.lantalin.beato.databinding.CellOrderBinding
import com.lantalin.beato.model.GetRatingIdModel
import com.lantalin.beato.model.OrderFiltersModel
import com.lantalin.beato.model.UserOrderData
import com.lantalin.beato.model.UserOrderModel
import com.lantalin.beato.persistence.UserOrdersApi
import com.lantalin.beato.util.UtilsNew
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

class OrderHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderHistoryBinding
    /**
     * Created on the first non-empty response; onResume checks it to tell whether there is an
     * existing list to reset.
     */
    private var orderHistoryAdapter: OrderHistoryAdapter? = null
    private var bsOrderStatus: BottomSheetBehavior<*>? = null
    private var statusAdapter: FilterOrderStatusAdapter? = null
    private var statusAdapterTime: FilterOrderStatusAdapter? = null
    /**
     * The adapter holds this same list instance, so it is only ever cleared and appended to, never
     * replaced.
     */
    private var orderHistoryData = arrayListOf<UserOrderData>()
    /**
     * One-based page number sent to the API. Every reload resets it to 1, and the adapter raises
     * it by one for each further page.
     */
    private var page = 1
    /**
     * Status filter options from the first response. This list, with its is_selected flags, is
     * also what getOrders receives.
     */
    private var arraylist = ArrayList<OrderFiltersModel>()
    private var arraylistTime = ArrayList<OrderFiltersModel>()
    private var searchTerm: String = ""
    /**
     * Set when any status chip is selected on apply; with the two flags below it decides whether
     * an empty result shows the no-results view.
     */
    var isFilterOneApplied = false
    var isFilterTwoApplied = false
    var searchFilter = false
    /**
     * True until the first response arrives; guards the one-time empty-account check and the copy
     * of filter options.
     */
    private var isInitialCall = true
    /**
     * setupUI runs after every response; this keeps the sheet callback and the text watcher from
     * being registered again each time.
     */
    private var listenersAdded = false
    private val handler = Handler(Looper.getMainLooper())
    private var searchRunnable: Runnable? = null
    /**
     * Delay in milliseconds between the last edit of the search text and the reload.
     */
    private val debounceDelay: Long = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history)
        // Reloads the list from the first page once the search input has settled
        searchRunnable = Runnable { page = 1; getUserOrders() }
    }

    /**
     * Runs from onSuccess after each response, not from onCreate, so filter and search controls
     * only respond once data has loaded. The setOnClickListener calls replace earlier listeners,
     * so repeating them has no stacking effect.
     */
    fun setupUI() {
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.toolbar.tvTitle.text = "My Orders"
        val sheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                // The dimmed background appears while the sheet is dragged and is removed only
                // once it settles collapsed or hidden.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        findViewById<View>(R.id.bg).visibility = View.GONE
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    findViewById<View>(R.id.bg).visibility = View.VISIBLE
                }
            }
        // BottomSheetBehavior.from returns the behavior attached to the view's layout params,
        // which is the same object on every run, so the callback guard below is needed.
        bsOrderStatus = BottomSheetBehavior.from(binding.bsStatus.clReadingFor)
        bsOrderStatus?.isHideable = true
        if (!listenersAdded) bsOrderStatus?.addBottomSheetCallback(sheetBehaviorCallback)
        if (UtilsNew.isBottomSheetOpen(bsOrderStatus)) UtilsNew.closeAnyBottomSheet(bsOrderStatus)

        binding.clFilter.setOnClickListener {
            UtilsNew.openAnyBottomSheet(bsOrderStatus)
        }

        // Closing the sheet with its close icon also reloads page 1 using whatever chips are
        // currently selected, even without pressing apply.
        binding.bsStatus.ivCloseReadingFor.setOnClickListener {
            UtilsNew.closeAnyBottomSheet(bsOrderStatus)
            orderHistoryData.clear()
            page = 1
            binding.rvOrders.adapter?.notifyDataSetChanged()
            getUserOrders()
        }

        // Clear only resets selections, flags and the indicator; nothing is fetched, so the list
        // keeps its rows until apply or close reloads it.
        binding.bsStatus.tvClear.setOnClickListener {
            for (item in arraylist) {
                item.is_selected = false
            }
            for (item in arraylistTime) {
                item.is_selected = false
            }
            isFilterOneApplied = false
            isFilterTwoApplied = false
            statusAdapter?.notifyDataSetChanged()
            statusAdapterTime?.notifyDataSetChanged()
            binding.ivFilterApplied.visibility = View.GONE
            page = 1
        }
        // Chips are laid out left to right and wrap onto new rows as space runs out.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.bsStatus.rvOrderStatus.layoutManager = layoutManager
        binding.bsStatus.rvOrderStatus.isNestedScrollingEnabled = false
        // The adapter gets the same list that getUserOrders sends, so selections made in the sheet
        // reach the next request directly.
        statusAdapter = FilterOrderStatusAdapter(this@OrderHistoryActivity, arraylist)
        binding.bsStatus.rvOrderStatus.adapter = statusAdapter

        val layoutManagerTime = FlexboxLayoutManager(this)
        layoutManagerTime.flexDirection = FlexDirection.ROW
        layoutManagerTime.justifyContent = JustifyContent.FLEX_START
        binding.bsStatus.rvOrderTime.layoutManager = layoutManagerTime
        binding.bsStatus.rvOrderTime.isNestedScrollingEnabled = false
        statusAdapterTime = FilterOrderStatusAdapter(this, arraylistTime)
        binding.bsStatus.rvOrderTime.adapter = statusAdapterTime

        binding.bsStatus.btnActive.setOnClickListener {
            page = 1
            isFilterOneApplied = false
            isFilterTwoApplied = false
            // Each loop stops at the first selected item. Example: flags false, true, false set
            // the status flag to true on the second item. A null is_selected throws because of the
            // non-null assertion.
            for (data in arraylist) {
                if (data.is_selected!!) {
                    isFilterOneApplied = true
                    break
                } else isFilterOneApplied = false
            }
            for (data in arraylistTime) {
                if (data.is_selected!!) {
                    isFilterTwoApplied = true
                    break
                } else isFilterTwoApplied = false
            }
            // Cleared before fetching so the page-1 results do not land after the old rows.
            orderHistoryData.clear()
            binding.rvOrders.adapter?.notifyDataSetChanged()
            if (isFilterOneApplied || isFilterTwoApplied) {
                binding.ivFilterApplied.visibility = View.VISIBLE
            } else {
                binding.ivFilterApplied.visibility = View.GONE
            }
            getUserOrders()
        }

        if (!listenersAdded) binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // This also fires when the cancel icon clears the field, which schedules a reload with
            // an empty term.
            override fun afterTextChanged(s: Editable?) {
                searchTerm = s.toString()
                if (searchTerm.isNotEmpty()) {
                    // searchFilter is only ever set to true here; clearing the text leaves it as
                    // it was.
                    searchFilter = searchTerm.isNotEmpty()
                    binding.ivCancelSearchFilter.visibility = View.VISIBLE
                } else {
                    binding.ivCancelSearchFilter.visibility = View.GONE
                }
                onSearchTextChanged()
            }
        })
        listenersAdded = true

        binding.ivCancelSearchFilter.setOnClickListener {
            binding.etSearch.text.clear()
        }

        // Opens HomeActivity with a nested bundle under "bundle" whose "className" entry names the
        // shopping screen.
        binding.tvOrderNow.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("className","com.lantalin.beato.ui.ShoppingActivity")
            val intent = Intent(this,HomeActivity::class.java)
            intent.putExtra("bundle",bundle)
            startActivity(intent)
        }
    }

    /**
     * Each edit cancels any pending reload, empties the list and schedules a new one 1000 ms
     * later. Example: typing two letters within a second gives a single request with both letters,
     * and the list stays empty while waiting.
     */
    fun onSearchTextChanged() {
        handler.removeCallbacks(searchRunnable!!)
        orderHistoryData.clear()
        binding.rvOrders.adapter?.notifyDataSetChanged()
        handler.postDelayed(searchRunnable!!, debounceDelay)
    }

    /**
     * The first call creates the adapter and a vertical layout manager. Later calls only notify,
     * because the adapter already reads orderHistoryData.
     */
    private fun setAdapter() {
        if (orderHistoryAdapter != null) {
            binding.rvOrders.adapter!!.notifyDataSetChanged()
        } else {
            orderHistoryAdapter = OrderHistoryAdapter(this, orderHistoryData)
            binding.rvOrders.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvOrders.adapter = orderHistoryAdapter
        }
    }

    /**
     * The result is appended to the current list, so callers wanting fresh results reset page to 1
     * and clear the list first.
     */
    private fun getUserOrders() {
        UserOrdersApi(object : UserOrdersApi.UserOrdersListener {
            override fun onSuccess(userOrderModel: UserOrderModel) {
                // Only the first response decides whether the account has any orders. If it has
                // none, the no-orders view is shown and the filter and search are disabled for
                // this activity instance.
                if (isInitialCall) {
                    if (userOrderModel.data.isEmpty()) {
                        binding.clOrdersAvailable.visibility = View.GONE
                        binding.clNoOrders.visibility = View.VISIBLE
                        binding.clFilter.isEnabled = false
                        binding.etSearch.isEnabled = false
                    } else {
                        binding.clOrdersAvailable.visibility = View.VISIBLE
                        binding.clNoOrders.visibility = View.GONE
                    }
                    isInitialCall = false
                    // Options are added once, on the first response, and are never cleared
                    // afterward.
                    for (filter in userOrderModel.order_status_filter) {
                        arraylist.add(filter)
                    }
                    for (filterTime in userOrderModel.time_filter) {
                        arraylistTime.add(filterTime)
                    }
                }
                if (userOrderModel.data.isNotEmpty()) {
                    binding.clNoOrdersFound.visibility = View.GONE
                    // A non-empty page is appended, and the end flag is cleared so binding the new
                    // last row fetches another page.
                    orderHistoryData.addAll(userOrderModel.data)
                    setAdapter()
                    lastOrderReached = false
                } else {
                    // An empty page shows the no-results view only if nothing is listed and a
                    // filter or search is active. Example: page 3 coming back empty after two full
                    // pages keeps the rows and just marks the end.
                    if (orderHistoryData.isEmpty() && (isFilterOneApplied || isFilterTwoApplied || searchFilter)) {
                        binding.clNoOrdersFound.visibility = View.VISIBLE
                    } else {
                        binding.clNoOrdersFound.visibility = View.GONE
                    }
                    lastOrderReached = true
                }
                // This runs after every response, so the sheet and click listeners are set up again
                // each time. The sheet is closed if it was left open.
                setupUI()
            }

            // A failure leaves the list, page and end flag as they were, and setupUI is not run.
            override fun onFail(msg: String) {
            }

            override fun onGetRatingUser(getRatingModel: GetRatingIdModel) {

            }
        }).getOrders(this, page, arraylist, arraylistTime, searchTerm)
    }

    /**
     * Binds rows straight from the activity's list. The context must be an OrderHistoryActivity,
     * because paging casts it to call getUserOrders.
     */
    private class OrderHistoryAdapter(val context: Context, val data: ArrayList<UserOrderData>) :
        BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(CellOrderBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            try {
                val binding = holder.binding as CellOrderBinding
                // bindingAdapterPosition replaces the position parameter and is used for every
                // lookup below.
                val position = holder.bindingAdapterPosition
                binding.tvOrderId.text = data[position].orderid.toString()
                // The server time is in 24-hour form; the output is 12-hour with AM or PM, then
                // "on", the day, the short month name and the year. Example: 14:05:00 becomes
                // 02:05 PM followed by the date.
                val inputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                // The first product supplies the date, title, image and status. A null or empty
                // products list, or an unparsable date, throws; the catch below then leaves the
                // row partly bound.
                val date = inputDateFormat.parse(data[position].products!![0].created!!)
                val outputDateFormat = SimpleDateFormat("hh:mm a 'on' d MMM yyyy", Locale.ENGLISH)
                val outputDateString = outputDateFormat.format(date!!)
                binding.tvTimeDate.text = outputDateString
                binding.tvTitle.text = data[position].products!![0].name
                // Example: three products give "+2 More Products"; one product gives an empty
                // string.
                val extraProductCount =
                    if (data[position].products!!.size > 1) {
                        "+" + (data[position].products!!.size - 1) + " More Products"
                    } else {
                        ""
                    }
                if (extraProductCount.isNotEmpty()) {
                    binding.tvExtraQuantity.text = extraProductCount
                    binding.tvExtraQuantity.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the row's layout the same whether or not
                    // there are extra products.
                    binding.tvExtraQuantity.visibility = View.INVISIBLE
                }
                Glide.with(context).load(data[position].products!![0].imageURL)
                    .into(binding.ivProduct)
                // Example: "SHIPPED" is shown as "Shipped".
                binding.tvOrderStatus.text = data[position].products!![0].status?.lowercase()?.replaceFirstChar { it.titlecase() }

                // The listener keeps the position from bind time to choose which order to open.
                binding.tvViewDetails.setOnClickListener {
                    val intent = Intent(context, OrderHistoryDetailsActivity::class.java)
                    intent.putExtra("orderID", data[position].orderid as Serializable?)
                    intent.putExtra("cancel", data[position].cancelorder as Serializable?)
                    context.startActivity(intent)
                }
                // Status is matched in lowercase. Any status not listed falls back to the
                // processed style.
                when (data[position].products!![0].status?.lowercase()) {
                    "ordered" -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_ordered)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#0E5C4F"))
                    }

                    "processed" -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_processed)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#081831"))
                    }

                    "delivered" -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_delivered)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#00A755"))
                    }

                    "cancelled" -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_cancelled)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#FC6770"))
                    }

                    "shipped" -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_shipped)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#7F4B10"))
                    }

                    else -> {
                        binding.tvOrderStatus.background =
                            ContextCompat.getDrawable(context, R.drawable.order_status_processed)
                        binding.tvOrderStatus.setTextColor(Color.parseColor("#081831"))
                    }
                }
                // Binding the last item requests the next page until the end is reached
                if (!lastOrderReached) {
                    // itemCount equals data.size. Example: with 10 rows, binding position 9 sets
                    // page to 2 and requests it.
                    if (position == itemCount - 1) {
                        (context as OrderHistoryActivity).page += 1
                        (context as OrderHistoryActivity).getUserOrders()
                    }
                }
            } catch (e: Exception) {
                // Any failure while binding is only logged; the row keeps whatever was set before
                // it.
                e.printStackTrace()
            }
        }
    }

    /**
     * Every return to the screen reloads from page 1. On the first visit the adapter is still
     * null, so this is just the initial fetch.
     */
    override fun onResume() {
        super.onResume()
        if (orderHistoryAdapter != null) {
            page = 1
            orderHistoryData.clear()
            orderHistoryAdapter!!.notifyDataSetChanged()
        }
        getUserOrders()
    }

    /**
     * Back closes an open filter sheet first and only finishes the activity when no sheet is open.
     */
    override fun onBackPressed() {
        if (UtilsNew.isBottomSheetOpen(bsOrderStatus)) {
            UtilsNew.closeAnyBottomSheet(bsOrderStatus);
        } else {
            finish()
        }
    }

    companion object {
        /**
         * Kept in the companion object so the nested adapter can read it without a reference to
         * the activity; it is shared by every instance of the activity.
         */
        var lastOrderReached = false
    }
}

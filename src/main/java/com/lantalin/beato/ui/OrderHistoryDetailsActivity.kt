/*
 * Shows one order's details screen: it reads the order id from the launching intent, fetches the
 * order from OrderHistoryDetailsApi and, only once that succeeds, fills the toolbar, product list,
 * tracking timeline, status banner and price summary. A second panel, clCancel, swaps with clMain
 * to collect a cancellation reason. That reason is sent through CancelOrderApi, and a success
 * dialog closes the screen. Two private adapters render the product rows and the tracking steps
 * from lists held in the fetched model.
 */
package com.lantalin.beato.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.BaseAdapter
import com.lantalin.beato.adapter.BaseViewHolder
import com.lantalin.beato.databinding.ActivityOrderHistoryDetailsBinding
import com.lantalin.beato.databinding.CellOrderDetailsBinding
import com.lantalin.beato.databinding.CellOrderStatusBinding
import com.lantalin.beato.model.OrderDetailProduct
import com.lantalin.beato.model.OrderHistoryDetailsModel
import com.lantalin.beato.model.StatusMessageModel
import com.lantalin.beato.model.Tracking
import com.lantalin.beato.persistence.CancelOrderApi
import com.lantalin.beato.persistence.OrderHistoryDetailsApi
import com.lantalin.beato.util.UtilsNew
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderHistoryDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderHistoryDetailsBinding
    private lateinit var orderDetailsAdapter: OrderDetailsAdapter
    private lateinit var orderStatusAdapter: OrderStatusAdapter
    /**
     * Set only in the fetch callback, so any code that reads it must run after setupUI has been
     * triggered.
     */
    private lateinit var apiRes: OrderHistoryDetailsModel
    /**
     * Stays 0 when the intent has no "orderID" extra; the same value is used for both the fetch
     * and the cancel request.
     */
    private var orderId: Int = 0

    /**
     * The layout is inflated before the network call, so binding is ready for back presses even if
     * the fetch never returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_history_details)

        try {
            orderId = intent.getIntExtra("orderID", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        orderDetailsApi()

    }

    private fun orderDetailsApi() {
        OrderHistoryDetailsApi(object : OrderHistoryDetailsApi.OrderHistoryDetailsListener {
            override fun onSuccess(model: OrderHistoryDetailsModel) {
                // The response is stored before setupUI runs because every listener that setupUI
                // attaches reads apiRes lazily when clicked.
                apiRes = model
                setupUI()
            }

            override fun onFail(msg: String) {
            }

        }).getDetails(this, orderId.toLong())
    }

    /**
     * All click listeners are attached here, so cancel, contact and toolbar actions exist only
     * after a successful fetch.
     */
    private fun setupUI() {

        binding.toolbar.ivBack.setOnClickListener {

            // Back first closes the cancel panel and restores the main panel; it leaves the screen
            // only when that panel is already hidden.
            if (binding.clCancel.visibility == View.VISIBLE) {
                binding.clCancel.visibility = View.GONE
                binding.clMain.visibility = View.VISIBLE
            } else
                finish()

        }
        binding.toolbar.tvTitle.text = "Order Details"

        // The cancel entry point is shown only when the server explicitly reports cancel_order as
        // true; false or null hide it.
        if (apiRes.data?.cancel_order == true)
            binding.tvCancel.visibility = View.VISIBLE
        else
            binding.tvCancel.visibility = View.GONE

        Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.ic_question_mark))
            .into(binding.toolbar.ivTrailingBack)

        binding.toolbar.ivTrailingBack.setOnClickListener {
            // Passes the contact_us value from the response to the helper each time the icon is
            // tapped.
            UtilsNew.callPermissionDexter(this, apiRes.data?.contact_us!!)
        }


        binding.tvStatus.text = apiRes.data?.order?.status
        binding.tvOrderId.text = apiRes.data?.order?.orderid.toString()

        orderDetailsAdapter = OrderDetailsAdapter(this, apiRes.data?.products!!)
        binding.rvOrderDetails.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvOrderDetails.adapter = orderDetailsAdapter

        // The timeline is shown only for a non-null, non-empty tracking list; otherwise the list
        // view is hidden and its adapter is never created.
        if (!apiRes.data?.tracking.isNullOrEmpty()) {
            binding.rvStatus.visibility = View.VISIBLE
            orderStatusAdapter = OrderStatusAdapter(this, apiRes.data?.tracking!!)
            binding.rvStatus.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.rvStatus.adapter = orderStatusAdapter
        } else {
            binding.rvStatus.visibility = View.GONE
        }

        // The status banner is shown whenever the response has a status object, whatever its
        // fields hold.
        if (apiRes.data?.status != null) {
            binding.clNoStatusData.visibility = View.VISIBLE
            binding.tvStatusTitle.text = apiRes.data?.status?.title
            binding.tvStatusDesc.text = apiRes.data?.status?.desc
            Glide.with(this).load(apiRes.data?.status?.img).into(binding.ivStatus)
        } else {
            binding.clNoStatusData.visibility = View.GONE
        }


        binding.clOrderSummary.tvPaymentMode.text = apiRes.data?.order?.paymenttype

        // Picks the plural by count: 3 products give " ( 3 items )", while 1 product gives " ( 1
        // item )".
        val itemText = if (apiRes.data?.products?.size!! > 1)
            " ( ${apiRes.data?.products?.size} items )"
        else
            " ( ${apiRes.data?.products?.size} item )"
        binding.clOrderSummary.tvOrderItems.text = itemText


        binding.clOrderSummary.tvMrp.text = resources.getText(R.string.ruppess_symbol)
                .toString() + "${apiRes.data?.order?.price}"

        val shipAmount: Long? = apiRes.data?.order?.shipping

        // A shipping value of exactly 0 shows "Free". Any other value is shown after the rupee
        // symbol, so 40 becomes the symbol followed by 40.
        binding.clOrderSummary.tvShipping.text = if (shipAmount == 0L)
            "Free"
        else
            resources.getText(R.string.ruppess_symbol).toString() + "$shipAmount"

        binding.clOrderSummary.tvDiscount.text = resources.getText(R.string.ruppess_symbol)
                .toString() + "${apiRes.data?.order?.discount}"

        binding.clOrderSummary.tvAsp.text = resources.getText(R.string.ruppess_symbol)
                .toString() + "${apiRes.data?.order?.total}"

        binding.clOrderSummary.tvAddress.text = apiRes.data?.order?.address

        binding.clOrderSummary.clContactUs.setOnClickListener {
            UtilsNew.callPermissionDexter(this, apiRes.data?.contact_us!!)

        }

        // Opening the cancel form hides the main panel; the back handling reverses this swap.
        binding.tvCancel.setOnClickListener {
            binding.clCancel.visibility = View.VISIBLE
            binding.clMain.visibility = View.GONE
        }


        binding.tvCancelBtn.setOnClickListener {
            cancelOrder()
        }

    }

    /**
     * Mirrors the toolbar back button so the system back gesture also closes the cancel panel
     * before leaving.
     */
    override fun onBackPressed() {

        if (binding.clCancel.visibility == View.VISIBLE) {
            binding.clCancel.visibility = View.GONE
            binding.clMain.visibility = View.VISIBLE
        } else {
            finish()
        }
    }

    /**
     * Builds the reason from the checked radio button, or from the free-text field when "Others"
     * is picked, and sends it only if the result is non-empty.
     */
    private fun cancelOrder() {
        val selectedId: Int = binding.rgReasons.checkedRadioButtonId
        // The radio group reports -1 when nothing is checked, which becomes an empty reason and
        // triggers the toast below.
        var selectedReason: CharSequence = if (selectedId != -1) {
            val radioButton: RadioButton = findViewById(selectedId)
            radioButton.text
        } else ""


        // The label is compared as text, so this branch is taken only if the button reads exactly
        // "Others"; the typed reason then replaces it.
        if (selectedReason == "Others") {
            selectedReason = binding.etOtherReason.text
        }

        // Catches both a missing selection and "Others" chosen with an empty text box.
        if (selectedReason.toString() == "") {
            Toast.makeText(this, "Please select a reason", Toast.LENGTH_SHORT).show()
            return
        }

        // The confirmation dialog appears only on success. On failure a toast is shown and the
        // form stays open so the user can retry.
        CancelOrderApi(object : CancelOrderApi.CancelOrderListener {
            override fun onSuccess(model: StatusMessageModel) {
                showCancelledDialog()
            }

            override fun onFail(msg: String) {
                App.showToast(this@OrderHistoryDetailsActivity, "Unable to cancel order")
            }
        }).cancelOrder(this, orderId, selectedReason.toString())

    }


    /**
     * The dialog cannot be dismissed by back or an outside tap, so its close button is the only
     * way out, and that also finishes the activity.
     */
    private fun showCancelledDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_cancel_order_success)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.window!!.attributes.windowAnimations = R.style.Dialog_No_Border
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()

        // The views are looked up after show(), once the content view set above has been inflated
        // into the dialog.
        val tvOrderId = dialog.findViewById<TextView>(R.id.tv_order_id)
        tvOrderId.text = orderId.toString()

        val tvCloseBtn = dialog.findViewById<TextView>(R.id.tv_close)

        val tvCancelledOn = dialog.findViewById<TextView>(R.id.tv_cancelled_on)


        // The device clock at the moment of success is shown as a 12-hour time with an AM/PM
        // marker, a literal "on", and then the day, short month and year in English.
        val sdf = SimpleDateFormat("hh:mm a 'on' dd MMM yyyy", Locale.ENGLISH)
        val currentDate = sdf.format(Date())

        tvCancelledOn.text = currentDate

        tvCloseBtn.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }


    /**
     * Renders each product with its name, struck-through MRP, selling price and image; the item
     * count comes straight from the list passed in.
     */
    private class OrderDetailsAdapter(val context: Context, val data: List<OrderDetailProduct>) :
        BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                CellOrderDetailsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            try {
                val binding = holder.binding as CellOrderDetailsBinding

                // The position is read from the holder and used for every list access and for the
                // last-row check.
                val pos: Int = holder.bindingAdapterPosition

                // Every row forces the price block visible and the details block hidden, which
                // resets recycled views.
                binding.clPrice.visibility = View.VISIBLE
                binding.clDetails.visibility = View.GONE

                binding.tvTitle.text = data[pos].name
                binding.tvMrp.text = ""+context.resources.getText(R.string.ruppess_symbol)+data[pos].mrp
                binding.tvMrp.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.tvAsp.text = ""+context.resources.getText(R.string.ruppess_symbol)+data[pos].asp

                Glide.with(context).load(data[pos].imageURL).into(binding.ivProduct)

                // The divider is hidden only under the final product, so it separates rows without
                // a trailing line.
                if (pos == data.size - 1) {
                    binding.divider2.visibility = View.GONE
                } else
                    binding.divider2.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Renders tracking steps as a vertical timeline, with reached steps drawn at full opacity.
     */
    private class OrderStatusAdapter(val context: Context, val data: List<Tracking>) :
        BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                CellOrderStatusBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            try {
                val binding = holder.binding as CellOrderStatusBinding

                val pos: Int = holder.bindingAdapterPosition

                binding.tvStatus.text = data[pos].title
                binding.tvStatusDesc.text = data[pos].desc

                // Only an explicit true counts as reached; false or null get the unreached icon
                // and are drawn at 20% opacity.
                if (data[pos].is_selected == true) {
                    Glide.with(context).load(R.drawable.ic_status_reached).into(binding.ivStatus)
                } else {
                    Glide.with(context).load(R.drawable.ic_status_unreached).into(binding.ivStatus)
                    binding.root.alpha = 0.2f
                }

                // The connector line is dropped on the last step so the timeline ends at that
                // step's icon.
                if (pos == data.size - 1)
                    binding.verticalLine.visibility = View.GONE
                else
                    binding.verticalLine.visibility = View.VISIBLE

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}

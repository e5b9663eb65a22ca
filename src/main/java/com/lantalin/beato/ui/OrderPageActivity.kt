/*
 * Shows the result screen after checkout, picking a failure or success layout from the "orderid"
 * extra and reporting the matching WebEngage event. onCreate binds the layout and reads the id,
 * then setUI sets view visibility, image and title for that case. onClick then sends taps on the
 * order id or the my-orders text to order history, taps on shop to HomeActivity, and taps on retry
 * back by finishing. Both navigation paths start the next screen and then finish this one.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.R
import com.lantalin.beato.databinding.IncludeCongratsOrderBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.util.Utils

class OrderPageActivity : BaseActivity(), ClickHandler {
    private lateinit var binding: IncludeCongratsOrderBinding
    private var orderid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.include_congrats_order)
        // The launching intent must carry an "orderid" extra; if it is absent, the !! throws and
        // the screen never shows.
        orderid = intent.getStringExtra("orderid")!!

        setUI()
    }

    private fun setUI() {
        // Registers this activity with the binding so its onClick receives the taps.
        binding.clickHandler = this@OrderPageActivity

        // An empty order id means the order could not be placed
        if (Utils.isEmptyString(orderid)) {
            binding.llBottom.visibility = View.GONE
            binding.tvOrderid.visibility = View.GONE
            binding.ivCheck.setImageResource(R.drawable.ic_order_failed)
            binding.tvTitle.text = "Oops!\nOrder Failed"
            binding.tvDesc.visibility = View.GONE
            binding.tvRetry.visibility = View.VISIBLE

            val paymentFailureView = WebEngage.PaymentFailureView()
            Utils.trackEventWebEngage(paymentFailureView.eventName,
                    paymentFailureView.attributes)
        } else {
            binding.tvRetry.visibility = View.GONE
            binding.tvDesc.visibility = View.VISIBLE
            binding.tvOrderid.visibility = View.VISIBLE
            binding.tvOrderid.text = "Order ID $orderid"
            binding.llBottom.visibility = View.VISIBLE
            binding.ivCheck.setImageResource(R.drawable.ic_care_check)
            binding.tvTitle.text = "Congratulations!\nOrder placed successfully"

            val paymentSuccessView = WebEngage.PaymentSuccessView()
            Utils.trackEventWebEngage(paymentSuccessView.eventName,
                    paymentSuccessView.attributes)
        }
    }

    override fun onClick(view: View) {
        val viewId = view.id

        // The order id text shares the my-orders action, but it is only visible on success.
        if (viewId == binding.tvOrderid.id || viewId == binding.tvMyOrder.id) {
            goToMyOrders()
        } else if (viewId == binding.tvShop.id) {
            goToShop()
        } else if (viewId == binding.tvRetry.id) {
            // Retry just closes this screen, returning to whatever activity is below it on the
            // back stack.
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        orderid = ""
    }

    private fun goToShop() {
        orderid = ""
        val bundle = Bundle()
        // The shop target is passed to HomeActivity as a class name inside a nested Bundle, under
        // the "bundle" extra.
        bundle.putString("className", "com.lantalin.beato.ui.ShoppingActivity")

        val shop = Intent(this@OrderPageActivity, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("bundle", bundle)
        }

        startActivity(shop)
        // Finishing after startActivity removes this result screen from the stack.
        finish()
    }

    private fun goToMyOrders() {
        orderid = ""
        val intent = Intent(this@OrderPageActivity, OrderHistoryActivity::class.java).apply {
            putExtra("goToHome", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        startActivity(intent)
        finish()
    }
}

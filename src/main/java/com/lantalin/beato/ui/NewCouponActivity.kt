/*
 * Lists available coupons, lets the user apply one, and returns the resulting checkout to the
 * caller. onResume fetches coupons through NewCouponApi, and setAdapter logs a view event per
 * coupon and binds the list to the RecyclerView. Tapping apply with non-blank text calls
 * applyCoupon, which asks NewCheckoutApi for a checkout with that code. Success sets RESULT_OK
 * with the model and closes the screen, and a non-empty error shows a dialog.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.CouponAdapter
import com.lantalin.beato.databinding.IncludeCouponApplyBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.Coupon
import com.lantalin.beato.model.CouponModel
import com.lantalin.beato.model.NewCheckoutModel
import com.lantalin.beato.persistence.NewCheckoutApi
import com.lantalin.beato.persistence.NewCouponApi
import com.lantalin.beato.util.Utils

class NewCouponActivity : BaseActivity(), ClickHandler {
    private lateinit var binding: IncludeCouponApplyBinding
    private lateinit var context: Context
    private lateinit var couponAdapter: CouponAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.include_coupon_apply)
        context = this
        init()
    }

    private fun init() {
        // Lets the layout's bound click handlers call onClick below.
        binding.clickHandler = this
        binding.toolbar.ivBack.setOnClickListener {
            val event = WebEngage.BackCouponPageClick()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching in onResume reloads the list each time the screen returns to the foreground,
        // building a new adapter each time.
        callApi()
    }

    private fun callApi() {
        val newCouponApi = NewCouponApi(object : NewCouponApi.Listener {
            override fun onSuccess(model: CouponModel) {
                setAdapter(model.coupons)
            }

            override fun onFail() {
            }
        })
        newCouponApi.getCoupons(this)
    }

    private fun setAdapter(coupons: List<Coupon>) {
        if (coupons != null) {
                val size = coupons.size
                // Each coupon's subtitle is logged with its zero-based list position, e.g. the
                // third coupon sends index 2.
                for (i in 0 until size) {
                    val viewEvent = WebEngage.BestCouponCouponPageView(coupons[i].subtitle,i)
                    Utils.trackEventWebEngage(viewEvent.eventName, viewEvent.attributes)
                    }
            }
        couponAdapter = CouponAdapter(context, coupons)
        binding.rvBestCoupon.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvBestCoupon.adapter = couponAdapter
        couponAdapter.notifyItemRangeInserted(0, coupons.size)
    }

    fun applyCoupon(couponCode: String) {
        val newCheckoutApi = NewCheckoutApi(object : NewCheckoutApi.Listener {
            override fun onSuccess(model: NewCheckoutModel) {
                val intent = Intent(context, CheckoutActivity::class.java)
                intent.putExtra("checkout", model)
                intent.putExtra("isCoupon", true)
                // The intent's target class is not used for delivery. setResult hands its extras,
                // the checkout model and isCoupon true, to the activity that started this one for
                // a result.
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onFail() {

            }

            override fun onFail(err: String) {
                // Empty error messages show no dialog, and the no-argument onFail above takes no
                // action.
                if (!Utils.isEmptyString(err)) {
                    App.errorDialog("Attention!", err, context)
                }
            }
        })
        newCheckoutApi.getData(context, couponCode, false, 0, false, false , "online" , "UPI",false,false)
    }

    override fun onClick(view: View) {
        if (view.id == binding.tvApply.id) {
            // The input is trimmed, so a code of only spaces is ignored and surrounding spaces are
            // not sent.
            if (!Utils.isEmptyString(binding.etSearch.text.toString().trim())) {
                applyCoupon(binding.etSearch.text.toString().trim())
            }
        }
    }
}

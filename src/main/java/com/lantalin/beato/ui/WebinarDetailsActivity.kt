/*
 * Shows a webinar's details, fetched by an event id from the launching intent, and lets the user
 * register for it. onCreate reads the id, requests the details through callApi and wires the CTA.
 * Each successful response is stored in apiRsp, and setupUI fills the views from it. A successful
 * registration shows the server's message and then fetches the details again.
 */
package com.lantalin.beato.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.lantalin.beato.R
import com.lantalin.beato.dao.RegisterWebinarDao
import com.lantalin.beato.databinding.ActivityWebinarDetailsBinding
import com.lantalin.beato.model.WebinarDetails
import com.lantalin.beato.persistence.WebinarDetailsApi
import com.lantalin.beato.viewmodel.RegisterWebinarViewModel

class WebinarDetailsActivity : BaseActivity() {

    private lateinit var binding: ActivityWebinarDetailsBinding
    /**
     * Stays 0 when the intent has no eventId extra, and that 0 is still sent in the request.
     */
    private var id : Long = 0
    /**
     * Assigned only in onSuccess, just before setupUI reads it.
     */
    private lateinit var apiRsp : WebinarDetails

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_webinar_details)
        try {
            id = intent.getLongExtra("eventId",0L)

        }catch (e: Exception){
            e.printStackTrace()
        }
        callApi()
        // The CTA registers the person for this webinar; the details are then asked again, so
        // the tag and the CTA show the server's new state.
        binding.tvCta.setOnClickListener {
            // Both callbacks show the toast on the UI thread. Only the success path calls callApi
            // again.
            ViewModelProvider(this)[RegisterWebinarViewModel::class.java].postRegisterWebinar(RegisterWebinarDao(id),
                { runOnUiThread { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show(); callApi() } },
                { runOnUiThread { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() } })
        }
    }




    private fun callApi(){
      WebinarDetailsApi(object :WebinarDetailsApi.WebinarDetailsApiListener{
          override fun onSuccess(model: WebinarDetails) {
              apiRsp = model
              setupUI()
          }

          override fun onFail(msg: String) {
              // The failure text from the API is not shown; the user always sees this fixed
              // message.
              Toast.makeText(this@WebinarDetailsActivity,"Something went wrong, try again later", Toast.LENGTH_SHORT).show()
          }

      }).getWebinarDetails(id, this)
    }

    private fun setupUI(){
        Glide.with(this).load(apiRsp.banner_url).into(binding.ivBanner)
        binding.tvTag.text = apiRsp.nav_pills.text
        // Color.parseColor takes strings such as "#RRGGBB" or a color name, and throws
        // IllegalArgumentException for anything else.
        binding.tvTag.setTextColor(Color.parseColor(apiRsp.nav_pills.text_color))
        binding.tvTag.setBackgroundColor(Color.parseColor(apiRsp.nav_pills.color))
        binding.tvTitle.text = apiRsp.title
        Glide.with(this).load(apiRsp.profile.profile_img).into(binding.ivProfile)
        binding.tvName.text = apiRsp.profile.name
        binding.tvDesignation.text = apiRsp.profile.role
        // From API 24 the flagged overload is used; older versions fall back to the
        // single-argument call.
        binding.tvDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Html.fromHtml(apiRsp.description,Html.FROM_HTML_MODE_LEGACY) else Html.fromHtml(apiRsp.description)
        // The CTA is shown only when the response carries a non-empty url. Its label comes from
        // cta_text, and tapping it registers rather than opening that url.
        if (apiRsp.cta_details.url.isNotEmpty()){
            binding.tvCta.visibility = View.VISIBLE
            binding.tvCta.text = apiRsp.cta_details.cta_text
        }
        else{
            binding.tvCta.visibility = View.GONE
        }
    }
}

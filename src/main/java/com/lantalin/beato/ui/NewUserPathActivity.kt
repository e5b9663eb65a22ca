/*
 * Runs the onboarding step in which the user picks a path from a server-provided list, then routes
 * to either the path details screen or home. onCreate loads the list through
 * NewUserPathApi.getPaths, and PathAdapter reports the chosen entry back through onPathSelected
 * into pathKey. Next sends that key, and Skip sends the text "skip", to getPathDetails; the result
 * and the initial-setup flag then decide between openPathDetails and openHome. Both destinations
 * receive the launching intent's bundle and deep-link extras, and this activity finishes after
 * starting either one.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PathAdapter
import com.lantalin.beato.adapter.PathListener
import com.lantalin.beato.databinding.ActivityNewUserPathBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PathDetailsModel
import com.lantalin.beato.model.PathModel
import com.lantalin.beato.model.Paths
import com.lantalin.beato.persistence.NewUserPathApi
import com.lantalin.beato.util.Utils

class NewUserPathActivity : BaseActivity(), PathListener {
    private lateinit var binding: ActivityNewUserPathBinding
    private lateinit var pathModel: PathModel
    private lateinit var pathAdapter: PathAdapter
    /**
     * 0 means no path has been chosen yet; any other value is the key that the adapter reported,
     * and openHome treats it as 1-based.
     */
    private var pathKey = 0
    /**
     * Set only by the Skip button; it makes openHome skip the lookup of the chosen path.
     */
    private var isSkipped = false
    private var className = ""
    private var category_id = ""
    private var product_Id = ""
    private var mBundle = Bundle()
    private var appoint_id = ""
    private var bannerLink = ""
    private var doctor_id = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_user_path)
        if (intent.getBundleExtra("bundle") != null) {
            mBundle = intent.getBundleExtra("bundle")!!
        }
        // The remaining extras are read only when className is present; otherwise they keep their
        // empty defaults.
        if (intent.getStringExtra("className") != null) {
            if (intent.getStringExtra("category_id") != null) {
                category_id = intent.getStringExtra("category_id")!!
            }
            if (intent.getStringExtra("product_Id") != null) {
                product_Id = intent.getStringExtra("product_Id")!!
            }
            if (intent.getStringExtra("className") != null) {
                className = intent.getStringExtra("className")!!
            }
            if (intent.getStringExtra("url") != null) {
                bannerLink = intent.getStringExtra("url")!!
            }
            if (intent.getStringExtra("APPOINTID") != null) {
                appoint_id = intent.getStringExtra("APPOINTID")!!
            }
            if (intent.getStringExtra("DOCTORID") != null) {
                doctor_id = intent.getStringExtra("DOCTORID")!!
            }
        }
       val event = WebEngage.OnboardingUsageImpression()
       Utils.trackEventWebEngage(event.eventName,event.attributes)
        // The list request starts before the Next listener is attached; Next refuses to go on
        // while pathKey is still 0.
        getPaths()
        setUI()
        binding.tvSkip.setOnClickListener {
            isSkipped = true
            callPathDetailsApi("skip")
        }
    }


    fun openHome() {

        // Track the landing page of the chosen path unless onboarding was skipped
        if (!isSkipped) {
            // Key 1 reads pathModel.data[0]; pathModel is assigned only by a successful getPaths,
            // and the skip route never reaches this lookup.
            val item = pathModel.data[pathKey - 1] as Paths
            className = item.activityName
            val event = WebEngage.LandingPageImpression(item.eventname)
            Utils.trackEventWebEngage(event.eventName,event.attributes)
        }

        Log.d("HOME_TAG","openHome")
        val intent = Intent(this@NewUserPathActivity, HomeActivity::class.java)
        // The launching intent's bundle and deep-link data are passed on unchanged, so
        // HomeActivity can still act on them.
        intent.putExtra("bundle",getIntent().getBundleExtra("bundle"))
        intent.putExtra("deepLinkdata",getIntent().getStringExtra("deepLinkdata"))
        startActivity(intent)
        App.applyFadeIn_FadeOutActivityAnimation(this@NewUserPathActivity)
        finish()
    }

    private fun setUI() {
        binding.tvNext.setOnClickListener {
            if (pathKey == 0)
                Toast.makeText(this@NewUserPathActivity, "Please select one option", Toast.LENGTH_SHORT).show()
            else {

                val event = WebEngage.NextOnboardingUsageClick()
                Utils.trackEventWebEngage(event.eventName, event.attributes)

                callPathDetailsApi(pathKey.toString())
            }
        }
    }

    /**
     * The same request serves both buttons: key is the selected number as text, or "skip".
     */
    private fun callPathDetailsApi(key: String) {
        NewUserPathApi(object : NewUserPathApi.Listener {
            override fun onSuccess(paths: PathModel) {

            }

            override fun onPathDetailsSuccess(details: PathDetailsModel) {
                // Details open only when the initial setup enables the path splash and the user
                // did not skip; every other outcome goes home.
                if (App.getInitialSetup().onboarding.openPathSplash) {
                    if (key != "skip")
                        openPathDetails(Gson().toJson(details))
                    else
                        openHome()
                } else
                    openHome()

            }

            // A failed details request still ends onboarding by going home.
            override fun onFail(msg: String) {
                openHome()
            }

        }).getPathDetails(this, key)
    }

    private fun getPaths() {
        NewUserPathApi(object : NewUserPathApi.Listener {
            // Keeping the model here lets openHome later map pathKey back to an entry's
            // activityName and event name.
            override fun onSuccess(paths: PathModel) {
                binding.rvPath.layoutManager = LinearLayoutManager(this@NewUserPathActivity, LinearLayoutManager.VERTICAL, false)

                this@NewUserPathActivity.pathModel = paths
                pathAdapter = PathAdapter(this@NewUserPathActivity, paths, this@NewUserPathActivity)
                binding.rvPath.adapter = pathAdapter
            }

            override fun onPathDetailsSuccess(details: PathDetailsModel) {}

            // On failure the list stays empty and only a toast is shown; Skip still works because
            // it does not need the list.
            override fun onFail(msg: String) {
                Toast.makeText(
                    this@NewUserPathActivity,
                    "Something went wrong, try again later",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }).getPaths(this)
    }

    override fun onPathSelected(key: Int) {
        pathKey = key
    }

    /**
     * The details are handed over as Gson JSON together with pathKey, along with the same
     * forwarded extras as openHome.
     */
    fun openPathDetails(data: String) {
        val intent = Intent(this@NewUserPathActivity, PathDetailsActivity::class.java)
        intent.putExtra("bundle",getIntent().getBundleExtra("bundle"))
        intent.putExtra("deepLinkdata",getIntent().getStringExtra("deepLinkdata"))
        intent.putExtra("data", data)
        intent.putExtra("pathKey", pathKey)
        startActivity(intent)
        App.applyFadeIn_FadeOutActivityAnimation(this@NewUserPathActivity)
        finish()
    }
}

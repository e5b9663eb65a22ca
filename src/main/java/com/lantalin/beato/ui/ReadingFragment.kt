/*
 * Shows the screen where the user picks a blood-glucose reading device and routes each choice to
 * its flow. onCreateView inflates the data-bound layout, sets a white status bar, logs a visit
 * event and calls DeviceVisibilityApi. That API's result decides whether the Libre and Ambrosia
 * tiles are shown. The fragment then registers itself as the layout's click handler, and onClick
 * sends each tile's id to a private method that may log an event and then starts an activity. The
 * context kept in onAttach is used later for the connectivity check and the toast.
 */
package com.lantalin.beato.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.MonitorFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.DeviceVisibilityModel
import com.lantalin.beato.persistence.DeviceVisibilityApi
import com.lantalin.beato.util.Utils

class ReadingFragment : Fragment(), ClickHandler {
    private lateinit var binding: MonitorFragmentBinding
    /**
     * Set in onAttach, so it is only valid to read after the fragment is attached.
     */
    private lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            mContext = context
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val view: MonitorFragmentBinding = DataBindingUtil.inflate(
            inflater, R.layout.monitor_fragment, container, false
        )
        this.binding = view

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, and it draws dark icons so they stay
        // readable on the white bar set below.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // Plain assignment replaces every other system UI flag on the decor view instead of
            // adding to them.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity?.window?.statusBarColor = ContextCompat.getColor(this.requireContext(), R.color.white)
        }

        // Fires each time the view is created, so coming back from the back stack logs another
        // visit.
        val event = WebEngage.ReadingDeviceScreenVisit()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
        callApi()
        setUi()

        return view.root
    }

    private fun callApi() {
        DeviceVisibilityApi(object : DeviceVisibilityApi.DeviceVisibilityListener{
            override fun onSuccess(model: DeviceVisibilityModel) {
                // The cgm flag controls the Libre tile and the ambrosia flag controls the Ambrosia
                // tile: true shows the tile, false removes it from layout with GONE.
                if(model.data?.cgm!!) binding.clLibre.visibility = View.VISIBLE
                else binding.clLibre.visibility =View.GONE

                if(model.data.ambrosia!!) binding.clAmbrosia.visibility = View.VISIBLE
                else binding.clAmbrosia.visibility = View.GONE
            }

            // On failure both tiles keep whatever visibility the layout file gives them.
            override fun onFail() {

            }

        }).getDevice(requireContext())
    }

    private fun setUi() {
        // The layout's click bindings call onClick through this variable, so taps do nothing until
        // it is set.
        binding.clickHandler = this
    }

    override fun onClick(view: View) {
        val id = view.id
        // Compares the tapped view's id against each tile's id, and ids that match no tile are
        // ignored.
        if (id == binding.clSmart.id) {
            goSmart()
        } else if (id == binding.clCountor.id) {
            goContour()

        } else if (id == binding.clManual.id) {
            goManual()

        } else if (id == binding.clCurv.id) {
            goCurv()

        }else if (id == binding.clAmbrosia.id) {
            goAmbrosia()
        } else if (id == binding.clLibre.id) {
            goLibreSensor()
        }
    }

    private fun liberEventTrack() {
        val event = WebEngage.LiberSensorClickEvent()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
    }

    private fun ambrosiaEventTrack() {
        val event = WebEngage.AmbroSiaSensorClickEvent()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
    }

    private fun goLibreSensor() {
        liberEventTrack()
        val intent = Intent(context, CGMActivity::class.java)
        // The tab id is passed as the string "2", not as an int.
        intent.putExtra("tabid", "2")
        startActivity(intent)
    }

    private fun goAmbrosia() {
        // Only when connected is the event logged and the URL checked; an empty or missing
        // ambrosiaUrl preference means nothing opens and no message is shown.
        val isConnected = Connectivity.isConnected(mContext)

        if(isConnected){
            ambrosiaEventTrack()
                if (!App.readUserPrefs("ambrosiaUrl").isNullOrEmpty()) {
                    val intent = Intent(context, LaunchTwaActivity::class.java)
                    // Builds "<stored url>?createdby=<current user id>", so a stored value of base
                    // and user 7 gives base?createdby=7.
                    intent.putExtra("assesment_url", (App.readUserPrefs("ambrosiaUrl")).toString() + "?createdby="+App.getCurrentUserId())
                    startActivity(intent)
                }
        } else {
            Toast.makeText(mContext, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
        }
    }

    private fun goCurv() {

        val intent = Intent(activity, BGCurveGlucometerActivityNew::class.java)
        intent.putExtra("isManual", true)
        startActivity(intent)
    }

    private fun goManual() {
        val event = WebEngage.ManualReadingDeviceScreenClick()
        Utils.trackEventWebEngage(event.getEventName(), event.getAttributes())
        val intent = Intent(activity, BloodManualActivity::class.java)
        startActivity(intent)
    }

    private fun goContour() {
        val intent = Intent(activity, BTActivity::class.java)
        startActivity(intent)
    }

    private fun goSmart() {
        // The boolean preference newSmart picks SmartActivity when true and
        // NewBGGlucometerActivity otherwise, and both get isManual set to true.
        if (App.readUserPrefsBoolean("newSmart")) {
            val intent = Intent(activity, SmartActivity::class.java)
            intent.putExtra("isManual", true)
            startActivity(intent)
        } else {
            val intent = Intent(activity, NewBGGlucometerActivity::class.java)
            intent.putExtra("isManual", true)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so it also fires when returning from any of the launched
        // activities.
        App.recordScreenView("Monitor Screen", "ReadingFragment")
    }
}

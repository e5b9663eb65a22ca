package com.lantalin.beato.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.HomeFragmentBinding

class HomeFragment : Fragment(), ClickHandler {
    private lateinit var binding: HomeFragmentBinding
    private var gfitDialog: Dialog? = null

    private fun checkRequiredAppPermissions() {
        try {
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (App.readUserPrefs("permission_popup_shown").equals("no", ignoreCase = true)) {
                    if (ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Audio is granted but neither location permission is, so the flag is only
                        // set to "yes" and this branch runs once; the temperature and location
                        // steps wait until at least one location permission is granted.
                        App.writeUserPrefs("permission_popup_shown", "yes")
                    } else {
                        (activity as HomeActivity?)?.apply {
                            setTemperature()
                            setAllowedToCheckLocation(true)
                        }
                    }
                }
            } else if (!activity!!.isFinishing) {
                if (App.readUserPrefs("permission_popup_shown").equals("no", ignoreCase = true)) {
                    // The flag is written before the dialog opens, so the prompt is shown at most
                    // once, even if the user dismisses it without tapping the button.
                    App.writeUserPrefs("permission_popup_shown", "yes")
                    gfitRequest(
                        context,
                        getString(R.string.ask_permission_text),
                        false,
                        getString(R.string.proceed)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a borderless dialog that closes on an outside tap. The message is rendered as HTML and
     * cta labels the button.
     */
    fun gfitRequest(mContext: Context?, message: String?, fitness: Boolean, cta: String?) {
        gfitDialog = Dialog(mContext!!)
        gfitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        gfitDialog?.setContentView(R.layout.custom_dialog_gfit)
        val window = gfitDialog?.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        gfitDialog?.setCanceledOnTouchOutside(true)
        val wlpMyDialog = gfitDialog?.window!!.attributes
        wlpMyDialog.windowAnimations = R.style.Dialog_No_Border
        gfitDialog?.show()
        val btnUpdate = gfitDialog?.findViewById<TextView>(R.id.btn_update)
        val updateText = gfitDialog?.findViewById<TextView>(R.id.update_text)
        try {
            btnUpdate?.setText(cta)
            updateText?.text = Html.fromHtml(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        btnUpdate?.setOnClickListener {
            gfitDialog?.dismiss()
            // When fitness is false, the button runs the audio permission flow; when it is true,
            // it only logs an event.
            if (!fitness) {
                App.logFireBaseEvent("Home_AudioPermission_GetStarted")
                App.logClevertapEvent("User_AudioAllow")
                App.logFireBaseEvent("Home_AudioPermission_GetStarted")
                try {
                    if (!requireActivity().isFinishing) {
                        requestAudioPermissions()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                App.logClevertapEvent("User_Activity")
            }
        }
    }

    private fun requestAudioPermissions() {
        // Below API 23, permissions are granted at install, so there is nothing to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)
                // The request goes through the fragment, so its result comes back to this
                // fragment's onRequestPermissionsResult under REQUEST_RECORD.
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_RECORD -> {
                // An empty grantResults array counts as a denial here, so it also leads to the
                // settings screen.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        (activity as HomeActivity?)!!.apply {
                            setTemperature()
                            setAllowedToCheckLocation(true)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    (activity as HomeActivity?)?.setAllowedToCheckLocation(false)
                    // When audio is refused, this opens this app's system settings page, where the
                    // user can grant it by hand.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", context?.packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Shows only the no-internet view and hides every home section.
     */
    fun retryUI() {
        binding.inNoInternet.root.visibility = View.VISIBLE
        binding.inHe1.root.visibility = View.GONE
        binding.inHe2.root.visibility = View.GONE
        binding.inHe3.root.visibility = View.GONE
        binding.inHe4.root.visibility = View.GONE
        binding.inHe5.root.visibility = View.GONE
        binding.inHe6.root.visibility = View.GONE
        binding.ivBanner1.visibility = View.GONE
        binding.ivBanner2.visibility = View.GONE
        binding.inHealthTrekNoGoalCard.root.visibility = View.GONE
        binding.inBpWeight.root.visibility = View.GONE
        binding.inCareProgram.root.visibility = View.GONE
        binding.inBanner.root.visibility = View.GONE
        binding.inDiabetes.root.visibility = View.GONE
        binding.inProducts.root.visibility = View.GONE
        binding.inHealthTrekGoalCard.root.visibility = View.GONE
        binding.inReferEarn.root.visibility = View.GONE
        binding.rvCare.visibility = View.GONE
        binding.inHome1.root.visibility = View.GONE
    }

    /**
     * A null message is shown as the text "null".
     */
    fun showToast(message: String?, time: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message.toString(), time)
            .show()
    }

}

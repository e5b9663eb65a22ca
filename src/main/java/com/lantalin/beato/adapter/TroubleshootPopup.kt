/*
 * Shows a paged troubleshooting dialog whose steps depend on a mode string, and offers a support
 * call at the end. A caller builds the popup with a context, the mode and a listener, then calls
 * show(). show() inflates the data-bound layout, sets up the dialog window, registers this object
 * as the click handler and draws the first step through showSteps(). Clicks on the arrows move
 * mCurrentStep and redraw it. The close and assistance views reset the step, dismiss the dialog
 * and notify the listener, and the assistance views then either request CALL_PHONE or log a call
 * event and open the callback dialog through callPopup().
 */
package com.lantalin.beato.adapter

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.TroubleshootDialogDeviceBinding
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.util.Utils

/**
 * The constructor arguments are copied into nullable fields in init, so the rest of the class
 * reaches them through safe calls or `!!`.
 */
class TroubleshootPopup(pcontext: Context, showing: String, plistener: Listener) : ClickHandler {
    var context: Context? = null
    var listener: Listener? = null
    var binding: TroubleshootDialogDeviceBinding? = null
    /**
     * Assigned only in show(). Every onClick branch that calls dismiss() needs show() to have run
     * first, or reading this property throws.
     */
    private lateinit var dialog: Dialog
    /**
     * Request code handed to ActivityCompat.requestPermissions. The permission result is delivered
     * to the Activity's onRequestPermissionsResult with this code, not to this class.
     */
    private val REQUEST_PHONE_CALL = 2

    /**
     * The non-disconnected path reads index 1 for "insert" and "used", and index 2 for every other
     * mode.
     */
    var smartStepsImageList = intArrayOf(R.drawable.curv_step1, R.drawable.demo_curv_insert_strip, R.drawable.demo_curv_insert_blood)
    /**
     * Read at mCurrentStep - 1 for steps 1 to 5, in parallel with disconnectedStepsText. For
     * example, step 3 reads index 2, which is curv_step2.
     */
    var disconnectedStepsImage = intArrayOf(R.drawable.curv_step1, R.drawable.curv_step1, R.drawable.curv_step2, R.drawable.curv_step3, R.drawable.curv_step4
    )
    /**
     * One-based step index. The close, priority assistance and connect-now clicks set it back to
     * 1, so the next show() starts from the first step.
     */
    var mCurrentStep: Int = 1
    /**
     * The string "disconnected" selects the five-step path. "insert", "used" and any other value
     * share the two-step path, and only the text, image and event names differ between them.
     */
    var isShowing: String = "disconnected"

    init {
        context = pcontext
        listener = plistener
        isShowing = showing
    }

    fun show() {
        try {
            App.logFireBaseEvent("Monitor_NeedHelp_Troubleshooting")
            App.logAppEvents("Monitor_NeedHelp_Troubleshooting")
            // With a null context the `!!` throws, and the catch below only prints the stack
            // trace, so no dialog appears.
            dialog = Dialog(context!!)
            val inflater = LayoutInflater.from(context)
            // The view is inflated with no parent and attachToRoot false, and setContentView then
            // attaches it to the dialog.
            binding = DataBindingUtil.inflate(
                inflater,
                R.layout.troubleshoot_dialog_device,
                null,
                false
            )


            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(binding!!.getRoot())
            dialog.setCanceledOnTouchOutside(false)
            val window: Window? = dialog.getWindow()
            // The window background is made transparent so that only the background drawn by the
            // layout shows around the content.
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.getWindow()!!.attributes.windowAnimations = R.style.Dialog_No_Border
            // Fills the screen width while the height follows the content.
            dialog.getWindow()!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            dialog.show()
            // The layout's click bindings reach onClick through this handler.
            binding?.setClickHandler(this)
            // Every dismissal of the dialog reports to the listener from here, in addition to the
            // explicit onDismiss calls made in onClick.
            dialog.setOnDismissListener {
                if (listener != null)
                    listener!!.onDismiss()
            }
            binding?.dialogTitle?.setText("Step by Step Troubleshooting")
            binding?.dialogSubtitle?.setText("Steps for CURV Device")
            showSteps()


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }

    // "disconnected" walks through five steps before the priority assistance card (step 6);
    // every other case has one step followed by the priority assistance card (step 2).
    private fun showSteps() {
        try {
            // The branches below are keyed on mCurrentStep. Arrow clicks change that value, and
            // this method then redraws the matching step.
            if (isShowing.equals("disconnected")) {
                binding?.finalStep?.setText(" / 5")
                if (mCurrentStep == 1) {
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp")
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_S1")
                    // At step 1 the previous arrow is disabled and tinted with the deselection
                    // colour. Steps 2 to 5 enable it again with the selection colour.
                    binding?.previousStepArrow?.setEnabled(false)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_deselection)?.let { ColorStateList.valueOf(it) }
                    // The title and the image come from the two parallel arrays at the same index.
                    // For step 1 that index is 0.
                    binding?.stepTitle?.setText(disconnectedStepsText.get((mCurrentStep - 1)))
                    binding?.stepIv?.setImageResource(disconnectedStepsImage.get((mCurrentStep - 1)))
                } else if (mCurrentStep == 2) {
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_selection)?.let { ColorStateList.valueOf(it) }
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_S2")
                    binding?.stepTitle?.setText(disconnectedStepsText.get((mCurrentStep - 1)))
                    binding?.stepIv?.setImageResource(disconnectedStepsImage.get((mCurrentStep - 1)))

                } else if (mCurrentStep == 3) {
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_selection)?.let { ColorStateList.valueOf(it) }
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_S3")
                    binding?.stepTitle?.setText(disconnectedStepsText.get((mCurrentStep - 1)))
                    binding?.stepIv?.setImageResource(disconnectedStepsImage.get((mCurrentStep - 1)))
                } else if (mCurrentStep == 4) {
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_selection)?.let { ColorStateList.valueOf(it) }
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_S4")
                    binding?.stepTitle?.setText(disconnectedStepsText.get((mCurrentStep - 1)))
                    binding?.stepIv?.setImageResource(disconnectedStepsImage.get((mCurrentStep - 1)))
                } else if (mCurrentStep == 5) {
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_selection)?.let { ColorStateList.valueOf(it) }
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_S5")
                    // Step 5 makes the step views visible again, because step 6 hides them. Moving
                    // back from the assistance card therefore shows step 5 again.
                    binding?.nextStepArrow?.setEnabled(true)
                    binding?.stepButtonLl?.setVisibility(View.VISIBLE)
                    binding?.stepTitle?.setVisibility(View.VISIBLE)
                    binding?.stepIv?.setVisibility(View.VISIBLE)
                    binding?.stepTitle?.setText(disconnectedStepsText.get((mCurrentStep - 1)))
                    binding?.stepIv?.setImageResource(disconnectedStepsImage.get((mCurrentStep - 1)))
                } else if (mCurrentStep == 6) {
                    // The final page hides the step content, shows the assistance and connect-now
                    // views and disables the next arrow, which stops forward movement past 6.
                    LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_PriorityAssistance")
                    binding?.nextStepArrow?.setEnabled(false)
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.stepButtonLl?.setVisibility(View.GONE)
                    binding?.stepTitle?.setVisibility(View.GONE)
                    binding?.stepIv?.setVisibility(View.GONE)
                    binding?.priorityAssistanceCv?.setVisibility(View.VISIBLE)
                    binding?.tvConnectNow?.setVisibility(View.VISIBLE)
                }
            } else {
                // Two-step path. Step 1 shows one hint picked by mode, and step 2 is the
                // assistance card.
                if (mCurrentStep == 1) {
                    // The " / 2" total is written only in this branch, and step 2 keeps the label
                    // that is already there.
                    binding?.finalStep?.setText(" / 2")
                    binding?.nextStepArrow?.setEnabled(true)
                    binding?.previousStepArrow?.setEnabled(false)
                    binding?.stepIv?.setVisibility(View.VISIBLE)
                    binding?.previousStepArrow?.backgroundTintList =
                        context?.getResources()?.getColor(R.color.device_type_deselection)?.let { ColorStateList.valueOf(it) }
                    if (isShowing.equals("insert")) {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_InsertStrip_NeedHelp")
                        LogApi().LogEvent("AppScreen_Monitor_CURV_InsertStrip_NeedHelp_S1")
                        binding?.stepTitle?.setText("Ensure your strips is inserted in the direction of arrow")
                        // For example, with mode "insert" this reads smartStepsImageList[1], which
                        // is demo_curv_insert_strip.
                        binding?.stepIv?.setImageResource(smartStepsImageList.get(1))
                    } else if (isShowing.equals("used")) {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_UsedStrip_NeedHelp")
                        LogApi().LogEvent("AppScreen_Monitor_CURV_UsedStrip_NeedHelp_S1")
                        binding?.stepTitle?.setText("Ensure your strips is inserted in the direction of arrow")
                        binding?.stepIv?.setImageResource(smartStepsImageList.get(1))
                    } else {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_ApplyBlood_NeedHelp")
                        LogApi().LogEvent("AppScreen_Monitor_CURV_ApplyBlood_NeedHelp_S1")
                        binding?.stepTitle?.setText("Make sure you apply enough blood at the edge of the strip . Do not apply on or below strip")
                        // Any mode other than "insert" or "used" falls through to the
                        // blood-application hint and image index 2.
                        binding?.stepIv?.setImageResource(smartStepsImageList.get(2))
                    }
                } else if (mCurrentStep == 2) {
                    if (isShowing.equals("insert")) {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_InsertStrip_NeedHelp_PriorityAssistance")
                    } else if (isShowing.equals("used")) {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_UsedStrip_NeedHelp_PriorityAssistance")
                    } else {
                        LogApi().LogEvent("AppScreen_Monitor_CURV_ApplyBlood_NeedHelp_PriorityAssistance")
                    }
                    // Mirrors step 6 of the disconnected path, with the event name chosen by mode.
                    binding?.nextStepArrow?.setEnabled(false)
                    binding?.previousStepArrow?.setEnabled(true)
                    binding?.stepButtonLl?.setVisibility(View.GONE)
                    binding?.stepTitle?.setVisibility(View.GONE)
                    binding?.stepIv?.setVisibility(View.GONE)
                    binding?.priorityAssistanceCv?.setVisibility(View.VISIBLE)
                    binding?.tvConnectNow?.setVisibility(View.VISIBLE)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the titles for steps 1 to 5 of the disconnected path, read at mCurrentStep - 1. Its
     * length must stay in step with disconnectedStepsImage.
     */
    var disconnectedStepsText = arrayOf(
        "Always enable OTG by opening the settings app on your phone and searching for OTG",
        "OTG auto disables on your phone, hence ensure it is enabled before connecting the CURV glucometer",
        "Ensure the device is connected as shown in the image below",
        "Ensure your strips is inserted in the direction of arrow",
        "Make sure you apply enough blood at the edge of the strip . Do not apply on or below strip"
    )


    /**
     * Lets the host react when the dialog closes.
     */
    interface Listener {
        fun onDismiss()
    }


    /**
     * Dispatches on the clicked view's id by comparing it with ids from the binding. If binding is
     * null, every comparison is against null and no branch runs.
     */
    override fun onClick(view: View) {
        val id: Int = view.getId()
        if (binding?.tvClose?.getId() == id) {
            Toast.makeText(context, "onClick", Toast.LENGTH_SHORT).show()
            mCurrentStep = 1
            dialog.dismiss()
            if (listener != null)
                listener!!.onDismiss()
        } else if (binding?.previousStepArrow?.getId() == id) {
            // Moving back relies on the previous arrow being disabled at step 1, and moving
            // forward relies on the next arrow being disabled on the last page. The step label is
            // updated before the content is redrawn.
            mCurrentStep -= 1;
            binding?.currentStep?.setText("Step " + mCurrentStep);
            showSteps();
        } else if (binding?.nextStepArrow?.getId() == id) {
            mCurrentStep += 1;
            binding?.currentStep?.setText("Step " + mCurrentStep);
            showSteps();
        } else if (binding?.priorityAssistanceCv?.getId() == id) {
            try {
                // The dialog is closed before the permission check, so the request or the callback
                // dialog appears over the host screen rather than over this popup.
                mCurrentStep = 1
                dialog.dismiss()
                if (listener != null)
                    listener!!.onDismiss()

                App.logFireBaseEvent("MT_CURV_PriorityAssistance")
                App.logAppEvents("Monitor_Troubleshoot_CURV_PriorityAssistance")
                // A call starts only if CALL_PHONE was already granted at tap time. Otherwise a
                // permission request is shown, which needs the context to be an Activity, and
                // nothing here places the call once the permission is granted.
                if (context == null || (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf<String>(Manifest.permission.CALL_PHONE),
                        REQUEST_PHONE_CALL
                    )
                } else {
                    // The call event name comes from the mode. Unlike showSteps, "disconnected"
                    // gets its own event here, and unknown modes are logged as the blood case.
                    when (isShowing) {
                        "used" -> LogApi().LogEvent("AppScreen_Monitor_CURV_UsedStrip_NeedHelp_PriorityAssistance_Call")
                        "insert" -> LogApi().LogEvent("AppScreen_Monitor_CURV_InsertStrip_NeedHelp_PriorityAssistance_Call")
                        "disconnected" -> LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_PriorityAssistance_Call")
                        else -> LogApi().LogEvent("AppScreen_Monitor_CURV_ApplyBlood_NeedHelp_PriorityAssistance_Call")
                    }
                    callPopup()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (binding?.tvConnectNow?.getId() == id) {
            // Runs the same dismiss, permission and call flow as the priority assistance card,
            // with its own analytics names.
            try {
                mCurrentStep = 1
                dialog.dismiss()
                if (listener != null)
                    listener!!.onDismiss()

                App.logFireBaseEvent("MT_CURV_PriorityAssistanceConnect")
                App.logAppEvents("Monitor_Troubleshoot_CURV_PriorityAssistanceConnect")
                if (context == null || (ContextCompat.checkSelfPermission(
                        context!!,
                        Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED)
                ) {
                    ActivityCompat.requestPermissions(
                        context as Activity, arrayOf<String>(Manifest.permission.CALL_PHONE),
                        REQUEST_PHONE_CALL
                    )
                } else {
                    when (isShowing) {
                        "used" -> LogApi().LogEvent("AppScreen_Monitor_CURV_UsedStrip_NeedHelp_PriorityAssistance_Call")
                        "insert" -> LogApi().LogEvent("AppScreen_Monitor_CURV_InsertStrip_NeedHelp_PriorityAssistance_Call")
                        "disconnected" -> LogApi().LogEvent("AppScreen_Monitor_CURV_InsertGlucometer_NeedHelp_PriorityAssistance_Call")
                        else -> LogApi().LogEvent("AppScreen_Monitor_CURV_ApplyBlood_NeedHelp_PriorityAssistance_Call")
                    }
                    callPopup()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    // Uses the stored support number, or a default one when none is saved.
    private fun callPopup() {
        // The number is read from user preferences under the "csphonenumber" key. Both branches
        // pass "curv" as the third argument and differ only in which number they use.
        val phoneNumber = App.readUserPrefs("csphonenumber")
        if (!Utils.isEmptyString(phoneNumber)) App.callbackDialog(
            context,
            phoneNumber,
            "curv"
        )
        else App.callbackDialog(context, "+910000000000", "curv")
    }
}

/*
 * Resolves incoming deep-link data for an activity and reports the result through a Listener.
 * initBranch starts a 3.5 second timer and a Branch session. A clicked Branch link goes to
 * onBranchData; otherwise Firebase Dynamic Links is checked, giving onDynamicLink when link data
 * exists or onOtherData with the intent extras. Those paths cancel the timer, and if none does so
 * in time the timer calls onFail.
 */
package com.lantalin.beato.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.lantalin.beato.ui.Log
import io.branch.referral.Branch
import org.json.JSONObject

class CustomBranchListener(pListener: Listener) {

    private var listener: Listener

    init {
        listener = pListener
    }

    interface Listener {
        fun onBranchData(referringParams: JSONObject)

        fun onDynamicLink(pendingDynamicLinkData: PendingDynamicLinkData?)

        fun onOtherData(bundle: Bundle?)

        fun onFail()
    }

    /**
     * Ticks every second only to log whole seconds left, so 2400 ms logs 2; finishing after 3500
     * ms reports failure.
     */
    val timer = object : CountDownTimer(3500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            Log.e("testing", (millisUntilFinished * 0.001f).toInt().toString())
        }

        override fun onFinish() {
            listener.onFail()
        }
    }

    fun initBranch(intent: Intent, activity: Activity) {

        // Branch init
        timer.start()

        Branch.sessionBuilder(activity).withCallback { referringParams, error ->
            if (error == null && referringParams != null && referringParams.getBoolean("+clicked_branch_link")) {
                // params are the deep linked params associated with the link that the user clicked before showing up
                Log.e("testing", "branch data init- " + referringParams);
                timer.cancel()
                listener.onBranchData(referringParams)
            } else {
                // check dynamic link on failure of branch
                Log.e("testing", "branch data init fail - " + error);
                // Branch errors and sessions without a clicked link both fall back to Firebase, so
                // the timer runs on until that lookup ends.
                dynamicLink(intent)
            }
        }.withData(intent.data).init()


    }


    /**
     * Unlike initBranch, a Branch hit here neither starts nor cancels the timer, so a timer still
     * running from initBranch can still fire onFail.
     */
    fun reInit(intent: Intent, activity: Activity) {

        Branch.sessionBuilder(activity).withCallback { referringParams, error ->
            if (error == null && referringParams != null && referringParams.getBoolean("+clicked_branch_link")) {
                // params are the deep linked params associated with the link that the user clicked before showing up
                Log.e("testing", "branch data reinit - " + referringParams);
                listener.onBranchData(referringParams)
            } else {
                // check dynamic link on failure of branch
                Log.e("testing", "branch data init fail - " + error);
                dynamicLink(intent)
            }
        }.reInit()
    }


    /**
     * A null result means the intent held no dynamic link; that and a failed lookup both end in
     * onOtherData with the raw extras.
     */
    private fun dynamicLink(intent: Intent) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener {
                if (it != null) {
                    Log.e("testing", "dynamic link data - " + it);
                    timer.cancel()
                    listener.onDynamicLink(pendingDynamicLinkData = it)
                } else {
                    Log.e("testing", "other data - " + intent.extras);
                    timer.cancel()
                    listener.onOtherData(intent.extras)
                }
            }.addOnFailureListener {
                timer.cancel()
                Log.e("testing", "other data - " + intent.extras);
                listener.onOtherData(intent.extras)
            }
    }
}

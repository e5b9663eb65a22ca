/*
 * Resolves launch data by trying a Branch session first, then a Firebase dynamic link, then the
 * intent's own extras. getLaunchData starts a 3.5-second timer, keeps the intent and opens the
 * Branch session. The Branch callback either reports the link's data as a Bundle or falls back to
 * the dynamic-link lookup on the kept intent. Each successful path cancels the timer and calls one
 * Listener method, and the timer calls onFail if it runs out first. Link data and any usergroup
 * value are saved to preferences.
 */
package com.lantalin.beato.notification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.lantalin.beato.App
import com.lantalin.beato.ui.Log
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils

import io.branch.referral.Branch

class GetLaunchData(pListener: Listener) {

    private var listener: Listener = pListener
    /**
     * This is set by getLaunchData and read by the Branch callback on fallback, so getLaunchData
     * must run before a reinit can fall back.
     */
    private lateinit var mIntent: Intent

    val timer = object: CountDownTimer(3500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Logs the whole seconds left: for example, 3500 ms times 0.001 is 3.5, which
            // truncates to 3.
            Log.e("testing",(((millisUntilFinished).toFloat()*(0.001f)).toInt()).toString() )
        }

        override fun onFinish() {
            listener.onFail()
        }
    }

    fun getLaunchData(intent: Intent, activity: Activity){
        timer.start()
        mIntent = intent
        Branch.sessionBuilder(activity).withCallback(branchListener).withData(intent.data).init()
    }

    fun getBranchReinit(activity: Activity){
        Branch.sessionBuilder(activity).withCallback(branchListener).reInit()
    }

    private var branchListener = Branch.BranchReferralInitListener { jsonObject, e ->
        try {
            // getBoolean throws JSONException when the click flag is absent, and the catch sends
            // that case to the dynamic-link fallback too.
            if (e == null && jsonObject != null && jsonObject.getBoolean("+clicked_branch_link")) {
                Log.e("testing","branch data init- " + jsonObject.toString())
                PreferenceManager.saveStringForKey(App.getInstance(), "branchData", jsonObject.toString())

                if (jsonObject.has("usergroup")){
                    PreferenceManager.saveStringForKey(App.getInstance(), "usergroup", jsonObject.getString("usergroup"))
                }

                timer.cancel()
                listener.onBundle(Utils.convertJsonToBundle(jsonObject))
            } else {
                Log.e("testing","branch data init error - $e")
                dynamicLink(mIntent)
            }
        }catch (e: Exception){
            dynamicLink(mIntent)
            e.printStackTrace()
        }
    }

    private fun dynamicLink(intent: Intent){
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData ->

                if (pendingDynamicLinkData != null && pendingDynamicLinkData.link != null) {

                    if (pendingDynamicLinkData.link!!.getQueryParameter("usergroup") != null) {
                        PreferenceManager.saveStringForKey(
                            App.getInstance(),
                            "usergroup", pendingDynamicLinkData.link!!.getQueryParameter("usergroup")
                        )
                    }

                    PreferenceManager.saveStringForKey(
                        App.getInstance(),
                        "deeplinkData", pendingDynamicLinkData.link.toString()
                    )

                    timer.cancel()
                    listener.onDynamicLink(pendingDynamicLinkData.link)

                } else {
                    timer.cancel()
                    // A lookup with no link falls back to the launch intent's extras, which may be
                    // null.
                    listener.onBundle(intent.extras)
                }
            }
            .addOnFailureListener {
                timer.cancel()
                listener.onBundle(intent.extras)
            }
    }

    interface Listener{
        fun onBundle(bundle: Bundle?)
        fun onDynamicLink(uri: Uri?)
        fun onFail()
    }
}

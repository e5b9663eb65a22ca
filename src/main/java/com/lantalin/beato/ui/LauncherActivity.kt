/*
 * Splash screen that decides where a launch goes next. onCreate sets the locale, logs the start
 * and requests the Firebase installation ID, which is saved to user prefs when it arrives. onStart
 * flags the intent with branch_force_new_session and asks GetLaunchData for launch data. Each of
 * the listener's three outcomes ends in finishSplash. finishSplash picks one of four routes and
 * starts that screen in a cleared task, passing the bundle and the deep link as a string. Routes 3
 * and 4 first try to update the user token and then continue whatever the result.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri

import com.google.firebase.installations.FirebaseInstallations
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.notification.GetLaunchData
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.UpdateUserToken
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

class LauncherActivity : BaseActivity() {

    /**
     * Set in onCreate, before onStart and the launch callbacks read it.
     */
    private lateinit var activity: LauncherActivity

    /**
     * A dynamic link, a bundle and a failure all lead to finishSplash; only the arguments passed
     * differ.
     */
    private val listener = object : GetLaunchData.Listener {
        override fun onDynamicLink(deepLink: Uri?) {
            finishSplash(null, deepLink)
        }

        override fun onBundle(bundle: Bundle?) {
            finishSplash(bundle, null)
        }

        override fun onFail() {
            finishSplash(null, null)
        }
    }

    private val getLaunchData = GetLaunchData(listener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_screen)

        try {
            activity = this@LauncherActivity
            App.setLocaleLanguage("", activity)
            App.logFireBaseEvent("SplashScreen_Start")
            initFirebaseInstallations()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores a JSON array of five tab entries under "homeTabs". Each entry has a tag and a badge,
     * and only the shop entry has a badge icon URL.
     */
    private fun setDefaultTabs() {
        App.writeUserPrefs(
            "homeTabs",
            "[{\"tag\":\"home\",\"badge\":\"\"},{\"tag\":\"shop\",\"badge\":\"https:\\/\\/cdn.example\\/icons\\/ic-new.png\"},{\"tag\":\"monitor\",\"badge\":\"\"},{\"tag\":\"learn\",\"badge\":\"\"},{\"tag\":\"setting\",\"badge\":\"\"}]"
        )
    }

    override fun onResume() {
        super.onResume()
        App.logFireBaseEvent("pv_SplashScreen")
        LogApi().LogEvent("AppScreen_Splash", "0")
        Utils.trackEventOnly("SplashScreen")


        // The default "na" applies when no tracker is saved. Today's Google Fit data is fetched
        // only when the stored value is exactly "googleFit".
        val tracker = PreferenceManager.getStringForKey(
            this@LauncherActivity,
            "tracker",
            "na"
        )

        if (tracker == "googleFit")
            GoogleFitHelper(this@LauncherActivity).getTodayData()
    }

    override fun onPause() {
        super.onPause()
        App.logFireBaseEvent("pv_SplashScreen")
        App.logFireBaseEvent("SplashScreen_End")
    }

    override fun onDestroy() {
        super.onDestroy()
        App.logFireBaseEvent("SplashScreen_End")
    }

    override fun onStart() {
        super.onStart()
        // The extra is added before GetLaunchData reads the intent. onNewIntent checks the same
        // extra to decide whether Branch is reinitialised.
        intent.putExtra("branch_force_new_session", true)
        getLaunchData.getLaunchData(intent, activity)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads, such as the one in onStart, see the new
        // launch data.
        setIntent(intent)

        intent?.let {
            if (it.hasExtra("branch_force_new_session") &&
                it.getBooleanExtra("branch_force_new_session", false)
            ) {
                getLaunchData.getBranchReinit(activity)
            }
        }
    }


    private fun initFirebaseInstallations() {
        try {
            // The ID arrives asynchronously and is saved only if the task succeeds; on failure,
            // nothing is written.
            FirebaseInstallations.getInstance().id.addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d("Installations", "Installation ID: " + it.result)
                    App.writeUserPrefs("installation_ID_Key", it.result)
                } else {
                    Log.e("Installations", "Unable to get Installation ID")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun finishSplash(bundle: Bundle?, deepLink: Uri?) {
        // A null deep link becomes an empty Uri, so every route still puts deepLinkdata as a
        // string.
        val data = deepLink ?: "".toUri()
        when (getFinishSplashCases()) {
            1 -> {
                App.logFireBaseEvent("Splash_onboarding_naviagte")
                val intent = Intent(activity, LoginActivityRevamp::class.java)
                // Clearing the task, together with finish(), removes the splash from the back
                // stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("bundle", bundle)
                intent.putExtra("deepLinkdata", data.toString())
                startActivity(intent)
                App.logFireBaseEvent("Splash_onboarding_naviagte")
                App.applyDefaultActivityAnimation(activity)
                finish()
            }
            2 -> {
                App.logFireBaseEvent("Splash_ChatBot_navigate")
                val intent = Intent(activity, NewActivityRegister::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("bundle", bundle)
                intent.putExtra("deepLinkdata", data.toString())
                startActivity(intent)
                App.logFireBaseEvent("Splash_ChatBot_navigate")
                App.applyDefaultActivityAnimation(activity)
                finish()
            }
            3 -> {
                // Route 3 opens the same screen as route 2, but only after the token update has
                // finished.
                updatesUserToken {
                    val intent = Intent(activity, NewActivityRegister::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("deepLinkdata", data.toString())
                    startActivity(intent)
                    App.applyDefaultActivityAnimation(activity)
                    finish()
                }
            }
            4 -> {
                updatesUserToken {
                    App.logFireBaseEvent("Splash_home_new_activity_naviagte")
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    intent.putExtra("bundle", bundle)
                    intent.putExtra("deepLinkdata", data.toString())
                    startActivity(intent)
                    App.logFireBaseEvent("Splash_home_new_activity_naviagte")
                    App.applyDefaultActivityAnimation(activity)
                    finish()
                }
            }
        }
    }

    /**
     * The first matching check wins. For example, a user with getCurrentUserId() of 0 gets case 2 even if an
     * update screen is due.
     */
    private fun getFinishSplashCases(): Int {
        // Route 1 requires both an empty user model and an empty current user; if only one is
        // empty, the checks below decide.
        return if (Utils.isEmptyUserModel(App.getUserModel()) && Utils.isEmpty(App.getCurrentUser())) {
            // First Login
            1
        } else if (App.getCurrentUserId() == 0L) {
            // No user id yet, registration continues
            2
        } else if (UtilsNew.showUpdateScreen()) {
            3
        } else {
            // Shows normal home screen
            4
        }
    }

    /**
     * The callback runs on token success, on failure (the message is ignored), and straight away
     * without a fast connection, so navigation does not depend on the token result.
     */
    private fun updatesUserToken(callback: () -> Unit) {
        if (Connectivity.isConnectedFast(activity)) {
            UpdateUserToken(object : UpdateUserToken.Listener {
                override fun onTokenSuccess() {
                    callback()
                }

                override fun onFail(s: String) {
                    callback()
                }

            }).updateToken(activity)
        } else {
            callback()
        }
    }

}

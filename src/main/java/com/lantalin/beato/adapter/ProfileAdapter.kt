/*
 * Shows a list of user profiles and handles a tap on one of them. In switch-user mode, a tap
 * starts a chain of steps: a basic-auth user request, then on success an access-token request,
 * then on that success the chosen user's authcode is stored and the app opens registration or
 * home. The two listener fields are shared by all rows, so selectedPosition and the retry flag
 * carry the state between these steps. Otherwise, a tap passes the chosen user to
 * PostResultActivity when that activity is the hosting context.
 */
package com.lantalin.beato.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lantalin.beato.App
import com.lantalin.beato.databinding.ProfileAdapterCellBinding
import com.lantalin.beato.model.UserModel
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.persistence.LogApi
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.HomeActivity
import com.lantalin.beato.ui.NewActivityRegister
import com.lantalin.beato.ui.PostResultActivity
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

open class ProfileAdapter : BaseAdapter {
    lateinit var context: Context
    /**
     * Sets the tap behaviour for every row: true runs the switch-user login chain, and false
     * passes the user to PostResultActivity.
     */
    val isSwitchUser: Boolean
    lateinit var userModel : ArrayList<UserModel>
    // Index of the user picked for switching, read by the API listeners
    private var selectedPosition = 0
    // Set once the unauthorized retry for the current tap has been sent
    private var retriedUnauthorized = false

    constructor(context: Context, userModel: ArrayList<UserModel>, isSwitchUser: Boolean) : super() {
        this.context = context
        this.userModel = userModel
        this.isSwitchUser = isSwitchUser
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ProfileAdapterCellBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return userModel.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ProfileAdapterCellBinding
        try {
            binding.tvUsername.text = userModel[position].fname
            // The id gets a fixed prefix, so user 42 is shown as "user id: 42".
            binding.tvUserid.text = "user id: " + userModel[position].userid
            // A null first name is passed on as an empty string.
            UtilsNew.setProfileImage(
                context,
                userModel[position].image,
                binding.ivUserProfileImg,
                userModel[position].fname.orEmpty()
            )

            binding.clProfileCell.setOnClickListener { view ->
                Utils.preventTwoClick(view)
                // With no connection, the tap only shows a toast and starts no request.
                if (Connectivity.isConnected(context)) {
                    if (isSwitchUser) {
                        // The listeners are shared fields, so the tapped index is kept in selectedPosition for
                        // them to read; a second tap before the reply overwrites it.
                        selectedPosition = position
                        // Resetting the flag gives each new tap its own single retry on an
                        // unauthorized reply.
                        retriedUnauthorized = false
                        GetUserApi(
                            getUserApiListener
                        ).getUserBasicAuth(
                            context,
                            userModel[selectedPosition].userid,
                            userModel[selectedPosition].phone
                        )
                    } else {
                        // With any other context, a tap does nothing in this mode.
                        if (context is PostResultActivity) {
                            val activity: PostResultActivity = context as PostResultActivity
                            activity.setProfile(userModel[position])
                        }
                    }
                } else {
                    App.showToast(
                        context,
                        "Your internet connection is not stable!"
                    )
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    var getUserApiListener: GetUserApi.GetUserApiListener = object : GetUserApi.GetUserApiListener {
        override fun onSuccessful() {
            Utils.trackEventOnly("AppScreen_Settings_SwitchUser_Success")
            LogApi().LogEvent("AppScreen_Settings_SwitchUser_Success")
            // The token request is made only when the app's stored user model is not empty. It
            // uses that model's authcode and falls back to the tapped user's authcode when that is
            // null.
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                if (App.getUserModel().authcode != null)
                    AccessTokenApi(accessTokenApiListener).getAccessToken(App.getUserModel().authcode)
                else AccessTokenApi(accessTokenApiListener).getAccessToken(
                    userModel[selectedPosition].authcode
                )
            }
        }

        // The first unauthorized reply after a tap starts one new request with this same
        // listener; later ones are not retried.
        override fun onUnauthorizedAccess() {
            if (retriedUnauthorized) return
            retriedUnauthorized = true
            if (!Utils.isEmptyUserModel(App.getUserModel())) {
                // When the app's user model is empty, the retry calls the overload that takes only
                // the context.
                GetUserApi(this).getUserBasicAuth(
                    context,
                    userModel[selectedPosition].userid,
                    userModel[selectedPosition].phone
                )
            } else GetUserApi(this).getUserBasicAuth(context)
        }

        // A failed load ends the chain without any further step.
        override fun onLoadFail() {}
    }

    var accessTokenApiListener: AccessTokenApi.AccessTokenApiListener =
        object : AccessTokenApi.AccessTokenApiListener {
            override fun onSuccessful() {
                // The stored authcode is always the tapped user's, even when the token request
                // used the app model's authcode.
                App.writeUserPrefsEncode("authcode", userModel[selectedPosition].authcode)
                userLoggedIn()
            }

            override fun onLoadFail() {}
        }

    /**
     * A null gender on the app's user model sends the user to NewActivityRegister, and any other
     * value sends them to HomeActivity. In both cases the hosting activity is finished. If the
     * context is not an Activity, the cast throws and the catch below handles it.
     */
    private fun userLoggedIn() {
        try {
            if (App.getUserModel().gender == null) {
                val intent = Intent(context, NewActivityRegister::class.java)
                (context as Activity).startActivity(intent)
                (context as Activity).finish()
                App.logFireBaseEvent("ChatBot_navigate_from_login")
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
            } else {
                val intent = Intent(context, HomeActivity::class.java)
                // NEW_TASK together with CLEAR_TASK clears the existing task, so Back does not
                // return to this profile list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                (context as Activity).startActivity(intent)
                (context as Activity).finish()
                App.logFireBaseEvent("HomeActivity_navigate_from_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

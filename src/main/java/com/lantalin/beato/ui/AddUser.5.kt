package com.lantalin.beato.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.model.OccupationModel
import com.lantalin.beato.persistence.AccessTokenApi
import com.lantalin.beato.persistence.GetUserApi
import com.lantalin.beato.persistence.LinkProfileApi
import com.lantalin.beato.persistence.OccupationApi
import com.lantalin.beato.persistence.UserInfoApi
import com.lantalin.beato.util.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File

/**
 * Screen that either creates a linked profile or updates the current one, depending on edituser,
 * and also handles picking a profile photo from the camera or the gallery.
 */
class AddUser : BaseActivity(), GetRewardsAPI.RewardsApiListener {

    private lateinit var binding: ActivityAddUserBinding
    private lateinit var context: Context

    private var camIntent: Intent? = null
    private var mPhotoFile: File? = null
    private var photoFileName: String? = null

    private lateinit var finalEmail: String
    private lateinit var finalName: String
    private lateinit var finalGender: String

    private lateinit var finalHeight: String
    private lateinit var finalWeight: String
    private lateinit var finalDiabetesType: String
    private var finalRelation: String = ""
    private lateinit var finalDuration: String
    private lateinit var finalOccupation: String
    private lateinit var finalDailyActivity: String
    private var finalBloodGroup: String = ""

    /**
     * false sends createProfileV2 through linkProfileApi; true sends updateInfoV2 through
     * userProfileApi.
     */
    private var edituser = false

    private val medicalConditions = arrayListOf<String>() // multiple
    private var occupationList = arrayListOf<String>()

    /**
     * Saved per user as the profile completion percent and sent as the first attribute of the
     * profile save event once a save succeeds.
     */
    private var progressInt: Int = 0

    private val REQUEST_GALLERY_PHOTO_11 = 0
    private val REQUEST_TAKE_PHOTO_11 = 0



    private var profileImageUrl: String? = null
    private lateinit var finalYob: String
    private var prescriptionImageUrls = ArrayList<String>()


    private fun callSaveOrUpdateApi() {
        // Stays null when neither radio button is checked. If both were checked, "no" would win
        // because it is tested last.
        var medicine: String? = null
        if (findViewById<RadioButton>(R.id.PHI4_prescription_yes).isChecked) {
            medicine = "yes"
        }
        if (findViewById<RadioButton>(R.id.PHI4_prescription_no).isChecked) {
            medicine = "no"
        }
        if (!edituser) {
            // Preconditions: every lateinit field used here must already be assigned, or reading
            // it throws. finalYob, finalHeight and finalWeight must hold integer text, because
            // toInt() throws NumberFormatException on anything else, including an empty string.
            linkProfileApi(
                context, finalEmail, finalName, finalGender, finalYob.toInt(),
                finalHeight.toInt(), finalWeight.toInt(), finalDiabetesType, finalDuration,
                finalOccupation, finalDailyActivity,
                medicalConditions,
                medicine,
                prescriptionImageUrls,
                profileImageUrl, finalRelation, finalBloodGroup
            )
        } else {
            userProfileApi(
                context, finalEmail, finalName, finalGender, finalYob.toInt(),
                finalHeight.toInt(), finalWeight.toInt(), finalDiabetesType, finalDuration,
                finalOccupation, finalDailyActivity,
                medicalConditions,
                medicine,
                prescriptionImageUrls,
                profileImageUrl, finalRelation, finalBloodGroup
            )
        }
    }

    private fun userProfileApi(
        context: Context,
        finalEmail: String,
        finalName: String,
        finalGender: String,
        finalYob: Int,
        finalHeight: Int,
        finalWeight: Int,
        finalDiabetesType: String,
        finalDuration: String,
        finalOccupation: String,
        finalDailyActivity: String,
        medicalConditions: ArrayList<String>,
        takingMedicine: String?,
        prescriptionImageUrls: ArrayList<String>,
        profileImageUrl: String?,
        finalRelation: String,
        finalBloodGroup: String
    ) {
        UserInfoApi(object : UserInfoApi.UserInfoApiListener {
            override fun onSuccessful(reward_point: Int) {

                // The key carries the user id, so each account keeps its own completion value.
                App.writeUserPrefsInt("profilecompletionpercent_" + App.getUserId_2(), progressInt)
                // Tracking runs inside its own try, so a failure there still lets the reward toast
                // and the user reload run.
                try {
                    val profileSave = WebEngage.MyProfileSave(
                        progressInt,
                        !Utils.isEmptyString(finalName),
                        !Utils.isEmptyString(finalEmail),
                        !Utils.isEmptyString(finalOccupation),
                        !Utils.isEmptyString(finalGender),
                        finalYob > 0,
                        finalYob > 0,
                        finalYob > 0,
                        !Utils.isEmptyString(finalDiabetesType),
                        !Utils.isEmptyString(finalDuration),
                        !Utils.isEmptyString(finalDailyActivity),
                        medicalConditions.size > 0,
                        !Utils.isEmptyString(takingMedicine),
                        prescriptionImageUrls.size > 0,
                        !Utils.isEmptyString(this@AddUser.finalBloodGroup),
                        !Utils.isEmptyString(this@AddUser.finalRelation),
                        !Utils.isEmptyString(profileImageUrl),
                    )
                    Utils.trackEventWebEngage(profileSave.getEventName(), profileSave.getAttributes())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (reward_point > 0) {
                    App.showToast(
                        context,
                        "$reward_point reward points added"
                    )
                }
                // Fetches the user again after a successful update. The result goes to
                // getUserApiListener.
                GetUserApi(getUserApiListener).getUser(context)
            }

            override fun onLoadFail(error: String) {
                App.errorDialog(
                    "Attention!",
                    error,
                    context
                )
            }

            override fun onUnauthorizedAccess() {
                // Repeats the update with exactly the same arguments.
                userProfileApi(
                    context,
                    finalEmail,
                    finalName,
                    finalGender,
                    finalYob,
                    finalHeight,
                    finalWeight,
                    finalDiabetesType,
                    finalDuration,
                    finalOccupation,
                    finalDailyActivity,
                    medicalConditions,
                    takingMedicine,
                    prescriptionImageUrls,
                    profileImageUrl,
                    finalRelation,
                    finalBloodGroup
                )
            }
        }).updateInfoV2(
            context,
            finalEmail,
            finalName,
            finalGender,
            finalYob,
            finalHeight,
            finalWeight,
            finalDiabetesType,
            finalDuration,
            finalOccupation,
            finalDailyActivity,
            medicalConditions,
            takingMedicine,
            prescriptionImageUrls,
            profileImageUrl,
            finalRelation,
            finalBloodGroup,
            "",
            false
        )
    }

    override fun onPause() {
        super.onPause()

        // Runs on every pause: the gender and diabetes dropdowns go back to index 0, so those
        // choices must be made again after the screen returns.
        binding.AAULayout1.PPIName.clearFocus()
        binding.AAULayout1.PPIEmail.clearFocus()
        binding.AAULayout1.PPIGender.setSelection(0)
        binding.AAULayout2.PPIHeight.clearFocus()
        binding.AAULayout2.PPIWeight.clearFocus()
        binding.AAULayout2.PPIDiabetesDd.setSelection(0)
        binding.AAULayout2.PPIDuration.clearFocus()
    }

    private fun linkProfileApi(
        context: Context,
        finalEmail: String,
        finalName: String,
        finalGender: String,
        finalYob: Int,
        finalHeight: Int,
        finalWeight: Int,
        finalDiabetesType: String,
        finalDuration: String,
        finalOccupation: String,
        finalDailyActivity: String,
        medicalConditions: ArrayList<String>,
        takingMedicine: String?,
        prescriptionImageUrls: ArrayList<String>,
        profileImageUrl: String?,
        finalRelation: String,
        finalBloodGroup: String
    ) {

        LinkProfileApi(object : LinkProfileApi.LinkProfileApiListener {
            override fun onSuccessful(action: String?, reward_point: Int) {
                App.writeUserPrefsInt("profilecompletionpercent_" + App.getUserId_2(), progressInt)
                try {
                    val profileSave = WebEngage.MyProfileSave(
                        progressInt,
                        !Utils.isEmptyString(finalName),
                        !Utils.isEmptyString(finalEmail),
                        !Utils.isEmptyString(finalOccupation),
                        !Utils.isEmptyString(finalGender),
                        finalYob > 0,
                        finalYob > 0,
                        finalYob > 0,
                        !Utils.isEmptyString(finalDiabetesType),
                        !Utils.isEmptyString(finalDuration),
                        !Utils.isEmptyString(finalDailyActivity),
                        medicalConditions.size > 0,
                        !Utils.isEmptyString(takingMedicine),
                        prescriptionImageUrls.size > 0,
                        !Utils.isEmptyString(this@AddUser.finalBloodGroup),
                        !Utils.isEmptyString(this@AddUser.finalRelation),
                        !Utils.isEmptyString(profileImageUrl),
                    )
                    Utils.trackEventWebEngage(profileSave.getEventName(), profileSave.getAttributes())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (reward_point > 0) {
                    App.showToast(
                        context,
                        "$reward_point reward points added"
                    )
                }
                // A null action throws here. Only "getuser", compared ignoring case, goes on to
                // request an access token.
                if (action!!.equals("getuser", true)) {
                    AccessTokenApi(accessTokenApiListener).getAccessToken()
                }
            }

            override fun onUnauthorizedAccess() {
                // Repeats the create request with exactly the same arguments.
                linkProfileApi(
                    context,
                    finalEmail,
                    finalName,
                    finalGender,
                    finalYob,
                    finalHeight,
                    finalWeight,
                    finalDiabetesType,
                    finalDuration,
                    finalOccupation,
                    finalDailyActivity,
                    medicalConditions,
                    takingMedicine,
                    prescriptionImageUrls,
                    profileImageUrl,
                    finalRelation,
                    finalBloodGroup
                )
            }

            override fun onLoadFail() {
            }
        }).createProfileV2(
            context,
            finalEmail,
            finalName,
            finalGender,
            finalYob,
            finalHeight,
            finalWeight,
            finalDiabetesType,
            finalDuration,
            finalOccupation,
            finalDailyActivity,
            medicalConditions,
            takingMedicine,
            prescriptionImageUrls,
            profileImageUrl,
            finalRelation,
            finalBloodGroup
        )
    }

    private fun userLoggedIn() {
        try {
            // An empty user model opens registration, and any other model opens home. finish() in
            // both branches keeps this screen off the back stack.
            if (Utils.isEmptyUserModel(App.getUserModel())) {
                startActivity(Intent(context, NewActivityRegister::class.java))
                App.applyDefaultActivityAnimation(this)
                finish()
                App.logFireBaseEvent("ChatBot_navigate_from_login")
                App.logFireBaseEvent("Onboarding_Chatbot_Initiate")
            } else {
                startActivity(Intent(context, HomeActivity::class.java))
                App.applyDefaultActivityAnimation(this)
                finish()
                App.logFireBaseEvent("HomeActivity_navigate_from_login")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getOccupation() {
        OccupationApi(object : OccupationApi.Listener {
            override fun onSuccessGetOccupation(model: OccupationModel) {
                // The cast needs model.option to be an ArrayList at runtime. Any other list type
                // throws ClassCastException.
                occupationList = model.option as ArrayList<String>
                val adapter = ArrayAdapter(
                    context,
                    R.layout.custom_spinner_dropdown_item,
                    occupationList
                )
                binding.AAULayout2.PPIOccupation.setAdapter(adapter)
            }

            override fun onFail(msg: String) {
            }

            override fun onRetry() {
                // Asks for the list again and replaces the adapter when the list arrives.
                getOccupation()
            }
        }).getOccuation()
    }

    private fun uploadImage() {

        val items = arrayOf<String>(
            "Take Photo", "Choose from Gallery",
            "Cancel"
        )
        val builder = AlertDialog.Builder(this)
        // The choice is matched by its label text, so any label changed in items must also be
        // changed in the comparisons below.
        builder.setItems(items) { dialog, item ->
            if (items[item] == "Take Photo") {
                requestCameraPermissionAndroid11()
            } else if (items[item] == "Choose from Gallery") {
                galleryIntentAndroid11()
            } else if (items[item] == "Cancel") {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun requestCameraPermissionAndroid11() {

        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        cameraIntentAndroid11()
                    }

                    // check for permanent denial of permission
                    if (report.isAnyPermissionPermanentlyDenied) {

                        App.requestPermission(
                            this@AddUser,
                            "We need Camera permission to Take Photo",
                            getString(R.string.get_started)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    // Goes on with the system prompt without showing a rationale of our own first.
                    token.continuePermissionRequest()
                }
            })
            .withErrorListener { error: DexterError ->
                Log.d(
                    "TAGGED",
                    error.toString()
                )
            }
            .onSameThread()
            .check()
    }

    private fun cameraIntentAndroid11() {
        camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // The file name is fixed, so each capture overwrites the previous photo in the same
        // folder.
        photoFileName = "photo.jpg"

        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.
        mPhotoFile = getPhotoFileUri(photoFileName!!)

        // wrap File object into a content provider. NOTE: authority here should match authority in manifest declaration
        val fileProvider: Uri = FileProvider.getUriForFile(this, "com.lantalin.beato.provider", mPhotoFile!!)
        // With EXTRA_OUTPUT set, the camera writes the full-size image to this URI. The picture
        // must therefore be read from mPhotoFile, not from the returned intent.
        camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
        startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11)
    }

    // Returns the File for a photo stored on disk given the fileName
    private fun getPhotoFileUri(fileName: String): File {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        // This way, we don't need to request external read/write runtime permissions.
        val mediaStorageDir = File(
            this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO"
        )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            // Even when the folder cannot be created, the path is still returned after the toast.
            App.showToast(this, "Error uploading pic")
        }

        // Return the file target for the photo based on filename
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    private fun galleryIntentAndroid11() {
        // Use `ACTION_GET_CONTENT` intent from Google Photos
        val intent11 = Intent(Intent.ACTION_GET_CONTENT)
        intent11.type = "image/*"
        intent11.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Use `ACTION_PICK` intent for other file providers
        val intent22 = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent22.type = "image/*"
        intent22.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Add both `ACTION_GET_CONTENT` & `ACTION_PICK` intents into the selector
        val chooserIntent =
            Intent.createChooser(intent22, "Select Image")
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            arrayOf((intent11 as Parcelable))
        )

        // Start intent to prompt gallery selector, wait for a result
        startActivityForResult(chooserIntent, REQUEST_GALLERY_PHOTO_11)
    }

}

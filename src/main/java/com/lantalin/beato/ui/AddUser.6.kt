package com.lantalin.beato.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView

import com.facebook.FacebookSdk
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.PrescriptionUploadAdapter
import com.lantalin.beato.databinding.ActivityAddUserBinding
import com.lantalin.beato.model.GetRewardsAPI
import com.lantalin.beato.util.ImageUtils
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate

import org.json.JSONException
import org.json.JSONObject

class AddUser : BaseActivity(),
    GetRewardsAPI.RewardsApiListener {
    private val REQUEST_TAKE_PHOTO_11: Int
    private var profileOrPrescription: Boolean = false
    private var profileImageUrl: String = ""
    private var prescriptionImageUrls = arrayListOf<String>()

    private lateinit var binding: ActivityAddUserBinding
    private lateinit var context: Context

    private val REQUEST_GALLERY_PHOTO_11: Int
    private var prescriptionNames = ArrayList<String>()
    private var mPhotoFile: File? = null
    private lateinit var prescriptionRecyclerView: RecyclerView

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0 is Activity.RESULT_CANCELED, so a cancelled camera or gallery pick is dropped without
        // a message.
        if (resultCode != 0) {
            try {
                // profileOrPrescription decides where the picked image goes. When true it is sent
                // as the profile image. When false it is added to the prescription list, and the
                // flag is then set to true, so the next pick goes to the profile.
                if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
                    try {
                        if (mPhotoFile != null) {
                            val bitmap = BitmapFactory.decodeFile(mPhotoFile!!.path)
                            val rotateBitmap =
                                App.rotateImageIfRequired(context, bitmap, Uri.fromFile(mPhotoFile))
                            val compressFile: File? = getCompresedImage(rotateBitmap)
                            if (profileOrPrescription) {
                                uploadApi(compressFile?.path)
                            } else {
                                prescriptionNames.add(compressFile!!.path)
                                val adapter = PrescriptionUploadAdapter(context, prescriptionNames)
                                prescriptionRecyclerView.adapter = adapter
                                profileOrPrescription = true
                            }
                        } else {
                            App.showToast(this, "Issue occurred while taking picture")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY_PHOTO_11) {
                    try {
                        // A null intent throws here. That is not an IOException, so the outer
                        // catch absorbs it.
                        val uri = data!!.data
                        if (uri != null) {
                            val selectedImageBitmap =
                                MediaStore.Images.Media.getBitmap(contentResolver, uri)
                            val compFile =
                                getCompresedImage(
                                    App.rotateImageIfRequired(
                                        context,
                                        selectedImageBitmap,
                                        uri
                                    )
                                )
                            if (profileOrPrescription) {
                                uploadApi(compFile?.path)
                            } else {
                                prescriptionNames.add(compFile!!.path)
                                val adapter = PrescriptionUploadAdapter(context, prescriptionNames)
                                prescriptionRecyclerView.adapter = adapter
                                profileOrPrescription = true
                            }
                        } else {
                            App.showToast(this, "Some issue occured while uploading files")
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Every call writes to the same name, "gallery_photo.jpg". If actualImage is null or no file
     * can be made, the !! below throws and the generic catch swallows it. The returned file, which
     * may be null, then holds no newly written image.
     */
    private fun getCompresedImage(actualImage: Bitmap?): File? {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        var height = 0
        var width = 0
        try {
            // If reading the display metrics fails, both bounds stay 0 and are passed on to
            // compressImage unchanged.
            val displayMetrics = resources.displayMetrics
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        } catch (e: Exception) {
            // keeps zero dimensions when the display metrics are unavailable
        }

        var compressed = if (actualImage != null) {
            // Height is passed before width, in that order.
            ImageUtils.compressImage(
                actualImage, height, width
            )
        } else {
            null
        }

        var pictureFile: File? = null
        try {
            pictureFile = getPhotoFileUri("gallery_photo.jpg")
        } catch (e: IOException) {
            App.showToast(
                this,
                getString(R.string.error_creating_file)
            )
        }

        try {
            val out: FileOutputStream = FileOutputStream(
                pictureFile!!.getAbsolutePath()
            )
            // JPEG quality is 85 on a 0 to 100 scale.
            compressed!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return pictureFile
    }

    @Throws(IOException::class)
    private fun createNewImageFile(): File {
        val storageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MYAPP")
        // Locale.ENGLISH keeps the timestamp digits ASCII on any device locale. createTempFile
        // adds a generated part between the prefix and ".jpg", so two calls in the same second
        // still get different names.
        val imageFileName = "myapp" + SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.ENGLISH
        ).format(Date())
        // createTempFile does not create storageDir. The directory must already exist, or an
        // IOException is thrown, as declared above.
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
    }

    private fun uploadApi(upload: String?) {
        try {
            // A null path sends nothing and shows nothing.
            if (upload != null) {
                MultipartUploadRequest(
                    this,
                    "https://api.service.example/v1/onboarding/setprofileimageV2"
                )
                    .addFileToUpload(upload, "image")
                    .addHeader(
                        "Authorization",
                        "Bearer ${App.readUserPrefsDecode("accesstoken")}"
                    )
                    .addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                    .setMethod("POST")
                    .setMaxRetries(2)
                    .setDelegate(object : UploadStatusDelegate {
                        override fun onProgress(uploadInfo: UploadInfo) {
                        }

                        override fun onError(uploadInfo: UploadInfo, exception: Exception) {
                            Toast.makeText(
                                FacebookSdk.getApplicationContext(),
                                "Error Uploading Video. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        override fun onCompleted(
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            try {
                                val obj = JSONObject(serverResponse.bodyAsString)
                                // A response without "image" leaves profileImageUrl and the shown
                                // image as they were. Embedded double quotes are stripped from the
                                // URL before it is used.
                                if (obj.has("image")) {
                                    profileImageUrl = obj.getString("image").replace("\"", "")
                                    setImage()
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }

                        override fun onCancelled(uploadInfo: UploadInfo) {
                            Toast.makeText(
                                FacebookSdk.getApplicationContext(),
                                "Uploading Cancelled. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    })
                    .startUpload()
            }
        } catch (exc: Exception) {
            Log.d("Uploading Exception", "" + exc.message)
        }
    }

    private fun uploadPrescriptionsApi(imagePaths: ArrayList<String>) {
        // Setting the flag here sends later picks to the profile upload and not to the
        // prescription list.
        profileOrPrescription = true
        try {
            val uploadCallback = object : UploadStatusDelegate {
                override fun onProgress(uploadInfo: UploadInfo?) { }
                override fun onError(uploadInfo: UploadInfo?, exception: Exception?) {
                    Log.e("Error", "Upload", exception)
                    // Every terminal callback (error, completion, cancel) calls mProgressDialog
                    // with false.
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                }

                override fun onCompleted(uploadInfo: UploadInfo?, serverResponse: ServerResponse?) {
                    try {
                        App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                        val result = serverResponse?.bodyAsString
                        // A missing body throws here, and the catch below absorbs it. In that case
                        // callSaveOrUpdateApi is not called.
                        val resultJson = JSONObject(result!!)
                        Log.e("Success", resultJson.toString())

                        val imageUrls = resultJson.getJSONArray("prescriptions")
                        // The URLs are appended to prescriptionImageUrls and never cleared here,
                        // so they add up across calls. The save call runs only after the whole
                        // array has been copied.
                        for (i in 0 until imageUrls.length()) {
                            val url = imageUrls.getString(i)
                            prescriptionImageUrls.add(url)
                        }
                        callSaveOrUpdateApi()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onCancelled(uploadInfo: UploadInfo?) {
                    App.mProgressDialog(context, context.getString(R.string.str_loading), false)
                }
            }

            val multipartUploadRequest = MultipartUploadRequest(
                this,
                "https://api.service.example/v2/settings/savePrescriptions"
            )

            multipartUploadRequest.apply {
                addHeader("Authorization", "Bearer ${App.readUserPrefsDecode("accesstoken")}")
                addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                setMethod("POST")
                setMaxRetries(2)
                setDelegate(uploadCallback)
            }

            // images already stored remotely are not uploaded again
            for (i in imagePaths) {
                // Paths under the remote image prefix are left out. If every path is remote, the
                // request starts with no files attached. Each local file is sent under the
                // repeated field "image[]".
                if (!i.contains("https://media-storage.example/prod/images/")) {
                    multipartUploadRequest.addFileToUpload(i, "image[]")
                }
            }
            multipartUploadRequest.startUpload()
        } catch (exc: Exception) {
            Log.d("Uploading Exception", "" + exc.message)
        }
    }

    private fun setImage() {
        try {
            // Source order: the URL just uploaded, then the user model's image if that model is
            // not empty, then getUser_2().imageUrl. isBlank also treats a URL made only of
            // whitespace as absent.
            val imageUrl = if (profileImageUrl.isBlank()) {
                if (!Utils.isEmptyUserModel(App.getUserModel())) {
                    App.getUserModel().image
                } else {
                    App.getUser_2().imageUrl
                }
            } else {
                profileImageUrl
            }

            UtilsNew.setProfileImage(
                context,
                imageUrl,
                binding.AAULayout1.PICImageView,
                App.getUserName()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

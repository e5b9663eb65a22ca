/*
 * Collects a star rating, a one-line title, a review text and optional photos or videos for one
 * product, then saves a new rating or updates the existing one. On start it reads the product from
 * the launching intent and asks UserOrdersApi for the user's earlier rating, which prefills the
 * form and stores the rating id. Media from the camera or gallery is compressed to a file,
 * uploaded as multipart, and each returned asset is appended to uploadDataList. On submit,
 * validations() sends that list with the star count and texts through RatingReviewApi, using
 * update when a rating id is known and save otherwise.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.ReviewImageAdapter
import com.lantalin.beato.databinding.ActivityRatingAndReviewBinding
import com.lantalin.beato.model.GetRatingIdModel
import com.lantalin.beato.model.GetRatingsModel
import com.lantalin.beato.model.ProductDetailModel
import com.lantalin.beato.model.UploadAssetData
import com.lantalin.beato.model.UploadAssetModel
import com.lantalin.beato.model.UserOrderModel
import com.lantalin.beato.model.UserOrderProduct
import com.lantalin.beato.persistence.RatingReviewApi
import com.lantalin.beato.persistence.UserOrdersApi
import com.lantalin.beato.util.UploadAsset
import com.iceteck.silicompressorr.SiliCompressor
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URISyntaxException
import java.util.Date

import kotlin.math.pow

import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements UploadAsset so that VideoCompressAsyncTask, which only holds that interface, can hand
 * a compressed video path back into uploadApi.
 */
class WriteReviewActivity : BaseActivity(), UploadAsset {
    private lateinit var binding: ActivityRatingAndReviewBinding

    /**
     * Set only when the user's earlier rating comes back with status "success"; a non-null
     * ratingid here makes validations() call update instead of save.
     */
    private var model: GetRatingIdModel? = null
    /**
     * Optional serialized products from the launching intent; either, both or neither may be
     * present, and each one that is present fills the header image and title.
     */
    private var modelList: UserOrderProduct? = null
    private var productDetail: ProductDetailModel? = null

    private var camIntent: Intent? = null
    /**
     * Target files that the camera apps write into through EXTRA_OUTPUT; onActivityResult reads
     * them back after capture.
     */
    private var mPhotoFile: File? = null
    private var mVideoFile: File? = null
    var capturedUri: Uri? = null
    private var photoFileName: String? = null

    /**
     * Product whose rating is loaded and saved; it stays 0 when neither the extra nor modelList
     * supplies an id.
     */
    private var productId: Int = 0
    /**
     * At most one of these flags is true at a time, because every star handler and the prefill
     * code clear the other four before toggling one.
     */
    private var starOne = false
    private var starTwo = false
    private var starThree = false
    private var starFour = false
    private var starFive = false
    /**
     * Derived from the star flags in validations() and read by the save and update calls, so it
     * must be recomputed there before either call.
     */
    private var starSelected = 0

    private var reviewTitle = ""
    private var reviewDesc = ""

    private var reviewImageAdapter: ReviewImageAdapter? = null

    /**
     * Distinct request codes let onActivityResult tell apart a camera photo, a gallery photo, a
     * gallery video and a camera video.
     */
    private val REQUEST_GALLERY_PHOTO_11 = 2001
    private val REQUEST_TAKE_PHOTO_11 = 3001
    private val REQUEST_GALLERY_VIDEO_11 = 4001
    private val REQUEST_TAKE_VIDEO_11 = 5001


    /**
     * Grows with every upload the server accepts and is never cleared here, so every asset
     * uploaded during this screen is sent with the review.
     */
    val uploadDataList = ArrayList<UploadAssetData>()
    /**
     * Taken once when the activity is created, so the timestamp sent on submit is the time the
     * screen opened, not the time of the tap.
     */
    var date = Date()



    /**
     * The binding has to exist before initUI, which reads every view through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@WriteReviewActivity, R.layout.activity_rating_and_review)
        initUI()
    }

    private fun initUI() {
        // The "productId" extra is only a fallback; a present productModel overrides it below.
        productId = intent.getIntExtra("productId", 0)
        // A wrong type in either extra throws ClassCastException, which is printed, and the form
        // goes on with whatever was assigned before the failure.
        try {
            modelList = intent.getSerializableExtra("productModel") as UserOrderProduct?
            productDetail = intent.getSerializableExtra("productDetail") as ProductDetailModel?
        } catch (e: Exception) {
            e.printStackTrace()
        }



        // When modelList is present its product id replaces the extra, and getUserRating later
        // queries with that id.
        if (modelList != null) {
            Glide.with(this).load(modelList?.imageURL).into(binding.ivProductImage)
            binding.tvProductTitle.text = modelList?.name
            productId = modelList?.productid!!
        }

        // Runs after the modelList block, so when both extras are present this product's image and
        // name are the ones shown.
        if (productDetail!=null){
            Glide.with(this).load(productDetail?.product!!.productimage).into(binding.ivProductImage)
            binding.tvProductTitle.text = productDetail?.product!!.productname
        }


        // The attached media are shown as a single horizontal strip; nested scrolling is turned
        // off so the strip does not take over the page's vertical scroll.
        val mLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotos.layoutManager = mLayoutManager
        binding.rvPhotos.isNestedScrollingEnabled = false

        binding.includeToolbar.ivBack.setOnClickListener {
            finish()
        }

        binding.includeToolbar.tvTitle.text = "Customer Ratings & Reviews"

        // Tapping a star toggles only that star's flag and clears the rest, for example tapping
        // the third star twice: first starThree becomes true and stars one to three turn yellow,
        // then it becomes false and starLogic paints all five gray.
        binding.ivStarOne.setOnClickListener {
            starOne = !starOne
            starTwo = false
            starThree = false
            starFour = false
            starFive = false
            starLogic(1)
        }

        binding.ivStarTwo.setOnClickListener {
            starTwo = !starTwo
            starOne = false
            starThree = false
            starFour = false
            starFive = false
            starLogic(2)
        }

        binding.ivStarThree.setOnClickListener {
            starThree = !starThree
            starOne = false
            starTwo = false
            starFour = false
            starFive = false
            starLogic(3)
        }

        binding.ivStarFour.setOnClickListener {
            starFour = !starFour
            starOne = false
            starTwo = false
            starThree = false
            starFive = false
            starLogic(4)
        }

        binding.ivStarFive.setOnClickListener {
            starFive = !starFive
            starOne = false
            starTwo = false
            starThree = false
            starFour = false
            starLogic(5)
        }

        // Clears every flag; starLogic(0) paints all stars gray and hides this clear link.
        binding.tvClearRating.setOnClickListener {
            starOne = false
            starTwo = false
            starThree = false
            starFour = false
            starFive = false
            starLogic(0)
        }



        // Must run after productId has been settled above, because the query is sent with that id.
        getUserRating()

        binding.ivAddPhoto.setOnClickListener {
            uploadImage()
        }

        binding.tvSubmit.setOnClickListener {
            validations()
        }


        // Consumes Enter key-down events that reach the title field so the key does not go on to
        // the field's own handling; all other keys return false and pass through.
        binding.etOneLine.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        binding.etReview.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }

        binding.inMain.setOnClickListener {
            App.hideSoftKeyboard(this@WriteReviewActivity, binding.etOneLine)
        }

        binding.inMain.setOnClickListener {
            App.hideSoftKeyboard(this@WriteReviewActivity, binding.etReview)
        }

        // Live length check for the title: past 75 characters it shows the limit message and a red
        // background, which matches the 75-character limit in validations(). Any non-empty text
        // hides the "required" hint that validations() may have shown.
        binding.etOneLine.addTextChangedListener( object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty())
                    binding.tvMinTitleCondition.visibility = View.GONE

                if (s.length > 75){
                    binding.tvTitleCondition.visibility = View.VISIBLE
                    binding.etOneLine.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.ratings_edittext_bg_red)
                }else{
                    binding.tvTitleCondition.visibility = View.GONE
                    binding.etOneLine.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.ratings_edittext_bg)
                }

            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Same live check for the review body with a 20000-character limit, which validations()
        // enforces too.
        binding.etReview.addTextChangedListener( object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.isNotEmpty())
                    binding.tvMinReviewCondition.visibility = View.GONE

                if (s.length > 20000){
                    binding.tvReviewCondition.visibility = View.VISIBLE
                    binding.etReview.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.ratings_edittext_bg_red)
                }else{
                    binding.tvReviewCondition.visibility = View.GONE
                    binding.etReview.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.ratings_edittext_bg)
                }

            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

    }

    /**
     * Loads the user's existing rating for productId. Whatever the status, the callback fills the
     * header with the product's name, average and count; only a "success" status prefills the
     * title, text, star and media and keeps the model for a later update.
     */
    private fun getUserRating() {
        UserOrdersApi(object : UserOrdersApi.UserOrdersListener{
            override fun onSuccess(model: UserOrderModel) {}

            override fun onFail(msg: String) {}

            override fun onGetRatingUser(getRatingModel: GetRatingIdModel) {
                binding.tvProductTitle.text = getRatingModel.product.productname
                binding.tvRatingStar.text = getRatingModel.product.rating.toString()
                binding.tvRatingCount.text = "( " + getRatingModel.product.rating_count + " ratings )"

                // Rounds the average to one decimal place, for example 3.46 × 10 = 34.6, which
                // rounds to 35, and 35 / 10.0 gives 3.5.
                val places: Int = 1 // decimal places
                val factor = 10.0.pow(places.toDouble()).toInt()
                val value = getRatingModel.product.rating

                var value1 = Math.round(value * factor) / factor.toDouble()

                // The badge colour is chosen from the unrounded value: 0.0 shows "-", below 2 is
                // low, below 3 is medium, and anything else is high. For example 2.96 reads as 3.0
                // but gets the medium background.
                if (value == 0.0){
                    binding.tvRatingStar.text = "-"
                    binding.tvRatingStar.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.bg_no_rating)
                }else if (value < 2){
                    binding.tvRatingStar.text = value1.toString()
                    binding.tvRatingStar.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.bg_low_rating)
                }else if (value < 3){
                    binding.tvRatingStar.text = value1.toString()
                    binding.tvRatingStar.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.bg_medium_rating)
                }else{
                    binding.tvRatingStar.text = value1.toString()
                    binding.tvRatingStar.background = ContextCompat.getDrawable(this@WriteReviewActivity, R.drawable.bg_high_rating)
                }

                // Any exception while applying the earlier rating is only printed, so the form
                // stays partly filled rather than closing.
                try {
                    if (getRatingModel.status == "success") {
                        model = getRatingModel

                        binding.etOneLine.setText(getRatingModel.heading, TextView.BufferType.EDITABLE)
                        binding.etReview.setText(getRatingModel.review, TextView.BufferType.EDITABLE)

                        // All five flags start false and are cleared here, so toggling the
                        // matching one makes it true and starLogic paints that many stars. A
                        // rating outside 1 to 5 leaves every star unselected.
                        if (getRatingModel.rating == 1) {
                            starOne = !starOne
                            starTwo = false
                            starThree = false
                            starFour = false
                            starFive = false
                            starLogic(getRatingModel.rating)
                        }

                        if (getRatingModel.rating == 2) {
                            starTwo = !starTwo
                            starOne = false
                            starThree = false
                            starFour = false
                            starFive = false
                            starLogic(getRatingModel.rating)
                        }

                        if (getRatingModel.rating == 3) {
                            starThree = !starThree
                            starOne = false
                            starTwo = false
                            starFour = false
                            starFive = false
                            starLogic(getRatingModel.rating)
                        }

                        if (getRatingModel.rating == 4) {
                            starFour = !starFour
                            starOne = false
                            starTwo = false
                            starThree = false
                            starFive = false
                            starLogic(getRatingModel.rating)
                        }

                        if (getRatingModel.rating == 5) {
                            starFive = !starFive
                            starOne = false
                            starTwo = false
                            starThree = false
                            starFour = false
                            starLogic(getRatingModel.rating)
                        }

                        // The strip starts with the media already stored on the earlier rating; a
                        // later upload replaces this adapter with one built from uploadDataList.
                        reviewImageAdapter = ReviewImageAdapter(this@WriteReviewActivity, getRatingModel.content)
                        binding.rvPhotos.adapter = reviewImageAdapter
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }).getRatingUserId(this, productId.toString())
    }


    /**
     * Shows or hides the "required" hints for star, title and text, and only submits when all
     * checks pass. Nothing is sent when any check fails, and the hints tell the user which field
     * is missing.
     */
    private fun validations() {
        starSelected = when {
            starOne -> 1
            starTwo -> 2
            starThree -> 3
            starFour -> 4
            starFive -> 5
            else -> 0
        }

        // Blank and length checks use the trimmed text, so a title of only spaces counts as
        // missing.
        reviewTitle = binding.etOneLine.text.toString().trim()
        reviewDesc = binding.etReview.text.toString().trim()

        if (starSelected == 0){
            binding.tvStarCondition.visibility = View.VISIBLE
        }else{
            binding.tvStarCondition.visibility = View.GONE
        }

        if (reviewTitle.isBlank()){
            binding.tvMinTitleCondition.visibility = View.VISIBLE
        }else{
            binding.tvMinTitleCondition.visibility = View.GONE
        }

        if (reviewDesc.isBlank()) {
            binding.tvMinReviewCondition.visibility = View.VISIBLE
        }else{
            binding.tvMinReviewCondition.visibility = View.GONE
        }

        // A known rating id from the earlier prefill means the user already rated this product, so
        // the existing record is updated; without one a new rating is saved.
        if (starSelected != 0 && !reviewTitle.isBlank() && reviewTitle.length <= 75 && !reviewDesc.isBlank() && reviewDesc.length <= 20000){
            val ratingID = model?.ratingid
            if (ratingID == null)
                callSaveRatingApi()
            else
                callUpdateRatingApi(ratingID)

        }

    }

    /**
     * Shows a full-screen dialog on a transparent background; its back button both dismisses the
     * dialog and closes this activity, returning the user to the previous screen.
     */
    private fun thankYouPopup(mContext: Context) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_thank_you_for_review)

        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setCanceledOnTouchOutside(true)

        window.attributes.windowAnimations = R.style.Dialog_No_Border
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        dialog.show()

        dialog.findViewById<TextView>(R.id.tv_back_btn).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * The dialog dispatches on the label text of the chosen item, so renaming an entry in items
     * also requires changing the matching branch in the when.
     */
    private fun uploadImage() {
        val items = arrayOf<CharSequence>("Take Photo", "Take Video", "Choose Photo from Gallery", "Choose Video from Gallery", "Cancel")
        val builder = AlertDialog.Builder(this@WriteReviewActivity)
        builder.setItems(items) { dialog, item ->
            when (items[item]) {
                "Take Photo" -> requestCameraPermission("image")
                "Take Video" -> requestCameraPermission("video")
                "Choose Photo from Gallery" -> galleryIntent("image")
                "Choose Video from Gallery" -> galleryIntent("video")
                "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Only the camera paths ask for CAMERA permission; the gallery paths go straight to
     * galleryIntent. Capture starts only when the permission is granted, and a permanent denial
     * hands off to App.requestPermission with the given message.
     */
    private fun requestCameraPermission(type: String) {
        Dexter.withActivity(this@WriteReviewActivity)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        cameraIntent(type)
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        App.requestPermission(this@WriteReviewActivity, "We need Camera permission to Take Photo", getString(R.string.get_started))
                    }
                }

                // Continuing the token lets the system permission dialog appear again instead of
                // stopping the request at the rationale step.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error -> Log.d("TAGGED", error.toString()) }
            .onSameThread()
            .check()
    }

    /**
     * Each capture writes to a fixed file name, photo.jpg or video.mp4, so a new capture replaces
     * the previous one on disk. The field for that file is set before the camera starts because
     * onActivityResult reads it afterwards.
     */
    private fun cameraIntent(type: String) {
        if (type == "image") {
            camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            photoFileName = "photo.jpg"
            mPhotoFile = getPhotoFileUri(photoFileName!!)
            // The authority string has to match a FileProvider declared by the app, or
            // getUriForFile throws IllegalArgumentException.
            val uriForFile = FileProvider.getUriForFile(this@WriteReviewActivity, "com.lantalin.beato.provider", mPhotoFile!!)
            camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
            startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11)
        } else if (type == "video") {
            camIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            photoFileName = "video.mp4"
            mVideoFile = getVideoFileUri(photoFileName!!)
            val uriForFile = FileProvider.getUriForFile(this@WriteReviewActivity, "com.lantalin.beato.provider", mVideoFile!!)
            camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile)
            startActivityForResult(camIntent, REQUEST_TAKE_VIDEO_11)
        }
    }

    /**
     * Returns a File in the app's own external Pictures subfolder; when the folder can't be
     * created it shows a toast but still returns the path.
     */
    private fun getPhotoFileUri(fileName: String): File {
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO")
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs())
            App.showToast(this@WriteReviewActivity, "Error uploading file")

        return File(mediaStorageDir.path + File.separator + fileName)
    }

    private fun getVideoFileUri(fileName: String): File {
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "BeatO")
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs())
            App.showToast(this@WriteReviewActivity, "Error uploading file")

        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Builds a chooser whose main option is ACTION_PICK on the media store and which also offers
     * ACTION_GET_CONTENT as an extra choice, both limited to the requested MIME type.
     */
    private fun galleryIntent(type: String) {
        if (type == "image") {
            val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            getIntent.type = "image/*"
            getIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"
            pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val chooser = Intent.createChooser(pickIntent, "Select Image")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(getIntent))
            startActivityForResult(chooser, REQUEST_GALLERY_PHOTO_11)
        } else if (type == "video") {
            val getIntent = Intent(Intent.ACTION_GET_CONTENT)
            getIntent.type = "video/*"
            getIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "video/*"
            pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val chooser = Intent.createChooser(pickIntent, "Select Video")
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(getIntent))
            startActivityForResult(chooser, REQUEST_GALLERY_VIDEO_11)
        }
    }

    /**
     * Sends each successful result to compression and upload. Photos are compressed on this thread
     * and go straight to uploadApi; videos are compressed in VideoCompressAsyncTask, which calls
     * back through uploadAssetApi. The loading dialog is shown before compression starts and
     * hidden on each failure branch or by the upload callbacks.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or camera does nothing, so no dialog is shown.
        if (resultCode != RESULT_CANCELED) {
            try {
                if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
                    try {
                        // The camera writes straight into mPhotoFile, so no Intent data is needed
                        // here; a null field means the capture was not set up in cameraIntent.
                        if (mPhotoFile != null) {
                            val storePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            val wallpaperDirectory = File(storePath, "BeatO")

                            val destinationUri = File(wallpaperDirectory, "test.jpg")
                            destinationUri.createNewFile()
                            val rawUri = Uri.fromFile(mPhotoFile)
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), true)
                            // On Android 10 and later compressImage gets the destination file; on
                            // earlier versions it gets the folder and renames the result to
                            // test.jpg itself. Either way the photo ends up as test.jpg in the
                            // same folder.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                uploadApi(compressImage(this@WriteReviewActivity, rawUri.toString(), destinationUri)!!)
                            else
                                uploadApi(compressImage(this@WriteReviewActivity, rawUri.toString(), wallpaperDirectory)!!)
                        } else {
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                            App.showToast(this@WriteReviewActivity, "Issue occurred while taking picture")
                        }

                    } catch (e: Exception) {
                        App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                        e.printStackTrace()
                    }

                } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY_PHOTO_11) {
                    try {
                        // A null Intent makes data!! throw NullPointerException; this inner catch
                        // only handles IOException, so the outer catch hides the dialog instead.
                        if (data!!.data != null) {
                            val wallpaperDirectory = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO")
                            wallpaperDirectory.mkdirs()
                            val destinationUri = File(wallpaperDirectory, "test.jpg")
                            destinationUri.createNewFile()

                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), true)

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                uploadApi(compressImage(this, data.data!!.toString(), destinationUri)!!)
                            else
                                uploadApi(compressImage(this, data.data!!.toString(), wallpaperDirectory)!!)
                        } else {
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                            App.showToast(this@WriteReviewActivity, "Some issue occured while uploading files")
                        }
                    } catch (e: IOException) {
                        App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                        e.printStackTrace()
                    }
                } else if (resultCode == RESULT_OK && requestCode == REQUEST_GALLERY_VIDEO_11) {
                    try {
                        // The gallery video is passed on as a content URI string, so the task gets
                        // "false" as its first argument and parses the second as a Uri.
                        if (data!!.data != null) {

                            val wallpaperDirectory = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "BeatO")

                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), true)

                            VideoCompressAsyncTask(applicationContext, this@WriteReviewActivity).execute("false", data.data!!.toString(), wallpaperDirectory.path)
                        } else {
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                            App.showToast(this@WriteReviewActivity, "Some issue occured while uploading files")
                        }
                    } catch (e: IOException) {
                        App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                        e.printStackTrace()
                    }
                } else if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_VIDEO_11)
                    try {
                        if (mVideoFile != null) {
                            val wallpaperDirectory = File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "BeatO")
                            val rawUri = Uri.fromFile(mVideoFile)
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), true)
                            VideoCompressAsyncTask(applicationContext, this@WriteReviewActivity).execute("false", rawUri.toString(), wallpaperDirectory.path)
                        } else {
                            App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                            App.showToast(this@WriteReviewActivity, "Some issue occured while uploading files")
                        }
                    } catch (e: IOException) {
                        App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                        e.printStackTrace()
                    }
            } catch (e: Exception) {
                App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                e.printStackTrace()
            }

        }
    }

    /**
     * Returns the path of the compressed JPEG. On Android 10 and later it decodes a reduced bitmap
     * and writes it to path, which must then be a file; on earlier versions path is the output
     * folder and the compressed file is renamed to test.jpg there.
     */
    @Throws(IOException::class)
    private fun compressImage(context: Context, uri: String, path: File): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            var bitmap: Bitmap? = null

            try {
                // If decoding fails the bitmap stays null, and bitmap!! below throws; that error
                // is caught and printed, and path.path is still returned.
                bitmap = SiliCompressor.with(context).getCompressBitmap(uri)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            try {
                val out = FileOutputStream(path)
                // Quality 100 keeps full JPEG quality; the size reduction comes from the smaller
                // bitmap that getCompressBitmap returns.
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return path.path
        } else {
            // Fixed target name, so each new photo replaces the last compressed one.
            val wallpaperDirectory = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO")
            val newFile = File(wallpaperDirectory, "test.jpg")

            try {
                val filePath = SiliCompressor.with(context).compress(uri, path)
                val compressedFile = File(filePath)
                compressedFile.renameTo(newFile)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }

            return newFile.path
        }
    }

    /**
     * Uploads one file with the stored access token and key as headers; a null path does nothing.
     * On success the server's asset list is added to uploadDataList and the strip is redrawn; on
     * error or cancel only a toast is shown and nothing is added.
     */
    private fun uploadApi(upload: String?) {
        if (upload != null) {
            try {
                // Both photos and videos are sent under the multipart field name "image".
                MultipartUploadRequest(this@WriteReviewActivity, "https://api.ratings.example/v3/ratings/uploadassets")
                        .addFileToUpload(upload, "image")
                        .addHeader("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"))
                        .addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                        .setMethod("POST")
                        .setMaxRetries(2)
                        .setDelegate(keepUploadDelegate(object : UploadStatusDelegate {
                            override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, e: Exception?) {
                                App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Error Uploading Video. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show()
                            }

                            // The response must be a JSON object with both "message" and "data";
                            // each entry in the "data" array supplies url, thumbnail and type for
                            // one asset. A body that is not valid JSON only logs the
                            // JSONException.
                            override fun onCompleted(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse) {
                                App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                                Log.d("FileUpload", serverResponse.bodyAsString)
                                try {
                                    val obj = JSONObject(serverResponse.bodyAsString)
                                    val uploadAssetData = UploadAssetData()

                                    if (obj.has("message") && obj.has("data")) {
                                        val jsonArray = obj.getJSONArray("data")
                                        for (i in 0 until jsonArray.length()) {
                                            val jsonObject = jsonArray.getJSONObject(i)
                                            uploadAssetData.url = jsonObject.getString("url")
                                            uploadAssetData.thumbnail = jsonObject.getString("thumbnail")
                                            uploadAssetData.type = jsonObject.getString("type")
                                            uploadDataList.add(uploadAssetData)
                                        }

                                        // The adapter is rebuilt from uploadDataList, so the strip
                                        // then shows only the assets uploaded on this screen.
                                        reviewImageAdapter = ReviewImageAdapter(this@WriteReviewActivity, uploadDataList)
                                        binding.rvPhotos.adapter = reviewImageAdapter
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
                                App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Uploading Cancelled. Please select it from gallery and upload it again.", Toast.LENGTH_LONG).show()
                            }

                            override fun onProgress(context: Context, uploadInfo: UploadInfo) {}

                        }))
                        .startUpload()

            } catch (e: Exception) {
                App.mProgressDialog(this@WriteReviewActivity, getString(R.string.str_loading), false)
                Log.d("Uploading Exception", "" + e.message)
            }

        }

    }

    /**
     * Repaints the stars from the flags. Every star turns gray first, then stars 1 through star
     * turn yellow only when that star's flag is true, for example star 4 with starFour true paints
     * four yellow and one gray.
     */
    private fun starLogic(star: Int) {
        binding.ivStarOne.setImageResource(R.drawable.gray_star)
        binding.ivStarTwo.setImageResource(R.drawable.gray_star)
        binding.ivStarThree.setImageResource(R.drawable.gray_star)
        binding.ivStarFour.setImageResource(R.drawable.gray_star)
        binding.ivStarFive.setImageResource(R.drawable.gray_star)

        // Zero means the rating was cleared, so the clear link is hidden as well.
        if (star == 0){
            binding.tvClearRating.visibility = View.GONE
            return
        }

        // A false flag for the tapped star means the tap turned it off, so the stars stay all
        // gray.
        val boolean = when(star){
            1 -> starOne
            2 -> starTwo
            3 -> starThree
            4 -> starFour
            5 -> starFive
            else -> false
        }

        if (!boolean) return

        binding.tvStarCondition.visibility = View.GONE
        binding.tvClearRating.visibility = View.VISIBLE

        val stars = arrayOf(binding.ivStarOne, binding.ivStarTwo, binding.ivStarThree, binding.ivStarFour, binding.ivStarFive)
        for (i in 0 until star){
            stars[i].setImageResource(R.drawable.yellow_star)
        }

    }

    /**
     * Entry point for the video compression task; it forwards the compressed path into the same
     * upload as photos.
     */
    override fun uploadAssetApi(url: String) {
        uploadApi(url)
    }

    /**
     * Creates a new rating. Only onSaveRating reacts, with the thank-you popup, and every other
     * callback, including onFail, is left empty.
     */
    private fun callSaveRatingApi(){
        val ratingReviewApi = RatingReviewApi(object : RatingReviewApi.Listener {
            override fun onVote(msg: String) {

            }

            override fun onGetRatings(model: GetRatingsModel) {

            }

            override fun onSaveRating(msg: String) {
                thankYouPopup(this@WriteReviewActivity)
            }

            override fun noRating(msg: String) {
            }

            override fun onFail(msg: String) {

            }

            override fun onUploadAsset(model: UploadAssetModel) {

            }

            override fun deleteAssets(msg: String) {

            }

        })


        // The title and text are read again from the fields untrimmed, and the star value is the
        // one validations() just computed.
        val title = binding.etOneLine.text.toString()
        val description = findViewById<EditText>(R.id.et_review).text.toString()
        // Integer division drops the milliseconds, for example 1712345678901 / 1000 * 1000 =
        // 1712345678000.
        ratingReviewApi.saveRatings(this@WriteReviewActivity, productId, starSelected, title, description, date.time / 1000 * 1000, uploadDataList)
    }

    /**
     * Same request as callSaveRatingApi plus the existing rating id; the popup appears only if
     * RatingReviewApi reports through onSaveRating.
     */
    private fun callUpdateRatingApi(ratingId: Int){
        val ratingReviewApi = RatingReviewApi(object : RatingReviewApi.Listener {
            override fun onVote(msg: String) {

            }

            override fun onGetRatings(model: GetRatingsModel) {

            }

            override fun onSaveRating(msg: String) {
                thankYouPopup(this@WriteReviewActivity)
            }

            override fun noRating(msg: String) {
            }

            override fun onFail(msg: String) {

            }

            override fun onUploadAsset(model: UploadAssetModel) {

            }

            override fun deleteAssets(msg: String) {

            }

        })


        val title = binding.etOneLine.text.toString()
        val description = findViewById<EditText>(R.id.et_review).text.toString()
        ratingReviewApi.updateRatings(this@WriteReviewActivity, productId, starSelected, title, description, date.time / 1000 * 1000, uploadDataList, ratingId)
    }


    /**
     * Compresses one video off the main thread and hands the resulting file path to uploadAsset.
     * It takes three string arguments: a boolean flag, the source, and the output folder.
     */
    class VideoCompressAsyncTask constructor(var mContext: Context, var uploadAsset: UploadAsset) : AsyncTask<String?, String?, String?>() {
        private var compressUri: Uri? = null


        override fun onPreExecute() {
            super.onPreExecute()

        }

        /**
         * A null path means compression failed. The dialog and toast can only be shown when the
         * callback is a WriteReviewActivity, because they need an activity context.
         */
        override fun onPostExecute(compressedFilePath: String?) {
            super.onPostExecute(compressedFilePath)
            if (compressedFilePath == null) {
                (uploadAsset as? WriteReviewActivity)?.let {
                    App.mProgressDialog(it, it.getString(R.string.str_loading), false)
                    App.showToast(it, "Some issue occured while uploading files")
                }
                return
            }
            compressUri = Uri.fromFile(File(compressedFilePath)) // Compressed uri
            uploadAsset.uploadAssetApi(compressedFilePath!!)
            Log.i("Silicompressor", "Path: $compressedFilePath")
        }

        /**
         * Returns the compressed video's final path, or null if SiliCompressor throws.
         */
        override fun doInBackground(vararg strings: String?): String? {
            var filePath: String? = null
            try {
                // "true" treats the second argument as a file path; anything else, including the
                // "false" that both calls in onActivityResult pass, parses it as a Uri.
                filePath = if (java.lang.Boolean.parseBoolean(strings[0])) {
                    SiliCompressor.with(mContext).compressVideo(strings[1], strings[2])
                } else {
                    val videoContentUri = Uri.parse(strings[1])
                    SiliCompressor.with(mContext).compressVideo(videoContentUri, strings[2])
                }
            } catch (e: URISyntaxException) {
                filePath = null
                e.printStackTrace()
            }catch (e: Exception) {
                filePath = null
                e.printStackTrace()
            }


            if (filePath == null) return null
            val compressedFile = File(filePath)
            val directory = File(mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "BeatO")

            // The compressed file is renamed to a fixed test.mp4 in the app's Movies subfolder, so
            // a new video replaces the previous one there.
            val destinationUri = File(directory, "test.mp4")

            compressedFile.renameTo(destinationUri)

            return destinationUri.path
        }
    }
}

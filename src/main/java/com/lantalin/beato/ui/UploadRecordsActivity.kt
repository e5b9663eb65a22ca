/*
 * Lets the user attach one file, either a camera photo or a document from the system picker, give
 * it a name, choose a record type and upload it as a health record. The starting file, its mode
 * and extension, and the list of types arrive as intent extras. Camera and picker results later
 * replace the shared mode, fileUri, extension and bitmap fields, and the upload button reads them.
 * Uploading has two steps: a multipart request sends the file, then the first URL in the
 * response's "data" array is posted with the chosen type and file name through HealthRecordApi.
 * The upload button stays hidden from the start of an upload until one of its outcome callbacks
 * restores it.
 */
package com.lantalin.beato.ui

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.UriPathFinder
import com.lantalin.beato.adapter.RecordTypeAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.ActivityUploadRecordsBinding
import com.lantalin.beato.model.Document
import com.lantalin.beato.model.Type
import com.lantalin.beato.persistence.HealthRecordApi
import com.lantalin.beato.persistence.HealthRecordTypeApi
import com.lantalin.beato.util.HorizontalSpacingItemDecorator
import com.lantalin.beato.util.ImageUtils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.gotev.uploadservice.MultipartUploadRequest
import net.gotev.uploadservice.ServerResponse
import net.gotev.uploadservice.UploadInfo
import net.gotev.uploadservice.UploadStatusDelegate
import org.json.JSONException
import org.json.JSONObject

class UploadRecordsActivity : AppCompatActivity() {
    private  val TAG:String = "UploadRecordsActivity"
    /**
     * Record types shown in the horizontal picker. The list is filled once from the "types" extra,
     * and its first entry is the default selection.
     */
    private val types: MutableList<Type> = ArrayList()
    private var camIntent: Intent? = null
    /**
     * Capture target for the camera intent. onActivityResult reads it back, so it must be set
     * before the camera activity starts.
     */
    private var mPhotoFile: File? = null
    private val REQUEST_GALLERY_PHOTO_11 = 2001
    /**
     * The only request code that onActivityResult acts on. Picker results go through
     * galleryActivityResultLauncher instead.
     */
    private val REQUEST_TAKE_PHOTO_11 = 3001
    private var bitmap: Bitmap? = null
    /**
     * "CAMERA" means fileUri is a local file path from a capture. Any other value means fileUri
     * holds a content URI string, which decides how the upload path is found.
     */
    private var mode = ""
    private var fileUri = ""
    // The upload service keeps status delegates only weakly, so the running upload's delegate is
    // held here; otherwise a garbage collection drops it and the record is never saved.
    private var uploadDelegate: UploadStatusDelegate? = null
    private var photoFileName: String? = null
    private lateinit var binding: ActivityUploadRecordsBinding
    private var recordTypeAdapter: RecordTypeAdapter?= null
    /**
     * Starts as the first type and is replaced whenever the adapter reports a tap. If it is null
     * at upload time, the record's type becomes the text "null".
     */
    private var selectedType: Type?= null
    private lateinit var healthRecordApi: HealthRecordApi
    private lateinit var healthRecordTypeApi: HealthRecordTypeApi
    private var report_doc:String?=null
    /**
     * A lowercase extension (pdf, jpeg, jpg or png) that picks the preview. Every other value,
     * including "null", gets the generic document icon.
     */
    private var extension = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_records)
        setContentView(binding.root)
        healthRecordApi = HealthRecordApi()
        healthRecordTypeApi = HealthRecordTypeApi()
        val intent=intent.extras
        // A missing extra becomes the string "null" through toString(). A missing mode then falls
        // to the non-camera branch, and a missing extension to the document icon.
        mode = intent?.getString("mode").toString()
        fileUri = intent?.getString("file").toString()
        extension =intent?.getString("extension").toString()
        if (mode == "CAMERA")
        {
            // A capture's extra is a plain file path, so it is decoded directly rather than
            // through the content resolver.
            bitmap = BitmapFactory.decodeFile(fileUri)
        }
        else
        {
            // PDFs and unknown types get a drawable icon as their preview. Only the three image
            // extensions are decoded from the URI.
            if (extension == "pdf"){
                bitmap =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_svg_pdf)?.toBitmap()
            } else if(extension == "jpeg" || extension == "jpg" || extension == "png") {
                bitmap =  getBitmapFromUri(Uri.parse(fileUri))
            } else {
                bitmap =
                    ContextCompat.getDrawable(applicationContext,R.drawable.ic_document)?.toBitmap()
            }
        }

        if(intent!=null){
            val type = intent.getParcelableArrayList<Type>("types")
            if (type != null) {
                types.addAll(type.toList())
            }
        }
        // At least one type must arrive in the extras. The first one stays selected until the user
        // taps another in the adapter.
        selectedType = types[0]

        binding.uploadImage.setImageBitmap(bitmap)
        // The toolbar back arrow only finishes this screen. The system back button goes through
        // onBackPressed, which also opens CGMActivity.
        binding.toolbar.ivBack.setOnClickListener{
            finish()
        }
        binding.imageCloseIcon.setOnClickListener {
            showEmptyLayout()
        }
        binding.uploadImage.setImageBitmap(bitmap)
        binding.llEmptyView.setOnClickListener {
           showImageAlertDialog()
        }
        binding.btnUpload.setOnClickListener {
            // Checks run in order: a file name is present, then an attachment is shown (the empty
            // view is hidden), then the bitmap is non-null. With no bitmap, the tap does nothing.
            if(binding.editTextFilename.text.isNotEmpty()){
                hideError()
                if(binding.llEmptyView.visibility == View.GONE){
                    hideErrorImageError()
                    bitmap?.let {
                        // This reads the mode field that onActivityResult and the gallery
                        // callback update.
                        if(mode == "CAMERA"){
                            // A capture is re-encoded into a smaller JPEG in a new file, and that
                            // copy's path is uploaded instead of the original photo.
                            val compressImage = getCompresedImage(it)
                            uploadImageApi(compressImage?.getPath())
                        }
                        else{
                            // Picked documents are uploaded from the path that UriPathFinder
                            // resolves for the stored content URI.
                            val uriPathFinder =  UriPathFinder()
                            uploadImageApi(uriPathFinder.getRealPathFromURI(
                                Uri.parse(fileUri),applicationContext
                            ))
                        }
                    }
                }else{
                    showErrorImageError()
                }
            }else{
                showError("Please enter the file name")
            }


        }
        binding.editTextFilename.addTextChangedListener(object : TextWatcher{
            // Any edit clears the file-name error right away, before the text changes.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                hideError()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        uiInitialization();
    }
    /**
     * Returns null when opening or reading the stream throws IOException. BitmapFactory also
     * yields null when the bytes are not a decodable image.
     */
    fun getBitmapFromUri(uri: Uri?): Bitmap? {
        return try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri!!)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            bitmap
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns a file extension, not a MIME type. For content URIs the resolver's MIME type is
     * mapped back to an extension, so "application/pdf" becomes "pdf". Other URIs take the
     * extension from the path text, and the result may be null.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            //If scheme is a content
            val mime: MimeTypeMap = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            //If scheme is a File
            extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(uri.path?.let { File(it) }).toString())
        }

        return extension
    }


    /**
     * The selection callback only updates selectedType, which onCompleted reads later for the
     * record's "type" field. Items are spaced 20 apart.
     */
    private fun uiInitialization(){
        val recyclerView = binding.recordType
        recyclerView.layoutManager = LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false)
        recordTypeAdapter = RecordTypeAdapter(object: RecordTypeAdapter.OnRecordTypeListener {
            override fun onSelect(type: Type?, position: Int){
                selectedType = type
            }
        })

        recyclerView.apply {
            adapter = recordTypeAdapter
        }

        recyclerView.setHasFixedSize(false)
        recyclerView.addItemDecoration(HorizontalSpacingItemDecorator(20));
        // The types were loaded in onCreate before this call, so the adapter receives the full
        // list at once.
        recordTypeAdapter?.addTypeList(types)
    }

    /**
     * Shown when upload is tapped while the empty view is still visible, meaning no file is
     * attached.
     */
    fun showErrorImageError() {
        binding.imageErrorText.visibility = View.VISIBLE
        binding.llEmptyView.setBackgroundResource(R.drawable.error_edittext_bg_new)
    }

    fun hideErrorImageError() {
        binding.imageErrorText.visibility = View.GONE
        binding.llEmptyView.setBackgroundResource(R.drawable.upload_boder)
    }

    /**
     * Each card dismisses the sheet before starting its flow. The camera card goes through a
     * permission request, while the gallery card opens the picker directly.
     */
    private fun showImageAlertDialog() {
        val mBottomSheetDialog = BottomSheetDialog(this, R.style.scan_bottomsheet)
        mBottomSheetDialog.setContentView(R.layout.bottom_file_picker_card)
        val cameraPickButton = mBottomSheetDialog.findViewById<CardView>(R.id.camer_view)
        cameraPickButton?.setOnClickListener {
            mBottomSheetDialog.dismiss()
            requestCameraPermissionAndroid11()
        }
        val galleryPickButton = mBottomSheetDialog.findViewById<CardView>(R.id.gallery_view)
        galleryPickButton?.setOnClickListener {
            mBottomSheetDialog.dismiss()
            openGallery()
        }
        mBottomSheetDialog.show()
    }

    /**
     * The camera opens only when CAMERA is granted. A permanent denial hands off to
     * App.requestPermission with a message instead. Rationale requests simply continue, so the
     * system dialog appears again.
     */
    private fun requestCameraPermissionAndroid11() {
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        cameraIntentAndroid11()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        App.requestPermission(
                            applicationContext,
                            "We need Camera permission to Take Photo",
                            this@UploadRecordsActivity.getString(R.string.get_started)
                        )
                    }
                }
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread()
            .check()
    }

    /**
     * Follows the same pattern for the two storage permissions and opens the picker only once both
     * are granted.
     */
    private fun checkStorageReadAndWritePermission() {
        /* Open Gallery and get Document */
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    /* check permission */
                    if (report.areAllPermissionsGranted()) {
                        openGallery()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        App.requestPermission(
                            applicationContext,
                            "We need permission to get Document",
                            this@UploadRecordsActivity.getString(R.string.get_started)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread()
            .check()
    }

    /**
     * Created as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val galleryActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        var uri: Uri?
        if (result.resultCode == RESULT_OK) {
            uri = result.data?.data
            var size = 0
            // The size comes back in bytes as text. An empty or non-numeric result counts as 0, so
            // a file of unknown size is accepted.
            size = getFileSize(applicationContext,uri).toIntOrNull() ?: 0
            // Two integer divisions give whole megabytes, rounded down. For example, 4,500,000
            // bytes becomes 4394 and then 4, which is accepted. 5,242,880 bytes becomes 5120 and
            // then 5, which is rejected.
            var finalSize = size / 1024
            finalSize = finalSize / 1024
            if (finalSize.toFloat() <= 4f){
                fileUri = uri.toString()
                val photoFilePath = Uri.parse(fileUri)
                // The extension comes from the URI's MIME type, not the file name. Mode switches
                // to GALLERY so the upload resolves a path from the URI.
                extension = getMimeType(applicationContext,Uri.parse(fileUri)).toString()
                mode = "GALLERY"
                if (extension == "pdf"){
                    bitmap = ContextCompat.getDrawable(applicationContext,R.drawable.ic_svg_pdf)?.toBitmap()
                }  else if(extension == "jpeg" || extension == "jpg" || extension == "png") {
                    bitmap =  getBitmapFromUri(photoFilePath)
                } else {
                    bitmap = ContextCompat.getDrawable(applicationContext,R.drawable.ic_document)?.toBitmap()
                }
                binding.uploadImage.setImageBitmap(bitmap)
                // Hiding the empty view is what the upload button treats as "attachment present".
                hideEmptyLayout()
            }else{
                Toast.makeText(applicationContext, "Please select file below 4mb", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            type = "*/*"
        }
        galleryActivityResultLauncher.launch(intent)
    }

    /**
     * Returns the provider's size column as text. It returns "" when the URI is null, the query
     * throws, or no row comes back.
     */
    private fun getFileSize(context: Context, uri: Uri?): String {
        val returnCursor: Cursor?
        val proj = arrayOf(OpenableColumns.SIZE)
        try {
            returnCursor = uri?.let { context.contentResolver.query(it, proj, null, null, null) }
            val sizeIndex: Int =
                returnCursor!!.getColumnIndexOrThrow(OpenableColumns.SIZE)
            if (returnCursor.moveToFirst()) {
                val size: String = returnCursor.getString(sizeIndex)
                return size
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * The photo is written to mPhotoFile through a FileProvider URI. The authority string must
     * match a provider declared for this app, or getUriForFile throws.
     */
    private fun cameraIntentAndroid11() {
        camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The name is fixed, so each capture overwrites the previous one in the same folder.
        photoFileName = "photo.jpg"
        mPhotoFile = getPhotoFileUri(photoFileName!!)
        val providerFile = FileProvider.getUriForFile(
            applicationContext,
            "com.lantalin.beato.provider", mPhotoFile!!
        )
        camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, providerFile)
        startActivityForResult(camIntent, REQUEST_TAKE_PHOTO_11)
    }
    /**
     * Builds a path in the app's external Pictures/BeatO folder. When the folder cannot be
     * created, it shows a toast and still returns the path.
     */
    fun getPhotoFileUri(fileName: String): File {
        var mediaStorageDir =
            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BeatO")
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            App.showToast(applicationContext, "Error uploading pic")
        }
        return File(mediaStorageDir.path + File.separator + fileName)
    }

    /**
     * Returns the screen to "no attachment", so the next upload tap shows the attachment error.
     * The stored bitmap, mode and fileUri are kept.
     */
    fun showEmptyLayout() {
        binding.llEmptyView.visibility = View.VISIBLE
        binding.imageCloseIcon.visibility = View.GONE
        binding.uploadImage.visibility = View.GONE
    }

    fun hideEmptyLayout() {
        binding.llEmptyView.visibility = View.GONE
        binding.imageCloseIcon.visibility = View.VISIBLE
        binding.uploadImage.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 0 is RESULT_CANCELED, so dismissing the camera leaves the current attachment
        // unchanged.
        if(resultCode == 0);
        else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_PHOTO_11) {
            if (mPhotoFile != null) {
                mode = "CAMERA"
                // The capture's file path replaces fileUri, and mode CAMERA makes the upload
                // compress this bitmap.
                fileUri = mPhotoFile!!.path
                bitmap = BitmapFactory.decodeFile(
                    mPhotoFile!!.path
                )
                binding.uploadImage.setImageBitmap(bitmap)
                binding.imageErrorText.visibility = View.GONE
                hideEmptyLayout()
            }else{
                App.showToast(applicationContext,"Issue occurred while taking picture")
            }
        }
    }

    /**
     * Scales the bitmap with ImageUtils, using the screen's pixel size as bounds, then writes it
     * as a JPEG at quality 85 into a fresh file. If the file cannot be created, file stays null,
     * file!! throws inside the caught block, and null is returned. uploadImageApi then skips the
     * upload.
     */
    private fun getCompresedImage(bitmap: Bitmap): File? {
        var file: File? = null
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        var maxHeight = 0
        var maxWidth = 0
        try {
            // If the metrics cannot be read, both bounds stay 0 and are passed to ImageUtils as
            // they are.
            val displaymetrics = resources.displayMetrics
            maxWidth = displaymetrics.widthPixels
            maxHeight = displaymetrics.heightPixels
        } catch (e: Exception) {
        }
        val scaledBitmap = bitmap?.let { ImageUtils.compressImage(it, maxHeight, maxWidth) }
        try {
            file = createNewImageFile()
        } catch (e: IOException) {
            App.showToast(applicationContext, getString(R.string.error_creating_file))
        }
        val out: FileOutputStream
        try {
            out = FileOutputStream(file!!.absolutePath)
            scaledBitmap!!.compress(Bitmap.CompressFormat.JPEG, 85, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * The prefix is "mybeato" plus a yyyyMMdd_HHmmss stamp. createTempFile adds random digits
     * before ".jpg", so two calls in the same second still give distinct files.
     */
    @Throws(IOException::class)
    private fun createNewImageFile(): File? {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        // Copies go in a BEATO folder, separate from the BeatO capture folder. The mkdirs result
        // is ignored, and createTempFile throws IOException if the folder is still missing.
        val mediaStorageDir = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "BEATO")
        mediaStorageDir.mkdirs()
        val imageFileName = "mybeato$timeStamp"
        return File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            mediaStorageDir /* directory */
        )
    }


    /**
     * A null path is ignored without any message. Otherwise the button is hidden and a progress
     * dialog is shown until a delegate callback or the catch below undoes both.
     */
    private fun uploadImageApi(upload: String?) {
        Log.d(TAG, "uploadImageApi: $upload")
        if (upload != null) {
            binding.btnUpload.visibility = View.GONE
            App.mProgressDialog(this, "", true)
            try {
                // Sends the file as the "image[]" form field in a POST, with auth headers read
                // from stored user preferences. A failed upload is retried up to two times.
                MultipartUploadRequest(
                    applicationContext,
                    "https://api.records-service.example/v3/settings/uploadrecords"
                )
                    .addFileToUpload(upload, "image[]")
                    .addHeader("Authorization", "Bearer " + App.readUserPrefsDecode("accesstoken"))
                    .addHeader("API-SECRET-KEY", App.readUserPrefsDecode("secretkey"))
                    .setMethod("POST")
                    .setMaxRetries(2)
                    .setDelegate(object : UploadStatusDelegate {
                        override fun onProgress(context: Context, uploadInfo: UploadInfo) {
                        }

                        // Reached after the retries are used up. The button comes back so the user
                        // can try again with the same attachment.
                        override fun onError(context: Context, uploadInfo: UploadInfo, serverResponse: ServerResponse?, exception: Exception?) {
                            Log.d(TAG, "onError: $uploadInfo")
                            Log.d(TAG, "onError: $exception")
                            App.mProgressDialog(
                                this@UploadRecordsActivity,
                                "",
                                false
                            )
                            binding.btnUpload.visibility = View.VISIBLE
                            Toast.makeText(
                                applicationContext,
                                "Error Uploading Video. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                        override fun onCompleted(
                            context: Context,
                            uploadInfo: UploadInfo,
                            serverResponse: ServerResponse
                        ) {
                            try {
                                // Expects a JSON object whose "data" field holds an array, and its
                                // first element becomes the record's url. If "data" is not an
                                // array or is empty, a JSONException is thrown and the UI is
                                // restored without posting.
                                val mainData = JSONObject(serverResponse.bodyAsString)
                                if(mainData.has("data")){
                                    val report = JSONObject()
                                    // The type and file name are read at completion, so edits made
                                    // during the upload are the ones saved.
                                    report.put("type", selectedType?.title.toString())
                                    report.put("filename",binding.editTextFilename.text.toString())
                                    report.put("url", mainData.getJSONArray("data").get(0))
                                    postHealthRecord(report)
                                } else {
                                    // A response without "data" restores the button but shows no
                                    // message and posts nothing.
                                    App.mProgressDialog(this@UploadRecordsActivity, "", false)
                                    binding.btnUpload.visibility = View.VISIBLE
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                App.mProgressDialog(this@UploadRecordsActivity, "", false)
                                binding.btnUpload.visibility = View.VISIBLE
                            }
                        }

                        override fun onCancelled(context: Context, uploadInfo: UploadInfo) {
                            App.mProgressDialog(
                                this@UploadRecordsActivity,
                                "",
                                false
                            )
                            binding.btnUpload.visibility = View.VISIBLE
                            Toast.makeText(
                                applicationContext,
                                "Uploading Cancelled. Please select it from gallery and upload it again.",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }.also { uploadDelegate = it }).startUpload()


            } catch (exc: Exception) {
                // Reached when building or starting the request throws. The UI is restored the
                // same way as in onError.
                Log.d("Uploading Exception", "${exc.message}")
                App.mProgressDialog(this, "", false)
                binding.btnUpload.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This is the second step. The progress dialog opened by uploadImageApi stays up until one of
     * these callbacks closes it.
     */
    private fun postHealthRecord(json: JSONObject) {
        applicationContext?.let {
            healthRecordApi.postHealthRecordApi(
                it, json,
                object : HealthRecordApi.PostHealthRecordApiListener {
                    override fun onSuccess(message: Document) {
                        App.mProgressDialog(
                            this@UploadRecordsActivity,
                            "",
                            false
                        )
                        binding.btnUpload.visibility = View.VISIBLE
                        // Only on API 26 and above does success leave through onBackPressed, which
                        // opens CGMActivity. On older versions the screen stays open with the
                        // button restored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            onBackPressed()
                        }
                    }

                    // The failure message is not shown; only the dialog and button are reset.
                    override fun onFail(message: String) {
                        App.mProgressDialog(
                            this@UploadRecordsActivity,
                            "",
                            false
                        )
                        binding.btnUpload.visibility = View.VISIBLE
                    }

                })
        }
    }

    private fun showError(message: String) {
        binding.errorTextView.setText(message)
        binding.errorTextView.visibility = View.VISIBLE
    }
    fun hideError() {
        // INVISIBLE rather than GONE keeps the message's space, so the layout does not shift as
        // errors come and go.
        binding.errorTextView.visibility = View.INVISIBLE
    }

    /**
     * Runs both for system back and after a successful post. It closes this screen and opens
     * CGMActivity on tab "3" with isComingBack set.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        val i = Intent(this, CGMActivity::class.java)
        i.putExtra("tabid", "3")
        i.putExtra("isComingBack", true)
        startActivity(i)
    }

    /**
     * Returns the provider's display name, not a path. It returns null for a null URI or an empty
     * result, and the cursor is closed in finally on every path.
     */
    fun getFilePath(context: Context, uri: Uri?): String? {
        var cursor: Cursor? = null
        val projection =
            arrayOf(OpenableColumns.DISPLAY_NAME)
        if (uri == null) return null
        try {
            cursor =
                context.getContentResolver().query(uri, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val index: Int = cursor.getColumnIndexOrThrow(
                    OpenableColumns.DISPLAY_NAME
                )
                val fileName: String = cursor.getString(index)

                return fileName
            }
        } finally {
            if (cursor != null) {
                cursor.close()
            }
        }
        return null
    }
}

/*
 * Shows the user's health records for a chosen category and date window, and starts uploading a
 * new record from the camera or from a document picker. onCreateView sets up views and adapters,
 * then offlineView either fetches records with the current biometric filter and defaultDays or
 * shows a retry screen; the retry click runs that step again. Every successful fetch goes through
 * setApiData, which refills the filter tags, the two reading lists and reportTypes, which is later
 * handed to UploadRecordsActivity. The date dialog and the range picker change startDate,
 * defaultDays and the custom range fields before fetching again. The delete callback edits
 * temReadings in place and then copies it into readings.
 */
package com.lantalin.beato.ui.health_records.records

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.HealthRecordFilterAdapter
import com.lantalin.beato.adapter.RecordsContentAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.FragmentHealthRecordsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HealthRecord
import com.lantalin.beato.model.ReadingData
import com.lantalin.beato.model.Type
import com.lantalin.beato.persistence.HealthRecordApi
import com.lantalin.beato.ui.ClickHandler
import com.lantalin.beato.ui.Connectivity
import com.lantalin.beato.ui.UploadRecordsActivity
import com.lantalin.beato.ui.health_records.timeline.CGMFragment
import com.lantalin.beato.util.HorizontalSpacingItemDecorator
import com.lantalin.beato.util.Utils
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import org.joda.time.LocalDate
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Implements ClickHandler so the no-internet layout can send its retry click to onClick.
 */
class HealthRecordsFragment : Fragment(), ClickHandler {
    private lateinit var binding: FragmentHealthRecordsBinding

    private lateinit var floatingActionButton: ExtendedFloatingActionButton
    private lateinit var mcontext: Context
    private lateinit var mactivity: Activity
    private lateinit var noRecordsView: LinearLayout

    private val TAG = "HealthRecordsFragment"
    private val REQUEST_GALLERY_PHOTO_11 = 2001
    private val REQUEST_TAKE_PHOTO_11 = 3001

    private val FILE_PICKER_REQUEST_CODE = 989
    private var healthRecordApi: HealthRecordApi? = null

    private var camIntent: Intent? = null
    private var photoFileName: String? = null
    private var mPhotoFile: File? = null

    /**
     * Category tags from the last successful response, passed to the horizontal filter adapter.
     */
    private val filters: MutableList<String> = mutableListOf()
    /**
     * readings is the list the records adapter and showOrHideLayout work from; temReadings below
     * holds the same groups and is the copy the delete callback edits before copying it back here.
     */
    private val readings: MutableList<ReadingData> = mutableListOf()
    private val temReadings: MutableList<ReadingData> = mutableListOf()
    /**
     * Report types from the last successful fetch, sent to the upload screen as a parcelable list;
     * it stays empty until a fetch succeeds.
     */
    private val reportTypes: ArrayList<Type> = arrayListOf()

    private var recordsContentAdapter: RecordsContentAdapter? = null
    private var healthRecordFilterAdapter: HealthRecordFilterAdapter? = null
    /**
     * Holds the view id of the last checked radio button in the date dialog, not a number of days;
     * null means nothing has been chosen yet, so the dialog pre-checks the 30-day option.
     */
    private var selected_days: Int? = null
    /**
     * Category tag sent as the API filter; it starts as "all" and is replaced by the tag of
     * whichever filter item is selected.
     */
    private var biometric = "all"
    /**
     * Parsed with LocalDate.parse in getRecordsApiCall, so it must stay in ISO yyyy-MM-dd form;
     * each preset choice in the date dialog resets it to today.
     */
    private var startDate: String = App.getCurrentDateAsString()

    /**
     * Window length reused by retry, connectivity refresh and filter taps; only the 30, 60 and 90
     * day presets change it.
     */
    private var defaultDays = 30
    private var endDate = ""
    /**
     * Custom range from the range picker as yyyy-MM-dd strings; while either one is non-empty,
     * getRecordsApiCall uses this range instead of defaultDays.
     */
    private var startDateRecord = ""
    private var endDateRecord = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_records, container, false)
        noRecordsView = binding.root.findViewById(R.id.ll_no_records_view)
        floatingActionButton = binding.root.findViewById(R.id.floatingActionButton)
        mcontext = requireContext()
        mactivity = requireActivity()
        binding.dateFilter.root.setOnClickListener {
            dateEventTrack()
            displayDateSelectionDialog()
        }
        // The API object and the adapters from uiInitialization must exist before offlineView
        // runs, because it may start a fetch whose callback fills those adapters.
        healthRecordApi = HealthRecordApi()
        uiInitialization()
        onUploadClick()
        binding.recordsNoInternet.setClickHandler(this@HealthRecordsFragment)

        initwebEvent()

        // Runs last so that the first load uses the initial "all" filter and the 30-day window.
        offlineView()

        return binding.root
    }

    private fun dateEventTrack() {
        WebEngage.HealthRecordReportDateClick()
            .let { Utils.trackEventWebEngage(it.eventName, it.attributes) }
    }

    private fun initwebEvent() {
        WebEngage.HealthRecordsReportView()
            .let { Utils.trackEventWebEngage(it.eventName, it.attributes) }
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Switches between the content and the retry screen based on connectivity at call time. When
     * online it also fetches records.
     */
    private fun offlineView() {
        if (Connectivity.isConnected(mcontext)) {
            getRecordsApiCall(biometric, defaultDays)
            // getRecordsApiCall reads the custom range synchronously before these lines clear it,
            // so an active custom range still applies to this one request and later fetches fall
            // back to defaultDays.
            startDateRecord = ""
            endDateRecord = ""
            binding.recordsNoInternet.root.visibility = View.GONE
            binding.nsvRecordsMain.visibility = View.VISIBLE
            binding.floatingActionButton.visibility = View.VISIBLE
        } else {
            binding.recordsNoInternet.root.visibility = View.VISIBLE
            binding.nsvRecordsMain.visibility = View.GONE
            binding.floatingActionButton.visibility = View.GONE
        }
    }


    private fun uiInitialization() {
        binding.rvFilter.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Selecting a filter item only changes biometric; the date window is kept, so a custom
            // range that is still set keeps applying.
            healthRecordFilterAdapter = HealthRecordFilterAdapter(
                object : HealthRecordFilterAdapter.HealthRecordFilterAdapterListener {
                    override fun onSelect(tag: String, position: Int) {
                        biometric = tag
                        getRecordsApiCall(biometric, defaultDays)
                    }
                }
            )
            adapter = healthRecordFilterAdapter
            setHasFixedSize(false)
            addItemDecoration(HorizontalSpacingItemDecorator(20))
        }

        binding.rvReadings.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            recordsContentAdapter = RecordsContentAdapter(
                requireContext(),
                object : RecordsContentAdapter.RecordsContentListener {
                    override fun onDelete(position: Int, recordID: String?) {
                        // recordID is force-unwrapped, so the adapter must pass a non-null id or
                        // this throws. position is the index of the record group in temReadings.
                        deleteRecordsApiCall(position, recordID!!)
                    }
                }
            )
            adapter = recordsContentAdapter
            setHasFixedSize(false)
        }
    }

    /**
     * Handles NFC intents passed on by the host activity. The cast below requires the fragment to
     * be hosted by CGMActivity, or it throws ClassCastException.
     */
    fun resolveIntent(data: Intent, foregroundDispatch: Boolean) {
        // An intent relaunched from recents carries this flag; it is ignored so an old NFC intent
        // does not open the CGM screen again.
        if ((data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Log.e("libreData", "return")
            return
        }
        // Either a tag-discovered or a tech-discovered action swaps the host's tab container to a
        // new CGMFragment.
        if (NfcAdapter.ACTION_TAG_DISCOVERED == data.action || NfcAdapter.ACTION_TECH_DISCOVERED == data.action) {
            (context as CGMActivity).setTabContainer(CGMFragment())
        }
    }

    /**
     * Fetches the custom range chosen in the picker. The API's startDate receives endDateRecord,
     * the later picker date, and endDate receives the earlier one. Failures are ignored and leave
     * the current list as it is.
     */
    private fun getRecordsDatePickerApiCall() {
        context ?: return
        healthRecordApi?.getHealthRecordsApi(
            context = context!!,
            startDate = endDateRecord,
            endDate = startDateRecord,
            filter = biometric,
            getHealthRecordApiListener = object : HealthRecordApi.GetHealthRecordApiListener {
                override fun onSuccess(model: HealthRecord) {
                    setApiData(model)
                }

                override fun onFail(msg: String) {}
            }
        )
    }

    private fun getRecordsApiCall(filter: String, days: Int) {
        // startDate is the reference day, normally today, and the window is counted back from it.
        val previousSelectedDate = LocalDate.parse(startDate)

        // Built from startDate and the day count by App.beforeDateByDays, then passed as the API's
        // endDate in the default branch.
        val endDateX = App.beforeDateByDays(previousSelectedDate, days).toString()

        // A custom range takes priority over the day window. It uses the same argument order as
        // getRecordsDatePickerApiCall, with the later picker date as startDate.
        if (startDateRecord != "" || endDateRecord != "") {
            context ?: return
            healthRecordApi?.getHealthRecordsApi(
                context = context!!,
                startDate = endDateRecord,
                endDate = startDateRecord,
                filter = filter,
                getHealthRecordApiListener = object : HealthRecordApi.GetHealthRecordApiListener {
                    override fun onSuccess(model: HealthRecord) {
                        setApiData(model)
                    }

                    override fun onFail(msg: String) {}
                }
            )
        } else {
            context ?: return
            healthRecordApi?.getHealthRecordsApi(
                context = context!!,
                startDate = startDate,
                endDate = endDateX,
                filter = filter,
                getHealthRecordApiListener = object : HealthRecordApi.GetHealthRecordApiListener {
                    override fun onSuccess(model: HealthRecord) {
                        setApiData(model)
                    }

                    override fun onFail(msg: String) {}
                }
            )
        }
    }

    /**
     * Deletes one record on the server and, on success, updates the local list without waiting for
     * a fresh response.
     */
    private fun deleteRecordsApiCall(pos: Int, recordID: String) {
        context ?: return
        healthRecordApi?.deleteHealthRecordApi(
            context = context!!,
            id = recordID,
            deleteHealthRecordApiListener = object : HealthRecordApi.DeleteHealthRecordApiListener {
                override fun onSuccess() {
                    // pos indexes a group in temReadings; the matching record is removed from a
                    // mutable copy of that group's data.
                    val groupRecords = temReadings[pos].data.toMutableList()
                    for (i in 0 until groupRecords.size) {
                        if (recordID == groupRecords[i].recordID) {
                            groupRecords.removeAt(i)
                            break
                        }
                    }
                    // Worked example: a group with two records keeps one after the delete; a group
                    // whose only record is deleted is removed entirely, so the list shrinks by one
                    // row.
                    if (groupRecords.isNotEmpty()) {
                        temReadings[pos].data = groupRecords
                    } else {
                        temReadings.removeAt(pos)
                    }

                    // The edited temReadings is copied into readings so the adapter and the
                    // empty-state check see the change.
                    readings.clear()
                    readings.addAll(temReadings)
                    recordsContentAdapter?.addReadList(readings)

                    showOrHideLayout()

                    // When online this also fetches the list again from the server, which replaces
                    // the local edit with the server's data.
                    offlineView()
                }

                override fun onFail(msg: String) {}
            }
        )
    }

    /**
     * Replaces all local state with the response: filter tags, both reading lists and report
     * types. The visibility check runs before the adapter update, and both use the new readings.
     */
    private fun setApiData(model: HealthRecord) {
        filters.clear()
        filters.addAll(model.reportFilter)
        healthRecordFilterAdapter?.addTagList(filters)

        readings.clear()
        temReadings.clear()
        reportTypes.clear()
        readings.addAll(model.readingData)
        temReadings.addAll(model.readingData)
        reportTypes.addAll(model.types)
        showOrHideLayout()
        recordsContentAdapter?.addReadList(readings)
    }

    fun displayDateSelectionDialog() {
        // Builds the preset-window dialog each time it opens, so the selection is restored from
        // selected_days and not kept in a dialog instance.
        val builder = AlertDialog.Builder(context, R.style.ChooseDateDialogStyle)
        val dialog = builder.create()

        val view = layoutInflater.inflate(R.layout.choose_date_layout, null)
        val dialogCancel = view.findViewById<ImageView>(R.id.dialogCancel)

        dialog.setView(view)

        dialogCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)

        // Pre-checks the previous choice, or 30 days by default, before the change listener is
        // attached, so restoring the selection triggers no fetch.
        if(selected_days == null) {
            val defaultRadio30 = view.findViewById<RadioButton>(R.id.radioGroup30Days)
            defaultRadio30.isChecked = true
            defaultRadio30.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)

        } else {
            val defaultRadio = view.findViewById<RadioButton>(selected_days!!)
            defaultRadio.isChecked = true
            defaultRadio.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
        }

        val radioGroup = view.findViewById<RadioGroup>(R.id.dateSelectionRadioGroup)
        val customRadioGroup = view.findViewById<RadioButton>(R.id.radioGroupCustomDate)
        // A RadioButton click toggles it first, so the checked-change listener has already stored
        // the custom id in selected_days by the time this handler closes the dialog and opens the
        // range picker.
        customRadioGroup.setOnClickListener {
            customRadioGroup.isChecked = true
            dialog.dismiss()
            showDateRangePickerDialog()
        }

        // Fires for every option, including the custom one, so selected_days and the bold typeface
        // are updated even when no fetch follows.
        radioGroup.setOnCheckedChangeListener { _, checkId ->
            selected_days = checkId
            val radioButton = view.findViewById<RadioButton>(checkId)
            radioButton.typeface = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)

            // Each preset clears the custom range, resets startDate to today, stores the new
            // defaultDays and fetches; for example, choosing 60 days fetches the 60-day window
            // with the current filter.
            if (checkId != R.id.radioGroupCustomDate) {
                dialog.dismiss()
                startDate = App.getCurrentDateAsString()
                binding.dateFilter.selectedDateTV.text = radioButton.text
                when (checkId) {
                    R.id.radioGroup30Days -> {
                        startDateRecord = ""
                        endDateRecord = ""
                        defaultDays = 30
                        getRecordsApiCall(biometric, 30)
                    }
                    R.id.radioGroup60Days -> {
                        startDateRecord = ""
                        endDateRecord = ""
                        defaultDays = 60
                        getRecordsApiCall(biometric, 60)
                    }
                    R.id.radioGroup90Days -> {
                        startDateRecord = ""
                        endDateRecord = ""
                        defaultDays = 90
                        getRecordsApiCall(biometric, 90)
                    }

                }
            }
        }
        dialog.show()
    }

    /**
     * Empty readings show the no-records layout and hide the list; any content reverses that.
     */
    private fun showOrHideLayout() {
        if (readings.isEmpty()) {
            binding.recordListView.visibility = View.GONE
            binding.llNoRecordsView.visibility = View.VISIBLE
        } else {
            binding.llNoRecordsView.visibility = View.GONE
            binding.recordListView.visibility = View.VISIBLE
        }
    }

    fun showDateRangePickerDialog() {
        // DateValidatorPointBackward.now() disables future days, so neither end of the range can
        // be after today.
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now())
        // The initial selection runs from the start of the current month to today, both as UTC
        // midnight milliseconds.
        val dateRangePicker =
            MaterialDatePicker.Builder
                .dateRangePicker().setTheme(R.style.DatePickerTheme)
                .setTitleText("")
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setSelection(
                    Pair(
                        MaterialDatePicker.thisMonthInUtcMilliseconds(),
                        MaterialDatePicker.todayInUtcMilliseconds()
                    )
                )
                .build()

        // Both ends are formatted in UTC to match the picker's UTC millisecond values, then stored
        // as the custom range before fetching.
        dateRangePicker.addOnPositiveButtonClickListener { selection ->
            val startDateX = formatDate(selection.first)
            val endDateX = formatDate(selection.second)
            startDateRecord = startDateX
            endDateRecord = endDateX

            getRecordsDatePickerApiCall()

            // A single-day selection gives equal strings and the label " 1 day".
            if(startDateX == endDateX) {
                binding.dateFilter.selectedDateTV.text = " 1 day"
            } else {
                // For a range, the label counts both end days; for example, a range from the 1st
                // to the 7th of a month shows "Last 7 days".
                val days = findDifferentDates(startDateX, endDateX)

                binding.dateFilter.selectedDateTV.text = "Last $days days"
            }
        }
        dateRangePicker.show(parentFragmentManager, dateRangePicker.toString())
    }

    /**
     * Returns the inclusive number of days between two yyyy-MM-dd strings, typed as Any but
     * holding a Long.
     */
    private fun findDifferentDates(startDateStr: String, endDateStr: String): Any {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH)

        val d1 = dateFormat.parse(startDateStr)
        val d2 = dateFormat.parse(endDateStr)

        val variation = d2?.time?.minus(d1?.time!!)

        // TimeUnit.DAYS.convert truncates, and the +1 counts both ends: a gap of 6 days in
        // milliseconds gives 6 + 1 = 7.
        val days = TimeUnit.DAYS.convert(variation!!, TimeUnit.MILLISECONDS)+1

        return days
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd in UTC. Using UTC keeps a picker value at UTC
     * midnight on the same calendar day whatever the device time zone.
     */
    fun formatDate(date: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd",  Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(Date(date))
    }

    private fun onUploadClick() {
        floatingActionButton.setOnClickListener {
            uploadEventTrack()
            uploadImageFn()
        }
    }

    private fun uploadEventTrack() {
        WebEngage.HealthRecordsUploadClick()
            .let { Utils.trackEventWebEngage(it.eventName, it.attributes) }
    }

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the fragment is started. It receives the document chosen in openGallery.
     */
    private val galleryActivityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val uri = intent?.data
            // Size in whole megabytes
            val fsize = context?.let { ((getFileSize(it, uri!!).toLongOrNull() ?: 0L) / 1048576).toFloat() } ?: 0f
            if (fsize <= 4f) {
                navigateToUploadRecords(uri.toString(), "GALLERY")
            } else {
                Toast.makeText(context, "Please select file below 4mb", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun showBottomSheetDialog() {
        // The sheet offers two routes: the camera, behind a permission check, or the system
        // document picker, which needs no permission here.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.scan_bottomsheet)
        bottomSheetDialog.setContentView(R.layout.bottom_file_picker_card)
        val cameraButton = bottomSheetDialog.findViewById<CardView>(R.id.camer_view)
        cameraButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
            requestCameraPermissionAndroid11()
        }
        val galleryButton = bottomSheetDialog.findViewById<CardView>(R.id.gallery_view)
        galleryButton?.setOnClickListener {
            bottomSheetDialog.dismiss()
            openGallery()
        }
        bottomSheetDialog.show()
    }

    private fun uploadImageFn() {
        showBottomSheetDialog()
    }

    private fun checkStorageReadAndWritePermission() {
        Dexter.withActivity(mactivity)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        openGallery()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        App.requestPermission(
                            mcontext,
                            "We need permission to get Document",
                            getString(R.string.get_started)
                        )
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread()
            .check()
    }

    private fun openGallery() {
        val documentIntent = Intent(Intent.ACTION_GET_CONTENT)
        documentIntent.type = "*/*"
        galleryActivityResultLauncher.launch(documentIntent)
    }

    /**
     * Asks for CAMERA through Dexter and opens the camera only when it is granted.
     */
    private fun requestCameraPermissionAndroid11() {
        Dexter.withActivity(mactivity)
            .withPermissions(Manifest.permission.CAMERA)
            .withListener(object : MultiplePermissionsListener {
                // The two checks are independent: a full grant opens the camera, and a permanent
                // denial shows App.requestPermission with the camera message.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        cameraIntentAndroid11()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        App.requestPermission(
                            mcontext,
                            "We need Camera permission to Take Photo",
                            getString(R.string.get_started)
                        )
                    }
                }

                // Continuing the token shows the system prompt again, with no custom rationale
                // shown first.
                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest?>?,
                    token: PermissionToken
                ) {
                    token.continuePermissionRequest()
                }
            }).withErrorListener { }
            .onSameThread()
            .check()
    }

    /**
     * Only the camera result arrives here; gallery results go through
     * galleryActivityResultLauncher.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_CANCELED) {
            return
        } else if (resultCode == Activity.RESULT_OK) {

            // The camera writes into mPhotoFile through EXTRA_OUTPUT, so the file path is
            // forwarded instead of any intent data.
            if (requestCode == REQUEST_TAKE_PHOTO_11) {
                if (mPhotoFile != null) {
                    navigateToUploadRecords(mPhotoFile!!.path, "CAMERA")
                } else {
                    App.showToast(mcontext, "Issue occurred while taking picture")
                }
            }
        }
    }

    /**
     * Returns a file extension such as "jpg", not a MIME type. Content URIs map their resolver
     * MIME type to an extension; other URIs take it from the path.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String? = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            // The camera flow passes a bare file path with no scheme, so it takes this branch and
            // the extension comes from the file name.
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }
        return extension
    }

    /**
     * Reads OpenableColumns.SIZE as a string from the content resolver.
     */
    private fun getFileSize(context: Context, uri: Uri): String {
        val projection = arrayOf(OpenableColumns.SIZE)
        try {
            val returnCursor: Cursor = context.contentResolver.query(uri, projection, null, null, null)!!
            val sizeIndex: Int = returnCursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
            // A cursor with no row, or any exception such as a null query result hitting the
            // force-unwrap, ends in the empty-string return below.
            if (returnCursor.moveToFirst()) {
                return returnCursor.getString(sizeIndex)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Opens UploadRecordsActivity with the file location, its source mode ("GALLERY" or "CAMERA")
     * and the extension worked out here.
     */
    private fun navigateToUploadRecords(imageUri: String?, from: String?) {
        val ext = context?.let { getMimeType(it, Uri.parse(imageUri)) }
        val i = Intent(requireContext(), UploadRecordsActivity::class.java)
        val bundle = Bundle()
        // Sends the report types from the last successful fetch; the list is empty if no fetch has
        // succeeded yet.
        bundle.putParcelableArrayList("types", reportTypes)

        bundle.putString("file", imageUri)
        bundle.putString("mode", from)
        bundle.putString("extension", ext)
        i.putExtras(bundle)
        startActivity(i)
    }

    private fun setupRecordUI() {
        noRecordsView.visibility = View.GONE
    }

    /**
     * Each capture uses the fixed name "photo.jpg", so a new photo overwrites the file from the
     * previous one.
     */
    private fun cameraIntentAndroid11() {

        camIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        photoFileName = "photo.jpg"

        mPhotoFile = getPhotoFileUri(photoFileName!!)
        // The authority string must match a FileProvider declared in the app manifest; the camera
        // app writes the full-size image through this content URI.
        val uri: Uri =
            FileProvider.getUriForFile(mcontext, "com.lantalin.beato.provider", mPhotoFile!!)
        camIntent!!.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // Uses startActivityForResult with REQUEST_TAKE_PHOTO_11, which onActivityResult matches
        // to pick up mPhotoFile.
        startActivityForResult(
            camIntent,
            REQUEST_TAKE_PHOTO_11
        )

    }

    /**
     * Returns a File, not a Uri, in a "BeatO" folder under the app's external Pictures directory,
     * which needs no storage permission.
     */
    fun getPhotoFileUri(fileName: String): File {
        // Get safe storage directory for photos
        // Use `getExternalFilesDir` on Context to access package-specific directories.
        val mediaStorageDir: File =
            File(
                mactivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "BeatO"
            )

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            // If the folder cannot be created, only a toast is shown; the method still returns the
            // path below.
            App.showToast(mcontext, "Error uploading pic")
        }

        // Return the file target for the photo based on filename
        val sb = StringBuilder()
        sb.append(mediaStorageDir.path)
        sb.append(File.separator)
        sb.append(fileName)
        return File(sb.toString())
    }

    /**
     * The retry click fetches with the current filter and window, then offlineView re-checks
     * connectivity, swaps the retry screen for the content and, when online, starts a second fetch
     * of its own.
     */
    override fun onClick(view: View) {
        when (view.id) {
            binding.recordsNoInternet.llRetry.id -> {
                getRecordsApiCall(biometric, defaultDays)
                offlineView()
            }
        }
    }
}

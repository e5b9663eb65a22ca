package com.lantalin.beato.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.ShareReadingDoctorAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.model.StressQuestionModel
import com.lantalin.beato.model.StressScoreResponse
import com.lantalin.beato.model.StressScoreResultModel
import com.lantalin.beato.persistence.AlertDoctorApi
import com.lantalin.beato.persistence.PostResultApi
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils
import com.lantalin.beato.util.UtilsNew

class PostResultActivity : BaseActivity(), ClickHandler, NotifyApiListener {

    private lateinit var binding: ActivityPostResultsBinding
    private var bsShareDoctor: BottomSheetBehavior<*>? = null
    private var bsBgTrend: BottomSheetBehavior<*>? = null


    private var apiReq: PostReadingModel? = null
    private lateinit var context: PostResultActivity
    lateinit var spinnerArray: Array<String>
    var readingDetails: ReadingDetails? = null

    private var isfromlogs: Boolean = false

    private val PICK_CONTACT_REQUEST = 0
    private var shareReadingDoctorAdapter: ShareReadingDoctorAdapter? = null


    private fun shareWithDoctor() {
        val postResultApi = PostResultApi(object : PostResultApi.Listener {
            override fun onRetry() {
                // Retry re-runs the whole share with the current field values, not with values
                // captured at the first attempt.
                shareWithDoctor()
            }

            override fun onSwitchUserSuccess() {
            }

            override fun onChangeMealSuccess() {
            }

            override fun onAddNpsSuccess(rating_id: Int) {
            }

            override fun onUpdateNpsSuccess() {
            }

            override fun onSaveBiomarkersSuccess() {
            }

            override fun onShareReadingSuccess(msg: String) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                closeBottomSheet(bsShareDoctor)
            }

            override fun onStressResultSuccess(model: StressScoreResponse) {

            }

            override fun onStressQuestionSuccess(model: StressQuestionModel) {

            }

            override fun onStressScoreSuccess(model: StressScoreResultModel) {

            }

            override fun onPostReadingSuccess(model: PostReadingModel) {

            }

            override fun onFail(msg: String) {


            }
        })

        // Needs apiReq with a tagged doctor contact and ISD code, and readingDetails, to be
        // non-null; otherwise the null assertions throw before any request is sent.
        postResultApi.shareReading(
            apiReq?.shareReadings?.tagged_doctor?.contact!!,
            readingDetails!!.taggedUserid,
            apiReq?.shareReadings?.tagged_doctor?.isdcode!!,
            context
        )
    }

    private fun updateReadings() {

        // The adapter is replaced only when there are readings; an empty or missing list leaves
        // any earlier adapter in place.
        if (apiReq?.shareReadings != null)
            if (!apiReq?.shareReadings?.reading!!.isEmpty()) {
                shareReadingDoctorAdapter = ShareReadingDoctorAdapter(
                    this,
                    apiReq?.shareReadings!!.reading
                )
                binding.bsShareDoctor.rv.adapter = shareReadingDoctorAdapter
            }

    }

    private fun callTagDoctorAPI(docname: String, docphone: String, isdcode: String) {
        val ah = AlertDoctorApi(object : AlertDoctorApi.Listener {
            override fun onTagDoctorSuccess(msg: String) {
                App.showToast(context, msg)
                // After tagging succeeds, the post-result data is fetched again so the screen
                // reflects the new doctor.
                callPostResultApi()

            }

            override fun onDeleteTagDoctorSuccess(msg: String) {

            }

            override fun onGetTagDoctorSuccess(doctorname: String?, phone: String?, isdcode: String?) {


            }

            override fun onFail(msg: String) {

            }

            override fun onRetry() {
                // Retry resends the same name, number and ISD code.
                callTagDoctorAPI(
                    docname, docphone, isdcode
                )
            }
        })
        ah.tagDoctor(
            docname,
            docphone,
            isdcode,
            readingDetails?.taggedUserid!!.toLong(),
            context
        )

    }

    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_CONTACTS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_CONTACTS
                )
            ) {
                // Both branches make the same request with code 4, whether or not a rationale
                // would be shown. Below API 23 no request is made.
                if (Build.VERSION.SDK_INT >= 23)
                    this.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 4)
            } else {
                if (Build.VERSION.SDK_INT >= 23) this.requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    4
                )
            }
        } else {
            // Both branches open the picker; an existing contact only adds the change-doctor
            // analytics events.
            if (App.getContact() != null) {
                App.logFireBaseEvent("Settings_TagDoctor_ChangeDoctor")
                App.logAppEvents("Settings_TagDoctor_ChangeDoctor")
                pickContact()
            } else {
                pickContact()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 4 is the contacts request from checkPermission. After a grant, the picker opens
        // only when no contact is stored yet.
        if (requestCode == 4) {
            for (x in permissions.indices)
                if ((permissions[x] == Manifest.permission.READ_CONTACTS)) {
                    if ((grantResults[x] == PackageManager.PERMISSION_GRANTED)) {
                        try {
                            if (App.getContact() == null) {
                                pickContact()
                            } else {
                                App.showToast(
                                    this,
                                    "Already two contacts are added, please remove atleast one contact to add another."
                                )
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                    }

                }
        }
        // Code 1 reaches callIntent whatever the grant result was.
        if (requestCode == 1) {
            callIntent()
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == PICK_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {

                // If the picker returns no intent or no URI, this assertion throws and the outer
                // catch only prints it, so a cancelled or empty pick tags nothing.
                val contactUri = data!!.data!!
                val projection =
                    arrayOf(
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                        ContactsContract.CommonDataKinds.Phone.PHOTO_URI

                    )

                //Perform your query - the contactUri is like a "where" clause here
                val cursor = this.contentResolver
                    .query(contactUri, projection, null, null, null)!!
                // The moveToFirst result is not checked, so a URI with no matching row makes the
                // reads below throw into the outer catch.
                cursor.moveToFirst()
                // Column indexes are looked up by name, so the projection's order doesn't matter;
                // both columns must be in the projection or getColumnIndex returns -1.
                val iphone =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val idisname =
                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)

                val number = cursor.getString(iphone)
                val displayname = cursor.getString(idisname)
                try {

                    // A null result means the picked number is unusable, which takes the same
                    // toast path as an exception thrown while parsing it.
                    val formattedPhone = UtilsNew.getValidNumber(number)
                    if (formattedPhone != null) {
                        callTagDoctorAPI(
                            displayname,
                            formattedPhone.number,
                            formattedPhone.isdCode
                        )
                    } else {
                        App.showToast(
                            context,
                            "Please select a valid mobile number which have sms services enabled"
                        )
                    }
                } catch (e: Exception) {
                    try {

                        App.showToast(
                            context,
                            "Please select a valid mobile number which have sms services enabled"
                        )

                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun pickContact() {


        try {

            val contactPickerIntent = Intent(
                Intent.ACTION_PICK,
                Uri.parse("content://contacts")
            )
            // setType clears the data URI set in the constructor, so the picker is resolved by the
            // phone-number MIME type alone and returns a phone row URI whose NUMBER column the
            // result handler reads.
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            // PICK_CONTACT_REQUEST must match the request code checked in onActivityResult.
            startActivityForResult(contactPickerIntent, PICK_CONTACT_REQUEST)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    private fun setTrendSpinner() {
        val vibratorSpinner: Spinner = binding.bsBgTrend.typeSpinner
        findViewById<TextView>(R.id.tvViewAllLog).setOnClickListener {
            try {

                // Tracking runs in its own try so that an event failure, such as a missing user
                // id, never blocks the navigation below.
                val reading: WebEngage.PrTrend =
                    WebEngage.PrTrend(readingDetails?.taggedUserid!!.toInt(), false, false, true)
                Utils.trackEventWebEngage(
                    reading.eventName,
                    reading.attributes
                );


            } catch (E: Exception) {
                E.printStackTrace()
            }
            Utils.preventTwoClick(it);
            startActivity(
                Intent(context, CGMActivity::class.java)
                    .putExtra("Select_Type", "trends").putExtra("tabid", "0")
            )
            // When opened from the logs screen, this activity is finished so that back from the
            // trends screen skips it.
            if (isfromlogs) finish()
        }
        // Creating adapter for spinner
        val dataAdapter = ArrayAdapter(this, R.layout.custom_spinner_item_trend, spinnerArray)
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        // attaching data adapter to spinner
        binding.bsBgTrend.typeSpinner.adapter = dataAdapter
        vibratorSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {
                // The position chooses the trend series, so the order of spinnerArray must match
                // the branches below: 0 all readings through 8 random. Positions above 8 leave the
                // chart unchanged.
                setSelectedPos(arg2)
                setSelectedString(spinnerArray[arg2])

                when (getSelectedPos()) {


                    // Each branch catches its own exception, so missing trend data only prints a
                    // stack trace and keeps the previous chart.
                    0 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.allReading)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    1 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.fasting)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    2 -> try {
                        setDataChart(
                            apiReq!!.bgTrends.trends.postBreakfast
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    3 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.preLunch)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    4 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.postLunch)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    5 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.preDinner)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                    6 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.postDinner)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    7 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.the3AM)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    8 -> try {
                        setDataChart(apiReq!!.bgTrends.trends.random)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }
    }

    companion object {
        @JvmStatic
        var toUpdateEcommerce = false
    }

}

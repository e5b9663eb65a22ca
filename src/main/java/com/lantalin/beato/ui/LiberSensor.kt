/*
 * Explains how to apply and scan a glucose sensor and reads the sensor over NFC. onCreate opens a
 * Realm instance, wires the back, help and call buttons, fills a three-step guide list and warns
 * when NFC is missing or turned off. Each onResume enables foreground dispatch, so a scanned tag
 * comes back to this same activity through onNewIntent. resolveIntent then hands the tag to
 * NfcLibreReader, which reports through the callback methods at the end. A successful read opens
 * CGMActivity and closes this screen, and the Realm instance opened in onCreate is closed in
 * onDestroy.
 */
package com.lantalin.beato.ui

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.nfc.tech.NfcV
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.adapter.SenSorAdapter
import com.lantalin.beato.cgm.activity.CGMActivity
import com.lantalin.beato.cgm.cgmUtils.NfcLibreReader
import com.lantalin.beato.cgm.cgmUtils.ReadingData
import com.lantalin.beato.cgm.utils.NfcLibreReaderCallback
import com.lantalin.beato.model.LiberSensorList
import io.realm.Realm

class LiberSensor : BaseActivity(),
    NfcLibreReaderCallback {

    /**
     * Looked up again in setupForegroundDispatch on every resume; null means the device has no
     * NFC.
     */
    private var mNfcAdapter: NfcAdapter? = null
    /**
     * Tag taken from the latest discovered-tag intent and passed to the reader.
     */
    private var mLastNfcTag: Tag? = null
    /**
     * Starts as a 360-byte array and is replaced by assignment, not copied, when the reader
     * returns a non-empty result.
     */
    private var sensorData = ByteArray(360)
    private lateinit var realmProcessedData: Realm
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_liber_sensor)
        // Opened here and closed in onDestroy, so the open and the close stay paired over the
        // activity's lifetime.
        realmProcessedData = Realm.getInstance(App.realmConfigProcessedData);

        val tabButton = findViewById<LinearLayout>(R.id.tab_button)
        val callUs = findViewById<LinearLayout>(R.id.call_us)
        val callIcon = findViewById<AppCompatImageView>(R.id.call_icon)
        val ivBack = findViewById<ImageView>(R.id.iv_back)

        ivBack.setOnClickListener {
            finish()
        }
        tabButton.setOnClickListener {
            showBottomSheetDialog()
        }
        callUs.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15555550100"))
            startActivity(intent)
        }
        callIcon.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+15555550100"))
            startActivity(intent)

        }

        // Three guide steps are shown in the order they are added.
        val list = ArrayList<LiberSensorList>()
        val step1 = LiberSensorList(
            R.drawable.sensorman,
            "Step1: Apply the sensor",
            "The FreeStyle Libre sensor is applied on to the back of the upper arm with a simple, disposable device called an applicator"
        )
        val step2 = LiberSensorList(
            R.drawable.sensorman,
            "Step2: Scan Sensor",
            "To obtain a glucose reading, simply perform a quick, painless3 1-second scan of the app over the sensor."
        )
        val step3 = LiberSensorList(
            R.drawable.step_2,
            "Step3: Getting Reading",
            "Step3: Getting Reading"
        )

        list.add(step1)
        list.add(step2)
        list.add(step3)
        val listSensor = findViewById<RecyclerView>(R.id.list_sensor_guide)
        listSensor.adapter = SenSorAdapter(list)
        listSensor.layoutManager = LinearLayoutManager(this)


        val mNfcManager = getSystemService(NFC_SERVICE) as NfcManager
        mNfcAdapter = mNfcManager.defaultAdapter

        // A missing or disabled adapter only shows a warning; the screen stays usable, and
        // onResume repeats the same check.
        if (mNfcAdapter != null) {
            Log.e("dataPrint", "Got NFC adapter")
            if (!mNfcAdapter!!.isEnabled) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.error_nfc_disabled),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            Log.e("dataPrint", "No NFC adapter found!")
            Toast.makeText(
                this,
                resources.getString(R.string.error_nfc_device_not_supported),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The dispatch intent targets this activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag scanned
     * while the screen is on top arrives here instead of starting a new instance.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(getIntent())
        Log.e("libreData", "onNewIntent()")
        resolveIntent(intent, true)
    }

    /**
     * Makes the intent current, ignores intents relaunched from recents so an old tag intent is
     * not read again, and for tag or tech discoveries runs the reader only when foregroundDispatch
     * is true.
     */
    private fun resolveIntent(data: Intent, foregroundDispatch: Boolean) {
        setIntent(data)
        if ((data.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            Log.e("libreData", "return")
            return
        }
        if (data.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            data.action == NfcAdapter.ACTION_TECH_DISCOVERED
        ) {
            mLastNfcTag = data.getParcelableExtra(NfcAdapter.EXTRA_TAG)
            if (foregroundDispatch) {
                // The activity serves as both context and callback, so results come back through
                // onSuccess and the other overrides below.
                NfcLibreReader(this, this).execute(mLastNfcTag)
                Log.e("libreData", "foregroundCall")
            }
        }
    }

    /**
     * Foreground dispatch must be enabled while the activity is in the foreground, so it is set up
     * again on every resume.
     */
    override fun onResume() {
        super.onResume()
        Log.e("libreData", "OnResumeCall()")
        setupForegroundDispatch(this)
    }

    override fun onDestroy() {
        realmProcessedData.close()
        super.onDestroy()
    }

    private fun setupForegroundDispatch(activity: Activity) {
        val intent = Intent(activity.applicationContext, activity.javaClass)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        Log.e("libreData", "setupForegroundDispatch()")
        var pendingIntent: PendingIntent? = null
        // From Android 12 on, a PendingIntent must state its mutability; FLAG_MUTABLE lets the
        // system add the tag extras to the intent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            pendingIntent =
                PendingIntent.getActivity(activity.applicationContext, 0, intent, 0)
        } else {
            pendingIntent = PendingIntent.getActivity(
                activity.applicationContext, 0, intent, PendingIntent.FLAG_MUTABLE or
                        PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // One filter for tech-discovered and one for tag-discovered; the tech list limits tech
        // matching to NfcV (ISO 15693) tags.
        val filters = arrayOfNulls<IntentFilter>(2)
        val techList = arrayOfNulls<Array<String>>(1)
        filters[0] = IntentFilter()
        filters[0]!!.addAction(NfcAdapter.ACTION_TECH_DISCOVERED)
        filters[1] = IntentFilter()
        filters[1]!!.addAction(NfcAdapter.ACTION_TAG_DISCOVERED)
        techList[0] = arrayOf(NfcV::class.java.name)
        val mNfcManager = activity.getSystemService(NFC_SERVICE) as NfcManager
        mNfcAdapter = mNfcManager.defaultAdapter
        if (mNfcAdapter != null) {
            if (!mNfcAdapter!!.isEnabled) {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.error_nfc_disabled),
                    Toast.LENGTH_LONG
                ).show()
                Log.e("libreData", "disable()")
            } else {
                // Dispatch is enabled only when NFC is on; otherwise the user sees the same
                // warning as in onCreate.
                mNfcAdapter?.enableForegroundDispatch(activity, pendingIntent, filters, techList)
                Log.e("libreData", "enablefore()")
            }
        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.error_nfc_device_not_supported),
                Toast.LENGTH_LONG
            ).show()
            Log.e("libreData", "not support()")
        }
    }

    private fun showBottomSheetDialog() {
        // Shown each time the tab button is tapped; the close button is looked up with a null
        // check.
        val dialog = BottomSheetDialog(this, R.style.scan_bottomsheet)
        dialog.setContentView(R.layout.bottom_sheet_dialog)
        val btnCross = dialog.findViewById<LinearLayout>(R.id.close_button)
        if (btnCross != null) {
            btnCross.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    /**
     * An empty array leaves sensorData as it was, and a non-empty one replaces it. When success is
     * true the CGM screen opens with tabid "3", and finish() removes this screen from the back
     * stack.
     */
    override fun onSuccess(readingData: ReadingData?, data: ByteArray?, success: Boolean) {
        if (data!=null && data.isEmpty()){
            //data is not processed
        }else{
            sensorData = data!!
        }
        if (success){
            val intent = Intent(this,CGMActivity::class.java)
            intent.putExtra("tabid","3")
            startActivity(intent)
            finish()
        }

    }

    /**
     * The reader's other events cause no change to this screen.
     */
    override fun onPostExecute() {

    }

    override fun onActivating() {
    }

    override fun onFail() {

    }

}

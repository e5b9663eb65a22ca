package com.lantalin.beato.ui

import android.view.View
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.cgm.cgmUtils.ApiFetchModel
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.model.SaveSugarModel
import io.realm.Realm
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.Locale

class HomeFragment : Fragment(), ClickHandler {
    private var config: Realm? = null
    private var mRealmProcessedData: Realm? = null
    private lateinit var binding: HomeFragmentBinding

    // Shows the newest stored reading (local or fetched), otherwise the how-to-use card.
    // Local times are in seconds, fetched times in milliseconds.
    private fun setOffline() {

        // Both queries filter on App.userId_2, so only that user's readings are considered.
        val results: RealmResults<SaveSugarModel>? = config!!.where(SaveSugarModel::class.java)
            .equalTo("userid", App.userId_2).findAll()
        val results2: RealmResults<ApiFetchModel> = mRealmProcessedData!!.where(ApiFetchModel::class.java)
            .equalTo("userid", App.userId_2).findAll()
        if (results != null){
            val localEpoch = if (results!!.size > 0)
                // 0 stands for "no reading", so any stored time beats an empty set in the
                // comparisons below.
                results.where().max("appTime") as Long
            else 0L
            val serverEpoch = if (results2!!.size > 0)
                results2.where().max("apptime_ts") as Long
            else 0L

            // Local times are in seconds and fetched times in milliseconds, so the fetched maximum
            // is divided down before comparing. Integer division drops the remainder:
            // 1700000000999 ms becomes 1700000000 s, which ties with a local 1700000000 and falls
            // through to the later branches.
            if (localEpoch > serverEpoch / 1000) {
                // Looks up the record holding the newest time. If several share that time,
                // findFirst returns just one of them.
                val reading =
                    results.where().equalTo(
                        "appTime",
                        localEpoch
                    ).findFirst()
                if (reading != null) {
                    // The reading card and the how-to-use card are always toggled together, so
                    // exactly one of them is visible.
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.userName},"

                    // The context is null when the fragment is not attached, which leaves this
                    // label empty.
                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    // The !! throws if the newest stored reading has a null value.
                    loadRangeReading(
                        reading.reading!!,
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingDevice?.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    // Locale.ENGLISH keeps month names and the AM/PM marker in English whatever
                    // the device locale is.
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    // appTime is in seconds, while SimpleDateFormat.format expects milliseconds.
                    // For example, 1700000000 becomes 1700000000000.
                    val date = sdf.format(reading.appTime!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                    setHowToUse()
                }
            } else if (serverEpoch / 1000 > localEpoch) {
                val reading = results2.where().equalTo("apptime_ts", serverEpoch)
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.userName},"

                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading
                    loadRangeReading(
                        reading.reading!!.toInt(),
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingdevice!!.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    // apptime_ts is already in milliseconds, so it is formatted without scaling.
                    val date = sdf.format(reading.apptime_ts)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                    setHowToUse()
                }
            } else if (results.size == 0 && results2!!.size > 0) {
                val reading = results2.where().equalTo(
                    "apptime_ts",
                    serverEpoch
                )
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root!!.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.userName},"
                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)
                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    loadRangeReading(
                        reading.reading!!.toInt(),
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingdevice!!.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    val date = sdf.format(reading.apptime_ts!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                    setHowToUse()
                }
            } else if (results.size > 0 && results2!!.size == 0) {
                val reading = results.where().equalTo("appTime", localEpoch)
                    .findFirst()
                if (reading != null) {
                    binding.inReadingExist.root.visibility = View.VISIBLE
                    binding.inHowToUse.root.visibility = View.GONE

                    binding.inReadingExist.tvTitle.text = "Hello ${App.userName},"

                    binding.inReadingExist.tvSugarLog.text = context?.resources?.getText(R.string.take_next_reading)

                    binding.inReadingExist.btnNextHome.visibility = View.GONE

                    binding.inReadingExist.tvBgReading.text = "" + reading.reading

                    loadRangeReading(
                        reading.reading!!,
                        readingTime = reading.readingTime,
                        readingdevice = reading.readingDevice?.uppercase()
                    )

                    binding.inReadingExist.tvReadingType.text = reading.readingTime
                    val sdf = SimpleDateFormat("MMM dd,  hh:mm aaa", Locale.ENGLISH)
                    val date = sdf.format(reading.appTime!! * 1000)
                    binding.inReadingExist.tvBgDate.text = date
                } else {
                    binding.inReadingExist.root.visibility = View.GONE
                    binding.inHowToUse.root.visibility = View.VISIBLE

                    binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                    setHowToUse()
                }
            } else if (results.size == 0 && results2?.size == 0) {
                binding.inReadingExist.root.visibility = View.GONE
                binding.inHowToUse.root.visibility = View.VISIBLE

                binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                setHowToUse()
            } else {
                binding.inReadingExist.root.visibility = View.GONE
                binding.inHowToUse.root.visibility = View.VISIBLE

                binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
                setHowToUse()
            }

        }else {
            binding.inReadingExist.root.visibility = View.GONE
            binding.inHowToUse.root.visibility = View.VISIBLE

            binding.inHowToUse.tvUsername.text = "Hello ${App.userName},"
            setHowToUse()
        }
    }
}

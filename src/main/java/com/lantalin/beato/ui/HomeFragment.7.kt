package com.lantalin.beato.ui

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.lantalin.beato.App
import com.lantalin.beato.R
import com.lantalin.beato.databinding.HomeFragmentBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.SaveSugarModel
import com.lantalin.beato.model.UserSugar
import com.lantalin.beato.util.CustomTypefaceSpan
import com.lantalin.beato.util.PreferenceManager
import com.lantalin.beato.util.Utils
import io.realm.Realm
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

class HomeFragment : Fragment(), ClickHandler {

    internal lateinit var binding: HomeFragmentBinding

    //Realm Database
    private var config: Realm? = null
    /**
     * A value of 0 is treated as "no local value" by the display logic below.
     */
    private var mTotalCalories: Int = 0
    private var mTotalSteps: Int = 0
    private var assesment_url_wellfy: String? = ""
    private var assesment_url: String? = ""

    private fun setReading(data: HomeDetailsModel) {
        binding.inReadingExist.llHba1c.visibility = View.VISIBLE
        binding.inBpWeight.root.visibility = VISIBLE
        binding.inReadingExist.valHba1c.text =
            if (data.data.readings.ehba1c?.ehba1c == null) " -%" else " ${data.data.readings.ehba1c.ehba1c} %"
        // A missing preference defaults to "na". Any tracker other than fitbit or googleFit counts
        // as no connected device.
        if (PreferenceManager.getStringForKey(
                context,
                "tracker",
                "na"
            ) != "fitbit" && PreferenceManager.getStringForKey(
                context,
                "tracker",
                "na"
            ) != "googleFit"
        ) {
            binding.inBpWeight.tvTrackerUpgrade.text = "Connect device"
            if (data.data.readings.routine != null) {
                setRoutineUI()
            } else {
                binding.inBpWeight.cvTrackerValue.visibility = GONE
                binding.inBpWeight.cvTracker.visibility = VISIBLE
            }
        } else {
            binding.inBpWeight.tvTrackerUpgrade.text = "Manage tracker"
            setRoutineUI()
        }

        //if there is routine in API
        if (data.data.readings.routine != null) {
            //calories burnt
            if (mTotalCalories < data.data.readings.routine.calories.roundToInt()) {
                binding.inBpWeight.tvCalsValue.text =
                    "" + data.data.readings.routine.calories.roundToInt()
            } else if (mTotalCalories != 0) {
                binding.inBpWeight.tvCalsValue.text = "" + mTotalCalories
            } else {
                binding.inBpWeight.tvCalsValue.text = "--"
            }
            // steps taken
            if (mTotalSteps < data.data.readings.routine.steps) {
                binding.inBpWeight.tvStepsValue.text = "" + data.data.readings.routine.steps
            } else if (mTotalSteps != 0) {
                binding.inBpWeight.tvStepsValue.text = "" + mTotalSteps
            } else {
                binding.inBpWeight.tvStepsValue.text = "--"
            }
        } else {
            if (mTotalCalories != 0) {
                binding.inBpWeight.tvCalsValue.text = "" + mTotalCalories
            } else {
                binding.inBpWeight.tvCalsValue.text = "--"
            }
            if (mTotalSteps != 0) {
                binding.inBpWeight.tvStepsValue.text = "" + mTotalSteps
            } else {
                binding.inBpWeight.tvStepsValue.text = "--"
            }
        }
        if (data.data.readings.bg != null) {

            // If apptime fails to parse, this keeps the current time, and that time is used for
            // both the lookup and the stored appTime.
            var converteddate: Date? = Date()
            val userSugar = UserSugar()
            val fromUser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                converteddate =
                    fromUser.parse(data.data.readings.bg.apptime)

            } catch (e: ParseException) {
                e.printStackTrace()
            }
            userSugar.id = data.data.readings.bg.id
            userSugar.devicenumber = data.data.readings.bg.devicenumber
            userSugar.userid = App.userId_2
            userSugar.reading = data.data.readings.bg.reading
            userSugar.readingtime = data.data.readings.bg.readingtime
            userSugar.readingtype = data.data.readings.bg.readingtype
            userSugar.readingdevice = data.data.readings.bg.readingdevice
            userSugar.units = data.data.readings.bg.unit
            userSugar.apptime = converteddate

            val sugarModelExist: SaveSugarModel? = config!!.where(SaveSugarModel::class.java)
                .equalTo("appTime", converteddate?.time?.div(1000))
                .findFirst()
            if (sugarModelExist == null) {
                val model = SaveSugarModel()
                // The next id is the largest stored id plus one. An empty table gives a null max,
                // treated as 0, so the first id is 1.
                model.id =
                    (config!!.where(SaveSugarModel::class.java).max("id") ?: 0).toLong() + 1
                model.userid = App.userId_2
                model.readingTime = data.data.readings.bg.readingtime
                model.readingType = data.data.readings.bg.readingtype
                model.reading = data.data.readings.bg.reading
                model.units = data.data.readings.bg.unit
                model.readingDevice = data.data.readings.bg.readingdevice
                model.deviceNumber = data.data.readings.bg.devicenumber
                model.appTime = converteddate?.time?.div(1000)
                // Marked synced because this reading came from the server response.
                model.onlineSynced = true
                // Each write runs inside its own Realm transaction.
                config!!.executeTransaction { realm: Realm ->
                    saveNewSugarReading(model, realm)
                }
            } else {
                config!!.executeTransaction { realm: Realm ->
                    updateSugarReading(
                        sugarModelExist,
                        data,
                        realm
                    )
                }
            }
            binding.inReadingExist.llBgView.visibility = VISIBLE
            binding.inReadingExist.root.visibility = VISIBLE
            binding.inHowToUse.root.visibility = GONE
            binding.inReadingExist.tvSugarLog.setText(R.string.take_next_reading)
            binding.inReadingExist.btnNextHome.visibility = GONE

            // Both greetings are set in each branch, so the header is correct whichever include is
            // visible.
            binding.inReadingExist.tvTitle.text = "Hello ${App.userName}"
            binding.inHowToUse.tvUsername.text = "Hello ${App.userName}"
            binding.inReadingExist.tvBgReading.text = "${data.data.readings.bg.reading}"
            loadRangeReading(
                data.data.readings.bg.reading,
                data.data.readings.bg.readingtime,
                data.data.readings.bg.readingdevice.uppercase(Locale.ROOT)
            )
            binding.inReadingExist.tvReadingType.text = data.data.readings.bg.readingtime

            /** Date conversion*/
            val datee = SimpleDateFormat(
                "MMM dd, " + " hh:mm aaa",
                Locale.ENGLISH
            ).format(converteddate)
            binding.inReadingExist.tvBgDate.text = datee
        } else {
            binding.inHowToUse.tvUsername.text = "Hello ${App.userName}"
            binding.inReadingExist.tvTitle.text = "Hello ${App.userName}"
            binding.inReadingExist.llBgView.visibility = GONE
            binding.inReadingExist.root.visibility = GONE
            binding.inHowToUse.root.visibility = VISIBLE
            setHowToUse()
            binding.inReadingExist.btnNextHome.visibility = GONE

        }

        //weight/Height
        if ((data.data.readings.weight != null && data.data.readings.weight.reading == 0) && (data.data.readings.height != null && data.data.readings.height.reading == 0)) {
            binding.inBpWeight.cvWeightValue.visibility = GONE
            binding.inBpWeight.cvHeightWeight.visibility = VISIBLE
        } else {
            binding.inBpWeight.cvWeightValue.visibility = VISIBLE
            binding.inBpWeight.cvHeightWeight.visibility = GONE
            if (data.data.readings.weight != null && data.data.readings.weight.reading == 0) {
                binding.inBpWeight.tvWeightValue.text = "--"
            } else {
                // %02d pads to at least two digits, for example 7 becomes "07".
                binding.inBpWeight.tvWeightValue.text =
                    "" + String.format("%02d", data.data.readings.weight?.reading)
            }
            if (data.data.readings.height != null && data.data.readings.height.reading == 0) {
                binding.inBpWeight.tvHeightValue.text = "--"
            } else {
                binding.inBpWeight.tvHeightValue.text =
                    "" + String.format("%02d", data.data.readings.height?.reading)
            }
        }

        //Blood Pressure
        if (data.data.readings.bp != null && data.data.readings.bp.showbp) {
            // The value card needs both systolic and diastolic to be non-zero. Otherwise the entry
            // card is shown.
            if (data.data.readings.bp.systolic != 0 && data.data.readings.bp.diastolic != 0) {
                binding.inBpWeight.cvBloodPressure.visibility = VISIBLE
                binding.inBpWeight.cvBp.visibility = GONE
                val text = "Blood pressure mmHg"
                val spannablePressure = SpannableStringBuilder(text)
                val pnbold = ResourcesCompat.getFont(requireContext(), R.font.pn_bold)
                val pnreg = ResourcesCompat.getFont(requireContext(), R.font.pn_reg)
                // The span offsets fit this exact text: "Blood pressure" is 0–14 (bold) and "
                // mmHg" is 14–19 (regular). Changing the text means changing these offsets.
                spannablePressure.setSpan(
                    CustomTypefaceSpan(pnbold!!),
                    0,
                    14,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannablePressure.setSpan(
                    CustomTypefaceSpan(pnreg!!),
                    14,
                    19,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                binding.inBpWeight.cvBloodPressure.visibility = GONE
                binding.inBpWeight.cvBp.visibility = VISIBLE
            }
            // These are set even when a value is 0, whichever card is visible.
            binding.inBpWeight.tvSystolicValue.text = "${data.data.readings.bp.systolic}"
            binding.inBpWeight.tvDiastolicValue.text = "${data.data.readings.bp.diastolic}"

        } else {
            binding.inBpWeight.cvBloodPressure.visibility = GONE
            binding.inBpWeight.cvBp.visibility = VISIBLE
        }

        if (data.data.readings.lifestyle_score != null) {
            assesment_url = data.data.readings.lifestyle_score.cta_url
            if (data.data.readings.lifestyle_score.first_time) {
                binding.inBpWeight.cvLifeStyle.visibility = VISIBLE
                binding.inBpWeight.cvLifeStyleValue.visibility = GONE
                binding.inBpWeight.tvLifeStyle.text = "Update your score"
            } else if (!data.data.readings.lifestyle_score.first_time && data.data.readings.lifestyle_score.is_eligible()) {
                assesment_url = data.data.readings.lifestyle_score.cta_url
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvScoreValue.text =
                    data.data.readings.lifestyle_score.footer?.score_value.toString()
                binding.inBpWeight.tvStatusValue.text =
                    data.data.readings.lifestyle_score.footer?.score
                binding.inBpWeight.tvLifeStyleCalculate.text = "Take score again"
            } else if (!data.data.readings.lifestyle_score.first_time && !data.data.readings.lifestyle_score.is_eligible()) {
                assesment_url = data.data.readings.lifestyle_score.cta_url
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvLifeStyleCalculate.text = "View score"
                // Sends the event every time setReading reaches this state, not only on a click.
                WebEngage.LifeStyleViewScoreClick().apply {
                    Utils.trackEventWebEngage(eventName, attributes)
                }
            }
            // A footer overrides the visibility chosen above, even when first_time is true.
            // Math.round rounds halves up, so 72.5 shows as 73.
            if (data.data.readings.lifestyle_score.footer != null) {
                val scorenumber =
                    (Math.round(data.data.readings.lifestyle_score.footer.score_value)).toString()
                binding.inBpWeight.cvLifeStyle.visibility = GONE
                binding.inBpWeight.cvLifeStyleValue.visibility = VISIBLE
                binding.inBpWeight.tvScoreValue.text = "" + scorenumber
                binding.inBpWeight.tvStatusValue.text =
                    data.data.readings.lifestyle_score.footer.score
            }
        } else {
            binding.inBpWeight.cvLifeStyle.visibility = VISIBLE
            binding.inBpWeight.cvLifeStyleValue.visibility = GONE
        }

        //Wellfy
        if (data.data.readings.wellfy != null) {
            // An exception here is logged and skipped. Any assignments already made, such as
            // assesment_url_wellfy and tvWellfy, stay in place.
            try {
                assesment_url_wellfy = data.data.readings.wellfy.cta_url
                binding.inBpWeight.tvWellfy.text = data.data.readings.wellfy.cta_text
                if (data.data.readings.wellfy.first_time) {
                    binding.inBpWeight.cvWellfy.visibility = VISIBLE
                    binding.inBpWeight.cvWellfyValue.visibility = GONE
                } else if (!data.data.readings.wellfy.first_time) {
                    assesment_url_wellfy = data.data.readings.wellfy.cta_url
                    binding.inBpWeight.cvWellfy.visibility = GONE
                    binding.inBpWeight.cvWellfyValue.visibility = VISIBLE
                    binding.inBpWeight.tvHeartValue.text = data.data.readings.wellfy.heartRate.toString()
                    binding.inBpWeight.tvHeartUnit.text = data.data.readings.wellfy.unit
                    binding.inBpWeight.tvStressValue.text = data.data.readings.wellfy.stressStatus
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.inBpWeight.cvWellfy.visibility = VISIBLE
            binding.inBpWeight.cvWellfyValue.visibility = GONE
        }
    }



}

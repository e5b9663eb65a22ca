package com.lantalin.beato.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.lantalin.beato.R
import com.lantalin.beato.databinding.ActivityPostResultsBinding
import com.lantalin.beato.events.WebEngage
import com.lantalin.beato.model.PostReadingModel
import com.lantalin.beato.model.ReadingDetails
import com.lantalin.beato.util.NotifyApiListener
import com.lantalin.beato.util.Utils

/**
 * Shows a posted reading and drives its bottom sheets. All clicks go through the one onClick
 * below, which picks the action by view id.
 */
class PostResultActivity : BaseActivity(), NotifyApiListener, ClickHandler {
    private lateinit var context: PostResultActivity
    var readingDetails: ReadingDetails? = null
    private var apiReq: PostReadingModel? = null
    private lateinit var tabLayout: TabLayout
    private lateinit var binding: ActivityPostResultsBinding

    private lateinit var bsChangeMeal: BottomSheetBehavior<*>

    private lateinit var bsBiomarker: BottomSheetBehavior<*>
    /**
     * Index of the biomarker tab last opened from an icon (diet 0, bp 1, weight 2, exercise 3,
     * meds 4).
     */
    private var selectedTabPosition: Int = 0

    private lateinit var bsAddNotes: BottomSheetBehavior<*>
    private lateinit var bsBgTrend: BottomSheetBehavior<*>
    private lateinit var bsShareReadings: BottomSheetBehavior<*>
    private lateinit var bsShareDoctor: BottomSheetBehavior<*>
    private lateinit var bsBiomarkerInfo: BottomSheetBehavior<*>
    private lateinit var bsProfile: BottomSheetBehavior<*>




    /**
     * The first branch whose id matches the clicked view runs, and every later branch is skipped.
     */
    override fun onClick(view: View) {

        // Called before the id dispatch, so every branch below goes through it.
        Utils.preventTwoClick(view)
        val id = view.id
        if (id == binding.inMain.inReading.inReadingtime.clChangeMeal.id) {
            openChangeMealBS()

        }
        else if (id == binding.inMain.inReading.inTaguser.clProfile.id)

        {
                openProfileBS()
        }

        else if (id == findViewById<ImageView>(R.id.iv_close_reading_for).id) {
            //here track the selection event as event
            try {
                // A null readingDetails or taggedUserid, or a non-numeric id, throws here. The
                // catch keeps the sheet closing below even when tracking fails.
                val event = WebEngage.PrSaveFor(
                    readingDetails!!.taggedUserid?.toInt()!!,
                    true,
                    false
                )
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsProfile)
        } else if (id == findViewById<ImageView>(R.id.iv_close_changemeal).id) {
            //here track closing the meal tagging sheet as event
            try {
                val event = WebEngage.PrTagReading(readingDetails!!.taggedUserid?.toInt()!!,true, false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsChangeMeal)
        } else if (id == findViewById<LinearLayout>(R.id.btn_save_meal).id) {
            saveMeal()
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_add_notes).id) {
            openAddNotesBS()
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_notesbs).id) {
            // here we will track the cancel button pressed on notes
            try {
                val event = WebEngage.PrAddNotes(readingDetails!!.taggedUserid?.toInt()!!,true, false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
                Log.e(event.eventName, event.attributes.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsAddNotes)
        }
        else if (id == findViewById<LinearLayout>(R.id.btn_save_notes).id) {
            saveNotes()
        } else if (id == findViewById<MaterialButton>(R.id.btn_trends).id) {
            openBottomSheet(bsBgTrend)
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_try_again).id) {
            tryAgain()
        }
        else if (id == findViewById<MaterialButton>(R.id.btn_test).id) {
            goToStress()
        }
        else if (id == binding.inMain.inBiomarkers.ivWeight.id) {
            // The tab and the pager page get the same index, so the sheet opens on the matching
            // page.
            selectedTabPosition = 2
            tabLayout.getTabAt(selectedTabPosition)?.select()
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivBp.id) {
            selectedTabPosition = 1
            tabLayout.getTabAt(selectedTabPosition)?.select()
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivDiet.id) {
            selectedTabPosition = 0
            tabLayout.getTabAt(selectedTabPosition)?.select()
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivExercise.id) {
            selectedTabPosition = 3
            tabLayout.getTabAt(selectedTabPosition)?.select()
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.inMain.inBiomarkers.ivMeds.id) {
            selectedTabPosition = 4
            tabLayout.getTabAt(selectedTabPosition)?.select()
            findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(selectedTabPosition)
            openBottomSheet(bsBiomarker)
        }
        else if (id == binding.bsActivities.ivCloseBiomaker.id) {
            // log which biomarker tab was open when the sheet was closed
            try {
                // Reads the tab the layout has selected now, not selectedTabPosition, because the
                // user may have switched tabs after opening.
                logBioMarkerCloseEvent(tabLayout.selectedTabPosition)
            } catch (
                e: Exception
            ) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBiomarker)
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_share_bs).id) {
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<TextView>(R.id.tvShareDocText).id) {
            //Send doctor share event on webengage
            val event = WebEngage.ShareDoctorClick()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            // The doctor sheet is opened before the share sheet is closed.
            openBottomSheet(bsShareDoctor)
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<TextView>(R.id.tvSharePersonText).id) {
            //Send someone share event on webengage
            val event = WebEngage.ShareSomeoneClick()
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            shareWithFriends()
            closeBottomSheet(bsShareReadings)
        }
        else if (id == findViewById<ImageView>(R.id.iv_close_bs_doctor).id) {
            closeBottomSheet(bsShareDoctor)
        }
        else if (id == binding.bsBgTrend.btnDone.id) {
            // Done closes the sheet before tracking. The close icon tracks first. The flags
            // (true,false,false) and (false,true,false) tell the two exits apart.
            closeBottomSheet(bsBgTrend)
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid?.toInt()!!,true, false,false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (id == binding.bsBgTrend.icCloseType.id) {
            try {
                val event = WebEngage.PrTrend(readingDetails!!.taggedUserid?.toInt()!!,false, true,false)
                Utils.trackEventWebEngage(event.eventName, event.attributes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            closeBottomSheet(bsBgTrend)
        }

        else if (id == binding.bsShareDoctor.edit.id || id == binding.bsShareDoctor.tvTagDocPhone.id) {
            checkPermission()
        }
        else if (id == binding.bsShareDoctor.shareButton.id) {
            // Connectivity is checked first, so nothing is shared while offline and a toast shows
            // instead.
            if (Connectivity.isConnected(context)) {
                // Sharing needs shareReadings, a tagged doctor and a non-empty contact. Otherwise
                // the user is asked to tag a doctor.
                if (apiReq?.shareReadings != null && apiReq?.shareReadings?.tagged_doctor != null && apiReq?.shareReadings?.tagged_doctor?.contact!!.length > 0){
                    try {
                        // Any exception from sharing is caught and printed, so the screen stays
                        // open.
                        shareWithDoctor()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(context, "Please tag doctor", Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(context, "Your internet connection is not stable", Toast.LENGTH_SHORT).show()
            }
        }
        else if (id == findViewById<ImageView>(R.id.ivInfo).id) {
            openBottomSheet(bsBiomarkerInfo)
        } else if (id == binding.bsBiomarkerInfo.ivCloseInfoBs.id) {
            closeBottomSheet(bsBiomarkerInfo)
        }
    }



    private fun shareWithFriends() {

        // Tracking has its own try, so a missing user id does not stop the share intent below.
        try {
            //Send someone share event on webengage
            val event = WebEngage.PrShare(readingDetails!!.taggedUserid?.toInt()!!,false, true)
            Utils.trackEventWebEngage(event.eventName, event.attributes)
            Log.e(event.eventName, event.attributes.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var shareText: String? = apiReq?.shareReadings?.share_text
        // The fallback text is built when there is no shareReadings or share_text is empty. For
        // example, date 12-03, time Fasting and value 110 give "Hey, on *12-03* my *Fasting*
        // reading was *110* mg/dL." A null field is joined in as the text null.
        if (apiReq?.shareReadings == null || Utils.isEmptyString(shareText)) {
            shareText = "Hey, on *" + readingDetails?.readingdate + "* my *" + readingDetails?.readingTime + "* reading was *" + readingDetails?.readingValue + "* mg/dL."
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        try {
            // With no app able to handle ACTION_SEND, startActivity throws
            // ActivityNotFoundException. A toast is shown instead of crashing.
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Some error occured!", Toast.LENGTH_SHORT).show()
        }
    }

}

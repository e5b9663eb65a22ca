package com.lantalin.beato;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lantalin.beato.databinding.ActivityAddUserBindingImpl;
import com.lantalin.beato.databinding.ActivityAllReviewsBindingImpl;
import com.lantalin.beato.databinding.ActivityBgscheduleNewBindingImpl;
import com.lantalin.beato.databinding.ActivityCareProgramPhase2BindingImpl;
import com.lantalin.beato.databinding.ActivityCgmactivityBindingImpl;
import com.lantalin.beato.databinding.ActivityCgmtargetBindingImpl;
import com.lantalin.beato.databinding.ActivityCheckoutBindingImpl;
import com.lantalin.beato.databinding.ActivityCurveGlucometer1BindingImpl;
import com.lantalin.beato.databinding.ActivityFullScreenLandscapeVideoPlayerBindingImpl;
import com.lantalin.beato.databinding.ActivityHealthTrekBindingImpl;
import com.lantalin.beato.databinding.ActivityInsertGlucometerBindingImpl;
import com.lantalin.beato.databinding.ActivityInsertStripBindingImpl;
import com.lantalin.beato.databinding.ActivityLancingPenBindingImpl;
import com.lantalin.beato.databinding.ActivityLaunchTwaBindingImpl;
import com.lantalin.beato.databinding.ActivityLeaderboardBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnBookmarkedBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnDetailsBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnHomeBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnSavedBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnSearchBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnSectionDetailsBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnYogaBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnYogaCourseBindingImpl;
import com.lantalin.beato.databinding.ActivityLearnYogaDiabetesBindingImpl;
import com.lantalin.beato.databinding.ActivityLiberSensorBindingImpl;
import com.lantalin.beato.databinding.ActivityLoginRevampBindingImpl;
import com.lantalin.beato.databinding.ActivityMeditationBindingImpl;
import com.lantalin.beato.databinding.ActivityMonitorOnboardingBindingImpl;
import com.lantalin.beato.databinding.ActivityMonitorResultBindingImpl;
import com.lantalin.beato.databinding.ActivityMonitoringBindingImpl;
import com.lantalin.beato.databinding.ActivityNewDeliverySaveAddressBindingImpl;
import com.lantalin.beato.databinding.ActivityNewHomeBindingImpl;
import com.lantalin.beato.databinding.ActivityNewMedReminderBindingImpl;
import com.lantalin.beato.databinding.ActivityNewProductDetail2BindingImpl;
import com.lantalin.beato.databinding.ActivityNewRegisterBindingImpl;
import com.lantalin.beato.databinding.ActivityNewUserPathBindingImpl;
import com.lantalin.beato.databinding.ActivityOrderHistoryBindingImpl;
import com.lantalin.beato.databinding.ActivityOrderHistoryDetailsBindingImpl;
import com.lantalin.beato.databinding.ActivityOrderPlacedNewBindingImpl;
import com.lantalin.beato.databinding.ActivityOrderProductsNewBindingImpl;
import com.lantalin.beato.databinding.ActivityOrderSummaryBindingImpl;
import com.lantalin.beato.databinding.ActivityPdfWebViewBindingImpl;
import com.lantalin.beato.databinding.ActivityPickFingerBloodBindingImpl;
import com.lantalin.beato.databinding.ActivityPledgeBindingImpl;
import com.lantalin.beato.databinding.ActivityPostResultsBindingImpl;
import com.lantalin.beato.databinding.ActivityProcessResultMonitorBindingImpl;
import com.lantalin.beato.databinding.ActivityProductBindingImpl;
import com.lantalin.beato.databinding.ActivityRatingAndReviewBindingImpl;
import com.lantalin.beato.databinding.ActivityRecipeDetailsBindingImpl;
import com.lantalin.beato.databinding.ActivityRewardHistoryBindingImpl;

/**
 * Holds no state: each call builds a fresh binding for the view it is given, and nothing is cached
 * between calls. Two calls with the same view and tag yield two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 1 through 50 are handled here. Any other value, including 0 and negatives, drops
    // past the switch to the null return at the end. Each case number must stay paired with its
    // own layout's tag and binding class. If a number and a tag drift apart, every bind of that
    // layout ends in the exception rather than quietly producing the wrong binding type.
    switch(internalId) {
      // The braces give each case its own scope. Every branch either returns or throws, so no case
      // falls through into the next one, and the order of the cases does not affect the result.
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and reaches the throw below with "Received: null". A tag that is
        // not a String never matches either, because String.equals is only true for another String
        // with the same characters. The match is exact and case-sensitive: the "layout/" prefix
        // and the trailing "_0" must both be present.
        if ("layout/activity_add_user_0".equals(tag)) {
          return new ActivityAddUserBindingImpl(component, view);
        }
        // A known id with a wrong tag is a hard error, not a null return. Callers can therefore
        // tell "id not handled here" (null) apart from "this layout, but the tag does not fit"
        // (exception). The message carries the received tag, so a mismatch shows the actual value,
        // for example "Received: layout/activity_all_reviews_0" if the ids of cases 1 and 2 were
        // swapped.
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_all_reviews_0".equals(tag)) {
          return new ActivityAllReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_reviews is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_bgschedule_new_0".equals(tag)) {
          return new ActivityBgscheduleNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bgschedule_new is invalid. Received: " + tag);
      }
      case  4: {
        // The "2" belongs to the layout name activity_care_program_phase2; only the final "_0"
        // follows the name. Code that derives this tag from the name has to append "_0" after the
        // whole name, giving "activity_care_program_phase2_0".
        if ("layout/activity_care_program_phase2_0".equals(tag)) {
          return new ActivityCareProgramPhase2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_care_program_phase2 is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_cgmactivity_0".equals(tag)) {
          return new ActivityCgmactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmactivity is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_cgmtarget_0".equals(tag)) {
          return new ActivityCgmtargetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cgmtarget is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  8: {
        // The "_1" is part of the layout name activity_curve_glucometer_1, so this tag ends in
        // "_1_0". Stripping the tag at the first underscore followed by a digit would give
        // activity_curve_glucometer instead of the real name, so the comparison must use the whole
        // string.
        if ("layout/activity_curve_glucometer_1_0".equals(tag)) {
          return new ActivityCurveGlucometer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curve_glucometer_1 is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_full_screen_landscape_video_player_0".equals(tag)) {
          return new ActivityFullScreenLandscapeVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_landscape_video_player is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_health_trek_0".equals(tag)) {
          return new ActivityHealthTrekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_trek is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_insert_glucometer_0".equals(tag)) {
          return new ActivityInsertGlucometerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_glucometer is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_insert_strip_0".equals(tag)) {
          return new ActivityInsertStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_insert_strip is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_lancing_pen_0".equals(tag)) {
          return new ActivityLancingPenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lancing_pen is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_launch_twa_0".equals(tag)) {
          return new ActivityLaunchTwaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_twa is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_leaderboard_0".equals(tag)) {
          return new ActivityLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leaderboard is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_learn_bookmarked_0".equals(tag)) {
          return new ActivityLearnBookmarkedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_bookmarked is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_learn_details_0".equals(tag)) {
          return new ActivityLearnDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_details is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_learn_home_0".equals(tag)) {
          return new ActivityLearnHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_home is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_learn_saved_0".equals(tag)) {
          return new ActivityLearnSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_saved is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_learn_search_0".equals(tag)) {
          return new ActivityLearnSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_search is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_learn_section_details_0".equals(tag)) {
          return new ActivityLearnSectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_section_details is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_learn_yoga_0".equals(tag)) {
          return new ActivityLearnYogaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_yoga is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_learn_yoga_course_0".equals(tag)) {
          return new ActivityLearnYogaCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_yoga_course is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_learn_yoga_diabetes_0".equals(tag)) {
          return new ActivityLearnYogaDiabetesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learn_yoga_diabetes is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_liber_sensor_0".equals(tag)) {
          return new ActivityLiberSensorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_liber_sensor is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_login_revamp_0".equals(tag)) {
          return new ActivityLoginRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_revamp is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_meditation_0".equals(tag)) {
          return new ActivityMeditationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_meditation is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_monitor_onboarding_0".equals(tag)) {
          return new ActivityMonitorOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_onboarding is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_monitor_result_0".equals(tag)) {
          return new ActivityMonitorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitor_result is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_monitoring_0".equals(tag)) {
          return new ActivityMonitoringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_monitoring is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_new_delivery_save_address_0".equals(tag)) {
          return new ActivityNewDeliverySaveAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_delivery_save_address is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_new_home_0".equals(tag)) {
          return new ActivityNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_home is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_new_med_reminder_0".equals(tag)) {
          return new ActivityNewMedReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_med_reminder is invalid. Received: " + tag);
      }
      case  34: {
        // As in the phase2 case, the "2" is part of the name activity_new_product_detail2, and the
        // tag is that full name followed by "_0".
        if ("layout/activity_new_product_detail2_0".equals(tag)) {
          return new ActivityNewProductDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_product_detail2 is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_new_register_0".equals(tag)) {
          return new ActivityNewRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_register is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_new_user_path_0".equals(tag)) {
          return new ActivityNewUserPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_user_path is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_order_history_details_0".equals(tag)) {
          return new ActivityOrderHistoryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history_details is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_order_placed_new_0".equals(tag)) {
          return new ActivityOrderPlacedNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_placed_new is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_order_products_new_0".equals(tag)) {
          return new ActivityOrderProductsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_products_new is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_order_summary_0".equals(tag)) {
          return new ActivityOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_summary is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_pdf_web_view_0".equals(tag)) {
          return new ActivityPdfWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_web_view is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_pick_finger_blood_0".equals(tag)) {
          return new ActivityPickFingerBloodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_finger_blood is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_pledge_0".equals(tag)) {
          return new ActivityPledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pledge is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_post_results_0".equals(tag)) {
          return new ActivityPostResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_results is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_process_result_monitor_0".equals(tag)) {
          return new ActivityProcessResultMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_process_result_monitor is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_rating_and_review_0".equals(tag)) {
          return new ActivityRatingAndReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_and_review is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_recipe_details_0".equals(tag)) {
          return new ActivityRecipeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipe_details is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/activity_reward_history_0".equals(tag)) {
          return new ActivityRewardHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_history is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 through 50, because every handled id either returns a binding
    // or throws above. A caller receiving null has not been given a binding for the view and must
    // handle that itself.
    return null;
  }
}

package com.lantalin.beato;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.IncludeKnowYourReadingBindingImpl;
import com.lantalin.beato.databinding.IncludeLeaderCardBindingImpl;
import com.lantalin.beato.databinding.IncludeLearnSearchBindingImpl;
import com.lantalin.beato.databinding.IncludeLifestyleScoreBindingImpl;
import com.lantalin.beato.databinding.IncludeMealBindingImpl;
import com.lantalin.beato.databinding.IncludeMonitorOnboardingBindingImpl;
import com.lantalin.beato.databinding.IncludeNewCareCardBindingImpl;
import com.lantalin.beato.databinding.IncludeNewSearchBarBindingImpl;
import com.lantalin.beato.databinding.IncludeOrderDetailsBindingImpl;
import com.lantalin.beato.databinding.IncludeOrderStripBindingImpl;
import com.lantalin.beato.databinding.IncludeOrderSummaryBindingImpl;
import com.lantalin.beato.databinding.IncludeOrderSummaryLayoutBindingImpl;
import com.lantalin.beato.databinding.IncludeOrderSummaryUpsellBindingImpl;
import com.lantalin.beato.databinding.IncludePastEventBindingImpl;
import com.lantalin.beato.databinding.IncludePayOnlineBindingImpl;
import com.lantalin.beato.databinding.IncludePaymentNewBindingImpl;
import com.lantalin.beato.databinding.IncludeProductDetailsBindingImpl;
import com.lantalin.beato.databinding.IncludeProfileBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsAboutMeBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsAppBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsBodyBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsHeaderBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsRemindersAndAlertBindingImpl;
import com.lantalin.beato.databinding.IncludeSettingsTrailBindingImpl;
import com.lantalin.beato.databinding.IncludeShopNewUiBindingImpl;
import com.lantalin.beato.databinding.IncludeStressScoreCardBindingImpl;
import com.lantalin.beato.databinding.IncludeStressScoredBindingImpl;
import com.lantalin.beato.databinding.IncludeSuggestDoctorBindingImpl;
import com.lantalin.beato.databinding.IncludeTitleBoardBindingImpl;
import com.lantalin.beato.databinding.IncludeTwoBannerBindingImpl;
import com.lantalin.beato.databinding.IncludeUnbeatablesProgressBindingImpl;
import com.lantalin.beato.databinding.IncludeUpcomingCareEventBindingImpl;
import com.lantalin.beato.databinding.IncludeYourCareTeamBindingImpl;
import com.lantalin.beato.databinding.IncludeYourMedicineBindingImpl;
import com.lantalin.beato.databinding.ItemApplyCouponBindingImpl;
import com.lantalin.beato.databinding.ItemArticleVideoBindingImpl;
import com.lantalin.beato.databinding.ItemCareMediBindingImpl;
import com.lantalin.beato.databinding.ItemDiabetesFriendlyBindingImpl;
import com.lantalin.beato.databinding.ItemFreeStyleInfoBindingImpl;
import com.lantalin.beato.databinding.ItemHealthConditionBindingImpl;
import com.lantalin.beato.databinding.ItemImageReviewBindingImpl;
import com.lantalin.beato.databinding.ItemInsertConnectLayoutBindingImpl;
import com.lantalin.beato.databinding.ItemInsertStripLayoutBindingImpl;
import com.lantalin.beato.databinding.ItemLeaderboardBindingImpl;
import com.lantalin.beato.databinding.ItemLearnArticleBottomBindingImpl;
import com.lantalin.beato.databinding.ItemLearnArticleRightBindingImpl;
import com.lantalin.beato.databinding.ItemLearnArticleVideoBindingImpl;
import com.lantalin.beato.databinding.ItemLearnDiabetesBindingImpl;
import com.lantalin.beato.databinding.ItemLearnSearchContentBindingImpl;
import com.lantalin.beato.databinding.ItemLearnSearchHistoryBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper. The method shown handles one contiguous
 * block of fifty layout ids. Each id maps to exactly one binding implementation, built from the
 * given component and view once the view's tag has been checked against that layout's name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs in the 251 to 300 range to their matching binding implementations,
   * checking each tag and returning null when no layout matches.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 251 through 300 have a case here. Any other id skips every branch and reaches the
    // final return null without the tag being looked at. A matching id with a wrong tag never
    // returns null; it always throws instead.
    switch(internalId) {
      // Each case ties one id to one exact tag string and one binding class, and all three must
      // name the same layout. If the id and the tag string drift apart, this case throws for every
      // view it receives and never returns a binding.
      case 251: {
        // The literal is the receiver of equals, so a null tag never causes a
        // NullPointerException. It fails the match and falls to the throw below, whose message
        // then reads "Received: null". The same holds in every case of this switch.
        if ("layout/include_know_your_reading_0".equals(tag)) {
          // A new binding object is built on every call. Nothing in this method caches or reuses
          // an earlier binding for the same view, so two calls with the same view yield two
          // separate instances.
          return new IncludeKnowYourReadingBindingImpl(component, view);
        }
        // For a known id, a tag mismatch is an error rather than a miss. The caller gets an
        // IllegalArgumentException that names the expected layout and the tag actually received.
        // The message is built by string concatenation, so any tag object, including null, can be
        // printed.
        throw new IllegalArgumentException("The tag for include_know_your_reading is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/include_leader_card_0".equals(tag)) {
          return new IncludeLeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_leader_card is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/include_learn_search_0".equals(tag)) {
          return new IncludeLearnSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_learn_search is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/include_lifestyle_score_0".equals(tag)) {
          return new IncludeLifestyleScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_lifestyle_score is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/include_meal_0".equals(tag)) {
          return new IncludeMealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_meal is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/include_monitor_onboarding_0".equals(tag)) {
          return new IncludeMonitorOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_monitor_onboarding is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/include_new_care_card_0".equals(tag)) {
          return new IncludeNewCareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_new_care_card is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/include_new_search_bar_0".equals(tag)) {
          return new IncludeNewSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_new_search_bar is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/include_order_details_0".equals(tag)) {
          return new IncludeOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_details is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/include_order_strip_0".equals(tag)) {
          return new IncludeOrderStripBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_strip is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/include_order_summary_0".equals(tag)) {
          return new IncludeOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_summary is invalid. Received: " + tag);
      }
      case 262: {
        // Matching is exact, not by prefix. A view tagged "layout/include_order_summary_0" belongs
        // to id 261 and throws here, even though both layout names begin the same way. In the same
        // way, id 262 accepts only this full string.
        if ("layout/include_order_summary_layout_0".equals(tag)) {
          return new IncludeOrderSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_summary_layout is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/include_order_summary_upsell_0".equals(tag)) {
          return new IncludeOrderSummaryUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_summary_upsell is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/include_past_event_0".equals(tag)) {
          return new IncludePastEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_past_event is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/include_pay_online_0".equals(tag)) {
          return new IncludePayOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_pay_online is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/include_payment_new_0".equals(tag)) {
          return new IncludePaymentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_payment_new is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/include_product_details_0".equals(tag)) {
          return new IncludeProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_product_details is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/include_profile_0".equals(tag)) {
          return new IncludeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/include_settings_about_me_0".equals(tag)) {
          return new IncludeSettingsAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_about_me is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/include_settings_app_0".equals(tag)) {
          return new IncludeSettingsAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_app is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/include_settings_body_0".equals(tag)) {
          return new IncludeSettingsBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_body is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/include_settings_header_0".equals(tag)) {
          return new IncludeSettingsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_header is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/include_settings_reminders_and_alert_0".equals(tag)) {
          return new IncludeSettingsRemindersAndAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_reminders_and_alert is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/include_settings_trail_0".equals(tag)) {
          return new IncludeSettingsTrailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_settings_trail is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/include_shop_new_ui_0".equals(tag)) {
          return new IncludeShopNewUiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_shop_new_ui is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/include_stress_score_card_0".equals(tag)) {
          return new IncludeStressScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_stress_score_card is invalid. Received: " + tag);
      }
      case 277: {
        // include_stress_score_card at 276 and include_stress_scored here share a long prefix, but
        // they are distinct tags. Only the full string selects a case, so a tag from one layout
        // passed with the other's id throws.
        if ("layout/include_stress_scored_0".equals(tag)) {
          return new IncludeStressScoredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_stress_scored is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/include_suggest_doctor_0".equals(tag)) {
          return new IncludeSuggestDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_suggest_doctor is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/include_title_board_0".equals(tag)) {
          return new IncludeTitleBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_board is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/include_two_banner_0".equals(tag)) {
          return new IncludeTwoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_two_banner is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/include_unbeatables_progress_0".equals(tag)) {
          return new IncludeUnbeatablesProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_unbeatables_progress is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/include_upcoming_care_event_0".equals(tag)) {
          return new IncludeUpcomingCareEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_upcoming_care_event is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/include_your_care_team_0".equals(tag)) {
          return new IncludeYourCareTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_care_team is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/include_your_medicine_0".equals(tag)) {
          return new IncludeYourMedicineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_your_medicine is invalid. Received: " + tag);
      }
      case 285: {
        // From id 285 on, the layouts carry the item_ prefix instead of include_. The id, tag and
        // exception rules are unchanged. Within this block the ids run in alphabetical order of
        // the layout names, from include_know_your_reading at 251 to item_learn_search_history at
        // 300.
        if ("layout/item_apply_coupon_0".equals(tag)) {
          return new ItemApplyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_coupon is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/item_article_video_0".equals(tag)) {
          return new ItemArticleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_video is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/item_care_medi_0".equals(tag)) {
          return new ItemCareMediBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_care_medi is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/item_diabetes_friendly_0".equals(tag)) {
          return new ItemDiabetesFriendlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diabetes_friendly is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/item_free_style_info_0".equals(tag)) {
          return new ItemFreeStyleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_style_info is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/item_health_condition_0".equals(tag)) {
          return new ItemHealthConditionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_health_condition is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/item_image_review_0".equals(tag)) {
          return new ItemImageReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_review is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/item_insert_connect_layout_0".equals(tag)) {
          return new ItemInsertConnectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insert_connect_layout is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/item_insert_strip_layout_0".equals(tag)) {
          return new ItemInsertStripLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insert_strip_layout is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/item_leaderboard_0".equals(tag)) {
          return new ItemLeaderboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_leaderboard is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/item_learn_article_bottom_0".equals(tag)) {
          return new ItemLearnArticleBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_article_bottom is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/item_learn_article_right_0".equals(tag)) {
          return new ItemLearnArticleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_article_right is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/item_learn_article_video_0".equals(tag)) {
          return new ItemLearnArticleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_article_video is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_learn_diabetes_0".equals(tag)) {
          return new ItemLearnDiabetesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_diabetes is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_learn_search_content_0".equals(tag)) {
          return new ItemLearnSearchContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search_content is invalid. Received: " + tag);
      }
      case 300: {
        // This is the last id in the block. Any id above 300 falls through to the return null
        // after the switch.
        if ("layout/item_learn_search_history_0".equals(tag)) {
          return new ItemLearnSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search_history is invalid. Received: " + tag);
      }
    }
    // This is reached only for ids outside 251 to 300. The tag is not examined on this path. Null
    // therefore means the id does not belong to this block, never that the tag was wrong, since
    // every case either returns a binding or throws.
    return null;
  }

}

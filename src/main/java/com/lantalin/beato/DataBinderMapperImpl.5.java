package com.lantalin.beato;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.CellRemindersBindingImpl;
import com.lantalin.beato.databinding.CellStripCarePlanBindingImpl;
import com.lantalin.beato.databinding.CellStripCheckoutBindingImpl;
import com.lantalin.beato.databinding.CellStripPairedProductBindingImpl;
import com.lantalin.beato.databinding.CellStripSubscriptionBindingImpl;
import com.lantalin.beato.databinding.CellStripsBannerBindingImpl;
import com.lantalin.beato.databinding.CellStripsBindingImpl;
import com.lantalin.beato.databinding.CellStripsChoosePackBindingImpl;
import com.lantalin.beato.databinding.CellStripsFaqsBindingImpl;
import com.lantalin.beato.databinding.CellStripsOrderSummaryBottomsheetBindingImpl;
import com.lantalin.beato.databinding.CellStripsPastOrdersBindingImpl;
import com.lantalin.beato.databinding.CellStripsSubscriptionDetailsBindingImpl;
import com.lantalin.beato.databinding.CellStripsUpsellBindingImpl;
import com.lantalin.beato.databinding.CellSubCategoryFilterBindingImpl;
import com.lantalin.beato.databinding.CellTagFiltersBindingImpl;
import com.lantalin.beato.databinding.CellUpsellBindingImpl;
import com.lantalin.beato.databinding.CellWebinarCardsBindingImpl;
import com.lantalin.beato.databinding.CellYogaFeedBindingImpl;
import com.lantalin.beato.databinding.CellYogaProgressBindingImpl;
import com.lantalin.beato.databinding.CustomBannerSliderBindingImpl;
import com.lantalin.beato.databinding.CustomSpinnerItemBindingImpl;
import com.lantalin.beato.databinding.CustomSpinnerItemTrendBindingImpl;
import com.lantalin.beato.databinding.CustomSpinnerItemV2BindingImpl;
import com.lantalin.beato.databinding.DialogTitleBottomsheetShareBindingImpl;
import com.lantalin.beato.databinding.FeedbackBottomSheetBindingImpl;
import com.lantalin.beato.databinding.FeedbackCellBindingImpl;
import com.lantalin.beato.databinding.FirstTimeBloodGlucoseCardBindingImpl;
import com.lantalin.beato.databinding.FragmentBPBindingImpl;
import com.lantalin.beato.databinding.FragmentCGMBindingImpl;
import com.lantalin.beato.databinding.FragmentDietBindingImpl;
import com.lantalin.beato.databinding.FragmentExerciseBindingImpl;
import com.lantalin.beato.databinding.FragmentHealthRecordsBindingImpl;
import com.lantalin.beato.databinding.FragmentHealthTimelineBindingImpl;
import com.lantalin.beato.databinding.FragmentHealthTrendsBindingImpl;
import com.lantalin.beato.databinding.FragmentLearnCategoriesBindingImpl;
import com.lantalin.beato.databinding.FragmentLearnHomeBindingImpl;
import com.lantalin.beato.databinding.FragmentLearnRevampBindingImpl;
import com.lantalin.beato.databinding.FragmentMedsBindingImpl;
import com.lantalin.beato.databinding.FragmentNewLearnBindingImpl;
import com.lantalin.beato.databinding.FragmentOnBoardViewPagerBindingImpl;
import com.lantalin.beato.databinding.FragmentSettingsBindingImpl;
import com.lantalin.beato.databinding.FragmentStressTestBindingImpl;
import com.lantalin.beato.databinding.FragmentStressWTBindingImpl;
import com.lantalin.beato.databinding.FragmentTodoOnBoardOneBindingImpl;
import com.lantalin.beato.databinding.FragmentTodoOnBoardThirdBindingImpl;
import com.lantalin.beato.databinding.FragmentTodoOnBoardTwoBindingImpl;
import com.lantalin.beato.databinding.FragmentWebinarBindingImpl;
import com.lantalin.beato.databinding.FragmentWeightBindingImpl;
import com.lantalin.beato.databinding.GraphCardItemBindingImpl;
import com.lantalin.beato.databinding.GraphWeightCardBindingImpl;

/**
 * Maps an internal layout id, together with the tag found on a view's root, to the binding class
 * for that layout. This part covers ids 151 to 200, and each id is paired with exactly one layout
 * name. Adding, removing or renaming a layout means keeping the id, the tag string and the binding
 * class of its case in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Checks the tag against the expected layout name for internal ids 151 to 200 and
  // returns the matching generated binding; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below either returns or throws, so none falls through into the next. If a case
    // lost its throw, a bad tag would drop into the following case and be reported under the wrong
    // layout name.
    switch(internalId) {
      // Cases 151 to 200 cover the whole range of this method with no gaps. An id in the range
      // with no case of its own would silently reach the null return instead of raising an error.
      case 151: {
        // The literal is the receiver of equals, so a null tag fails the match without a
        // NullPointerException and ends at the throw with "null" in the message. The match is
        // exact and case-sensitive, and it covers the "layout/" prefix and the "_0" suffix as
        // well.
        if ("layout/cell_reminders_0".equals(tag)) {
          // A new binding object is built on every call. Nothing here caches one or reuses it for
          // the same view.
          return new CellRemindersBindingImpl(component, view);
        }
        // A known id with the wrong tag is an error, not a quiet "no binding". The throw stops a
        // view whose tag names one layout from being bound with another layout's class.
        throw new IllegalArgumentException("The tag for cell_reminders is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/cell_strip_care_plan_0".equals(tag)) {
          return new CellStripCarePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strip_care_plan is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/cell_strip_checkout_0".equals(tag)) {
          return new CellStripCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strip_checkout is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/cell_strip_paired_product_0".equals(tag)) {
          return new CellStripPairedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strip_paired_product is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/cell_strip_subscription_0".equals(tag)) {
          return new CellStripSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strip_subscription is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/cell_strips_0".equals(tag)) {
          return new CellStripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/cell_strips_banner_0".equals(tag)) {
          return new CellStripsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_banner is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/cell_strips_choose_pack_0".equals(tag)) {
          return new CellStripsChoosePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_choose_pack is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/cell_strips_faqs_0".equals(tag)) {
          return new CellStripsFaqsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_faqs is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/cell_strips_order_summary_bottomsheet_0".equals(tag)) {
          return new CellStripsOrderSummaryBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_order_summary_bottomsheet is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/cell_strips_past_orders_0".equals(tag)) {
          return new CellStripsPastOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_past_orders is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/cell_strips_subscription_details_0".equals(tag)) {
          return new CellStripsSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_subscription_details is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/cell_strips_upsell_0".equals(tag)) {
          return new CellStripsUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_strips_upsell is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/cell_sub_category_filter_0".equals(tag)) {
          return new CellSubCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_sub_category_filter is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/cell_tag_filters_0".equals(tag)) {
          return new CellTagFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_tag_filters is invalid. Received: " + tag);
      }
      case 166: {
        // "layout/cell_strips_0" is a separate layout from the cell_strip_ and cell_strips_
        // entries around it. The exact comparison means none of these names can match a neighbour
        // by sharing a prefix.
        if ("layout/cell_upsell_0".equals(tag)) {
          return new CellUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_upsell is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/cell_webinar_cards_0".equals(tag)) {
          return new CellWebinarCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_webinar_cards is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/cell_yoga_feed_0".equals(tag)) {
          return new CellYogaFeedBindingImpl(component, view);
        }
        // custom_spinner_item, custom_spinner_item_trend and custom_spinner_item_v2 share a stem.
        // Only the full tag string tells them apart, so a shortened tag would throw here and not
        // pick a sibling.
        throw new IllegalArgumentException("The tag for cell_yoga_feed is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/cell_yoga_progress_0".equals(tag)) {
          return new CellYogaProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_yoga_progress is invalid. Received: " + tag);
      }
      // Same letter splitting as case 178: "fragment_c_g_m" pairs with FragmentCGMBindingImpl.
      case 170: {
        if ("layout/custom_banner_slider_0".equals(tag)) {
          return new CustomBannerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_banner_slider is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/custom_spinner_item_0".equals(tag)) {
          return new CustomSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/custom_spinner_item_trend_0".equals(tag)) {
          // Same letter splitting as case 178: "fragment_stress_w_t" pairs with
          // FragmentStressWTBindingImpl.
          return new CustomSpinnerItemTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_item_trend is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/custom_spinner_item_v2_0".equals(tag)) {
          return new CustomSpinnerItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_item_v2 is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_title_bottomsheet_share_0".equals(tag)) {
          return new DialogTitleBottomsheetShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_bottomsheet_share is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/feedback_bottom_sheet_0".equals(tag)) {
          return new FeedbackBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_bottom_sheet is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/feedback_cell_0".equals(tag)) {
          return new FeedbackCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_cell is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/first_time_blood_glucose_card_0".equals(tag)) {
          return new FirstTimeBloodGlucoseCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_time_blood_glucose_card is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_b_p_0".equals(tag)) {
          return new FragmentBPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_b_p is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_c_g_m_0".equals(tag)) {
          return new FragmentCGMBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_c_g_m is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_diet_0".equals(tag)) {
          return new FragmentDietBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diet is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_exercise_0".equals(tag)) {
          return new FragmentExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_health_records_0".equals(tag)) {
          return new FragmentHealthRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_records is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_health_timeline_0".equals(tag)) {
          return new FragmentHealthTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_timeline is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_health_trends_0".equals(tag)) {
          return new FragmentHealthTrendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_trends is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_learn_categories_0".equals(tag)) {
          return new FragmentLearnCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_categories is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_learn_home_0".equals(tag)) {
          return new FragmentLearnHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_home is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_learn_revamp_0".equals(tag)) {
          return new FragmentLearnRevampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_revamp is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_meds_0".equals(tag)) {
          return new FragmentMedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meds is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_new_learn_0".equals(tag)) {
          return new FragmentNewLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_learn is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_on_board_view_pager_0".equals(tag)) {
          return new FragmentOnBoardViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_board_view_pager is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_stress_test_0".equals(tag)) {
          return new FragmentStressTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stress_test is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_stress_w_t_0".equals(tag)) {
          return new FragmentStressWTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stress_w_t is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/fragment_todo_on_board_one_0".equals(tag)) {
          return new FragmentTodoOnBoardOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_on_board_one is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_todo_on_board_third_0".equals(tag)) {
          return new FragmentTodoOnBoardThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_on_board_third is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_todo_on_board_two_0".equals(tag)) {
          return new FragmentTodoOnBoardTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_todo_on_board_two is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_webinar_0".equals(tag)) {
          return new FragmentWebinarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webinar is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_weight_0".equals(tag)) {
          return new FragmentWeightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weight is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/graph_card_item_0".equals(tag)) {
          return new GraphCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graph_card_item is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/graph_weight_card_0".equals(tag)) {
          return new GraphWeightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graph_weight_card is invalid. Received: " + tag);
      }
    }
    // This line is reached only for ids with no case above, meaning any id outside 151 to 200.
    // Null here means "not handled by this method", which is different from the throw for a
    // handled id with a mismatched tag. A caller that gets null has no binding and must not use
    // the view as if it were bound.
    return null;
  }
}

package com.lantalin.beato;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.ActivitySettingBgreminderBindingImpl;
import com.lantalin.beato.databinding.ActivitySettingMedicineReminderBindingImpl;
import com.lantalin.beato.databinding.ActivitySmartBindingImpl;
import com.lantalin.beato.databinding.ActivityStressBindingImpl;
import com.lantalin.beato.databinding.ActivityStressResultBindingImpl;
import com.lantalin.beato.databinding.ActivityStripsJourneyBindingImpl;
import com.lantalin.beato.databinding.ActivitySubscriptionBottomsheetBindingImpl;
import com.lantalin.beato.databinding.ActivityTaskListBindingImpl;
import com.lantalin.beato.databinding.ActivityTodoBindingImpl;
import com.lantalin.beato.databinding.ActivityUploadRecordsBindingImpl;
import com.lantalin.beato.databinding.ActivityVideoPlayBindingImpl;
import com.lantalin.beato.databinding.ActivityVideoPlayerBindingImpl;
import com.lantalin.beato.databinding.ActivityWebinarDetailsBindingImpl;
import com.lantalin.beato.databinding.ActivityWelcomeVideoBindingImpl;
import com.lantalin.beato.databinding.ActivityYoutubeBindingImpl;
import com.lantalin.beato.databinding.AdapterShareReadingDocBindingImpl;
import com.lantalin.beato.databinding.AddMealCellBindingImpl;
import com.lantalin.beato.databinding.AddMedicineCellBindingImpl;
import com.lantalin.beato.databinding.AddNotesBindingImpl;
import com.lantalin.beato.databinding.AnyconcernBindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeBannerBindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeHebanner1BindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeHebanner2BindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeHebanner3BindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeHebanner4BindingImpl;
import com.lantalin.beato.databinding.BeatoIncludeHebanner6BindingImpl;
import com.lantalin.beato.databinding.BeatoRecommendedProductBindingImpl;
import com.lantalin.beato.databinding.BeforeCheckoutBottombarBindingImpl;
import com.lantalin.beato.databinding.BloodGlucoseCardBindingImpl;
import com.lantalin.beato.databinding.BloodGlucoseGraphCardBindingImpl;
import com.lantalin.beato.databinding.BloodPressureGraphCardBindingImpl;
import com.lantalin.beato.databinding.BloodRecordBlockItemBindingImpl;
import com.lantalin.beato.databinding.BottomModalSheetBindingImpl;
import com.lantalin.beato.databinding.BottomSheetRewardsBindingImpl;
import com.lantalin.beato.databinding.BottomSheetToDoBindingImpl;
import com.lantalin.beato.databinding.BottomsheetOrderSummaryBindingImpl;
import com.lantalin.beato.databinding.BottomsheetStripUtilizationBindingImpl;
import com.lantalin.beato.databinding.BottomsheetStripsSubscriptionBindingImpl;
import com.lantalin.beato.databinding.BsBgTrendBindingImpl;
import com.lantalin.beato.databinding.BsBiomarkerBindingImpl;
import com.lantalin.beato.databinding.BsBiomarkerInfoBindingImpl;
import com.lantalin.beato.databinding.BsCareRateBindingImpl;
import com.lantalin.beato.databinding.BsCareTeamInfoBindingImpl;
import com.lantalin.beato.databinding.BsCareTeamRateBindingImpl;
import com.lantalin.beato.databinding.BsCgmBindingImpl;
import com.lantalin.beato.databinding.BsLearnRateBindingImpl;
import com.lantalin.beato.databinding.BsMonitorAssistantBindingImpl;
import com.lantalin.beato.databinding.BsMonitoringErrorBindingImpl;
import com.lantalin.beato.databinding.BsOrderStatusBindingImpl;
import com.lantalin.beato.databinding.BsRateBindingImpl;

/**
 * Maps internal layout ids to their binding classes. Each id accepts exactly one tag string, so
 * the id and the tag a caller passes must come from the same layout; an id that points at one
 * layout while the view carries another's tag fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Handles internal layout ids 51 to 100; unknown ids yield null.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Every case either returns a new binding or throws, so for an id from 51 to 100 this method
      // never returns null. A null result always means the id fell outside that range. The
      // component and view go to the binding constructor as received.
      switch(internalId) {
        // In this range the ids run from 51 to 100 with one layout each, ordered alphabetically by
        // layout name, so a case can be found by name.
        case  51: {
          // The tag must match the whole string, including the "layout/" prefix and the "_0"
          // suffix; a tag that differs only in that suffix is rejected. Because equals is called
          // on the literal, a null tag raises no NullPointerException here. It fails the test and
          // reaches the throw below.
          if ("layout/activity_setting_bgreminder_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here, so two calls
            // for the same view give two separate bindings.
            return new ActivitySettingBgreminderBindingImpl(component, view);
          }
          // A known id with the wrong tag is an error, not "not handled". The view came from a
          // different layout than the id names, and this binding class would look for views that
          // are not there. The message includes the received tag so the actual layout can be
          // found.
          throw new IllegalArgumentException("The tag for activity_setting_bgreminder is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_setting_medicine_reminder_0".equals(tag)) {
            return new ActivitySettingMedicineReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_medicine_reminder is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_smart_0".equals(tag)) {
            return new ActivitySmartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_smart is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_stress_0".equals(tag)) {
            return new ActivityStressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stress is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_stress_result_0".equals(tag)) {
            return new ActivityStressResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stress_result is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/activity_strips_journey_0".equals(tag)) {
            return new ActivityStripsJourneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_strips_journey is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_subscription_bottomsheet_0".equals(tag)) {
            return new ActivitySubscriptionBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_bottomsheet is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_task_list_0".equals(tag)) {
            return new ActivityTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_list is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_todo_0".equals(tag)) {
            return new ActivityTodoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todo is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_upload_records_0".equals(tag)) {
            return new ActivityUploadRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_records is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  62: {
          // activity_video_play and activity_video_player differ by two letters. Matching on the
          // full tag keeps a view of one from being bound with the other's class.
          if ("layout/activity_video_player_0".equals(tag)) {
            return new ActivityVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_webinar_details_0".equals(tag)) {
            return new ActivityWebinarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webinar_details is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_welcome_video_0".equals(tag)) {
            return new ActivityWelcomeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome_video is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_youtube_0".equals(tag)) {
            return new ActivityYoutubeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/adapter_share_reading_doc_0".equals(tag)) {
            return new AdapterShareReadingDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_share_reading_doc is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/add_meal_cell_0".equals(tag)) {
            return new AddMealCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_meal_cell is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/add_medicine_cell_0".equals(tag)) {
            return new AddMedicineCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_medicine_cell is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/add_notes_0".equals(tag)) {
            return new AddNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_notes is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/anyconcern_0".equals(tag)) {
            return new AnyconcernBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anyconcern is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/beato_include_banner_0".equals(tag)) {
            return new BeatoIncludeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_banner is invalid. Received: " + tag);
        }
        case  72: {
          // The numbered banner layouts are separate layouts, each with its own binding class. A
          // tag from one numbered banner is rejected under another's id.
          if ("layout/beato_include_hebanner1_0".equals(tag)) {
            return new BeatoIncludeHebanner1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_hebanner1 is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/beato_include_hebanner2_0".equals(tag)) {
            return new BeatoIncludeHebanner2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_hebanner2 is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/beato_include_hebanner3_0".equals(tag)) {
            return new BeatoIncludeHebanner3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_hebanner3 is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/beato_include_hebanner4_0".equals(tag)) {
            return new BeatoIncludeHebanner4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_hebanner4 is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/beato_include_hebanner6_0".equals(tag)) {
            return new BeatoIncludeHebanner6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_include_hebanner6 is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/beato_recommended_product_0".equals(tag)) {
            return new BeatoRecommendedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for beato_recommended_product is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/before_checkout_bottombar_0".equals(tag)) {
            return new BeforeCheckoutBottombarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for before_checkout_bottombar is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/blood_glucose_card_0".equals(tag)) {
            return new BloodGlucoseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_glucose_card is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/blood_glucose_graph_card_0".equals(tag)) {
            return new BloodGlucoseGraphCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_glucose_graph_card is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/blood_pressure_graph_card_0".equals(tag)) {
            return new BloodPressureGraphCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_pressure_graph_card is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/blood_record_block_item_0".equals(tag)) {
            return new BloodRecordBlockItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for blood_record_block_item is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/bottom_modal_sheet_0".equals(tag)) {
            return new BottomModalSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_modal_sheet is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/bottom_sheet_rewards_0".equals(tag)) {
            return new BottomSheetRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_rewards is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/bottom_sheet_to_do_0".equals(tag)) {
            return new BottomSheetToDoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_to_do is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/bottomsheet_order_summary_0".equals(tag)) {
            return new BottomsheetOrderSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_order_summary is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/bottomsheet_strip_utilization_0".equals(tag)) {
            return new BottomsheetStripUtilizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_strip_utilization is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/bottomsheet_strips_subscription_0".equals(tag)) {
            return new BottomsheetStripsSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_strips_subscription is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/bs_bg_trend_0".equals(tag)) {
            return new BsBgTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_bg_trend is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/bs_biomarker_0".equals(tag)) {
            return new BsBiomarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_biomarker is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/bs_biomarker_info_0".equals(tag)) {
            return new BsBiomarkerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_biomarker_info is invalid. Received: " + tag);
        }
        case  92: {
          // bs_care_rate, bs_care_team_rate and bs_rate share an ending. Only the exact tag is
          // accepted, so none of them is taken for another's id.
          if ("layout/bs_care_rate_0".equals(tag)) {
            return new BsCareRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_care_rate is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/bs_care_team_info_0".equals(tag)) {
            return new BsCareTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_care_team_info is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/bs_care_team_rate_0".equals(tag)) {
            return new BsCareTeamRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_care_team_rate is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/bs_cgm_0".equals(tag)) {
            return new BsCgmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_cgm is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/bs_learn_rate_0".equals(tag)) {
            return new BsLearnRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_learn_rate is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/bs_monitor_assistant_0".equals(tag)) {
            return new BsMonitorAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_monitor_assistant is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/bs_monitoring_error_0".equals(tag)) {
            return new BsMonitoringErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_monitoring_error is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/bs_order_status_0".equals(tag)) {
            return new BsOrderStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_order_status is invalid. Received: " + tag);
        }
        case  100: {
          // 100 is the last id handled here. Any id above it, or below 51, leaves the switch and
          // gets null below.
          if ("layout/bs_rate_0".equals(tag)) {
            return new BsRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_rate is invalid. Received: " + tag);
        }
    }
    // Callers must check for null before using the result. For a handled id this line is never
    // reached, because its case has already returned or thrown.
    return null;
  }

}

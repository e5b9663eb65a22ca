package com.lantalin.beato;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two lookup tables for this mapper: one from a layout tag string to a layout resource id,
 * one from a binding-variable id to its name. Each table sits in its own nested holder class, so
 * it is filled on first use rather than when this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Static holder class. The JVM runs its static block once, on the first access to sKeys, and
   * finishes that initialization before any thread can read the field. Nothing shown writes to the
   * map after the block, so readers on any thread see every entry without extra locking.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 379 equals the number of put calls below. HashMap rounds it up to a table of
     * 512 buckets and, at the default load factor of 0.75, resizes only above 384 entries (512 ×
     * 0.75 = 384). Filling the table therefore never rehashes, and five more layouts would still
     * fit. Going past that costs one rehash and does not change any lookup result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", the tag form the data binding
      // library puts on a bound layout's root view. For example, activity_add_user gives
      // "layout/activity_add_user_0". The value is the matching R.layout id. A tag must match a
      // key exactly, character for character, or get returns null. A caller unboxing that result
      // to int would then throw NullPointerException, so absence has to be checked first. Keys
      // must be unique, because a repeated put silently replaces the earlier id. The alphabetical
      // order has no effect on lookup in a HashMap.
      sKeys.put("layout/activity_add_user_0", com.lantalin.beato.R.layout.activity_add_user);
      sKeys.put("layout/activity_all_reviews_0", com.lantalin.beato.R.layout.activity_all_reviews);
      sKeys.put("layout/activity_bgschedule_new_0", com.lantalin.beato.R.layout.activity_bgschedule_new);
      sKeys.put("layout/activity_care_program_phase2_0", com.lantalin.beato.R.layout.activity_care_program_phase2);
      sKeys.put("layout/activity_cgmactivity_0", com.lantalin.beato.R.layout.activity_cgmactivity);
      sKeys.put("layout/activity_cgmtarget_0", com.lantalin.beato.R.layout.activity_cgmtarget);
      sKeys.put("layout/activity_checkout_0", com.lantalin.beato.R.layout.activity_checkout);
      sKeys.put("layout/activity_curve_glucometer_1_0", com.lantalin.beato.R.layout.activity_curve_glucometer_1);
      sKeys.put("layout/activity_full_screen_landscape_video_player_0", com.lantalin.beato.R.layout.activity_full_screen_landscape_video_player);
      sKeys.put("layout/activity_health_trek_0", com.lantalin.beato.R.layout.activity_health_trek);
      sKeys.put("layout/activity_insert_glucometer_0", com.lantalin.beato.R.layout.activity_insert_glucometer);
      sKeys.put("layout/activity_insert_strip_0", com.lantalin.beato.R.layout.activity_insert_strip);
      sKeys.put("layout/activity_lancing_pen_0", com.lantalin.beato.R.layout.activity_lancing_pen);
      sKeys.put("layout/activity_launch_twa_0", com.lantalin.beato.R.layout.activity_launch_twa);
      sKeys.put("layout/activity_leaderboard_0", com.lantalin.beato.R.layout.activity_leaderboard);
      sKeys.put("layout/activity_learn_bookmarked_0", com.lantalin.beato.R.layout.activity_learn_bookmarked);
      sKeys.put("layout/activity_learn_details_0", com.lantalin.beato.R.layout.activity_learn_details);
      sKeys.put("layout/activity_learn_home_0", com.lantalin.beato.R.layout.activity_learn_home);
      sKeys.put("layout/activity_learn_saved_0", com.lantalin.beato.R.layout.activity_learn_saved);
      sKeys.put("layout/activity_learn_search_0", com.lantalin.beato.R.layout.activity_learn_search);
      sKeys.put("layout/activity_learn_section_details_0", com.lantalin.beato.R.layout.activity_learn_section_details);
      sKeys.put("layout/activity_learn_yoga_0", com.lantalin.beato.R.layout.activity_learn_yoga);
      sKeys.put("layout/activity_learn_yoga_course_0", com.lantalin.beato.R.layout.activity_learn_yoga_course);
      sKeys.put("layout/activity_learn_yoga_diabetes_0", com.lantalin.beato.R.layout.activity_learn_yoga_diabetes);
      sKeys.put("layout/activity_liber_sensor_0", com.lantalin.beato.R.layout.activity_liber_sensor);
      sKeys.put("layout/activity_login_revamp_0", com.lantalin.beato.R.layout.activity_login_revamp);
      sKeys.put("layout/activity_meditation_0", com.lantalin.beato.R.layout.activity_meditation);
      sKeys.put("layout/activity_monitor_onboarding_0", com.lantalin.beato.R.layout.activity_monitor_onboarding);
      sKeys.put("layout/activity_monitor_result_0", com.lantalin.beato.R.layout.activity_monitor_result);
      sKeys.put("layout/activity_monitoring_0", com.lantalin.beato.R.layout.activity_monitoring);
      sKeys.put("layout/activity_new_delivery_save_address_0", com.lantalin.beato.R.layout.activity_new_delivery_save_address);
      sKeys.put("layout/activity_new_home_0", com.lantalin.beato.R.layout.activity_new_home);
      sKeys.put("layout/activity_new_med_reminder_0", com.lantalin.beato.R.layout.activity_new_med_reminder);
      sKeys.put("layout/activity_new_product_detail2_0", com.lantalin.beato.R.layout.activity_new_product_detail2);
      sKeys.put("layout/activity_new_register_0", com.lantalin.beato.R.layout.activity_new_register);
      sKeys.put("layout/activity_new_user_path_0", com.lantalin.beato.R.layout.activity_new_user_path);
      sKeys.put("layout/activity_order_history_0", com.lantalin.beato.R.layout.activity_order_history);
      sKeys.put("layout/activity_order_history_details_0", com.lantalin.beato.R.layout.activity_order_history_details);
      sKeys.put("layout/activity_order_placed_new_0", com.lantalin.beato.R.layout.activity_order_placed_new);
      sKeys.put("layout/activity_order_products_new_0", com.lantalin.beato.R.layout.activity_order_products_new);
      sKeys.put("layout/activity_order_summary_0", com.lantalin.beato.R.layout.activity_order_summary);
      sKeys.put("layout/activity_pdf_web_view_0", com.lantalin.beato.R.layout.activity_pdf_web_view);
      sKeys.put("layout/activity_pick_finger_blood_0", com.lantalin.beato.R.layout.activity_pick_finger_blood);
      sKeys.put("layout/activity_pledge_0", com.lantalin.beato.R.layout.activity_pledge);
      sKeys.put("layout/activity_post_results_0", com.lantalin.beato.R.layout.activity_post_results);
      sKeys.put("layout/activity_process_result_monitor_0", com.lantalin.beato.R.layout.activity_process_result_monitor);
      sKeys.put("layout/activity_product_0", com.lantalin.beato.R.layout.activity_product);
      sKeys.put("layout/activity_rating_and_review_0", com.lantalin.beato.R.layout.activity_rating_and_review);
      sKeys.put("layout/activity_recipe_details_0", com.lantalin.beato.R.layout.activity_recipe_details);
      sKeys.put("layout/activity_reward_history_0", com.lantalin.beato.R.layout.activity_reward_history);
      sKeys.put("layout/activity_setting_bgreminder_0", com.lantalin.beato.R.layout.activity_setting_bgreminder);
      sKeys.put("layout/activity_setting_medicine_reminder_0", com.lantalin.beato.R.layout.activity_setting_medicine_reminder);
      sKeys.put("layout/activity_smart_0", com.lantalin.beato.R.layout.activity_smart);
      sKeys.put("layout/activity_stress_0", com.lantalin.beato.R.layout.activity_stress);
      sKeys.put("layout/activity_stress_result_0", com.lantalin.beato.R.layout.activity_stress_result);
      sKeys.put("layout/activity_strips_journey_0", com.lantalin.beato.R.layout.activity_strips_journey);
      sKeys.put("layout/activity_subscription_bottomsheet_0", com.lantalin.beato.R.layout.activity_subscription_bottomsheet);
      sKeys.put("layout/activity_task_list_0", com.lantalin.beato.R.layout.activity_task_list);
      sKeys.put("layout/activity_todo_0", com.lantalin.beato.R.layout.activity_todo);
      sKeys.put("layout/activity_upload_records_0", com.lantalin.beato.R.layout.activity_upload_records);
      sKeys.put("layout/activity_video_play_0", com.lantalin.beato.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_player_0", com.lantalin.beato.R.layout.activity_video_player);
      sKeys.put("layout/activity_webinar_details_0", com.lantalin.beato.R.layout.activity_webinar_details);
      sKeys.put("layout/activity_welcome_video_0", com.lantalin.beato.R.layout.activity_welcome_video);
      sKeys.put("layout/activity_youtube_0", com.lantalin.beato.R.layout.activity_youtube);
      sKeys.put("layout/adapter_share_reading_doc_0", com.lantalin.beato.R.layout.adapter_share_reading_doc);
      sKeys.put("layout/add_meal_cell_0", com.lantalin.beato.R.layout.add_meal_cell);
      sKeys.put("layout/add_medicine_cell_0", com.lantalin.beato.R.layout.add_medicine_cell);
      sKeys.put("layout/add_notes_0", com.lantalin.beato.R.layout.add_notes);
      sKeys.put("layout/anyconcern_0", com.lantalin.beato.R.layout.anyconcern);
      sKeys.put("layout/beato_include_banner_0", com.lantalin.beato.R.layout.beato_include_banner);
      sKeys.put("layout/beato_include_hebanner1_0", com.lantalin.beato.R.layout.beato_include_hebanner1);
      sKeys.put("layout/beato_include_hebanner2_0", com.lantalin.beato.R.layout.beato_include_hebanner2);
      sKeys.put("layout/beato_include_hebanner3_0", com.lantalin.beato.R.layout.beato_include_hebanner3);
      sKeys.put("layout/beato_include_hebanner4_0", com.lantalin.beato.R.layout.beato_include_hebanner4);
      sKeys.put("layout/beato_include_hebanner6_0", com.lantalin.beato.R.layout.beato_include_hebanner6);
      sKeys.put("layout/beato_recommended_product_0", com.lantalin.beato.R.layout.beato_recommended_product);
      sKeys.put("layout/before_checkout_bottombar_0", com.lantalin.beato.R.layout.before_checkout_bottombar);
      sKeys.put("layout/blood_glucose_card_0", com.lantalin.beato.R.layout.blood_glucose_card);
      sKeys.put("layout/blood_glucose_graph_card_0", com.lantalin.beato.R.layout.blood_glucose_graph_card);
      sKeys.put("layout/blood_pressure_graph_card_0", com.lantalin.beato.R.layout.blood_pressure_graph_card);
      sKeys.put("layout/blood_record_block_item_0", com.lantalin.beato.R.layout.blood_record_block_item);
      sKeys.put("layout/bottom_modal_sheet_0", com.lantalin.beato.R.layout.bottom_modal_sheet);
      sKeys.put("layout/bottom_sheet_rewards_0", com.lantalin.beato.R.layout.bottom_sheet_rewards);
      sKeys.put("layout/bottom_sheet_to_do_0", com.lantalin.beato.R.layout.bottom_sheet_to_do);
      sKeys.put("layout/bottomsheet_order_summary_0", com.lantalin.beato.R.layout.bottomsheet_order_summary);
      sKeys.put("layout/bottomsheet_strip_utilization_0", com.lantalin.beato.R.layout.bottomsheet_strip_utilization);
      sKeys.put("layout/bottomsheet_strips_subscription_0", com.lantalin.beato.R.layout.bottomsheet_strips_subscription);
      sKeys.put("layout/bs_bg_trend_0", com.lantalin.beato.R.layout.bs_bg_trend);
      sKeys.put("layout/bs_biomarker_0", com.lantalin.beato.R.layout.bs_biomarker);
      sKeys.put("layout/bs_biomarker_info_0", com.lantalin.beato.R.layout.bs_biomarker_info);
      sKeys.put("layout/bs_care_rate_0", com.lantalin.beato.R.layout.bs_care_rate);
      sKeys.put("layout/bs_care_team_info_0", com.lantalin.beato.R.layout.bs_care_team_info);
      sKeys.put("layout/bs_care_team_rate_0", com.lantalin.beato.R.layout.bs_care_team_rate);
      sKeys.put("layout/bs_cgm_0", com.lantalin.beato.R.layout.bs_cgm);
      sKeys.put("layout/bs_learn_rate_0", com.lantalin.beato.R.layout.bs_learn_rate);
      sKeys.put("layout/bs_monitor_assistant_0", com.lantalin.beato.R.layout.bs_monitor_assistant);
      sKeys.put("layout/bs_monitoring_error_0", com.lantalin.beato.R.layout.bs_monitoring_error);
      sKeys.put("layout/bs_order_status_0", com.lantalin.beato.R.layout.bs_order_status);
      sKeys.put("layout/bs_rate_0", com.lantalin.beato.R.layout.bs_rate);
      sKeys.put("layout/bs_recipe_filter_0", com.lantalin.beato.R.layout.bs_recipe_filter);
      sKeys.put("layout/bs_save_reading_for_0", com.lantalin.beato.R.layout.bs_save_reading_for);
      sKeys.put("layout/bs_share_doctor_0", com.lantalin.beato.R.layout.bs_share_doctor);
      sKeys.put("layout/bs_switch_user_0", com.lantalin.beato.R.layout.bs_switch_user);
      sKeys.put("layout/bs_tir_formula_0", com.lantalin.beato.R.layout.bs_tir_formula);
      sKeys.put("layout/bs_troubleshoot_smart_0", com.lantalin.beato.R.layout.bs_troubleshoot_smart);
      sKeys.put("layout/calendar_layout_0", com.lantalin.beato.R.layout.calendar_layout);
      sKeys.put("layout/calendar_layout_cgm_0", com.lantalin.beato.R.layout.calendar_layout_cgm);
      sKeys.put("layout/cancel_order_popup_0", com.lantalin.beato.R.layout.cancel_order_popup);
      sKeys.put("layout/card_learn_activities_0", com.lantalin.beato.R.layout.card_learn_activities);
      sKeys.put("layout/card_learn_banner_0", com.lantalin.beato.R.layout.card_learn_banner);
      sKeys.put("layout/card_learn_trending_videos_0", com.lantalin.beato.R.layout.card_learn_trending_videos);
      sKeys.put("layout/card_topic_0", com.lantalin.beato.R.layout.card_topic);
      sKeys.put("layout/care_medicine_card_0", com.lantalin.beato.R.layout.care_medicine_card);
      sKeys.put("layout/care_quicklink_card_0", com.lantalin.beato.R.layout.care_quicklink_card);
      sKeys.put("layout/care_report_card_0", com.lantalin.beato.R.layout.care_report_card);
      sKeys.put("layout/care_upcoming_card_0", com.lantalin.beato.R.layout.care_upcoming_card);
      sKeys.put("layout/categories_card_item_0", com.lantalin.beato.R.layout.categories_card_item);
      sKeys.put("layout/cell_answer_0", com.lantalin.beato.R.layout.cell_answer);
      sKeys.put("layout/cell_anyconcern_0", com.lantalin.beato.R.layout.cell_anyconcern);
      sKeys.put("layout/cell_bg_reminders_0", com.lantalin.beato.R.layout.cell_bg_reminders);
      sKeys.put("layout/cell_bgreadingtime_0", com.lantalin.beato.R.layout.cell_bgreadingtime);
      sKeys.put("layout/cell_care_notifications_0", com.lantalin.beato.R.layout.cell_care_notifications);
      sKeys.put("layout/cell_care_tasks_0", com.lantalin.beato.R.layout.cell_care_tasks);
      sKeys.put("layout/cell_cart_products_0", com.lantalin.beato.R.layout.cell_cart_products);
      sKeys.put("layout/cell_categories_main_0", com.lantalin.beato.R.layout.cell_categories_main);
      sKeys.put("layout/cell_categories_offers_0", com.lantalin.beato.R.layout.cell_categories_offers);
      sKeys.put("layout/cell_category_filter_0", com.lantalin.beato.R.layout.cell_category_filter);
      sKeys.put("layout/cell_category_products_0", com.lantalin.beato.R.layout.cell_category_products);
      sKeys.put("layout/cell_collapsing_category_0", com.lantalin.beato.R.layout.cell_collapsing_category);
      sKeys.put("layout/cell_delivery_0", com.lantalin.beato.R.layout.cell_delivery);
      sKeys.put("layout/cell_ecom_postreading_0", com.lantalin.beato.R.layout.cell_ecom_postreading);
      sKeys.put("layout/cell_image_0", com.lantalin.beato.R.layout.cell_image);
      sKeys.put("layout/cell_images_0", com.lantalin.beato.R.layout.cell_images);
      sKeys.put("layout/cell_know_ur_reading_0", com.lantalin.beato.R.layout.cell_know_ur_reading);
      sKeys.put("layout/cell_lancets_swabs_0", com.lantalin.beato.R.layout.cell_lancets_swabs);
      sKeys.put("layout/cell_learn_banners_0", com.lantalin.beato.R.layout.cell_learn_banners);
      sKeys.put("layout/cell_no_internet_connection_0", com.lantalin.beato.R.layout.cell_no_internet_connection);
      sKeys.put("layout/cell_order_0", com.lantalin.beato.R.layout.cell_order);
      sKeys.put("layout/cell_order_details_0", com.lantalin.beato.R.layout.cell_order_details);
      sKeys.put("layout/cell_order_status_0", com.lantalin.beato.R.layout.cell_order_status);
      sKeys.put("layout/cell_order_summary_0", com.lantalin.beato.R.layout.cell_order_summary);
      sKeys.put("layout/cell_orderplace_products_0", com.lantalin.beato.R.layout.cell_orderplace_products);
      sKeys.put("layout/cell_popup_address_0", com.lantalin.beato.R.layout.cell_popup_address);
      sKeys.put("layout/cell_product_details_recommended_0", com.lantalin.beato.R.layout.cell_product_details_recommended);
      sKeys.put("layout/cell_profile_0", com.lantalin.beato.R.layout.cell_profile);
      sKeys.put("layout/cell_progress_0", com.lantalin.beato.R.layout.cell_progress);
      sKeys.put("layout/cell_recommended_products_0", com.lantalin.beato.R.layout.cell_recommended_products);
      sKeys.put("layout/cell_reminder_days_0", com.lantalin.beato.R.layout.cell_reminder_days);
      sKeys.put("layout/cell_reminder_meals_0", com.lantalin.beato.R.layout.cell_reminder_meals);
      sKeys.put("layout/cell_reminders_0", com.lantalin.beato.R.layout.cell_reminders);
      sKeys.put("layout/cell_strip_care_plan_0", com.lantalin.beato.R.layout.cell_strip_care_plan);
      sKeys.put("layout/cell_strip_checkout_0", com.lantalin.beato.R.layout.cell_strip_checkout);
      sKeys.put("layout/cell_strip_paired_product_0", com.lantalin.beato.R.layout.cell_strip_paired_product);
      sKeys.put("layout/cell_strip_subscription_0", com.lantalin.beato.R.layout.cell_strip_subscription);
      sKeys.put("layout/cell_strips_0", com.lantalin.beato.R.layout.cell_strips);
      sKeys.put("layout/cell_strips_banner_0", com.lantalin.beato.R.layout.cell_strips_banner);
      sKeys.put("layout/cell_strips_choose_pack_0", com.lantalin.beato.R.layout.cell_strips_choose_pack);
      sKeys.put("layout/cell_strips_faqs_0", com.lantalin.beato.R.layout.cell_strips_faqs);
      sKeys.put("layout/cell_strips_order_summary_bottomsheet_0", com.lantalin.beato.R.layout.cell_strips_order_summary_bottomsheet);
      sKeys.put("layout/cell_strips_past_orders_0", com.lantalin.beato.R.layout.cell_strips_past_orders);
      sKeys.put("layout/cell_strips_subscription_details_0", com.lantalin.beato.R.layout.cell_strips_subscription_details);
      sKeys.put("layout/cell_strips_upsell_0", com.lantalin.beato.R.layout.cell_strips_upsell);
      sKeys.put("layout/cell_sub_category_filter_0", com.lantalin.beato.R.layout.cell_sub_category_filter);
      sKeys.put("layout/cell_tag_filters_0", com.lantalin.beato.R.layout.cell_tag_filters);
      sKeys.put("layout/cell_upsell_0", com.lantalin.beato.R.layout.cell_upsell);
      sKeys.put("layout/cell_webinar_cards_0", com.lantalin.beato.R.layout.cell_webinar_cards);
      sKeys.put("layout/cell_yoga_feed_0", com.lantalin.beato.R.layout.cell_yoga_feed);
      sKeys.put("layout/cell_yoga_progress_0", com.lantalin.beato.R.layout.cell_yoga_progress);
      sKeys.put("layout/custom_banner_slider_0", com.lantalin.beato.R.layout.custom_banner_slider);
      sKeys.put("layout/custom_spinner_item_0", com.lantalin.beato.R.layout.custom_spinner_item);
      sKeys.put("layout/custom_spinner_item_trend_0", com.lantalin.beato.R.layout.custom_spinner_item_trend);
      sKeys.put("layout/custom_spinner_item_v2_0", com.lantalin.beato.R.layout.custom_spinner_item_v2);
      sKeys.put("layout/dialog_title_bottomsheet_share_0", com.lantalin.beato.R.layout.dialog_title_bottomsheet_share);
      sKeys.put("layout/feedback_bottom_sheet_0", com.lantalin.beato.R.layout.feedback_bottom_sheet);
      sKeys.put("layout/feedback_cell_0", com.lantalin.beato.R.layout.feedback_cell);
      sKeys.put("layout/first_time_blood_glucose_card_0", com.lantalin.beato.R.layout.first_time_blood_glucose_card);
      sKeys.put("layout/fragment_b_p_0", com.lantalin.beato.R.layout.fragment_b_p);
      sKeys.put("layout/fragment_c_g_m_0", com.lantalin.beato.R.layout.fragment_c_g_m);
      sKeys.put("layout/fragment_diet_0", com.lantalin.beato.R.layout.fragment_diet);
      sKeys.put("layout/fragment_exercise_0", com.lantalin.beato.R.layout.fragment_exercise);
      sKeys.put("layout/fragment_health_records_0", com.lantalin.beato.R.layout.fragment_health_records);
      sKeys.put("layout/fragment_health_timeline_0", com.lantalin.beato.R.layout.fragment_health_timeline);
      sKeys.put("layout/fragment_health_trends_0", com.lantalin.beato.R.layout.fragment_health_trends);
      sKeys.put("layout/fragment_learn_categories_0", com.lantalin.beato.R.layout.fragment_learn_categories);
      sKeys.put("layout/fragment_learn_home_0", com.lantalin.beato.R.layout.fragment_learn_home);
      sKeys.put("layout/fragment_learn_revamp_0", com.lantalin.beato.R.layout.fragment_learn_revamp);
      sKeys.put("layout/fragment_meds_0", com.lantalin.beato.R.layout.fragment_meds);
      sKeys.put("layout/fragment_new_learn_0", com.lantalin.beato.R.layout.fragment_new_learn);
      sKeys.put("layout/fragment_on_board_view_pager_0", com.lantalin.beato.R.layout.fragment_on_board_view_pager);
      sKeys.put("layout/fragment_settings_0", com.lantalin.beato.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stress_test_0", com.lantalin.beato.R.layout.fragment_stress_test);
      sKeys.put("layout/fragment_stress_w_t_0", com.lantalin.beato.R.layout.fragment_stress_w_t);
      sKeys.put("layout/fragment_todo_on_board_one_0", com.lantalin.beato.R.layout.fragment_todo_on_board_one);
      sKeys.put("layout/fragment_todo_on_board_third_0", com.lantalin.beato.R.layout.fragment_todo_on_board_third);
      sKeys.put("layout/fragment_todo_on_board_two_0", com.lantalin.beato.R.layout.fragment_todo_on_board_two);
      sKeys.put("layout/fragment_webinar_0", com.lantalin.beato.R.layout.fragment_webinar);
      sKeys.put("layout/fragment_weight_0", com.lantalin.beato.R.layout.fragment_weight);
      sKeys.put("layout/graph_card_item_0", com.lantalin.beato.R.layout.graph_card_item);
      sKeys.put("layout/graph_weight_card_0", com.lantalin.beato.R.layout.graph_weight_card);
      sKeys.put("layout/grid_list_combos_0", com.lantalin.beato.R.layout.grid_list_combos);
      sKeys.put("layout/health_blood_slider_0", com.lantalin.beato.R.layout.health_blood_slider);
      sKeys.put("layout/health_coach_guidance_0", com.lantalin.beato.R.layout.health_coach_guidance);
      sKeys.put("layout/health_trek_badges_0", com.lantalin.beato.R.layout.health_trek_badges);
      sKeys.put("layout/health_trek_goal_0", com.lantalin.beato.R.layout.health_trek_goal);
      sKeys.put("layout/health_trek_no_goal_0", com.lantalin.beato.R.layout.health_trek_no_goal);
      sKeys.put("layout/home_fragment_0", com.lantalin.beato.R.layout.home_fragment);
      sKeys.put("layout/image_slider_layout_item_0", com.lantalin.beato.R.layout.image_slider_layout_item);
      sKeys.put("layout/in_anyconcerns_0", com.lantalin.beato.R.layout.in_anyconcerns);
      sKeys.put("layout/in_apply_blood_0", com.lantalin.beato.R.layout.in_apply_blood);
      sKeys.put("layout/in_articles_videos_0", com.lantalin.beato.R.layout.in_articles_videos);
      sKeys.put("layout/in_diabetes_0", com.lantalin.beato.R.layout.in_diabetes);
      sKeys.put("layout/in_ecom_daily_essentails_0", com.lantalin.beato.R.layout.in_ecom_daily_essentails);
      sKeys.put("layout/in_insert_smart_0", com.lantalin.beato.R.layout.in_insert_smart);
      sKeys.put("layout/in_nps_0", com.lantalin.beato.R.layout.in_nps);
      sKeys.put("layout/in_postreading_main_0", com.lantalin.beato.R.layout.in_postreading_main);
      sKeys.put("layout/in_postreading_scale_0", com.lantalin.beato.R.layout.in_postreading_scale);
      sKeys.put("layout/in_product_description_0", com.lantalin.beato.R.layout.in_product_description);
      sKeys.put("layout/in_readingcard_0", com.lantalin.beato.R.layout.in_readingcard);
      sKeys.put("layout/in_recipe_0", com.lantalin.beato.R.layout.in_recipe);
      sKeys.put("layout/in_scratchcard_0", com.lantalin.beato.R.layout.in_scratchcard);
      sKeys.put("layout/in_smart_lancing_pen_0", com.lantalin.beato.R.layout.in_smart_lancing_pen);
      sKeys.put("layout/in_smart_onboarding_0", com.lantalin.beato.R.layout.in_smart_onboarding);
      sKeys.put("layout/in_stress_article_0", com.lantalin.beato.R.layout.in_stress_article);
      sKeys.put("layout/in_stress_calculate_0", com.lantalin.beato.R.layout.in_stress_calculate);
      sKeys.put("layout/in_stress_card_0", com.lantalin.beato.R.layout.in_stress_card);
      sKeys.put("layout/in_stress_scale_0", com.lantalin.beato.R.layout.in_stress_scale);
      sKeys.put("layout/in_stress_test_0", com.lantalin.beato.R.layout.in_stress_test);
      sKeys.put("layout/in_strip_0", com.lantalin.beato.R.layout.in_strip);
      sKeys.put("layout/include_assist_0", com.lantalin.beato.R.layout.include_assist);
      sKeys.put("layout/include_banner_0", com.lantalin.beato.R.layout.include_banner);
      sKeys.put("layout/include_care_going_expiry_0", com.lantalin.beato.R.layout.include_care_going_expiry);
      sKeys.put("layout/include_care_journey_0", com.lantalin.beato.R.layout.include_care_journey);
      sKeys.put("layout/include_care_lock_0", com.lantalin.beato.R.layout.include_care_lock);
      sKeys.put("layout/include_care_support_0", com.lantalin.beato.R.layout.include_care_support);
      sKeys.put("layout/include_care_team_0", com.lantalin.beato.R.layout.include_care_team);
      sKeys.put("layout/include_care_team_unlock_0", com.lantalin.beato.R.layout.include_care_team_unlock);
      sKeys.put("layout/include_cgm_chart_0", com.lantalin.beato.R.layout.include_cgm_chart);
      sKeys.put("layout/include_cgm_graph_0", com.lantalin.beato.R.layout.include_cgm_graph);
      sKeys.put("layout/include_checkout_postreading_0", com.lantalin.beato.R.layout.include_checkout_postreading);
      sKeys.put("layout/include_congrats_order_0", com.lantalin.beato.R.layout.include_congrats_order);
      sKeys.put("layout/include_coupon_apply_0", com.lantalin.beato.R.layout.include_coupon_apply);
      sKeys.put("layout/include_deliver_to_0", com.lantalin.beato.R.layout.include_deliver_to);
      sKeys.put("layout/include_diabetes_essential_0", com.lantalin.beato.R.layout.include_diabetes_essential);
      sKeys.put("layout/include_diet_chart_0", com.lantalin.beato.R.layout.include_diet_chart);
      sKeys.put("layout/include_diet_markers_0", com.lantalin.beato.R.layout.include_diet_markers);
      sKeys.put("layout/include_doctor_tip_0", com.lantalin.beato.R.layout.include_doctor_tip);
      sKeys.put("layout/include_expiry_care_0", com.lantalin.beato.R.layout.include_expiry_care);
      sKeys.put("layout/include_health_trek_banner_0", com.lantalin.beato.R.layout.include_health_trek_banner);
      sKeys.put("layout/include_health_trek_task_0", com.lantalin.beato.R.layout.include_health_trek_task);
      sKeys.put("layout/include_know_your_reading_0", com.lantalin.beato.R.layout.include_know_your_reading);
      sKeys.put("layout/include_leader_card_0", com.lantalin.beato.R.layout.include_leader_card);
      sKeys.put("layout/include_learn_search_0", com.lantalin.beato.R.layout.include_learn_search);
      sKeys.put("layout/include_lifestyle_score_0", com.lantalin.beato.R.layout.include_lifestyle_score);
      sKeys.put("layout/include_meal_0", com.lantalin.beato.R.layout.include_meal);
      sKeys.put("layout/include_monitor_onboarding_0", com.lantalin.beato.R.layout.include_monitor_onboarding);
      sKeys.put("layout/include_new_care_card_0", com.lantalin.beato.R.layout.include_new_care_card);
      sKeys.put("layout/include_new_search_bar_0", com.lantalin.beato.R.layout.include_new_search_bar);
      sKeys.put("layout/include_order_details_0", com.lantalin.beato.R.layout.include_order_details);
      sKeys.put("layout/include_order_strip_0", com.lantalin.beato.R.layout.include_order_strip);
      sKeys.put("layout/include_order_summary_0", com.lantalin.beato.R.layout.include_order_summary);
      sKeys.put("layout/include_order_summary_layout_0", com.lantalin.beato.R.layout.include_order_summary_layout);
      sKeys.put("layout/include_order_summary_upsell_0", com.lantalin.beato.R.layout.include_order_summary_upsell);
      sKeys.put("layout/include_past_event_0", com.lantalin.beato.R.layout.include_past_event);
      sKeys.put("layout/include_pay_online_0", com.lantalin.beato.R.layout.include_pay_online);
      sKeys.put("layout/include_payment_new_0", com.lantalin.beato.R.layout.include_payment_new);
      sKeys.put("layout/include_product_details_0", com.lantalin.beato.R.layout.include_product_details);
      sKeys.put("layout/include_profile_0", com.lantalin.beato.R.layout.include_profile);
      sKeys.put("layout/include_settings_about_me_0", com.lantalin.beato.R.layout.include_settings_about_me);
      sKeys.put("layout/include_settings_app_0", com.lantalin.beato.R.layout.include_settings_app);
      sKeys.put("layout/include_settings_body_0", com.lantalin.beato.R.layout.include_settings_body);
      sKeys.put("layout/include_settings_header_0", com.lantalin.beato.R.layout.include_settings_header);
      sKeys.put("layout/include_settings_reminders_and_alert_0", com.lantalin.beato.R.layout.include_settings_reminders_and_alert);
      sKeys.put("layout/include_settings_trail_0", com.lantalin.beato.R.layout.include_settings_trail);
      sKeys.put("layout/include_shop_new_ui_0", com.lantalin.beato.R.layout.include_shop_new_ui);
      sKeys.put("layout/include_stress_score_card_0", com.lantalin.beato.R.layout.include_stress_score_card);
      sKeys.put("layout/include_stress_scored_0", com.lantalin.beato.R.layout.include_stress_scored);
      sKeys.put("layout/include_suggest_doctor_0", com.lantalin.beato.R.layout.include_suggest_doctor);
      sKeys.put("layout/include_title_board_0", com.lantalin.beato.R.layout.include_title_board);
      sKeys.put("layout/include_two_banner_0", com.lantalin.beato.R.layout.include_two_banner);
      sKeys.put("layout/include_unbeatables_progress_0", com.lantalin.beato.R.layout.include_unbeatables_progress);
      sKeys.put("layout/include_upcoming_care_event_0", com.lantalin.beato.R.layout.include_upcoming_care_event);
      sKeys.put("layout/include_your_care_team_0", com.lantalin.beato.R.layout.include_your_care_team);
      sKeys.put("layout/include_your_medicine_0", com.lantalin.beato.R.layout.include_your_medicine);
      sKeys.put("layout/item_apply_coupon_0", com.lantalin.beato.R.layout.item_apply_coupon);
      sKeys.put("layout/item_article_video_0", com.lantalin.beato.R.layout.item_article_video);
      sKeys.put("layout/item_care_medi_0", com.lantalin.beato.R.layout.item_care_medi);
      sKeys.put("layout/item_diabetes_friendly_0", com.lantalin.beato.R.layout.item_diabetes_friendly);
      sKeys.put("layout/item_free_style_info_0", com.lantalin.beato.R.layout.item_free_style_info);
      sKeys.put("layout/item_health_condition_0", com.lantalin.beato.R.layout.item_health_condition);
      sKeys.put("layout/item_image_review_0", com.lantalin.beato.R.layout.item_image_review);
      sKeys.put("layout/item_insert_connect_layout_0", com.lantalin.beato.R.layout.item_insert_connect_layout);
      sKeys.put("layout/item_insert_strip_layout_0", com.lantalin.beato.R.layout.item_insert_strip_layout);
      sKeys.put("layout/item_leaderboard_0", com.lantalin.beato.R.layout.item_leaderboard);
      sKeys.put("layout/item_learn_article_bottom_0", com.lantalin.beato.R.layout.item_learn_article_bottom);
      sKeys.put("layout/item_learn_article_right_0", com.lantalin.beato.R.layout.item_learn_article_right);
      sKeys.put("layout/item_learn_article_video_0", com.lantalin.beato.R.layout.item_learn_article_video);
      sKeys.put("layout/item_learn_diabetes_0", com.lantalin.beato.R.layout.item_learn_diabetes);
      sKeys.put("layout/item_learn_search_content_0", com.lantalin.beato.R.layout.item_learn_search_content);
      sKeys.put("layout/item_learn_search_history_0", com.lantalin.beato.R.layout.item_learn_search_history);
      sKeys.put("layout/item_learn_search_suggestion_0", com.lantalin.beato.R.layout.item_learn_search_suggestion);
      sKeys.put("layout/item_learn_search_tag_0", com.lantalin.beato.R.layout.item_learn_search_tag);
      sKeys.put("layout/item_learn_trending_0", com.lantalin.beato.R.layout.item_learn_trending);
      sKeys.put("layout/item_learn_unbeatable_0", com.lantalin.beato.R.layout.item_learn_unbeatable);
      sKeys.put("layout/item_mealtype_0", com.lantalin.beato.R.layout.item_mealtype);
      sKeys.put("layout/item_monitor_onboarding_0", com.lantalin.beato.R.layout.item_monitor_onboarding);
      sKeys.put("layout/item_order_status_0", com.lantalin.beato.R.layout.item_order_status);
      sKeys.put("layout/item_payment_new_0", com.lantalin.beato.R.layout.item_payment_new);
      sKeys.put("layout/item_preview_badge_0", com.lantalin.beato.R.layout.item_preview_badge);
      sKeys.put("layout/item_product_shop_0", com.lantalin.beato.R.layout.item_product_shop);
      sKeys.put("layout/item_remind_me_on_0", com.lantalin.beato.R.layout.item_remind_me_on);
      sKeys.put("layout/item_review_rating_0", com.lantalin.beato.R.layout.item_review_rating);
      sKeys.put("layout/item_reward_0", com.lantalin.beato.R.layout.item_reward);
      sKeys.put("layout/item_reward_child_0", com.lantalin.beato.R.layout.item_reward_child);
      sKeys.put("layout/item_shop_category_new_0", com.lantalin.beato.R.layout.item_shop_category_new);
      sKeys.put("layout/item_subcategory_0", com.lantalin.beato.R.layout.item_subcategory);
      sKeys.put("layout/item_suggest_doctor_0", com.lantalin.beato.R.layout.item_suggest_doctor);
      sKeys.put("layout/item_task_list_0", com.lantalin.beato.R.layout.item_task_list);
      sKeys.put("layout/item_task_list_child_0", com.lantalin.beato.R.layout.item_task_list_child);
      sKeys.put("layout/item_upcoming_webinar_0", com.lantalin.beato.R.layout.item_upcoming_webinar);
      sKeys.put("layout/layout_date_selection_0", com.lantalin.beato.R.layout.layout_date_selection);
      sKeys.put("layout/layout_note_save_dialog_0", com.lantalin.beato.R.layout.layout_note_save_dialog);
      sKeys.put("layout/list_combos_0", com.lantalin.beato.R.layout.list_combos);
      sKeys.put("layout/medicine_cell_0", com.lantalin.beato.R.layout.medicine_cell);
      sKeys.put("layout/monitor_fragment_0", com.lantalin.beato.R.layout.monitor_fragment);
      sKeys.put("layout/new_banner_0", com.lantalin.beato.R.layout.new_banner);
      sKeys.put("layout/new_care_medication_0", com.lantalin.beato.R.layout.new_care_medication);
      sKeys.put("layout/new_common_toolbar_0", com.lantalin.beato.R.layout.new_common_toolbar);
      sKeys.put("layout/new_dose_layout_0", com.lantalin.beato.R.layout.new_dose_layout);
      sKeys.put("layout/new_home_care_program_0", com.lantalin.beato.R.layout.new_home_care_program);
      sKeys.put("layout/no_data_binding_internet_layout_0", com.lantalin.beato.R.layout.no_data_binding_internet_layout);
      sKeys.put("layout/no_data_graph_0", com.lantalin.beato.R.layout.no_data_graph);
      sKeys.put("layout/no_internet_0", com.lantalin.beato.R.layout.no_internet);
      sKeys.put("layout/nps_icons_0", com.lantalin.beato.R.layout.nps_icons);
      sKeys.put("layout/nps_rate_beato_0", com.lantalin.beato.R.layout.nps_rate_beato);
      sKeys.put("layout/nps_refer_beato_0", com.lantalin.beato.R.layout.nps_refer_beato);
      sKeys.put("layout/path_cell_0", com.lantalin.beato.R.layout.path_cell);
      sKeys.put("layout/post_result_strip_utilization_layout_0", com.lantalin.beato.R.layout.post_result_strip_utilization_layout);
      sKeys.put("layout/prescription_upload_cell_0", com.lantalin.beato.R.layout.prescription_upload_cell);
      sKeys.put("layout/proceed_to_cart_layout_0", com.lantalin.beato.R.layout.proceed_to_cart_layout);
      sKeys.put("layout/profile_adapter_cell_0", com.lantalin.beato.R.layout.profile_adapter_cell);
      sKeys.put("layout/profile_health_information_four_0", com.lantalin.beato.R.layout.profile_health_information_four);
      sKeys.put("layout/profile_health_information_one_0", com.lantalin.beato.R.layout.profile_health_information_one);
      sKeys.put("layout/profile_health_information_three_0", com.lantalin.beato.R.layout.profile_health_information_three);
      sKeys.put("layout/profile_health_information_two_0", com.lantalin.beato.R.layout.profile_health_information_two);
      sKeys.put("layout/profile_image_completion_0", com.lantalin.beato.R.layout.profile_image_completion);
      sKeys.put("layout/profile_personal_information_0", com.lantalin.beato.R.layout.profile_personal_information);
      sKeys.put("layout/recipe_fragment_0", com.lantalin.beato.R.layout.recipe_fragment);
      sKeys.put("layout/recommended_products_0", com.lantalin.beato.R.layout.recommended_products);
      sKeys.put("layout/record_filter_item_0", com.lantalin.beato.R.layout.record_filter_item);
      sKeys.put("layout/record_item_0", com.lantalin.beato.R.layout.record_item);
      sKeys.put("layout/record_item_sub_item_0", com.lantalin.beato.R.layout.record_item_sub_item);
      sKeys.put("layout/record_timeline_item_0", com.lantalin.beato.R.layout.record_timeline_item);
      sKeys.put("layout/records_tab_0", com.lantalin.beato.R.layout.records_tab);
      sKeys.put("layout/records_type_item_0", com.lantalin.beato.R.layout.records_type_item);
      sKeys.put("layout/referearnlayout_0", com.lantalin.beato.R.layout.referearnlayout);
      sKeys.put("layout/reminder_days_0", com.lantalin.beato.R.layout.reminder_days);
      sKeys.put("layout/reminder_time_0", com.lantalin.beato.R.layout.reminder_time);
      sKeys.put("layout/scrolling_iamges_0", com.lantalin.beato.R.layout.scrolling_iamges);
      sKeys.put("layout/select_device_toggle_0", com.lantalin.beato.R.layout.select_device_toggle);
      sKeys.put("layout/selected_path_view_pager_cell_0", com.lantalin.beato.R.layout.selected_path_view_pager_cell);
      sKeys.put("layout/splash_screen_0", com.lantalin.beato.R.layout.splash_screen);
      sKeys.put("layout/story_fragment_0", com.lantalin.beato.R.layout.story_fragment);
      sKeys.put("layout/stress_graph_card_0", com.lantalin.beato.R.layout.stress_graph_card);
      sKeys.put("layout/strips_consumption_0", com.lantalin.beato.R.layout.strips_consumption);
      sKeys.put("layout/strips_extra_0", com.lantalin.beato.R.layout.strips_extra);
      sKeys.put("layout/strips_free_product_layout_0", com.lantalin.beato.R.layout.strips_free_product_layout);
      sKeys.put("layout/strips_journey_confused_card_0", com.lantalin.beato.R.layout.strips_journey_confused_card);
      sKeys.put("layout/strips_journey_include_layouts_0", com.lantalin.beato.R.layout.strips_journey_include_layouts);
      sKeys.put("layout/strips_one_tap_journey_0", com.lantalin.beato.R.layout.strips_one_tap_journey);
      sKeys.put("layout/strips_section_0", com.lantalin.beato.R.layout.strips_section);
      sKeys.put("layout/strips_selected_item_0", com.lantalin.beato.R.layout.strips_selected_item);
      sKeys.put("layout/sync_layout_items_0", com.lantalin.beato.R.layout.sync_layout_items);
      sKeys.put("layout/tag_reading_0", com.lantalin.beato.R.layout.tag_reading);
      sKeys.put("layout/time_line_sub_item_0", com.lantalin.beato.R.layout.time_line_sub_item);
      sKeys.put("layout/timeline_single_item_0", com.lantalin.beato.R.layout.timeline_single_item);
      sKeys.put("layout/to_do_list_items_0", com.lantalin.beato.R.layout.to_do_list_items);
      sKeys.put("layout/to_do_task_items_0", com.lantalin.beato.R.layout.to_do_task_items);
      sKeys.put("layout/troubleshoot_dialog_device_0", com.lantalin.beato.R.layout.troubleshoot_dialog_device);
    }
  }

  /**
   * Static holder for the table of binding-variable ids. The key is the integer id and the value
   * is the variable name. Like the layout table, it is filled only on the first access to sKeys,
   * and nothing shown modifies it afterwards.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 2 matches the two entries below, so the backing arrays never grow.
     * SparseArray keeps int keys unboxed in a sorted array and finds them by binary search. A get
     * on an id with no entry returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is "_all", the name the data binding library reserves for "every variable" rather
      // than for a variable declared in a layout. The keys go in ascending order, so each put
      // lands at the end of the sorted key array and shifts no existing element.
      sKeys.put(0, "_all");
      // "clickHandler" is the only ordinary variable name in this table. The id and the name must
      // stay paired one to one: if the id used for "clickHandler" changes, this entry has to
      // change with it, or a lookup by the new id returns null.
      sKeys.put(1, "clickHandler");
    }
  }

}

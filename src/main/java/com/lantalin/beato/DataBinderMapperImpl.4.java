package com.lantalin.beato;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.BsRecipeFilterBindingImpl;
import com.lantalin.beato.databinding.BsSaveReadingForBindingImpl;
import com.lantalin.beato.databinding.BsShareDoctorBindingImpl;
import com.lantalin.beato.databinding.BsSwitchUserBindingImpl;
import com.lantalin.beato.databinding.BsTirFormulaBindingImpl;
import com.lantalin.beato.databinding.BsTroubleshootSmartBindingImpl;
import com.lantalin.beato.databinding.CalendarLayoutBindingImpl;
import com.lantalin.beato.databinding.CalendarLayoutCgmBindingImpl;
import com.lantalin.beato.databinding.CancelOrderPopupBindingImpl;
import com.lantalin.beato.databinding.CardLearnActivitiesBindingImpl;
import com.lantalin.beato.databinding.CardLearnBannerBindingImpl;
import com.lantalin.beato.databinding.CardLearnTrendingVideosBindingImpl;
import com.lantalin.beato.databinding.CardTopicBindingImpl;
import com.lantalin.beato.databinding.CareMedicineCardBindingImpl;
import com.lantalin.beato.databinding.CareQuicklinkCardBindingImpl;
import com.lantalin.beato.databinding.CareReportCardBindingImpl;
import com.lantalin.beato.databinding.CareUpcomingCardBindingImpl;
import com.lantalin.beato.databinding.CategoriesCardItemBindingImpl;
import com.lantalin.beato.databinding.CellAnswerBindingImpl;
import com.lantalin.beato.databinding.CellAnyconcernBindingImpl;
import com.lantalin.beato.databinding.CellBgRemindersBindingImpl;
import com.lantalin.beato.databinding.CellBgreadingtimeBindingImpl;
import com.lantalin.beato.databinding.CellCareNotificationsBindingImpl;
import com.lantalin.beato.databinding.CellCareTasksBindingImpl;
import com.lantalin.beato.databinding.CellCartProductsBindingImpl;
import com.lantalin.beato.databinding.CellCategoriesMainBindingImpl;
import com.lantalin.beato.databinding.CellCategoriesOffersBindingImpl;
import com.lantalin.beato.databinding.CellCategoryFilterBindingImpl;
import com.lantalin.beato.databinding.CellCategoryProductsBindingImpl;
import com.lantalin.beato.databinding.CellCollapsingCategoryBindingImpl;
import com.lantalin.beato.databinding.CellDeliveryBindingImpl;
import com.lantalin.beato.databinding.CellEcomPostreadingBindingImpl;
import com.lantalin.beato.databinding.CellImageBindingImpl;
import com.lantalin.beato.databinding.CellImagesBindingImpl;
import com.lantalin.beato.databinding.CellKnowUrReadingBindingImpl;
import com.lantalin.beato.databinding.CellLancetsSwabsBindingImpl;
import com.lantalin.beato.databinding.CellLearnBannersBindingImpl;
import com.lantalin.beato.databinding.CellNoInternetConnectionBindingImpl;
import com.lantalin.beato.databinding.CellOrderBindingImpl;
import com.lantalin.beato.databinding.CellOrderDetailsBindingImpl;
import com.lantalin.beato.databinding.CellOrderStatusBindingImpl;
import com.lantalin.beato.databinding.CellOrderSummaryBindingImpl;
import com.lantalin.beato.databinding.CellOrderplaceProductsBindingImpl;
import com.lantalin.beato.databinding.CellPopupAddressBindingImpl;
import com.lantalin.beato.databinding.CellProductDetailsRecommendedBindingImpl;
import com.lantalin.beato.databinding.CellProfileBindingImpl;
import com.lantalin.beato.databinding.CellProgressBindingImpl;
import com.lantalin.beato.databinding.CellRecommendedProductsBindingImpl;
import com.lantalin.beato.databinding.CellReminderDaysBindingImpl;
import com.lantalin.beato.databinding.CellReminderMealsBindingImpl;

/**
 * Turns a layout id plus the root view's tag into the matching binding object. Only the ids 101 to
 * 150 are handled in the code here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 101 to 150 to their binding implementations for the given view,
  // after checking that the supplied layout tag is the expected one.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // No case has a break. Each one ends in a return or a throw, so control never falls into the
    // next case. Any case added here must end the same way, or it will run the next layout's
    // check.
    switch(localizedLayoutId) {
      // Each case number is tied to exactly one tag string and one binding class. Renumbering a
      // case, or swapping two, without moving its tag makes every view of those layouts fail the
      // check and throw.
      case  101: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException. The tag must match the whole
        // string exactly, so a different suffix or letter case is rejected.
        if ("layout/bs_recipe_filter_0".equals(tag)) {
          // Neither the component nor the view is checked here; both go straight to the
          // constructor.
          return new BsRecipeFilterBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag, which prints as
        // "null" when the view had no tag. The failure therefore shows which layout was asked for
        // and what the view actually carried.
        throw new IllegalArgumentException("The tag for bs_recipe_filter is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/bs_save_reading_for_0".equals(tag)) {
          return new BsSaveReadingForBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_save_reading_for is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/bs_share_doctor_0".equals(tag)) {
          return new BsShareDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_share_doctor is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/bs_switch_user_0".equals(tag)) {
          return new BsSwitchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_switch_user is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/bs_tir_formula_0".equals(tag)) {
          return new BsTirFormulaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_tir_formula is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/bs_troubleshoot_smart_0".equals(tag)) {
          return new BsTroubleshootSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_troubleshoot_smart is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/calendar_layout_0".equals(tag)) {
          return new CalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_layout is invalid. Received: " + tag);
      }
      // Tags that share a prefix, like calendar_layout and calendar_layout_cgm, never match each
      // other's case, since the full string is compared.
      case  108: {
        if ("layout/calendar_layout_cgm_0".equals(tag)) {
          return new CalendarLayoutCgmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_layout_cgm is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/cancel_order_popup_0".equals(tag)) {
          return new CancelOrderPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cancel_order_popup is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/card_learn_activities_0".equals(tag)) {
          return new CardLearnActivitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_learn_activities is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/card_learn_banner_0".equals(tag)) {
          return new CardLearnBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_learn_banner is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/card_learn_trending_videos_0".equals(tag)) {
          // cell_image (133) and cell_images differ by one letter. A view tagged for one throws if
          // it is passed with the other's id.
          return new CardLearnTrendingVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_learn_trending_videos is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/card_topic_0".equals(tag)) {
          return new CardTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_topic is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/care_medicine_card_0".equals(tag)) {
          return new CareMedicineCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_medicine_card is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/care_quicklink_card_0".equals(tag)) {
          return new CareQuicklinkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_quicklink_card is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/care_report_card_0".equals(tag)) {
          return new CareReportCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_report_card is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/care_upcoming_card_0".equals(tag)) {
          return new CareUpcomingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for care_upcoming_card is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/categories_card_item_0".equals(tag)) {
          return new CategoriesCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_card_item is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/cell_answer_0".equals(tag)) {
          return new CellAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_answer is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/cell_anyconcern_0".equals(tag)) {
          return new CellAnyconcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_anyconcern is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/cell_bg_reminders_0".equals(tag)) {
          return new CellBgRemindersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_bg_reminders is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/cell_bgreadingtime_0".equals(tag)) {
          return new CellBgreadingtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_bgreadingtime is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/cell_care_notifications_0".equals(tag)) {
          return new CellCareNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_care_notifications is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/cell_care_tasks_0".equals(tag)) {
          return new CellCareTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_care_tasks is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/cell_cart_products_0".equals(tag)) {
          return new CellCartProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_cart_products is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/cell_categories_main_0".equals(tag)) {
          return new CellCategoriesMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_categories_main is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/cell_categories_offers_0".equals(tag)) {
          return new CellCategoriesOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_categories_offers is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/cell_category_filter_0".equals(tag)) {
          return new CellCategoryFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_category_filter is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/cell_category_products_0".equals(tag)) {
          return new CellCategoryProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_category_products is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/cell_collapsing_category_0".equals(tag)) {
          return new CellCollapsingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_collapsing_category is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/cell_delivery_0".equals(tag)) {
          return new CellDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_delivery is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/cell_ecom_postreading_0".equals(tag)) {
          return new CellEcomPostreadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_ecom_postreading is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/cell_image_0".equals(tag)) {
          return new CellImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_image is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/cell_images_0".equals(tag)) {
          return new CellImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_images is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/cell_know_ur_reading_0".equals(tag)) {
          return new CellKnowUrReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_know_ur_reading is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/cell_lancets_swabs_0".equals(tag)) {
          return new CellLancetsSwabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_lancets_swabs is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/cell_learn_banners_0".equals(tag)) {
          return new CellLearnBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_learn_banners is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/cell_no_internet_connection_0".equals(tag)) {
          return new CellNoInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_no_internet_connection is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/cell_order_0".equals(tag)) {
          return new CellOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/cell_order_details_0".equals(tag)) {
          return new CellOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_details is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/cell_order_status_0".equals(tag)) {
          return new CellOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_status is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/cell_order_summary_0".equals(tag)) {
          return new CellOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_order_summary is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/cell_orderplace_products_0".equals(tag)) {
          return new CellOrderplaceProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_orderplace_products is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/cell_popup_address_0".equals(tag)) {
          return new CellPopupAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_popup_address is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/cell_product_details_recommended_0".equals(tag)) {
          return new CellProductDetailsRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_product_details_recommended is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/cell_profile_0".equals(tag)) {
          return new CellProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_profile is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/cell_progress_0".equals(tag)) {
          return new CellProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_progress is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/cell_recommended_products_0".equals(tag)) {
          return new CellRecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_recommended_products is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/cell_reminder_days_0".equals(tag)) {
          return new CellReminderDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_reminder_days is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/cell_reminder_meals_0".equals(tag)) {
          return new CellReminderMealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_reminder_meals is invalid. Received: " + tag);
      }
    }
    // Ids without a case, such as 100 or 151, give null rather than an exception. A null result
    // therefore means the id is outside this range, never that a tag was bad.
    return null;
  }

}

package com.lantalin.beato;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.ItemLearnSearchSuggestionBindingImpl;
import com.lantalin.beato.databinding.ItemLearnSearchTagBindingImpl;
import com.lantalin.beato.databinding.ItemLearnTrendingBindingImpl;
import com.lantalin.beato.databinding.ItemLearnUnbeatableBindingImpl;
import com.lantalin.beato.databinding.ItemMealtypeBindingImpl;
import com.lantalin.beato.databinding.ItemMonitorOnboardingBindingImpl;
import com.lantalin.beato.databinding.ItemOrderStatusBindingImpl;
import com.lantalin.beato.databinding.ItemPaymentNewBindingImpl;
import com.lantalin.beato.databinding.ItemPreviewBadgeBindingImpl;
import com.lantalin.beato.databinding.ItemProductShopBindingImpl;
import com.lantalin.beato.databinding.ItemRemindMeOnBindingImpl;
import com.lantalin.beato.databinding.ItemReviewRatingBindingImpl;
import com.lantalin.beato.databinding.ItemRewardBindingImpl;
import com.lantalin.beato.databinding.ItemRewardChildBindingImpl;
import com.lantalin.beato.databinding.ItemShopCategoryNewBindingImpl;
import com.lantalin.beato.databinding.ItemSubcategoryBindingImpl;
import com.lantalin.beato.databinding.ItemSuggestDoctorBindingImpl;
import com.lantalin.beato.databinding.ItemTaskListBindingImpl;
import com.lantalin.beato.databinding.ItemTaskListChildBindingImpl;
import com.lantalin.beato.databinding.ItemUpcomingWebinarBindingImpl;
import com.lantalin.beato.databinding.LayoutDateSelectionBindingImpl;
import com.lantalin.beato.databinding.LayoutNoteSaveDialogBindingImpl;
import com.lantalin.beato.databinding.ListCombosBindingImpl;
import com.lantalin.beato.databinding.MedicineCellBindingImpl;
import com.lantalin.beato.databinding.MonitorFragmentBindingImpl;
import com.lantalin.beato.databinding.NewBannerBindingImpl;
import com.lantalin.beato.databinding.NewCareMedicationBindingImpl;
import com.lantalin.beato.databinding.NewCommonToolbarBindingImpl;
import com.lantalin.beato.databinding.NewDoseLayoutBindingImpl;
import com.lantalin.beato.databinding.NewHomeCareProgramBindingImpl;
import com.lantalin.beato.databinding.NoDataBindingInternetLayoutBindingImpl;
import com.lantalin.beato.databinding.NoDataGraphBindingImpl;
import com.lantalin.beato.databinding.NoInternetBindingImpl;
import com.lantalin.beato.databinding.NpsIconsBindingImpl;
import com.lantalin.beato.databinding.NpsRateBeatoBindingImpl;
import com.lantalin.beato.databinding.NpsReferBeatoBindingImpl;
import com.lantalin.beato.databinding.PathCellBindingImpl;
import com.lantalin.beato.databinding.PostResultStripUtilizationLayoutBindingImpl;
import com.lantalin.beato.databinding.PrescriptionUploadCellBindingImpl;
import com.lantalin.beato.databinding.ProceedToCartLayoutBindingImpl;
import com.lantalin.beato.databinding.ProfileAdapterCellBindingImpl;
import com.lantalin.beato.databinding.ProfileHealthInformationFourBindingImpl;
import com.lantalin.beato.databinding.ProfileHealthInformationOneBindingImpl;
import com.lantalin.beato.databinding.ProfileHealthInformationThreeBindingImpl;
import com.lantalin.beato.databinding.ProfileHealthInformationTwoBindingImpl;
import com.lantalin.beato.databinding.ProfileImageCompletionBindingImpl;
import com.lantalin.beato.databinding.ProfilePersonalInformationBindingImpl;
import com.lantalin.beato.databinding.RecipeFragmentBindingImpl;
import com.lantalin.beato.databinding.RecommendedProductsBindingImpl;
import com.lantalin.beato.databinding.RecordFilterItemBindingImpl;

/**
 * Maps this module's internal layout ids to their binding classes. This part covers ids 301 to
 * 350. Within each case, the id, the tag literal, the class and the name in the message describe
 * one layout and must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Ids in this block follow the alphabetical order of the layout names. Each case either
    // returns a new binding or throws, so no case falls through into the next one.
    switch(internalId) {
      case  301: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then shows up as "null" in the exception below. The expected
        // tag has the form "layout/" + layout name + "_0". A tag naming the same layout with any
        // other suffix fails this check.
        if ("layout/item_learn_search_suggestion_0".equals(tag)) {
          return new ItemLearnSearchSuggestionBindingImpl(component, view);
        }
        // A view tagged for a different layout is rejected here rather than given this case's
        // binding class. The message includes the received tag so the mismatch can be traced back
        // to the view.
        throw new IllegalArgumentException("The tag for item_learn_search_suggestion is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/item_learn_search_tag_0".equals(tag)) {
          return new ItemLearnSearchTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search_tag is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/item_learn_trending_0".equals(tag)) {
          return new ItemLearnTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_trending is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/item_learn_unbeatable_0".equals(tag)) {
          return new ItemLearnUnbeatableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_unbeatable is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/item_mealtype_0".equals(tag)) {
          return new ItemMealtypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mealtype is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/item_monitor_onboarding_0".equals(tag)) {
          return new ItemMonitorOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_monitor_onboarding is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/item_order_status_0".equals(tag)) {
          return new ItemOrderStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_status is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/item_payment_new_0".equals(tag)) {
          return new ItemPaymentNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_new is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/item_preview_badge_0".equals(tag)) {
          return new ItemPreviewBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_badge is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/item_product_shop_0".equals(tag)) {
          return new ItemProductShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_shop is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/item_remind_me_on_0".equals(tag)) {
          return new ItemRemindMeOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_remind_me_on is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/item_review_rating_0".equals(tag)) {
          return new ItemReviewRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_rating is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/item_reward_child_0".equals(tag)) {
          return new ItemRewardChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_child is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/item_shop_category_new_0".equals(tag)) {
          return new ItemShopCategoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_category_new is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/item_subcategory_0".equals(tag)) {
          return new ItemSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subcategory is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/item_suggest_doctor_0".equals(tag)) {
          return new ItemSuggestDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_doctor is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/item_task_list_child_0".equals(tag)) {
          return new ItemTaskListChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list_child is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/item_upcoming_webinar_0".equals(tag)) {
          return new ItemUpcomingWebinarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upcoming_webinar is invalid. Received: " + tag);
      }
      case  321: {
        // The "layout/" prefix is fixed, whatever the name, so this layout's tag reads
        // "layout/layout_date_selection_0" with "layout" twice. The second "layout" is part of the
        // name and also appears in LayoutDateSelectionBindingImpl.
        if ("layout/layout_date_selection_0".equals(tag)) {
          return new LayoutDateSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_selection is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_note_save_dialog_0".equals(tag)) {
          return new LayoutNoteSaveDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_note_save_dialog is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/list_combos_0".equals(tag)) {
          return new ListCombosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_combos is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/medicine_cell_0".equals(tag)) {
          return new MedicineCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for medicine_cell is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/monitor_fragment_0".equals(tag)) {
          return new MonitorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for monitor_fragment is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/new_banner_0".equals(tag)) {
          return new NewBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_banner is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/new_care_medication_0".equals(tag)) {
          return new NewCareMedicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_care_medication is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/new_common_toolbar_0".equals(tag)) {
          return new NewCommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_common_toolbar is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/new_dose_layout_0".equals(tag)) {
          return new NewDoseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_dose_layout is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/new_home_care_program_0".equals(tag)) {
          return new NewHomeCareProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_home_care_program is invalid. Received: " + tag);
      }
      case  331: {
        // The class name is the layout name in CamelCase with "BindingImpl" appended.
        // no_data_binding_internet_layout therefore becomes
        // NoDataBindingInternetLayoutBindingImpl, with "Binding" twice because the layout name
        // already contains it.
        if ("layout/no_data_binding_internet_layout_0".equals(tag)) {
          return new NoDataBindingInternetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_binding_internet_layout is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/no_data_graph_0".equals(tag)) {
          return new NoDataGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_graph is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/no_internet_0".equals(tag)) {
          return new NoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_internet is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/nps_icons_0".equals(tag)) {
          return new NpsIconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_icons is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/nps_rate_beato_0".equals(tag)) {
          return new NpsRateBeatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_rate_beato is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/nps_refer_beato_0".equals(tag)) {
          return new NpsReferBeatoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nps_refer_beato is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/path_cell_0".equals(tag)) {
          return new PathCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for path_cell is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/post_result_strip_utilization_layout_0".equals(tag)) {
          return new PostResultStripUtilizationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_result_strip_utilization_layout is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/prescription_upload_cell_0".equals(tag)) {
          return new PrescriptionUploadCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prescription_upload_cell is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/proceed_to_cart_layout_0".equals(tag)) {
          return new ProceedToCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for proceed_to_cart_layout is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/profile_adapter_cell_0".equals(tag)) {
          return new ProfileAdapterCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_adapter_cell is invalid. Received: " + tag);
      }
      case  342: {
        // Ids 342 to 345 run four, one, three, two because the names are sorted as text and "four"
        // < "one" < "three" < "two". Do not assume 343 is the first screen of the series.
        if ("layout/profile_health_information_four_0".equals(tag)) {
          return new ProfileHealthInformationFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_health_information_four is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/profile_health_information_one_0".equals(tag)) {
          return new ProfileHealthInformationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_health_information_one is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/profile_health_information_three_0".equals(tag)) {
          return new ProfileHealthInformationThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_health_information_three is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/profile_health_information_two_0".equals(tag)) {
          return new ProfileHealthInformationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_health_information_two is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/profile_image_completion_0".equals(tag)) {
          return new ProfileImageCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_image_completion is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/profile_personal_information_0".equals(tag)) {
          return new ProfilePersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_personal_information is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/recipe_fragment_0".equals(tag)) {
          return new RecipeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recipe_fragment is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/recommended_products_0".equals(tag)) {
          return new RecommendedProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_products is invalid. Received: " + tag);
      }
      case  350: {
        if ("layout/record_filter_item_0".equals(tag)) {
          return new RecordFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_filter_item is invalid. Received: " + tag);
      }
    }
    // Only ids 301 to 350 produce a binding or an exception. Any other id, including 0 and
    // negative values, returns null without the tag or the view being examined. Callers therefore
    // receive null, not an error, for an id this block does not handle.
    return null;
  }

}

package com.lantalin.beato;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lantalin.beato.databinding.GridListCombosBindingImpl;
import com.lantalin.beato.databinding.HealthBloodSliderBindingImpl;
import com.lantalin.beato.databinding.HealthCoachGuidanceBindingImpl;
import com.lantalin.beato.databinding.HealthTrekBadgesBindingImpl;
import com.lantalin.beato.databinding.HealthTrekGoalBindingImpl;
import com.lantalin.beato.databinding.HealthTrekNoGoalBindingImpl;
import com.lantalin.beato.databinding.HomeFragmentBindingImpl;
import com.lantalin.beato.databinding.ImageSliderLayoutItemBindingImpl;
import com.lantalin.beato.databinding.InAnyconcernsBindingImpl;
import com.lantalin.beato.databinding.InApplyBloodBindingImpl;
import com.lantalin.beato.databinding.InArticlesVideosBindingImpl;
import com.lantalin.beato.databinding.InDiabetesBindingImpl;
import com.lantalin.beato.databinding.InEcomDailyEssentailsBindingImpl;
import com.lantalin.beato.databinding.InInsertSmartBindingImpl;
import com.lantalin.beato.databinding.InNpsBindingImpl;
import com.lantalin.beato.databinding.InPostreadingMainBindingImpl;
import com.lantalin.beato.databinding.InPostreadingScaleBindingImpl;
import com.lantalin.beato.databinding.InProductDescriptionBindingImpl;
import com.lantalin.beato.databinding.InReadingcardBindingImpl;
import com.lantalin.beato.databinding.InRecipeBindingImpl;
import com.lantalin.beato.databinding.InScratchcardBindingImpl;
import com.lantalin.beato.databinding.InSmartLancingPenBindingImpl;
import com.lantalin.beato.databinding.InSmartOnboardingBindingImpl;
import com.lantalin.beato.databinding.InStressArticleBindingImpl;
import com.lantalin.beato.databinding.InStressCalculateBindingImpl;
import com.lantalin.beato.databinding.InStressCardBindingImpl;
import com.lantalin.beato.databinding.InStressScaleBindingImpl;
import com.lantalin.beato.databinding.InStressTestBindingImpl;
import com.lantalin.beato.databinding.InStripBindingImpl;
import com.lantalin.beato.databinding.IncludeAssistBindingImpl;
import com.lantalin.beato.databinding.IncludeBannerBindingImpl;
import com.lantalin.beato.databinding.IncludeCareGoingExpiryBindingImpl;
import com.lantalin.beato.databinding.IncludeCareJourneyBindingImpl;
import com.lantalin.beato.databinding.IncludeCareLockBindingImpl;
import com.lantalin.beato.databinding.IncludeCareSupportBindingImpl;
import com.lantalin.beato.databinding.IncludeCareTeamBindingImpl;
import com.lantalin.beato.databinding.IncludeCareTeamUnlockBindingImpl;
import com.lantalin.beato.databinding.IncludeCgmChartBindingImpl;
import com.lantalin.beato.databinding.IncludeCgmGraphBindingImpl;
import com.lantalin.beato.databinding.IncludeCheckoutPostreadingBindingImpl;
import com.lantalin.beato.databinding.IncludeCongratsOrderBindingImpl;
import com.lantalin.beato.databinding.IncludeCouponApplyBindingImpl;
import com.lantalin.beato.databinding.IncludeDeliverToBindingImpl;
import com.lantalin.beato.databinding.IncludeDiabetesEssentialBindingImpl;
import com.lantalin.beato.databinding.IncludeDietChartBindingImpl;
import com.lantalin.beato.databinding.IncludeDietMarkersBindingImpl;
import com.lantalin.beato.databinding.IncludeDoctorTipBindingImpl;
import com.lantalin.beato.databinding.IncludeExpiryCareBindingImpl;
import com.lantalin.beato.databinding.IncludeHealthTrekBannerBindingImpl;
import com.lantalin.beato.databinding.IncludeHealthTrekTaskBindingImpl;

/**
 * Maps generated layout ids to their binding implementations, checking the
 * view's tag first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id alone already selects a layout, but the view's tag is checked again. A view inflated
    // from another layout, or paired with a stale id, then fails with IllegalArgumentException
    // instead of being wrapped by a binding built for a different layout.
    switch(internalId) {
      // Each case ties one id to exactly one tag string and one binding class, and all three must
      // change together. For example, 207 expects "layout/home_fragment_0" and builds
      // HomeFragmentBindingImpl. Renumbering an id without updating its tag makes every inflation
      // of that layout throw.
      case  201:
      // The string literal is on the left, so a view with no tag compares false instead of raising
      // NullPointerException. It then falls through to the throw, whose message reads "Received:
      // null". The same holds for every case below.
      if ("layout/grid_list_combos_0".equals(tag)) {
          return new GridListCombosBindingImpl(component, view);
      }
          // No break is needed after any case because each one ends in a return or a throw. If a
          // throw were changed to something that does not leave the method, control would fall
          // into the next case and test the tag against the following layout's name.
          throw new IllegalArgumentException("The tag for grid_list_combos is invalid. Received: " + tag);
      case  202:
      // Only the "_0" form of each tag is accepted. A view whose tag carries any other suffix for
      // the same layout name is rejected by the throw just as an unrelated tag would be.
      if ("layout/health_blood_slider_0".equals(tag)) {
          return new HealthBloodSliderBindingImpl(component, view);
      }
          // The layout name in the message repeats the name inside the tag literal above. Keep
          // them matching so the error points at the layout that was actually expected.
          throw new IllegalArgumentException("The tag for health_blood_slider is invalid. Received: " + tag);
      case  203:
      if ("layout/health_coach_guidance_0".equals(tag)) {
          return new HealthCoachGuidanceBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for health_coach_guidance is invalid. Received: " + tag);
      case  204:
      if ("layout/health_trek_badges_0".equals(tag)) {
          return new HealthTrekBadgesBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for health_trek_badges is invalid. Received: " + tag);
      case  205:
      if ("layout/health_trek_goal_0".equals(tag)) {
          return new HealthTrekGoalBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for health_trek_goal is invalid. Received: " + tag);
      case  206:
      if ("layout/health_trek_no_goal_0".equals(tag)) {
          return new HealthTrekNoGoalBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for health_trek_no_goal is invalid. Received: " + tag);
      case  207:
      if ("layout/home_fragment_0".equals(tag)) {
          return new HomeFragmentBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
      case  208:
      if ("layout/image_slider_layout_item_0".equals(tag)) {
          return new ImageSliderLayoutItemBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for image_slider_layout_item is invalid. Received: " + tag);
      case  209:
      if ("layout/in_anyconcerns_0".equals(tag)) {
          return new InAnyconcernsBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_anyconcerns is invalid. Received: " + tag);
      case  210:
      if ("layout/in_apply_blood_0".equals(tag)) {
          return new InApplyBloodBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_apply_blood is invalid. Received: " + tag);
      case  211:
      if ("layout/in_articles_videos_0".equals(tag)) {
          return new InArticlesVideosBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_articles_videos is invalid. Received: " + tag);
      case  212:
      if ("layout/in_diabetes_0".equals(tag)) {
          return new InDiabetesBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_diabetes is invalid. Received: " + tag);
      case  213:
      if ("layout/in_ecom_daily_essentails_0".equals(tag)) {
          return new InEcomDailyEssentailsBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_ecom_daily_essentails is invalid. Received: " + tag);
      case  214:
      if ("layout/in_insert_smart_0".equals(tag)) {
          return new InInsertSmartBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_insert_smart is invalid. Received: " + tag);
      case  215:
      if ("layout/in_nps_0".equals(tag)) {
          return new InNpsBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_nps is invalid. Received: " + tag);
      case  216:
      if ("layout/in_postreading_main_0".equals(tag)) {
          return new InPostreadingMainBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_postreading_main is invalid. Received: " + tag);
      case  217:
      if ("layout/in_postreading_scale_0".equals(tag)) {
          return new InPostreadingScaleBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_postreading_scale is invalid. Received: " + tag);
      case  218:
      if ("layout/in_product_description_0".equals(tag)) {
          return new InProductDescriptionBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_product_description is invalid. Received: " + tag);
      case  219:
      if ("layout/in_readingcard_0".equals(tag)) {
          return new InReadingcardBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_readingcard is invalid. Received: " + tag);
      case  220:
      if ("layout/in_recipe_0".equals(tag)) {
          return new InRecipeBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_recipe is invalid. Received: " + tag);
      case  221:
      if ("layout/in_scratchcard_0".equals(tag)) {
          return new InScratchcardBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_scratchcard is invalid. Received: " + tag);
      case  222:
      if ("layout/in_smart_lancing_pen_0".equals(tag)) {
          return new InSmartLancingPenBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_smart_lancing_pen is invalid. Received: " + tag);
      case  223:
      if ("layout/in_smart_onboarding_0".equals(tag)) {
          return new InSmartOnboardingBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_smart_onboarding is invalid. Received: " + tag);
      case  224:
      if ("layout/in_stress_article_0".equals(tag)) {
          return new InStressArticleBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_stress_article is invalid. Received: " + tag);
      case  225:
      if ("layout/in_stress_calculate_0".equals(tag)) {
          return new InStressCalculateBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_stress_calculate is invalid. Received: " + tag);
      case  226:
      if ("layout/in_stress_card_0".equals(tag)) {
          return new InStressCardBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_stress_card is invalid. Received: " + tag);
      case  227:
      if ("layout/in_stress_scale_0".equals(tag)) {
          return new InStressScaleBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_stress_scale is invalid. Received: " + tag);
      case  228:
      if ("layout/in_stress_test_0".equals(tag)) {
          return new InStressTestBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_stress_test is invalid. Received: " + tag);
      case  229:
      if ("layout/in_strip_0".equals(tag)) {
          return new InStripBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for in_strip is invalid. Received: " + tag);
      case  230:
      if ("layout/include_assist_0".equals(tag)) {
          return new IncludeAssistBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_assist is invalid. Received: " + tag);
      case  231:
      if ("layout/include_banner_0".equals(tag)) {
          return new IncludeBannerBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_banner is invalid. Received: " + tag);
      case  232:
      if ("layout/include_care_going_expiry_0".equals(tag)) {
          return new IncludeCareGoingExpiryBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_going_expiry is invalid. Received: " + tag);
      case  233:
      if ("layout/include_care_journey_0".equals(tag)) {
          return new IncludeCareJourneyBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_journey is invalid. Received: " + tag);
      case  234:
      if ("layout/include_care_lock_0".equals(tag)) {
          return new IncludeCareLockBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_lock is invalid. Received: " + tag);
      case  235:
      if ("layout/include_care_support_0".equals(tag)) {
          return new IncludeCareSupportBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_support is invalid. Received: " + tag);
      case  236:
      if ("layout/include_care_team_0".equals(tag)) {
          return new IncludeCareTeamBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_team is invalid. Received: " + tag);
      case  237:
      if ("layout/include_care_team_unlock_0".equals(tag)) {
          return new IncludeCareTeamUnlockBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_care_team_unlock is invalid. Received: " + tag);
      case  238:
      if ("layout/include_cgm_chart_0".equals(tag)) {
          return new IncludeCgmChartBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_cgm_chart is invalid. Received: " + tag);
      case  239:
      if ("layout/include_cgm_graph_0".equals(tag)) {
          return new IncludeCgmGraphBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_cgm_graph is invalid. Received: " + tag);
      case  240:
      if ("layout/include_checkout_postreading_0".equals(tag)) {
          return new IncludeCheckoutPostreadingBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_checkout_postreading is invalid. Received: " + tag);
      case  241:
      if ("layout/include_congrats_order_0".equals(tag)) {
          return new IncludeCongratsOrderBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_congrats_order is invalid. Received: " + tag);
      case  242:
      if ("layout/include_coupon_apply_0".equals(tag)) {
          return new IncludeCouponApplyBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_coupon_apply is invalid. Received: " + tag);
      case  243:
      if ("layout/include_deliver_to_0".equals(tag)) {
          return new IncludeDeliverToBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_deliver_to is invalid. Received: " + tag);
      case  244:
      if ("layout/include_diabetes_essential_0".equals(tag)) {
          return new IncludeDiabetesEssentialBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_diabetes_essential is invalid. Received: " + tag);
      case  245:
      if ("layout/include_diet_chart_0".equals(tag)) {
          return new IncludeDietChartBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_diet_chart is invalid. Received: " + tag);
      case  246:
      if ("layout/include_diet_markers_0".equals(tag)) {
          return new IncludeDietMarkersBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_diet_markers is invalid. Received: " + tag);
      case  247:
      if ("layout/include_doctor_tip_0".equals(tag)) {
          return new IncludeDoctorTipBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_doctor_tip is invalid. Received: " + tag);
      case  248:
      if ("layout/include_expiry_care_0".equals(tag)) {
          return new IncludeExpiryCareBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_expiry_care is invalid. Received: " + tag);
      case  249:
      if ("layout/include_health_trek_banner_0".equals(tag)) {
          return new IncludeHealthTrekBannerBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_health_trek_banner is invalid. Received: " + tag);
      // 250 is the last id handled in this block, so 251 or above is not matched here and returns
      // null. A new layout placed in this range needs its own case with its own tag literal and
      // binding class.
      case  250:
      if ("layout/include_health_trek_task_0".equals(tag)) {
          return new IncludeHealthTrekTaskBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_health_trek_task is invalid. Received: " + tag);
    }
    // Only ids outside 201 to 250 reach this line, because every case either returns or throws. A
    // null result therefore means the id is not in this block. A known id with a wrong tag never
    // produces null; it always throws.
    return null;
  }
}

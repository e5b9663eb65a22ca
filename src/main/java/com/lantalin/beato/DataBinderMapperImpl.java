/*
 * Turns a layout resource id and an inflated view into the matching generated binding object, and
 * answers the other lookups a DataBinderMapper provides. getDataBinder maps the id to a dense code
 * from 1 to 379 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires a non-null view tag and picks
 * one of eight range methods by (code - 1) / 50. That method compares the tag with the expected
 * "layout/<name>_0" string and either constructs the binding or throws. getLayoutId maps such a
 * tag back to its resource id, convertBrIdToString names variable ids 0 and 1, and
 * collectDependencies lists two further mappers.
 */
package com.lantalin.beato;

import androidx.databinding.DataBinderMapper;
import android.view.View;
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
import android.util.SparseIntArray;
import com.lantalin.beato.databinding.RecordItemBindingImpl;
import com.lantalin.beato.databinding.RecordItemSubItemBindingImpl;
import com.lantalin.beato.databinding.RecordTimelineItemBindingImpl;
import com.lantalin.beato.databinding.RecordsTabBindingImpl;
import com.lantalin.beato.databinding.RecordsTypeItemBindingImpl;
import com.lantalin.beato.databinding.ReferearnlayoutBindingImpl;
import com.lantalin.beato.databinding.ReminderDaysBindingImpl;
import com.lantalin.beato.databinding.ReminderTimeBindingImpl;
import com.lantalin.beato.databinding.ScrollingIamgesBindingImpl;
import com.lantalin.beato.databinding.SelectDeviceToggleBindingImpl;
import com.lantalin.beato.databinding.SelectedPathViewPagerCellBindingImpl;
import com.lantalin.beato.databinding.SplashScreenBindingImpl;
import com.lantalin.beato.databinding.StoryFragmentBindingImpl;
import com.lantalin.beato.databinding.StressGraphCardBindingImpl;
import com.lantalin.beato.databinding.StripsConsumptionBindingImpl;
import com.lantalin.beato.databinding.StripsExtraBindingImpl;
import com.lantalin.beato.databinding.StripsFreeProductLayoutBindingImpl;
import com.lantalin.beato.databinding.StripsJourneyConfusedCardBindingImpl;
import com.lantalin.beato.databinding.StripsJourneyIncludeLayoutsBindingImpl;
import com.lantalin.beato.databinding.StripsOneTapJourneyBindingImpl;
import com.lantalin.beato.databinding.StripsSectionBindingImpl;
import com.lantalin.beato.databinding.StripsSelectedItemBindingImpl;
import com.lantalin.beato.databinding.SyncLayoutItemsBindingImpl;
import com.lantalin.beato.databinding.TagReadingBindingImpl;
import com.lantalin.beato.databinding.TimeLineSubItemBindingImpl;
import com.lantalin.beato.databinding.TimelineSingleItemBindingImpl;
import com.lantalin.beato.databinding.ToDoListItemsBindingImpl;
import com.lantalin.beato.databinding.ToDoTaskItemsBindingImpl;
import com.lantalin.beato.databinding.TroubleshootDialogDeviceBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * All of its tables are static fields and there is no instance state, so every instance gives the
 * same answers once the class has loaded. The two tables run in opposite directions:
 * INTERNAL_LAYOUT_ID_LOOKUP goes from resource id to switch code, and InnerLayoutIdLookup goes
 * from tag string to resource id. The switch labels in the range methods are integer literals, not
 * the LAYOUT_ names. A code changed among the constants must therefore also change in its case
 * label, and stay inside the band of 50 that (code - 1) / 50 sends to that method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 and rise by exactly one per constant up to 379. There are no gaps, no
   * repeats, and 0 is never used. Each constant is a private static final int, so no code outside
   * this class can refer to one directly. A new entry that keeps the run dense takes 380. Putting
   * one in the middle means renumbering every constant after it.
   */
  private static final int LAYOUT_ACTIVITYADDUSER = 1;

  /**
   * Code 2 gives (2 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it, where case 2 demands
   * the tag "layout/activity_all_reviews_0". This constant and that case label are tied together
   * only by having the same number written in both places.
   */
  private static final int LAYOUT_ACTIVITYALLREVIEWS = 2;

  private static final int LAYOUT_ACTIVITYBGSCHEDULENEW = 3;

  private static final int LAYOUT_ACTIVITYCAREPROGRAMPHASE2 = 4;

  private static final int LAYOUT_ACTIVITYCGMACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYCGMTARGET = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

  /**
   * The field name is the resource name activity_curve_glucometer_1, upper-cased with its
   * underscores removed, so the trailing _1 becomes a bare 1. The tag that case 8 demands keeps
   * the underscores and adds _0, giving "layout/activity_curve_glucometer_1_0". When tracing an
   * entry, search for the resource form of the name rather than this field name.
   */
  private static final int LAYOUT_ACTIVITYCURVEGLUCOMETER1 = 8;

  private static final int LAYOUT_ACTIVITYFULLSCREENLANDSCAPEVIDEOPLAYER = 9;

  private static final int LAYOUT_ACTIVITYHEALTHTREK = 10;

  private static final int LAYOUT_ACTIVITYINSERTGLUCOMETER = 11;

  private static final int LAYOUT_ACTIVITYINSERTSTRIP = 12;

  private static final int LAYOUT_ACTIVITYLANCINGPEN = 13;

  private static final int LAYOUT_ACTIVITYLAUNCHTWA = 14;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 15;

  private static final int LAYOUT_ACTIVITYLEARNBOOKMARKED = 16;

  private static final int LAYOUT_ACTIVITYLEARNDETAILS = 17;

  private static final int LAYOUT_ACTIVITYLEARNHOME = 18;

  private static final int LAYOUT_ACTIVITYLEARNSAVED = 19;

  private static final int LAYOUT_ACTIVITYLEARNSEARCH = 20;

  private static final int LAYOUT_ACTIVITYLEARNSECTIONDETAILS = 21;

  private static final int LAYOUT_ACTIVITYLEARNYOGA = 22;

  private static final int LAYOUT_ACTIVITYLEARNYOGACOURSE = 23;

  /**
   * The three yoga entries show that codes follow the character order of the resource names.
   * activity_learn_yoga (22) is a prefix of the other two, so it comes first.
   * activity_learn_yoga_course (23) comes before activity_learn_yoga_diabetes (24) because c sorts
   * before d.
   */
  private static final int LAYOUT_ACTIVITYLEARNYOGADIABETES = 24;

  private static final int LAYOUT_ACTIVITYLIBERSENSOR = 25;

  private static final int LAYOUT_ACTIVITYLOGINREVAMP = 26;

  private static final int LAYOUT_ACTIVITYMEDITATION = 27;

  private static final int LAYOUT_ACTIVITYMONITORONBOARDING = 28;

  private static final int LAYOUT_ACTIVITYMONITORRESULT = 29;

  /**
   * activity_monitoring gets 30, after activity_monitor_onboarding (28) and
   * activity_monitor_result (29). Where "monitor_" and "monitori" part, '_' is character 95 and
   * 'i' is 105, so the names with the underscore come first.
   */
  private static final int LAYOUT_ACTIVITYMONITORING = 30;

  private static final int LAYOUT_ACTIVITYNEWDELIVERYSAVEADDRESS = 31;

  private static final int LAYOUT_ACTIVITYNEWHOME = 32;

  private static final int LAYOUT_ACTIVITYNEWMEDREMINDER = 33;

  /**
   * activity_new_product_detail2 has the digit straight after the word, with no underscore, so its
   * tag is "layout/activity_new_product_detail2_0". The glucometer entry at code 8 has an
   * underscore before its digit instead. Copy a name from the resource itself, not from a
   * neighbouring entry.
   */
  private static final int LAYOUT_ACTIVITYNEWPRODUCTDETAIL2 = 34;

  private static final int LAYOUT_ACTIVITYNEWREGISTER = 35;

  private static final int LAYOUT_ACTIVITYNEWUSERPATH = 36;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 37;

  private static final int LAYOUT_ACTIVITYORDERHISTORYDETAILS = 38;

  private static final int LAYOUT_ACTIVITYORDERPLACEDNEW = 39;

  private static final int LAYOUT_ACTIVITYORDERPRODUCTSNEW = 40;

  private static final int LAYOUT_ACTIVITYORDERSUMMARY = 41;

  private static final int LAYOUT_ACTIVITYPDFWEBVIEW = 42;

  private static final int LAYOUT_ACTIVITYPICKFINGERBLOOD = 43;

  private static final int LAYOUT_ACTIVITYPLEDGE = 44;

  private static final int LAYOUT_ACTIVITYPOSTRESULTS = 45;

  private static final int LAYOUT_ACTIVITYPROCESSRESULTMONITOR = 46;

  private static final int LAYOUT_ACTIVITYPRODUCT = 47;

  private static final int LAYOUT_ACTIVITYRATINGANDREVIEW = 48;

  private static final int LAYOUT_ACTIVITYRECIPEDETAILS = 49;

  /**
   * Code 50 is the last in the first group: (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1. Its
   * case therefore lives in internalGetViewDataBinding0. Giving this layout a code of 51 or more
   * would mean moving its case into another range method.
   */
  private static final int LAYOUT_ACTIVITYREWARDHISTORY = 50;

  /**
   * Code 51 opens the second group, since (51 - 1) / 50 = 1, and is the first case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYSETTINGBGREMINDER = 51;

  private static final int LAYOUT_ACTIVITYSETTINGMEDICINEREMINDER = 52;

  private static final int LAYOUT_ACTIVITYSMART = 53;

  private static final int LAYOUT_ACTIVITYSTRESS = 54;

  private static final int LAYOUT_ACTIVITYSTRESSRESULT = 55;

  private static final int LAYOUT_ACTIVITYSTRIPSJOURNEY = 56;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONBOTTOMSHEET = 57;

  private static final int LAYOUT_ACTIVITYTASKLIST = 58;

  private static final int LAYOUT_ACTIVITYTODO = 59;

  private static final int LAYOUT_ACTIVITYUPLOADRECORDS = 60;

  /**
   * activity_video_play (61) and activity_video_player (62) differ only by a final r. Their tags
   * differ the same way, so a view inflated from one of these layouts fails the tag test of the
   * other. It gets an IllegalArgumentException rather than the wrong binding.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 61;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 62;

  private static final int LAYOUT_ACTIVITYWEBINARDETAILS = 63;

  private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 64;

  private static final int LAYOUT_ACTIVITYYOUTUBE = 65;

  private static final int LAYOUT_ADAPTERSHAREREADINGDOC = 66;

  private static final int LAYOUT_ADDMEALCELL = 67;

  private static final int LAYOUT_ADDMEDICINECELL = 68;

  private static final int LAYOUT_ADDNOTES = 69;

  private static final int LAYOUT_ANYCONCERN = 70;

  /**
   * beato_include_banner (71) and include_banner (231) give field names that differ only by the
   * BEATO prefix. They are separate layouts with separate tags and land in different range
   * methods: (71 - 1) / 50 = 1 and (231 - 1) / 50 = 4.
   */
  private static final int LAYOUT_BEATOINCLUDEBANNER = 71;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER1 = 72;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER2 = 73;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER3 = 74;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER4 = 75;

  /**
   * The last of the beato_include_hebanner codes is 76, right after the one for suffix 4 at 75.
   * Codes stay consecutive where the digit in the name jumps from 4 to 6, so a code cannot be
   * worked out from that digit.
   */
  private static final int LAYOUT_BEATOINCLUDEHEBANNER6 = 76;

  private static final int LAYOUT_BEATORECOMMENDEDPRODUCT = 77;

  private static final int LAYOUT_BEFORECHECKOUTBOTTOMBAR = 78;

  private static final int LAYOUT_BLOODGLUCOSECARD = 79;

  private static final int LAYOUT_BLOODGLUCOSEGRAPHCARD = 80;

  private static final int LAYOUT_BLOODPRESSUREGRAPHCARD = 81;

  private static final int LAYOUT_BLOODRECORDBLOCKITEM = 82;

  private static final int LAYOUT_BOTTOMMODALSHEET = 83;

  private static final int LAYOUT_BOTTOMSHEETREWARDS = 84;

  /**
   * bottom_sheet_to_do (85) and bottomsheet_order_summary (86) both begin with BOTTOMSHEET once
   * the underscores are dropped. Field names are formed this way, so two layouts whose names
   * differed only in where their underscores fall would produce the same field name. Java rejects
   * a second field with the same name in one class.
   */
  private static final int LAYOUT_BOTTOMSHEETTODO = 85;

  private static final int LAYOUT_BOTTOMSHEETORDERSUMMARY = 86;

  private static final int LAYOUT_BOTTOMSHEETSTRIPUTILIZATION = 87;

  private static final int LAYOUT_BOTTOMSHEETSTRIPSSUBSCRIPTION = 88;

  private static final int LAYOUT_BSBGTREND = 89;

  private static final int LAYOUT_BSBIOMARKER = 90;

  private static final int LAYOUT_BSBIOMARKERINFO = 91;

  private static final int LAYOUT_BSCARERATE = 92;

  private static final int LAYOUT_BSCARETEAMINFO = 93;

  private static final int LAYOUT_BSCARETEAMRATE = 94;

  private static final int LAYOUT_BSCGM = 95;

  private static final int LAYOUT_BSLEARNRATE = 96;

  private static final int LAYOUT_BSMONITORASSISTANT = 97;

  private static final int LAYOUT_BSMONITORINGERROR = 98;

  private static final int LAYOUT_BSORDERSTATUS = 99;

  /**
   * Code 100 closes the second group: (100 - 1) / 50 = 1. Case 100 therefore sits in
   * internalGetViewDataBinding1, while 101 moves on to group 2.
   */
  private static final int LAYOUT_BSRATE = 100;

  /**
   * Code 101 is the first in group 2, since (101 - 1) / 50 = 2, and its case opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_BSRECIPEFILTER = 101;

  private static final int LAYOUT_BSSAVEREADINGFOR = 102;

  private static final int LAYOUT_BSSHAREDOCTOR = 103;

  private static final int LAYOUT_BSSWITCHUSER = 104;

  private static final int LAYOUT_BSTIRFORMULA = 105;

  private static final int LAYOUT_BSTROUBLESHOOTSMART = 106;

  /**
   * calendar_layout (107) is a prefix of calendar_layout_cgm (108) and so takes the lower code.
   * Their tags still differ as whole strings, which is all the case test looks at.
   */
  private static final int LAYOUT_CALENDARLAYOUT = 107;

  private static final int LAYOUT_CALENDARLAYOUTCGM = 108;

  private static final int LAYOUT_CANCELORDERPOPUP = 109;

  private static final int LAYOUT_CARDLEARNACTIVITIES = 110;

  private static final int LAYOUT_CARDLEARNBANNER = 111;

  private static final int LAYOUT_CARDLEARNTRENDINGVIDEOS = 112;

  private static final int LAYOUT_CARDTOPIC = 113;

  private static final int LAYOUT_CAREMEDICINECARD = 114;

  private static final int LAYOUT_CAREQUICKLINKCARD = 115;

  private static final int LAYOUT_CAREREPORTCARD = 116;

  private static final int LAYOUT_CAREUPCOMINGCARD = 117;

  private static final int LAYOUT_CATEGORIESCARDITEM = 118;

  private static final int LAYOUT_CELLANSWER = 119;

  private static final int LAYOUT_CELLANYCONCERN = 120;

  private static final int LAYOUT_CELLBGREMINDERS = 121;

  /**
   * cell_bgreadingtime (122) follows cell_bg_reminders (121). After "cell_bg", one name continues
   * with '_' and the other with 'r', and '_' sorts first.
   */
  private static final int LAYOUT_CELLBGREADINGTIME = 122;

  private static final int LAYOUT_CELLCARENOTIFICATIONS = 123;

  private static final int LAYOUT_CELLCARETASKS = 124;

  private static final int LAYOUT_CELLCARTPRODUCTS = 125;

  private static final int LAYOUT_CELLCATEGORIESMAIN = 126;

  private static final int LAYOUT_CELLCATEGORIESOFFERS = 127;

  private static final int LAYOUT_CELLCATEGORYFILTER = 128;

  private static final int LAYOUT_CELLCATEGORYPRODUCTS = 129;

  private static final int LAYOUT_CELLCOLLAPSINGCATEGORY = 130;

  private static final int LAYOUT_CELLDELIVERY = 131;

  private static final int LAYOUT_CELLECOMPOSTREADING = 132;

  private static final int LAYOUT_CELLIMAGE = 133;

  private static final int LAYOUT_CELLIMAGES = 134;

  private static final int LAYOUT_CELLKNOWURREADING = 135;

  private static final int LAYOUT_CELLLANCETSSWABS = 136;

  private static final int LAYOUT_CELLLEARNBANNERS = 137;

  private static final int LAYOUT_CELLNOINTERNETCONNECTION = 138;

  private static final int LAYOUT_CELLORDER = 139;

  private static final int LAYOUT_CELLORDERDETAILS = 140;

  private static final int LAYOUT_CELLORDERSTATUS = 141;

  private static final int LAYOUT_CELLORDERSUMMARY = 142;

  private static final int LAYOUT_CELLORDERPLACEPRODUCTS = 143;

  private static final int LAYOUT_CELLPOPUPADDRESS = 144;

  private static final int LAYOUT_CELLPRODUCTDETAILSRECOMMENDED = 145;

  private static final int LAYOUT_CELLPROFILE = 146;

  private static final int LAYOUT_CELLPROGRESS = 147;

  private static final int LAYOUT_CELLRECOMMENDEDPRODUCTS = 148;

  private static final int LAYOUT_CELLREMINDERDAYS = 149;

  /**
   * Code 150 ends group 2, since (150 - 1) / 50 = 2. Case 150 is the last label in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_CELLREMINDERMEALS = 150;

  /**
   * Code 151 starts group 3, since (151 - 1) / 50 = 3, and is served by
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_CELLREMINDERS = 151;

  private static final int LAYOUT_CELLSTRIPCAREPLAN = 152;

  private static final int LAYOUT_CELLSTRIPCHECKOUT = 153;

  private static final int LAYOUT_CELLSTRIPPAIREDPRODUCT = 154;

  private static final int LAYOUT_CELLSTRIPSUBSCRIPTION = 155;

  /**
   * cell_strips takes 156, one after cell_strip_subscription at 155. The two names share
   * "cell_strip" and then compare '_' (95) with 's' (115). The four cell_strip_ entries at 152 to
   * 155 therefore come before the cell_strips family that starts here.
   */
  private static final int LAYOUT_CELLSTRIPS = 156;

  private static final int LAYOUT_CELLSTRIPSBANNER = 157;

  private static final int LAYOUT_CELLSTRIPSCHOOSEPACK = 158;

  private static final int LAYOUT_CELLSTRIPSFAQS = 159;

  private static final int LAYOUT_CELLSTRIPSORDERSUMMARYBOTTOMSHEET = 160;

  private static final int LAYOUT_CELLSTRIPSPASTORDERS = 161;

  private static final int LAYOUT_CELLSTRIPSSUBSCRIPTIONDETAILS = 162;

  private static final int LAYOUT_CELLSTRIPSUPSELL = 163;

  private static final int LAYOUT_CELLSUBCATEGORYFILTER = 164;

  private static final int LAYOUT_CELLTAGFILTERS = 165;

  private static final int LAYOUT_CELLUPSELL = 166;

  private static final int LAYOUT_CELLWEBINARCARDS = 167;

  private static final int LAYOUT_CELLYOGAFEED = 168;

  private static final int LAYOUT_CELLYOGAPROGRESS = 169;

  private static final int LAYOUT_CUSTOMBANNERSLIDER = 170;

  private static final int LAYOUT_CUSTOMSPINNERITEM = 171;

  private static final int LAYOUT_CUSTOMSPINNERITEMTREND = 172;

  /**
   * custom_spinner_item (171) is a prefix of custom_spinner_item_trend (172) and
   * custom_spinner_item_v2 (173), so it takes the lowest of the three codes. 't' sorting before
   * 'v' orders the other two.
   */
  private static final int LAYOUT_CUSTOMSPINNERITEMV2 = 173;

  private static final int LAYOUT_DIALOGTITLEBOTTOMSHEETSHARE = 174;

  private static final int LAYOUT_FEEDBACKBOTTOMSHEET = 175;

  private static final int LAYOUT_FEEDBACKCELL = 176;

  private static final int LAYOUT_FIRSTTIMEBLOODGLUCOSECARD = 177;

  /**
   * The layout fragment_b_p yields both this field name and the class FragmentBPBindingImpl. The
   * tag that case 178 demands keeps the underscores: "layout/fragment_b_p_0". The same holds for
   * fragment_c_g_m at 179.
   */
  private static final int LAYOUT_FRAGMENTBP = 178;

  private static final int LAYOUT_FRAGMENTCGM = 179;

  private static final int LAYOUT_FRAGMENTDIET = 180;

  private static final int LAYOUT_FRAGMENTEXERCISE = 181;

  private static final int LAYOUT_FRAGMENTHEALTHRECORDS = 182;

  private static final int LAYOUT_FRAGMENTHEALTHTIMELINE = 183;

  private static final int LAYOUT_FRAGMENTHEALTHTRENDS = 184;

  private static final int LAYOUT_FRAGMENTLEARNCATEGORIES = 185;

  private static final int LAYOUT_FRAGMENTLEARNHOME = 186;

  private static final int LAYOUT_FRAGMENTLEARNREVAMP = 187;

  private static final int LAYOUT_FRAGMENTMEDS = 188;

  private static final int LAYOUT_FRAGMENTNEWLEARN = 189;

  private static final int LAYOUT_FRAGMENTONBOARDVIEWPAGER = 190;

  private static final int LAYOUT_FRAGMENTSETTINGS = 191;

  private static final int LAYOUT_FRAGMENTSTRESSTEST = 192;

  /**
   * fragment_stress_test (192) comes before fragment_stress_w_t (193) because after
   * "fragment_stress_" the names compare 't' with 'w'. The tag checked in case 193 is
   * "layout/fragment_stress_w_t_0".
   */
  private static final int LAYOUT_FRAGMENTSTRESSWT = 193;

  private static final int LAYOUT_FRAGMENTTODOONBOARDONE = 194;

  /**
   * The three fragment_todo_on_board_ entries are numbered by the spelling of their last word, not
   * its meaning. one is 194, third is 195 and two is 196, since "one" < "third" < "two" in
   * character order.
   */
  private static final int LAYOUT_FRAGMENTTODOONBOARDTHIRD = 195;

  private static final int LAYOUT_FRAGMENTTODOONBOARDTWO = 196;

  private static final int LAYOUT_FRAGMENTWEBINAR = 197;

  private static final int LAYOUT_FRAGMENTWEIGHT = 198;

  private static final int LAYOUT_GRAPHCARDITEM = 199;

  /**
   * Code 200 closes group 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_GRAPHWEIGHTCARD = 200;

  /**
   * Code 201 opens group 4, since (201 - 1) / 50 = 4. It is served by internalGetViewDataBinding4,
   * whose case labels are written without braces.
   */
  private static final int LAYOUT_GRIDLISTCOMBOS = 201;

  private static final int LAYOUT_HEALTHBLOODSLIDER = 202;

  private static final int LAYOUT_HEALTHCOACHGUIDANCE = 203;

  private static final int LAYOUT_HEALTHTREKBADGES = 204;

  private static final int LAYOUT_HEALTHTREKGOAL = 205;

  private static final int LAYOUT_HEALTHTREKNOGOAL = 206;

  /**
   * home_fragment (207) has the word fragment last, unlike the fragment_ layouts at 178 to 198.
   * Its code comes from its own spelling, which places it between health_trek_no_goal and
   * image_slider_layout_item.
   */
  private static final int LAYOUT_HOMEFRAGMENT = 207;

  private static final int LAYOUT_IMAGESLIDERLAYOUTITEM = 208;

  private static final int LAYOUT_INANYCONCERNS = 209;

  private static final int LAYOUT_INAPPLYBLOOD = 210;

  private static final int LAYOUT_INARTICLESVIDEOS = 211;

  private static final int LAYOUT_INDIABETES = 212;

  private static final int LAYOUT_INECOMDAILYESSENTAILS = 213;

  private static final int LAYOUT_ININSERTSMART = 214;

  private static final int LAYOUT_INNPS = 215;

  private static final int LAYOUT_INPOSTREADINGMAIN = 216;

  private static final int LAYOUT_INPOSTREADINGSCALE = 217;

  private static final int LAYOUT_INPRODUCTDESCRIPTION = 218;

  private static final int LAYOUT_INREADINGCARD = 219;

  private static final int LAYOUT_INRECIPE = 220;

  private static final int LAYOUT_INSCRATCHCARD = 221;

  private static final int LAYOUT_INSMARTLANCINGPEN = 222;

  private static final int LAYOUT_INSMARTONBOARDING = 223;

  private static final int LAYOUT_INSTRESSARTICLE = 224;

  private static final int LAYOUT_INSTRESSCALCULATE = 225;

  private static final int LAYOUT_INSTRESSCARD = 226;

  private static final int LAYOUT_INSTRESSSCALE = 227;

  private static final int LAYOUT_INSTRESSTEST = 228;

  /**
   * in_strip (229) comes before include_assist (230). After "in", the first name continues with
   * '_' and the second with 'c', and '_' sorts first. This is why the in_ entries from 209 to 229
   * all come before the include_ entries that begin at 230.
   */
  private static final int LAYOUT_INSTRIP = 229;

  private static final int LAYOUT_INCLUDEASSIST = 230;

  private static final int LAYOUT_INCLUDEBANNER = 231;

  private static final int LAYOUT_INCLUDECAREGOINGEXPIRY = 232;

  private static final int LAYOUT_INCLUDECAREJOURNEY = 233;

  private static final int LAYOUT_INCLUDECARELOCK = 234;

  private static final int LAYOUT_INCLUDECARESUPPORT = 235;

  private static final int LAYOUT_INCLUDECARETEAM = 236;

  private static final int LAYOUT_INCLUDECARETEAMUNLOCK = 237;

  private static final int LAYOUT_INCLUDECGMCHART = 238;

  private static final int LAYOUT_INCLUDECGMGRAPH = 239;

  private static final int LAYOUT_INCLUDECHECKOUTPOSTREADING = 240;

  private static final int LAYOUT_INCLUDECONGRATSORDER = 241;

  private static final int LAYOUT_INCLUDECOUPONAPPLY = 242;

  private static final int LAYOUT_INCLUDEDELIVERTO = 243;

  private static final int LAYOUT_INCLUDEDIABETESESSENTIAL = 244;

  private static final int LAYOUT_INCLUDEDIETCHART = 245;

  private static final int LAYOUT_INCLUDEDIETMARKERS = 246;

  private static final int LAYOUT_INCLUDEDOCTORTIP = 247;

  private static final int LAYOUT_INCLUDEEXPIRYCARE = 248;

  private static final int LAYOUT_INCLUDEHEALTHTREKBANNER = 249;

  /**
   * Code 250 ends group 4: (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_INCLUDEHEALTHTREKTASK = 250;

  /**
   * Code 251 opens group 5, since (251 - 1) / 50 = 5, in internalGetViewDataBinding5.
   */
  private static final int LAYOUT_INCLUDEKNOWYOURREADING = 251;

  private static final int LAYOUT_INCLUDELEADERCARD = 252;

  private static final int LAYOUT_INCLUDELEARNSEARCH = 253;

  private static final int LAYOUT_INCLUDELIFESTYLESCORE = 254;

  private static final int LAYOUT_INCLUDEMEAL = 255;

  private static final int LAYOUT_INCLUDEMONITORONBOARDING = 256;

  private static final int LAYOUT_INCLUDENEWCARECARD = 257;

  private static final int LAYOUT_INCLUDENEWSEARCHBAR = 258;

  private static final int LAYOUT_INCLUDEORDERDETAILS = 259;

  private static final int LAYOUT_INCLUDEORDERSTRIP = 260;

  private static final int LAYOUT_INCLUDEORDERSUMMARY = 261;

  private static final int LAYOUT_INCLUDEORDERSUMMARYLAYOUT = 262;

  private static final int LAYOUT_INCLUDEORDERSUMMARYUPSELL = 263;

  private static final int LAYOUT_INCLUDEPASTEVENT = 264;

  private static final int LAYOUT_INCLUDEPAYONLINE = 265;

  private static final int LAYOUT_INCLUDEPAYMENTNEW = 266;

  private static final int LAYOUT_INCLUDEPRODUCTDETAILS = 267;

  private static final int LAYOUT_INCLUDEPROFILE = 268;

  private static final int LAYOUT_INCLUDESETTINGSABOUTME = 269;

  private static final int LAYOUT_INCLUDESETTINGSAPP = 270;

  private static final int LAYOUT_INCLUDESETTINGSBODY = 271;

  private static final int LAYOUT_INCLUDESETTINGSHEADER = 272;

  private static final int LAYOUT_INCLUDESETTINGSREMINDERSANDALERT = 273;

  private static final int LAYOUT_INCLUDESETTINGSTRAIL = 274;

  private static final int LAYOUT_INCLUDESHOPNEWUI = 275;

  private static final int LAYOUT_INCLUDESTRESSSCORECARD = 276;

  private static final int LAYOUT_INCLUDESTRESSSCORED = 277;

  private static final int LAYOUT_INCLUDESUGGESTDOCTOR = 278;

  private static final int LAYOUT_INCLUDETITLEBOARD = 279;

  private static final int LAYOUT_INCLUDETWOBANNER = 280;

  private static final int LAYOUT_INCLUDEUNBEATABLESPROGRESS = 281;

  private static final int LAYOUT_INCLUDEUPCOMINGCAREEVENT = 282;

  private static final int LAYOUT_INCLUDEYOURCARETEAM = 283;

  private static final int LAYOUT_INCLUDEYOURMEDICINE = 284;

  private static final int LAYOUT_ITEMAPPLYCOUPON = 285;

  private static final int LAYOUT_ITEMARTICLEVIDEO = 286;

  private static final int LAYOUT_ITEMCAREMEDI = 287;

  private static final int LAYOUT_ITEMDIABETESFRIENDLY = 288;

  private static final int LAYOUT_ITEMFREESTYLEINFO = 289;

  private static final int LAYOUT_ITEMHEALTHCONDITION = 290;

  private static final int LAYOUT_ITEMIMAGEREVIEW = 291;

  private static final int LAYOUT_ITEMINSERTCONNECTLAYOUT = 292;

  private static final int LAYOUT_ITEMINSERTSTRIPLAYOUT = 293;

  private static final int LAYOUT_ITEMLEADERBOARD = 294;

  private static final int LAYOUT_ITEMLEARNARTICLEBOTTOM = 295;

  private static final int LAYOUT_ITEMLEARNARTICLERIGHT = 296;

  private static final int LAYOUT_ITEMLEARNARTICLEVIDEO = 297;

  private static final int LAYOUT_ITEMLEARNDIABETES = 298;

  private static final int LAYOUT_ITEMLEARNSEARCHCONTENT = 299;

  /**
   * Code 300 ends group 5: (300 - 1) / 50 = 5.
   */
  private static final int LAYOUT_ITEMLEARNSEARCHHISTORY = 300;

  /**
   * Code 301 opens group 6, since (301 - 1) / 50 = 6, in internalGetViewDataBinding6.
   */
  private static final int LAYOUT_ITEMLEARNSEARCHSUGGESTION = 301;

  private static final int LAYOUT_ITEMLEARNSEARCHTAG = 302;

  private static final int LAYOUT_ITEMLEARNTRENDING = 303;

  private static final int LAYOUT_ITEMLEARNUNBEATABLE = 304;

  private static final int LAYOUT_ITEMMEALTYPE = 305;

  private static final int LAYOUT_ITEMMONITORONBOARDING = 306;

  private static final int LAYOUT_ITEMORDERSTATUS = 307;

  private static final int LAYOUT_ITEMPAYMENTNEW = 308;

  private static final int LAYOUT_ITEMPREVIEWBADGE = 309;

  private static final int LAYOUT_ITEMPRODUCTSHOP = 310;

  private static final int LAYOUT_ITEMREMINDMEON = 311;

  private static final int LAYOUT_ITEMREVIEWRATING = 312;

  private static final int LAYOUT_ITEMREWARD = 313;

  private static final int LAYOUT_ITEMREWARDCHILD = 314;

  private static final int LAYOUT_ITEMSHOPCATEGORYNEW = 315;

  private static final int LAYOUT_ITEMSUBCATEGORY = 316;

  private static final int LAYOUT_ITEMSUGGESTDOCTOR = 317;

  private static final int LAYOUT_ITEMTASKLIST = 318;

  private static final int LAYOUT_ITEMTASKLISTCHILD = 319;

  private static final int LAYOUT_ITEMUPCOMINGWEBINAR = 320;

  private static final int LAYOUT_LAYOUTDATESELECTION = 321;

  private static final int LAYOUT_LAYOUTNOTESAVEDIALOG = 322;

  /**
   * list_combos (323) and grid_list_combos (201) are separate layouts that share a suffix. They
   * get different codes, tags and range methods: groups 6 and 4.
   */
  private static final int LAYOUT_LISTCOMBOS = 323;

  private static final int LAYOUT_MEDICINECELL = 324;

  private static final int LAYOUT_MONITORFRAGMENT = 325;

  private static final int LAYOUT_NEWBANNER = 326;

  private static final int LAYOUT_NEWCAREMEDICATION = 327;

  private static final int LAYOUT_NEWCOMMONTOOLBAR = 328;

  private static final int LAYOUT_NEWDOSELAYOUT = 329;

  private static final int LAYOUT_NEWHOMECAREPROGRAM = 330;

  private static final int LAYOUT_NODATABINDINGINTERNETLAYOUT = 331;

  private static final int LAYOUT_NODATAGRAPH = 332;

  private static final int LAYOUT_NOINTERNET = 333;

  private static final int LAYOUT_NPSICONS = 334;

  private static final int LAYOUT_NPSRATEBEATO = 335;

  private static final int LAYOUT_NPSREFERBEATO = 336;

  private static final int LAYOUT_PATHCELL = 337;

  private static final int LAYOUT_POSTRESULTSTRIPUTILIZATIONLAYOUT = 338;

  private static final int LAYOUT_PRESCRIPTIONUPLOADCELL = 339;

  private static final int LAYOUT_PROCEEDTOCARTLAYOUT = 340;

  private static final int LAYOUT_PROFILEADAPTERCELL = 341;

  /**
   * The four profile_health_information_ entries are ordered by spelling: four is 342, one is 343,
   * three is 344 and two is 345. The codes do not follow the numeric order the words suggest.
   */
  private static final int LAYOUT_PROFILEHEALTHINFORMATIONFOUR = 342;

  private static final int LAYOUT_PROFILEHEALTHINFORMATIONONE = 343;

  private static final int LAYOUT_PROFILEHEALTHINFORMATIONTHREE = 344;

  private static final int LAYOUT_PROFILEHEALTHINFORMATIONTWO = 345;

  private static final int LAYOUT_PROFILEIMAGECOMPLETION = 346;

  private static final int LAYOUT_PROFILEPERSONALINFORMATION = 347;

  private static final int LAYOUT_RECIPEFRAGMENT = 348;

  private static final int LAYOUT_RECOMMENDEDPRODUCTS = 349;

  /**
   * Code 350 ends group 6: (350 - 1) / 50 = 6.
   */
  private static final int LAYOUT_RECORDFILTERITEM = 350;

  /**
   * Code 351 opens group 7, since (351 - 1) / 50 = 7. internalGetViewDataBinding7 writes each tag
   * test in negated form, throwing first and constructing after. The outcome is the same as in the
   * other range methods.
   */
  private static final int LAYOUT_RECORDITEM = 351;

  private static final int LAYOUT_RECORDITEMSUBITEM = 352;

  private static final int LAYOUT_RECORDTIMELINEITEM = 353;

  /**
   * records_tab (354) follows record_timeline_item (353) because after "record" the earlier names
   * continue with '_' and this one with 's'.
   */
  private static final int LAYOUT_RECORDSTAB = 354;

  private static final int LAYOUT_RECORDSTYPEITEM = 355;

  private static final int LAYOUT_REFEREARNLAYOUT = 356;

  private static final int LAYOUT_REMINDERDAYS = 357;

  private static final int LAYOUT_REMINDERTIME = 358;

  private static final int LAYOUT_SCROLLINGIAMGES = 359;

  private static final int LAYOUT_SELECTDEVICETOGGLE = 360;

  private static final int LAYOUT_SELECTEDPATHVIEWPAGERCELL = 361;

  private static final int LAYOUT_SPLASHSCREEN = 362;

  private static final int LAYOUT_STORYFRAGMENT = 363;

  private static final int LAYOUT_STRESSGRAPHCARD = 364;

  private static final int LAYOUT_STRIPSCONSUMPTION = 365;

  private static final int LAYOUT_STRIPSEXTRA = 366;

  private static final int LAYOUT_STRIPSFREEPRODUCTLAYOUT = 367;

  private static final int LAYOUT_STRIPSJOURNEYCONFUSEDCARD = 368;

  private static final int LAYOUT_STRIPSJOURNEYINCLUDELAYOUTS = 369;

  private static final int LAYOUT_STRIPSONETAPJOURNEY = 370;

  private static final int LAYOUT_STRIPSSECTION = 371;

  private static final int LAYOUT_STRIPSSELECTEDITEM = 372;

  private static final int LAYOUT_SYNCLAYOUTITEMS = 373;

  private static final int LAYOUT_TAGREADING = 374;

  /**
   * time_line_sub_item (375) sorts before timeline_single_item (376) because after "time" one name
   * has '_' and the other 'l', and '_' comes first. The field names TIMELINESUBITEM and
   * TIMELINESINGLEITEM hide that difference, so match these two by their resource names.
   */
  private static final int LAYOUT_TIMELINESUBITEM = 375;

  private static final int LAYOUT_TIMELINESINGLEITEM = 376;

  private static final int LAYOUT_TODOLISTITEMS = 377;

  /**
   * to_do_list_items (377) and to_do_task_items (378) share "to_do_", and 'l' sorts before 't'.
   * Only code 379 follows, and it is still in group 7 because (379 - 1) / 50 = 7.
   */
  private static final int LAYOUT_TODOTASKITEMS = 378;

  /**
   * This is the last and highest code, 379. The number of LAYOUT_ constants equals this value
   * because the run starts at 1 and has no gaps.
   */
  private static final int LAYOUT_TROUBLESHOOTDIALOGDEVICE = 379;
  /**
   * Filled by the static block that follows. That block sees this field already assigned because
   * Java runs static initializers in text order. Room for 379 entries is reserved up front, one
   * per LAYOUT_ code. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup among 379 keys takes about 9 comparisons, since 2^9 = 512. A key never put reads back
   * as 0, which getDataBinder treats as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(379);

  static {
    // Each put pairs a resource id from R.layout with the LAYOUT_ code for the same layout name.
    // SparseIntArray places every key by binary search, so the order of these calls does not
    // affect lookups. A second put with a key already present would replace that key's code rather
    // than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_add_user, LAYOUT_ACTIVITYADDUSER);
    // The resource ids on the left are values of the generated R class. The codes on the right are
    // the numbers the switch statements test, so getDataBinder never switches on a resource id
    // directly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_all_reviews, LAYOUT_ACTIVITYALLREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_bgschedule_new, LAYOUT_ACTIVITYBGSCHEDULENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_care_program_phase2, LAYOUT_ACTIVITYCAREPROGRAMPHASE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_cgmactivity, LAYOUT_ACTIVITYCGMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_cgmtarget, LAYOUT_ACTIVITYCGMTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    // Trace: R.layout.activity_curve_glucometer_1 maps to 8. getDataBinder computes (8 - 1) / 50 =
    // 0 and calls internalGetViewDataBinding0. There, case 8 builds
    // ActivityCurveGlucometer1BindingImpl only for the tag "layout/activity_curve_glucometer_1_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_curve_glucometer_1, LAYOUT_ACTIVITYCURVEGLUCOMETER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_full_screen_landscape_video_player, LAYOUT_ACTIVITYFULLSCREENLANDSCAPEVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_health_trek, LAYOUT_ACTIVITYHEALTHTREK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_insert_glucometer, LAYOUT_ACTIVITYINSERTGLUCOMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_insert_strip, LAYOUT_ACTIVITYINSERTSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_lancing_pen, LAYOUT_ACTIVITYLANCINGPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_launch_twa, LAYOUT_ACTIVITYLAUNCHTWA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_leaderboard, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_bookmarked, LAYOUT_ACTIVITYLEARNBOOKMARKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_details, LAYOUT_ACTIVITYLEARNDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_home, LAYOUT_ACTIVITYLEARNHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_saved, LAYOUT_ACTIVITYLEARNSAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_search, LAYOUT_ACTIVITYLEARNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_section_details, LAYOUT_ACTIVITYLEARNSECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_yoga, LAYOUT_ACTIVITYLEARNYOGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_yoga_course, LAYOUT_ACTIVITYLEARNYOGACOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_learn_yoga_diabetes, LAYOUT_ACTIVITYLEARNYOGADIABETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_liber_sensor, LAYOUT_ACTIVITYLIBERSENSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_login_revamp, LAYOUT_ACTIVITYLOGINREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_meditation, LAYOUT_ACTIVITYMEDITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_monitor_onboarding, LAYOUT_ACTIVITYMONITORONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_monitor_result, LAYOUT_ACTIVITYMONITORRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_monitoring, LAYOUT_ACTIVITYMONITORING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_delivery_save_address, LAYOUT_ACTIVITYNEWDELIVERYSAVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_home, LAYOUT_ACTIVITYNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_med_reminder, LAYOUT_ACTIVITYNEWMEDREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_product_detail2, LAYOUT_ACTIVITYNEWPRODUCTDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_register, LAYOUT_ACTIVITYNEWREGISTER);
    // Trace for this pair: getDataBinder reads 36, computes (36 - 1) / 50 = 0 and calls
    // internalGetViewDataBinding0. Case 36 returns ActivityNewUserPathBindingImpl only for the tag
    // "layout/activity_new_user_path_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_new_user_path, LAYOUT_ACTIVITYNEWUSERPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_order_history_details, LAYOUT_ACTIVITYORDERHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_order_placed_new, LAYOUT_ACTIVITYORDERPLACEDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_order_products_new, LAYOUT_ACTIVITYORDERPRODUCTSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_order_summary, LAYOUT_ACTIVITYORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_pdf_web_view, LAYOUT_ACTIVITYPDFWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_pick_finger_blood, LAYOUT_ACTIVITYPICKFINGERBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_pledge, LAYOUT_ACTIVITYPLEDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_post_results, LAYOUT_ACTIVITYPOSTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_process_result_monitor, LAYOUT_ACTIVITYPROCESSRESULTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_rating_and_review, LAYOUT_ACTIVITYRATINGANDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_recipe_details, LAYOUT_ACTIVITYRECIPEDETAILS);
    // Last pair for group 0: 50 gives (50 - 1) / 50 = 0. The next put, code 51, already belongs to
    // group 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_reward_history, LAYOUT_ACTIVITYREWARDHISTORY);
    // activity_setting_bgreminder maps to 51, and (51 - 1) / 50 = 1 sends it to case 51 of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_setting_bgreminder, LAYOUT_ACTIVITYSETTINGBGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_setting_medicine_reminder, LAYOUT_ACTIVITYSETTINGMEDICINEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_smart, LAYOUT_ACTIVITYSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_stress, LAYOUT_ACTIVITYSTRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_stress_result, LAYOUT_ACTIVITYSTRESSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_strips_journey, LAYOUT_ACTIVITYSTRIPSJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_subscription_bottomsheet, LAYOUT_ACTIVITYSUBSCRIPTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_task_list, LAYOUT_ACTIVITYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_todo, LAYOUT_ACTIVITYTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_upload_records, LAYOUT_ACTIVITYUPLOADRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_webinar_details, LAYOUT_ACTIVITYWEBINARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_welcome_video, LAYOUT_ACTIVITYWELCOMEVIDEO);
    // Trace: R.layout.activity_youtube gives 65. Since (65 - 1) / 50 = 1,
    // internalGetViewDataBinding1 handles it, and case 65 builds ActivityYoutubeBindingImpl when
    // the tag is "layout/activity_youtube_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.activity_youtube, LAYOUT_ACTIVITYYOUTUBE);
    // The activity_ entries end at 65, and the next name in spelling order takes 66. The codes
    // continue across name families with no gap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.adapter_share_reading_doc, LAYOUT_ADAPTERSHAREREADINGDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.add_meal_cell, LAYOUT_ADDMEALCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.add_medicine_cell, LAYOUT_ADDMEDICINECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.add_notes, LAYOUT_ADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.anyconcern, LAYOUT_ANYCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_banner, LAYOUT_BEATOINCLUDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_hebanner1, LAYOUT_BEATOINCLUDEHEBANNER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_hebanner2, LAYOUT_BEATOINCLUDEHEBANNER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_hebanner3, LAYOUT_BEATOINCLUDEHEBANNER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_hebanner4, LAYOUT_BEATOINCLUDEHEBANNER4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_include_hebanner6, LAYOUT_BEATOINCLUDEHEBANNER6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.beato_recommended_product, LAYOUT_BEATORECOMMENDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.before_checkout_bottombar, LAYOUT_BEFORECHECKOUTBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.blood_glucose_card, LAYOUT_BLOODGLUCOSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.blood_glucose_graph_card, LAYOUT_BLOODGLUCOSEGRAPHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.blood_pressure_graph_card, LAYOUT_BLOODPRESSUREGRAPHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.blood_record_block_item, LAYOUT_BLOODRECORDBLOCKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottom_modal_sheet, LAYOUT_BOTTOMMODALSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottom_sheet_rewards, LAYOUT_BOTTOMSHEETREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottom_sheet_to_do, LAYOUT_BOTTOMSHEETTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottomsheet_order_summary, LAYOUT_BOTTOMSHEETORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottomsheet_strip_utilization, LAYOUT_BOTTOMSHEETSTRIPUTILIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bottomsheet_strips_subscription, LAYOUT_BOTTOMSHEETSTRIPSSUBSCRIPTION);
    // bs_bg_trend maps to 89. Since (89 - 1) / 50 = 1, it goes to group 1, and case 89 there
    // builds BsBgTrendBindingImpl for the tag "layout/bs_bg_trend_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_bg_trend, LAYOUT_BSBGTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_biomarker, LAYOUT_BSBIOMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_biomarker_info, LAYOUT_BSBIOMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_care_rate, LAYOUT_BSCARERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_care_team_info, LAYOUT_BSCARETEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_care_team_rate, LAYOUT_BSCARETEAMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_cgm, LAYOUT_BSCGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_learn_rate, LAYOUT_BSLEARNRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_monitor_assistant, LAYOUT_BSMONITORASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_monitoring_error, LAYOUT_BSMONITORINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_order_status, LAYOUT_BSORDERSTATUS);
    // bs_rate at 100 is the last entry of group 1, as (100 - 1) / 50 = 1. bs_recipe_filter, the
    // next put, is 101 and falls in group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_rate, LAYOUT_BSRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_recipe_filter, LAYOUT_BSRECIPEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_save_reading_for, LAYOUT_BSSAVEREADINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_share_doctor, LAYOUT_BSSHAREDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_switch_user, LAYOUT_BSSWITCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_tir_formula, LAYOUT_BSTIRFORMULA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.bs_troubleshoot_smart, LAYOUT_BSTROUBLESHOOTSMART);
    // Trace for group 2: 107 gives (107 - 1) / 50 = 2, so internalGetViewDataBinding2 receives it,
    // and case 107 requires "layout/calendar_layout_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.calendar_layout, LAYOUT_CALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.calendar_layout_cgm, LAYOUT_CALENDARLAYOUTCGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cancel_order_popup, LAYOUT_CANCELORDERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.card_learn_activities, LAYOUT_CARDLEARNACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.card_learn_banner, LAYOUT_CARDLEARNBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.card_learn_trending_videos, LAYOUT_CARDLEARNTRENDINGVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.card_topic, LAYOUT_CARDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.care_medicine_card, LAYOUT_CAREMEDICINECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.care_quicklink_card, LAYOUT_CAREQUICKLINKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.care_report_card, LAYOUT_CAREREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.care_upcoming_card, LAYOUT_CAREUPCOMINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.categories_card_item, LAYOUT_CATEGORIESCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_answer, LAYOUT_CELLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_anyconcern, LAYOUT_CELLANYCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_bg_reminders, LAYOUT_CELLBGREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_bgreadingtime, LAYOUT_CELLBGREADINGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_care_notifications, LAYOUT_CELLCARENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_care_tasks, LAYOUT_CELLCARETASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_cart_products, LAYOUT_CELLCARTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_categories_main, LAYOUT_CELLCATEGORIESMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_categories_offers, LAYOUT_CELLCATEGORIESOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_category_filter, LAYOUT_CELLCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_category_products, LAYOUT_CELLCATEGORYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_collapsing_category, LAYOUT_CELLCOLLAPSINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_delivery, LAYOUT_CELLDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_ecom_postreading, LAYOUT_CELLECOMPOSTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_image, LAYOUT_CELLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_images, LAYOUT_CELLIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_know_ur_reading, LAYOUT_CELLKNOWURREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_lancets_swabs, LAYOUT_CELLLANCETSSWABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_learn_banners, LAYOUT_CELLLEARNBANNERS);
    // cell_no_internet_connection (138) and no_internet (333) are separate layouts with separate
    // codes, tags and binding classes. They reach different range methods: (138 - 1) / 50 = 2 and
    // (333 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_no_internet_connection, LAYOUT_CELLNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_order, LAYOUT_CELLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_order_details, LAYOUT_CELLORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_order_status, LAYOUT_CELLORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_order_summary, LAYOUT_CELLORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_orderplace_products, LAYOUT_CELLORDERPLACEPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_popup_address, LAYOUT_CELLPOPUPADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_product_details_recommended, LAYOUT_CELLPRODUCTDETAILSRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_profile, LAYOUT_CELLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_progress, LAYOUT_CELLPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_recommended_products, LAYOUT_CELLRECOMMENDEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_reminder_days, LAYOUT_CELLREMINDERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_reminder_meals, LAYOUT_CELLREMINDERMEALS);
    // cell_reminders at 151 is the first pair sent to group 3, since (151 - 1) / 50 = 3. The pair
    // before it, at 150, still belongs to group 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_reminders, LAYOUT_CELLREMINDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strip_care_plan, LAYOUT_CELLSTRIPCAREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strip_checkout, LAYOUT_CELLSTRIPCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strip_paired_product, LAYOUT_CELLSTRIPPAIREDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strip_subscription, LAYOUT_CELLSTRIPSUBSCRIPTION);
    // Trace: 156 gives (156 - 1) / 50 = 3, and case 156 of internalGetViewDataBinding3 returns
    // CellStripsBindingImpl for the tag "layout/cell_strips_0". The same string is a key of
    // InnerLayoutIdLookup, where it maps back to R.layout.cell_strips.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips, LAYOUT_CELLSTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_banner, LAYOUT_CELLSTRIPSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_choose_pack, LAYOUT_CELLSTRIPSCHOOSEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_faqs, LAYOUT_CELLSTRIPSFAQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_order_summary_bottomsheet, LAYOUT_CELLSTRIPSORDERSUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_past_orders, LAYOUT_CELLSTRIPSPASTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_subscription_details, LAYOUT_CELLSTRIPSSUBSCRIPTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_strips_upsell, LAYOUT_CELLSTRIPSUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_sub_category_filter, LAYOUT_CELLSUBCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_tag_filters, LAYOUT_CELLTAGFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_upsell, LAYOUT_CELLUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_webinar_cards, LAYOUT_CELLWEBINARCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_yoga_feed, LAYOUT_CELLYOGAFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.cell_yoga_progress, LAYOUT_CELLYOGAPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.custom_banner_slider, LAYOUT_CUSTOMBANNERSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.custom_spinner_item, LAYOUT_CUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.custom_spinner_item_trend, LAYOUT_CUSTOMSPINNERITEMTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.custom_spinner_item_v2, LAYOUT_CUSTOMSPINNERITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.dialog_title_bottomsheet_share, LAYOUT_DIALOGTITLEBOTTOMSHEETSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.feedback_bottom_sheet, LAYOUT_FEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.feedback_cell, LAYOUT_FEEDBACKCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.first_time_blood_glucose_card, LAYOUT_FIRSTTIMEBLOODGLUCOSECARD);
    // Trace: fragment_b_p maps to 178, and (178 - 1) / 50 = 3 selects internalGetViewDataBinding3.
    // Case 178 accepts only "layout/fragment_b_p_0" and then builds FragmentBPBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_b_p, LAYOUT_FRAGMENTBP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_c_g_m, LAYOUT_FRAGMENTCGM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_diet, LAYOUT_FRAGMENTDIET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_exercise, LAYOUT_FRAGMENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_health_records, LAYOUT_FRAGMENTHEALTHRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_health_timeline, LAYOUT_FRAGMENTHEALTHTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_health_trends, LAYOUT_FRAGMENTHEALTHTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_learn_categories, LAYOUT_FRAGMENTLEARNCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_learn_home, LAYOUT_FRAGMENTLEARNHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_learn_revamp, LAYOUT_FRAGMENTLEARNREVAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_meds, LAYOUT_FRAGMENTMEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_new_learn, LAYOUT_FRAGMENTNEWLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_on_board_view_pager, LAYOUT_FRAGMENTONBOARDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_stress_test, LAYOUT_FRAGMENTSTRESSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_stress_w_t, LAYOUT_FRAGMENTSTRESSWT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_todo_on_board_one, LAYOUT_FRAGMENTTODOONBOARDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_todo_on_board_third, LAYOUT_FRAGMENTTODOONBOARDTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_todo_on_board_two, LAYOUT_FRAGMENTTODOONBOARDTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_webinar, LAYOUT_FRAGMENTWEBINAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.fragment_weight, LAYOUT_FRAGMENTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.graph_card_item, LAYOUT_GRAPHCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.graph_weight_card, LAYOUT_GRAPHWEIGHTCARD);
    // grid_list_combos maps to 201, the first code of group 4, since (201 - 1) / 50 = 4.
    // internalGetViewDataBinding4 writes its cases without braces, but each case still ends in a
    // return or a throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.grid_list_combos, LAYOUT_GRIDLISTCOMBOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.health_blood_slider, LAYOUT_HEALTHBLOODSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.health_coach_guidance, LAYOUT_HEALTHCOACHGUIDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.health_trek_badges, LAYOUT_HEALTHTREKBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.health_trek_goal, LAYOUT_HEALTHTREKGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.health_trek_no_goal, LAYOUT_HEALTHTREKNOGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.image_slider_layout_item, LAYOUT_IMAGESLIDERLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_anyconcerns, LAYOUT_INANYCONCERNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_apply_blood, LAYOUT_INAPPLYBLOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_articles_videos, LAYOUT_INARTICLESVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_diabetes, LAYOUT_INDIABETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_ecom_daily_essentails, LAYOUT_INECOMDAILYESSENTAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_insert_smart, LAYOUT_ININSERTSMART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_nps, LAYOUT_INNPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_postreading_main, LAYOUT_INPOSTREADINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_postreading_scale, LAYOUT_INPOSTREADINGSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_product_description, LAYOUT_INPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_readingcard, LAYOUT_INREADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_recipe, LAYOUT_INRECIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_scratchcard, LAYOUT_INSCRATCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_smart_lancing_pen, LAYOUT_INSMARTLANCINGPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_smart_onboarding, LAYOUT_INSMARTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_stress_article, LAYOUT_INSTRESSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_stress_calculate, LAYOUT_INSTRESSCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_stress_card, LAYOUT_INSTRESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_stress_scale, LAYOUT_INSTRESSSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_stress_test, LAYOUT_INSTRESSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.in_strip, LAYOUT_INSTRIP);
    // include_assist at 230 still falls in group 4: (230 - 1) / 50 = 4, since integer division
    // drops the remainder 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_assist, LAYOUT_INCLUDEASSIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_banner, LAYOUT_INCLUDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_going_expiry, LAYOUT_INCLUDECAREGOINGEXPIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_journey, LAYOUT_INCLUDECAREJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_lock, LAYOUT_INCLUDECARELOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_support, LAYOUT_INCLUDECARESUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_team, LAYOUT_INCLUDECARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_care_team_unlock, LAYOUT_INCLUDECARETEAMUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_cgm_chart, LAYOUT_INCLUDECGMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_cgm_graph, LAYOUT_INCLUDECGMGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_checkout_postreading, LAYOUT_INCLUDECHECKOUTPOSTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_congrats_order, LAYOUT_INCLUDECONGRATSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_coupon_apply, LAYOUT_INCLUDECOUPONAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_deliver_to, LAYOUT_INCLUDEDELIVERTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_diabetes_essential, LAYOUT_INCLUDEDIABETESESSENTIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_diet_chart, LAYOUT_INCLUDEDIETCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_diet_markers, LAYOUT_INCLUDEDIETMARKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_doctor_tip, LAYOUT_INCLUDEDOCTORTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_expiry_care, LAYOUT_INCLUDEEXPIRYCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_health_trek_banner, LAYOUT_INCLUDEHEALTHTREKBANNER);
    // Last pair of group 4: (250 - 1) / 50 = 4. The following entry, at 251, begins group 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_health_trek_task, LAYOUT_INCLUDEHEALTHTREKTASK);
    // Trace: include_know_your_reading maps to 251, and (251 - 1) / 50 = 5 selects
    // internalGetViewDataBinding5. Its case 251 expects "layout/include_know_your_reading_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_know_your_reading, LAYOUT_INCLUDEKNOWYOURREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_leader_card, LAYOUT_INCLUDELEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_learn_search, LAYOUT_INCLUDELEARNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_lifestyle_score, LAYOUT_INCLUDELIFESTYLESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_meal, LAYOUT_INCLUDEMEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_monitor_onboarding, LAYOUT_INCLUDEMONITORONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_new_care_card, LAYOUT_INCLUDENEWCARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_new_search_bar, LAYOUT_INCLUDENEWSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_order_details, LAYOUT_INCLUDEORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_order_strip, LAYOUT_INCLUDEORDERSTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_order_summary, LAYOUT_INCLUDEORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_order_summary_layout, LAYOUT_INCLUDEORDERSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_order_summary_upsell, LAYOUT_INCLUDEORDERSUMMARYUPSELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_past_event, LAYOUT_INCLUDEPASTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_pay_online, LAYOUT_INCLUDEPAYONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_payment_new, LAYOUT_INCLUDEPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_product_details, LAYOUT_INCLUDEPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_profile, LAYOUT_INCLUDEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_about_me, LAYOUT_INCLUDESETTINGSABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_app, LAYOUT_INCLUDESETTINGSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_body, LAYOUT_INCLUDESETTINGSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_header, LAYOUT_INCLUDESETTINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_reminders_and_alert, LAYOUT_INCLUDESETTINGSREMINDERSANDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_settings_trail, LAYOUT_INCLUDESETTINGSTRAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_shop_new_ui, LAYOUT_INCLUDESHOPNEWUI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_stress_score_card, LAYOUT_INCLUDESTRESSSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_stress_scored, LAYOUT_INCLUDESTRESSSCORED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_suggest_doctor, LAYOUT_INCLUDESUGGESTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_title_board, LAYOUT_INCLUDETITLEBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_two_banner, LAYOUT_INCLUDETWOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_unbeatables_progress, LAYOUT_INCLUDEUNBEATABLESPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_upcoming_care_event, LAYOUT_INCLUDEUPCOMINGCAREEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_your_care_team, LAYOUT_INCLUDEYOURCARETEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.include_your_medicine, LAYOUT_INCLUDEYOURMEDICINE);
    // The include_ family ends at 284, and the item_ entries begin at 285. This is still inside
    // group 5, whose band runs from 251 to 300.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_apply_coupon, LAYOUT_ITEMAPPLYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_article_video, LAYOUT_ITEMARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_care_medi, LAYOUT_ITEMCAREMEDI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_diabetes_friendly, LAYOUT_ITEMDIABETESFRIENDLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_free_style_info, LAYOUT_ITEMFREESTYLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_health_condition, LAYOUT_ITEMHEALTHCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_image_review, LAYOUT_ITEMIMAGEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_insert_connect_layout, LAYOUT_ITEMINSERTCONNECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_insert_strip_layout, LAYOUT_ITEMINSERTSTRIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_leaderboard, LAYOUT_ITEMLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_article_bottom, LAYOUT_ITEMLEARNARTICLEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_article_right, LAYOUT_ITEMLEARNARTICLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_article_video, LAYOUT_ITEMLEARNARTICLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_diabetes, LAYOUT_ITEMLEARNDIABETES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_search_content, LAYOUT_ITEMLEARNSEARCHCONTENT);
    // item_learn_search_history (300) and item_learn_search_suggestion (301) are next to each
    // other by name but fall into different range methods. (300 - 1) / 50 = 5 and (301 - 1) / 50 =
    // 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_search_history, LAYOUT_ITEMLEARNSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_search_suggestion, LAYOUT_ITEMLEARNSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_search_tag, LAYOUT_ITEMLEARNSEARCHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_trending, LAYOUT_ITEMLEARNTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_learn_unbeatable, LAYOUT_ITEMLEARNUNBEATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_mealtype, LAYOUT_ITEMMEALTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_monitor_onboarding, LAYOUT_ITEMMONITORONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_order_status, LAYOUT_ITEMORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_payment_new, LAYOUT_ITEMPAYMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_preview_badge, LAYOUT_ITEMPREVIEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_product_shop, LAYOUT_ITEMPRODUCTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_remind_me_on, LAYOUT_ITEMREMINDMEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_review_rating, LAYOUT_ITEMREVIEWRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_reward, LAYOUT_ITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_reward_child, LAYOUT_ITEMREWARDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_shop_category_new, LAYOUT_ITEMSHOPCATEGORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_subcategory, LAYOUT_ITEMSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_suggest_doctor, LAYOUT_ITEMSUGGESTDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_task_list, LAYOUT_ITEMTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_task_list_child, LAYOUT_ITEMTASKLISTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.item_upcoming_webinar, LAYOUT_ITEMUPCOMINGWEBINAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.layout_date_selection, LAYOUT_LAYOUTDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.layout_note_save_dialog, LAYOUT_LAYOUTNOTESAVEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.list_combos, LAYOUT_LISTCOMBOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.medicine_cell, LAYOUT_MEDICINECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.monitor_fragment, LAYOUT_MONITORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.new_banner, LAYOUT_NEWBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.new_care_medication, LAYOUT_NEWCAREMEDICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.new_common_toolbar, LAYOUT_NEWCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.new_dose_layout, LAYOUT_NEWDOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.new_home_care_program, LAYOUT_NEWHOMECAREPROGRAM);
    // Trace: no_data_binding_internet_layout maps to 331. (331 - 1) / 50 = 6 selects
    // internalGetViewDataBinding6, whose case 331 builds NoDataBindingInternetLayoutBindingImpl
    // for the matching tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.no_data_binding_internet_layout, LAYOUT_NODATABINDINGINTERNETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.no_data_graph, LAYOUT_NODATAGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.no_internet, LAYOUT_NOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.nps_icons, LAYOUT_NPSICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.nps_rate_beato, LAYOUT_NPSRATEBEATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.nps_refer_beato, LAYOUT_NPSREFERBEATO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.path_cell, LAYOUT_PATHCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.post_result_strip_utilization_layout, LAYOUT_POSTRESULTSTRIPUTILIZATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.prescription_upload_cell, LAYOUT_PRESCRIPTIONUPLOADCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.proceed_to_cart_layout, LAYOUT_PROCEEDTOCARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_adapter_cell, LAYOUT_PROFILEADAPTERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_health_information_four, LAYOUT_PROFILEHEALTHINFORMATIONFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_health_information_one, LAYOUT_PROFILEHEALTHINFORMATIONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_health_information_three, LAYOUT_PROFILEHEALTHINFORMATIONTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_health_information_two, LAYOUT_PROFILEHEALTHINFORMATIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_image_completion, LAYOUT_PROFILEIMAGECOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.profile_personal_information, LAYOUT_PROFILEPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.recipe_fragment, LAYOUT_RECIPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.recommended_products, LAYOUT_RECOMMENDEDPRODUCTS);
    // Last pair of group 6: (350 - 1) / 50 = 6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.record_filter_item, LAYOUT_RECORDFILTERITEM);
    // Trace: record_item maps to 351. (351 - 1) / 50 = 7 selects internalGetViewDataBinding7,
    // which throws unless the tag is "layout/record_item_0" and otherwise returns
    // RecordItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.record_item, LAYOUT_RECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.record_item_sub_item, LAYOUT_RECORDITEMSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.record_timeline_item, LAYOUT_RECORDTIMELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.records_tab, LAYOUT_RECORDSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.records_type_item, LAYOUT_RECORDSTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.referearnlayout, LAYOUT_REFEREARNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.reminder_days, LAYOUT_REMINDERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.reminder_time, LAYOUT_REMINDERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.scrolling_iamges, LAYOUT_SCROLLINGIAMGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.select_device_toggle, LAYOUT_SELECTDEVICETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.selected_path_view_pager_cell, LAYOUT_SELECTEDPATHVIEWPAGERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.story_fragment, LAYOUT_STORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.stress_graph_card, LAYOUT_STRESSGRAPHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_consumption, LAYOUT_STRIPSCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_extra, LAYOUT_STRIPSEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_free_product_layout, LAYOUT_STRIPSFREEPRODUCTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_journey_confused_card, LAYOUT_STRIPSJOURNEYCONFUSEDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_journey_include_layouts, LAYOUT_STRIPSJOURNEYINCLUDELAYOUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_one_tap_journey, LAYOUT_STRIPSONETAPJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_section, LAYOUT_STRIPSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.strips_selected_item, LAYOUT_STRIPSSELECTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.sync_layout_items, LAYOUT_SYNCLAYOUTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.tag_reading, LAYOUT_TAGREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.time_line_sub_item, LAYOUT_TIMELINESUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.timeline_single_item, LAYOUT_TIMELINESINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.to_do_list_items, LAYOUT_TODOLISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.to_do_task_items, LAYOUT_TODOTASKITEMS);
    // Last of the 379 pairs. Its code gives (379 - 1) / 50 = 7, the highest group getDataBinder's
    // switch handles. A further pair at 380 would still give 7 and need only a new case in
    // internalGetViewDataBinding7. One at 401 would give 8, for which that switch has no case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lantalin.beato.R.layout.troubleshoot_dialog_device, LAYOUT_TROUBLESHOOTDIALOGDEVICE);
  }

  /**
   * Maps a layout id and its tag to the matching generated binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder sends only codes 1 to 50 here, because those are the codes for which (code -
    // 1) / 50 is 0. The tag has already been checked for null before this method is called.
    switch(internalId) {
      // Case 1 pairs with LAYOUT_ACTIVITYADDUSER, and the literal 1 must stay equal to that
      // constant. If the constant became 2, R.layout.activity_add_user would reach case 2. That
      // case requires "layout/activity_all_reviews_0", so the call would throw for a correctly
      // tagged view.
      case  1: {
        // The string literal is the receiver of equals, so the tag may be any object. A String
        // with the same characters passes. A different String, or an object of another type such
        // as an Integer, gives false.
        if ("layout/activity_add_user_0".equals(tag)) {
          // A new binding object is constructed on every call, even for the same view. Nothing
          // here caches or reuses an earlier one.
          return new ActivityAddUserBindingImpl(component, view);
        }
        // Reached when the view's tag is set but names some other layout. The message concatenates
        // the tag, so a view tagged "layout/activity_all_reviews_0" gives "The tag for
        // activity_add_user is invalid. Received: layout/activity_all_reviews_0". A non-String tag
        // prints through its toString.
        throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
      }
      // Case 2 is where a mismatched id and view from case 1 would end up. It accepts only
      // "layout/activity_all_reviews_0", so the pairing fails loudly instead of building the wrong
      // binding class.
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
      // activity_care_program_phase2 (4) and new_home_care_program (330) are unrelated for this
      // mapper. They have different tags and different range methods, groups 0 and 6.
      case  4: {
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
      // Case 8 is activity_curve_glucometer_1. The expected tag is the resource name with the
      // layout/ prefix and the _0 suffix, so the name's own _1 sits just before that suffix.
      case  8: {
        if ("layout/activity_curve_glucometer_1_0".equals(tag)) {
          return new ActivityCurveGlucometer1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curve_glucometer_1 is invalid. Received: " + tag);
      }
      // The message below uses the bare resource name, without the layout/ prefix or _0 suffix,
      // while the test uses the full tag form. Both have to be kept in step with the resource name
      // if it changes.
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
      // Cases 22 to 24 test three tags that share the beginning "layout/activity_learn_yoga".
      // equals compares whole strings, so "layout/activity_learn_yoga_course_0" does not satisfy
      // case 22.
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
      // The tag here has no underscore before the 2, matching the resource name
      // activity_new_product_detail2. Compare case 8, where the name's digit follows an
      // underscore.
      case  34: {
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
      // activity_order_history (37) is a prefix of activity_order_history_details (38). A view
      // from the details layout carries "layout/activity_order_history_details_0" and fails the
      // exact comparison here.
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
      // Case 50 is the highest label in this method. Code 51 gives (51 - 1) / 50 = 1 and is
      // handled by internalGetViewDataBinding1.
      case  50: {
        if ("layout/activity_reward_history_0".equals(tag)) {
          return new ActivityRewardHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_history is invalid. Received: " + tag);
      }
    }
    // Only reached for a code with no case in this switch, that is, a value outside 1 to 50. Every
    // case above ends in either a return or a throw, so a matched code never gets here.
    return null;
  }

    // Handles internal layout ids 51 to 100; unknown ids yield null.
    private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int internalId, Object tag) {
      // Receives only codes 51 to 100, the codes for which (code - 1) / 50 equals 1 in
      // getDataBinder.
      switch(internalId) {
        // Case 51 is activity_setting_bgreminder. Case 52 expects a different full tag, so passing
        // a view built from activity_setting_medicine_reminder with this layout id ends in the
        // exception below.
        case  51: {
          if ("layout/activity_setting_bgreminder_0".equals(tag)) {
            return new ActivitySettingBgreminderBindingImpl(component, view);
          }
          // The message names the expected layout without its prefix or suffix and then appends
          // the tag received. For a view tagged "layout/activity_smart_0" it reads "The tag for
          // activity_setting_bgreminder is invalid. Received: layout/activity_smart_0".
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
        // Cases 61 and 62 differ by one character in their tags. equals needs an exact match, so
        // neither case accepts the other's view.
        case  61: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  62: {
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
        // anyconcern (70), cell_anyconcern (120) and in_anyconcerns (209) are three different
        // layouts, each with its own tag. None of their views can be bound under another's id.
        // They also land in three different range methods, groups 1, 2 and 4.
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
        // Cases 72 to 76 hold the beato_include_hebanner layouts with suffixes 1, 2, 3, 4 and 6.
        // Each case accepts only its own numbered tag, so "layout/beato_include_hebanner2_0" fails
        // here.
        case  72: {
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
        // blood_glucose_card (79) and first_time_blood_glucose_card (177) are matched by whole
        // tag. The shorter name appearing inside the longer one does not make either tag accept
        // the other.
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
        // This tag keeps the resource's underscores, "layout/bottom_sheet_to_do_0". Case 86
        // expects "layout/bottomsheet_order_summary_0", with no underscore after bottom.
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
        // Case 100 is the upper end of this method's band, since (100 - 1) / 50 = 1.
        case  100: {
          if ("layout/bs_rate_0".equals(tag)) {
            return new BsRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bs_rate is invalid. Received: " + tag);
        }
    }
    // Reached only for a code outside 51 to 100. Matched cases return or throw before this point.
    return null;
  }

  // Maps layout ids 101 to 150 to their binding implementations for the given view,
  // after checking that the supplied layout tag is the expected one.
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The parameter carries the same code the other range methods call internalId. Only codes 101
    // to 150 reach this switch, since for them (code - 1) / 50 is 2.
    switch(localizedLayoutId) {
      // bs_recipe_filter at 101 is the first case of this band. It follows bs_rate at 100, which
      // is in the previous method.
      case  101: {
        // As in the other range methods, a non-String tag never matches: String.equals returns
        // false for any argument that is not a String with the same characters.
        if ("layout/bs_recipe_filter_0".equals(tag)) {
          return new BsRecipeFilterBindingImpl(component, view);
        }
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
      // calendar_layout (107) and calendar_layout_cgm (108) have the tags
      // "layout/calendar_layout_0" and "layout/calendar_layout_cgm_0". A view from the second
      // layout fails here because equals compares whole strings, not prefixes.
      case  107: {
        if ("layout/calendar_layout_0".equals(tag)) {
          return new CalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_layout is invalid. Received: " + tag);
      }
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
      // cell_image (133) and cell_images (134) differ by one letter, and each case requires its
      // own exact tag.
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
      // Case 138 builds CellNoInternetConnectionBindingImpl. The layouts no_internet and
      // no_data_binding_internet_layout are handled later, in internalGetViewDataBinding6, under
      // 333 and 331.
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
      // cell_orderplace_products (143) comes after cell_order_summary (142) because after
      // "cell_order" one name has '_' and the other 'p'.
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
      // Case 150 closes this band: (150 - 1) / 50 = 2, while 151 gives 3.
      case  150: {
        if ("layout/cell_reminder_meals_0".equals(tag)) {
          return new CellReminderMealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_reminder_meals is invalid. Received: " + tag);
      }
    }
    // Reached only when the code lies outside 101 to 150.
    return null;
  }

  // Checks the tag against the expected layout name for internal ids 151 to 200 and
  // returns the matching generated binding; unknown ids yield null.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Codes 151 to 200 arrive here; for each of them, (code - 1) / 50 is 3.
    switch(internalId) {
      // cell_reminders at 151 follows cell_reminder_meals at 150, which is in the previous method.
      // The two names share "cell_reminder" and then compare 's' with '_'.
      case 151: {
        if ("layout/cell_reminders_0".equals(tag)) {
          return new CellRemindersBindingImpl(component, view);
        }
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
      // The tag "layout/cell_strips_0" is also a key of InnerLayoutIdLookup, mapping to
      // R.layout.cell_strips. So getLayoutId on this same string returns the resource id that
      // getDataBinder turns back into 156.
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
      // This tag contains order_summary, as do the tags for bottomsheet_order_summary (86),
      // cell_order_summary (142) and include_order_summary (261). Only the whole string decides
      // which case accepts a view.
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
        throw new IllegalArgumentException("The tag for cell_yoga_feed is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/cell_yoga_progress_0".equals(tag)) {
          return new CellYogaProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_yoga_progress is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/custom_banner_slider_0".equals(tag)) {
          return new CustomBannerSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_banner_slider is invalid. Received: " + tag);
      }
      // Cases 171 to 173 are custom_spinner_item, custom_spinner_item_trend and
      // custom_spinner_item_v2. The first tag, "layout/custom_spinner_item_0", does not equal the
      // longer two, so views of the variants fail here.
      case 171: {
        if ("layout/custom_spinner_item_0".equals(tag)) {
          return new CustomSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_spinner_item is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/custom_spinner_item_trend_0".equals(tag)) {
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
      // The expected tag is "layout/fragment_b_p_0", with an underscore between the letters. The
      // class built is FragmentBPBindingImpl, with none.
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
      // fragment_stress_w_t expects "layout/fragment_stress_w_t_0". A view from
      // fragment_stress_test, case 192, has a different tag and is rejected here.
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
      // Case 195 is the third onboarding fragment by name and case 196 the two fragment. The codes
      // follow spelling, so the case order does not match the order the words suggest.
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
      // Case 200 is the upper end of this band, since (200 - 1) / 50 = 3. grid_list_combos at 201
      // is handled by internalGetViewDataBinding4.
      case 200: {
        if ("layout/graph_weight_card_0".equals(tag)) {
          return new GraphWeightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for graph_weight_card is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 151 to 200.
    return null;
  }

  // Layout ids 201 to 250.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Codes 201 to 250 arrive here, since (code - 1) / 50 is 4 for each. The cases below have no
    // braces and no break statements. Control does not run from one case into the next because
    // every case ends with either return or throw.
    switch(internalId) {
      // grid_list_combos (201) and list_combos (323) are different layouts, handled in different
      // range methods. The tag here must be "layout/grid_list_combos_0".
      case  201:
      // This is the same test as in the braced methods. The literal's equals accepts only an equal
      // String, and getDataBinder has already ruled out a null tag.
      if ("layout/grid_list_combos_0".equals(tag)) {
          return new GridListCombosBindingImpl(component, view);
      }
          // Without this throw, execution would continue into the statements under case 202,
          // because a case label does not end the one before it. The throw, like the return above
          // it, ends this case.
          throw new IllegalArgumentException("The tag for grid_list_combos is invalid. Received: " + tag);
      // Case labels without braces share one scope for the whole switch, so a local variable
      // declared in one case would be visible in later ones. These cases declare none.
      case  202:
      if ("layout/health_blood_slider_0".equals(tag)) {
          return new HealthBloodSliderBindingImpl(component, view);
      }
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
      // home_fragment (207) expects "layout/home_fragment_0". Its case sits among the health_ and
      // image_ entries because of its spelling, apart from the fragment_ cases at 178 to 198.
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
      // in_nps (215) is separate from nps_icons, nps_rate_beato and nps_refer_beato at 334 to 336,
      // which are handled in internalGetViewDataBinding6.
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
      // in_strip at 229 is the last in_ case. The include_ cases start with include_assist at 230
      // in this same method, since (230 - 1) / 50 is still 4.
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
      // include_banner (231), beato_include_banner (71) and new_banner (326) are three layouts
      // with three tags. Only "layout/include_banner_0" passes this test.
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
      // include_cgm_chart (238) and include_cgm_graph (239) share "include_cgm_". 'c' sorts before
      // 'g', and each case accepts only its own full tag.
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
      // Case 250 is the top of this band. include_know_your_reading at 251 belongs to
      // internalGetViewDataBinding5.
      case  250:
      if ("layout/include_health_trek_task_0".equals(tag)) {
          return new IncludeHealthTrekTaskBindingImpl(component, view);
      }
          throw new IllegalArgumentException("The tag for include_health_trek_task is invalid. Received: " + tag);
    }
    // Reached only for a code outside 201 to 250, since each case above leaves by return or throw.
    return null;
  }

  /**
   * Maps layout IDs in the 251 to 300 range to their matching binding implementations,
   * checking each tag and returning null when no layout matches.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Codes 251 to 300 come here; (code - 1) / 50 is 5 for each of them.
    switch(internalId) {
      // A view inflated from include_know_your_reading carries
      // "layout/include_know_your_reading_0" and gets an IncludeKnowYourReadingBindingImpl. Any
      // other tag leads to the exception below, including the tag of cell_know_ur_reading, case
      // 135.
      case 251: {
        if ("layout/include_know_your_reading_0".equals(tag)) {
          return new IncludeKnowYourReadingBindingImpl(component, view);
        }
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
      // Cases 261 to 263 are include_order_summary, include_order_summary_layout and
      // include_order_summary_upsell. The shortest name comes first. equals rejects the longer
      // tags here even though they begin with the same characters.
      case 261: {
        if ("layout/include_order_summary_0".equals(tag)) {
          return new IncludeOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_order_summary is invalid. Received: " + tag);
      }
      case 262: {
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
      // Cases 269 to 274 cover the include_settings_ layouts in spelling order: about_me, app,
      // body, header, reminders_and_alert and trail. Each case expects its own full tag.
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
      // include_stress_score_card (276) and include_stress_scored (277) part after
      // "include_stress_score", comparing '_' with 'd', so the card layout comes first.
      case 276: {
        if ("layout/include_stress_score_card_0".equals(tag)) {
          return new IncludeStressScoreCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_stress_score_card is invalid. Received: " + tag);
      }
      case 277: {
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
      // item_apply_coupon at 285 is the first item_ case. The item_ family continues past this
      // method's upper end into internalGetViewDataBinding6.
      case 285: {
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
      // item_insert_strip_layout (293), activity_insert_strip (12) and in_strip (229) each have
      // their own tag and range method: groups 5, 0 and 4.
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
      // Case 300 closes this band. item_learn_search_suggestion, next in name order, is 301 and
      // lives in internalGetViewDataBinding6.
      case 300: {
        if ("layout/item_learn_search_history_0".equals(tag)) {
          return new ItemLearnSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_search_history is invalid. Received: " + tag);
      }
    }
    // Reached only when the code is outside 251 to 300.
    return null;
  }

  // Creates the binding for internal layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Codes 301 to 350 reach this switch; (code - 1) / 50 is 6 for each.
    switch(internalId) {
      // item_learn_search_suggestion at 301 continues the item_learn_search_ run begun in the
      // previous method, where content and history took 299 and 300.
      case  301: {
        if ("layout/item_learn_search_suggestion_0".equals(tag)) {
          return new ItemLearnSearchSuggestionBindingImpl(component, view);
        }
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
      // item_reward (313) is a prefix of item_reward_child (314) and so takes the lower code. Each
      // case still requires its exact tag.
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
      // item_task_list (318), item_task_list_child (319) and activity_task_list (58) are three
      // separate layouts. Only "layout/item_task_list_0" is accepted here.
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
      // list_combos here (323) and grid_list_combos (201, in internalGetViewDataBinding4) are
      // separate layouts. A view from grid_list_combos carries a different tag and fails this
      // test.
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
      // no_data_binding_internet_layout (331), no_data_graph (332) and no_internet (333) follow
      // one another in spelling order, and each tag must match exactly.
      case  331: {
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
      // Cases 342 to 345 run four, one, three, two, following the spelling of the last word. A
      // view of profile_health_information_one gives "Received:
      // layout/profile_health_information_one_0" if passed under this id.
      case  342: {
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
      // Case 350 is the top of this band. record_item at 351 is handled by
      // internalGetViewDataBinding7.
      case  350: {
        if ("layout/record_filter_item_0".equals(tag)) {
          return new RecordFilterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_filter_item is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 301 to 350.
    return null;
  }

  /**
   * Handles codes 351 to 379, the last group, which (code - 1) / 50 = 7 selects in getDataBinder.
   * Unlike the other range methods, each case tests for a mismatch first and throws, then
   * constructs the binding. For any given tag the result is the same as in the other methods.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    // The band ends at 379, the highest code in use, rather than at 400, so this switch holds 29
    // cases.
    switch(internalId) {
      // record_item (351) is a prefix of record_item_sub_item (352) and takes the lower code. Each
      // case compares the whole tag.
      case 351: {
        // The negated test throws for every tag except "layout/record_item_0". A different String,
        // or an object of another type, makes equals return false, and the ! turns that into the
        // throwing branch.
        if (!"layout/record_item_0".equals(tag)) {
          // Thrown before any binding is built, so no RecordItemBindingImpl is created for a
          // mismatched view. The message shows the tag received, for example "Received:
          // layout/records_tab_0".
          throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
        }
        // Reached only after the tag check has passed, and a new binding is created on every call.
        return new RecordItemBindingImpl(component, view);
      }
      case 352: {
        if (!"layout/record_item_sub_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for record_item_sub_item is invalid. Received: " + tag);
        }
        return new RecordItemSubItemBindingImpl(component, view);
      }
      case 353: {
        if (!"layout/record_timeline_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for record_timeline_item is invalid. Received: " + tag);
        }
        return new RecordTimelineItemBindingImpl(component, view);
      }
      case 354: {
        if (!"layout/records_tab_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for records_tab is invalid. Received: " + tag);
        }
        return new RecordsTabBindingImpl(component, view);
      }
      case 355: {
        if (!"layout/records_type_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for records_type_item is invalid. Received: " + tag);
        }
        return new RecordsTypeItemBindingImpl(component, view);
      }
      case 356: {
        if (!"layout/referearnlayout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for referearnlayout is invalid. Received: " + tag);
        }
        return new ReferearnlayoutBindingImpl(component, view);
      }
      case 357: {
        if (!"layout/reminder_days_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reminder_days is invalid. Received: " + tag);
        }
        return new ReminderDaysBindingImpl(component, view);
      }
      case 358: {
        if (!"layout/reminder_time_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for reminder_time is invalid. Received: " + tag);
        }
        return new ReminderTimeBindingImpl(component, view);
      }
      case 359: {
        if (!"layout/scrolling_iamges_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for scrolling_iamges is invalid. Received: " + tag);
        }
        return new ScrollingIamgesBindingImpl(component, view);
      }
      case 360: {
        if (!"layout/select_device_toggle_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for select_device_toggle is invalid. Received: " + tag);
        }
        return new SelectDeviceToggleBindingImpl(component, view);
      }
      case 361: {
        if (!"layout/selected_path_view_pager_cell_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for selected_path_view_pager_cell is invalid. Received: " + tag);
        }
        return new SelectedPathViewPagerCellBindingImpl(component, view);
      }
      case 362: {
        if (!"layout/splash_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
        }
        return new SplashScreenBindingImpl(component, view);
      }
      case 363: {
        if (!"layout/story_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for story_fragment is invalid. Received: " + tag);
        }
        return new StoryFragmentBindingImpl(component, view);
      }
      case 364: {
        if (!"layout/stress_graph_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for stress_graph_card is invalid. Received: " + tag);
        }
        return new StressGraphCardBindingImpl(component, view);
      }
      // Cases 365 to 372 cover the strips_ layouts in spelling order. activity_strips_journey (56)
      // and strips_journey_confused_card (368) share the words strips_journey but have separate
      // tags and are handled in groups 1 and 7.
      case 365: {
        if (!"layout/strips_consumption_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_consumption is invalid. Received: " + tag);
        }
        return new StripsConsumptionBindingImpl(component, view);
      }
      case 366: {
        if (!"layout/strips_extra_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_extra is invalid. Received: " + tag);
        }
        return new StripsExtraBindingImpl(component, view);
      }
      case 367: {
        if (!"layout/strips_free_product_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_free_product_layout is invalid. Received: " + tag);
        }
        return new StripsFreeProductLayoutBindingImpl(component, view);
      }
      case 368: {
        if (!"layout/strips_journey_confused_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_journey_confused_card is invalid. Received: " + tag);
        }
        return new StripsJourneyConfusedCardBindingImpl(component, view);
      }
      case 369: {
        if (!"layout/strips_journey_include_layouts_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_journey_include_layouts is invalid. Received: " + tag);
        }
        return new StripsJourneyIncludeLayoutsBindingImpl(component, view);
      }
      case 370: {
        if (!"layout/strips_one_tap_journey_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_one_tap_journey is invalid. Received: " + tag);
        }
        return new StripsOneTapJourneyBindingImpl(component, view);
      }
      case 371: {
        if (!"layout/strips_section_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_section is invalid. Received: " + tag);
        }
        return new StripsSectionBindingImpl(component, view);
      }
      case 372: {
        if (!"layout/strips_selected_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for strips_selected_item is invalid. Received: " + tag);
        }
        return new StripsSelectedItemBindingImpl(component, view);
      }
      case 373: {
        if (!"layout/sync_layout_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for sync_layout_items is invalid. Received: " + tag);
        }
        return new SyncLayoutItemsBindingImpl(component, view);
      }
      case 374: {
        if (!"layout/tag_reading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tag_reading is invalid. Received: " + tag);
        }
        return new TagReadingBindingImpl(component, view);
      }
      // time_line_sub_item (375) and timeline_single_item (376) differ in where the underscores
      // fall. Their tags are distinct, so each case accepts only its own layout.
      case 375: {
        if (!"layout/time_line_sub_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for time_line_sub_item is invalid. Received: " + tag);
        }
        return new TimeLineSubItemBindingImpl(component, view);
      }
      case 376: {
        if (!"layout/timeline_single_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for timeline_single_item is invalid. Received: " + tag);
        }
        return new TimelineSingleItemBindingImpl(component, view);
      }
      // to_do_list_items (377) and to_do_task_items (378) share "to_do_", and 'l' sorts before
      // 't'.
      case 377: {
        if (!"layout/to_do_list_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for to_do_list_items is invalid. Received: " + tag);
        }
        return new ToDoListItemsBindingImpl(component, view);
      }
      case 378: {
        if (!"layout/to_do_task_items_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for to_do_task_items is invalid. Received: " + tag);
        }
        return new ToDoTaskItemsBindingImpl(component, view);
      }
      // Case 379 is the highest code in the class. A new layout given 380 would add its case here,
      // because (380 - 1) / 50 is still 7.
      case 379: {
        if (!"layout/troubleshoot_dialog_device_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for troubleshoot_dialog_device is invalid. Received: " + tag);
        }
        return new TroubleshootDialogDeviceBindingImpl(component, view);
      }
    }
    // Reached only for a code outside 351 to 379.
    return null;
  }

  /**
   * Builds the binding for one root view. The resource id becomes a code through
   * INTERNAL_LAYOUT_ID_LOOKUP, and a result of zero means the layout is not in the table, so the
   * answer is null. For a known layout the view must carry a tag. The range method for the code's
   * band then either constructs the binding or throws IllegalArgumentException when the tag names
   * a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key never put, and every code put lies between 1 and 379.
    // So 0 here means an id not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test is > 0 rather than != 0. With codes of 1 to 379 and 0 for missing keys, both give
    // the same result.
    if(localizedLayoutId > 0) {
      // getTag is read once and passed down, so every range method compares the same object that
      // is null-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a RuntimeException with a fixed message, before any range
        // method runs. Those methods therefore never see null, and their messages never read
        // "Received: null".
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 internal ids per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 covers codes 1 to 50: code 1 gives 0 / 50 = 0 and code 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1: code 51 gives 50 / 50 = 1, and code 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers codes 101 to 150; for example, calendar_layout's 107 gives 106 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3 covers codes 151 to 200; fragment_b_p's 178 gives 177 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Group 4 covers codes 201 to 250; include_assist's 230 gives 229 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Group 5 covers codes 251 to 300; include_know_your_reading's 251 gives 250 / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Group 6 covers codes 301 to 350; no_internet's 333 gives 332 / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Group 7 takes codes from 351 up. The highest code, 379, gives 378 / 50 = 7. A code of
        // 401 or more would give 8 and match no case here.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is unknown, or when a code's group is above 7, which none of
    // the 379 codes is. The range methods' results, including any null, are passed straight back
    // by the returns above.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array, and throws for a
   * known layout whose first view has a null tag. In every other case it also returns null, as
   * none of its branches creates a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Both checks run before views[0] is read, so an empty array cannot cause an index error
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload, giving 0 for a resource id not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view overload gives for an untagged view.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, and for a known layout whose first view is tagged; both end
    // in null.
    return null;
  }

  /**
   * Maps a tag string such as "layout/cell_strips_0" back to its resource id, here
   * R.layout.cell_strips, and returns 0 when the tag is null or not a key. The first read of
   * InnerLayoutIdLookup here is what loads that nested class. Its 379-entry map is therefore built
   * on the first call, not when this class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag returns 0 at once.
    if (tag == null) {
      return 0;
    }
    // Only the exact "layout/<name>_0" strings are keys, so a bare name such as "cell_strips"
    // finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result from the map becomes 0, and any Integer found is unboxed to its int value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name: 0 gives "_all" and 1 gives "clickHandler".
   * SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use here loads InnerBrLookup and fills its two entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one. Each call builds a new list and
   * new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first entry is the mapper of the androidx.databinding baseAdapters package. The list's
    // order is the order in which the two adds run.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new paytm.assist.easypay.easypay.appinvoke.DataBinderMapperImpl());
    // A plain ArrayList is returned. Each call builds its own, so a change a caller makes to one
    // list does not reach later calls.
    return result;
  }

  /**
   * Holder for the tag-to-resource map. Java initializes a nested class on its first active use,
   * so the map is filled when getLayoutId first reads sKeys, not when DataBinderMapperImpl itself
   * loads. Class initialization completes before any thread can read sKeys, and the only puts are
   * in the static block below.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 379 with HashMap's default load factor of 0.75 rounds the table up to 512
     * buckets. That gives a resize threshold of 384, so the 379 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(379);

    static {
      // Each key is the exact string the matching range method compares against, here the one case
      // 1 expects. Keeping the two spellings equal lets a tag found on a view lead, through
      // getLayoutId and then getDataBinder, to the case that accepts it.
      sKeys.put("layout/activity_add_user_0", com.lantalin.beato.R.layout.activity_add_user);
      sKeys.put("layout/activity_all_reviews_0", com.lantalin.beato.R.layout.activity_all_reviews);
      sKeys.put("layout/activity_bgschedule_new_0", com.lantalin.beato.R.layout.activity_bgschedule_new);
      sKeys.put("layout/activity_care_program_phase2_0", com.lantalin.beato.R.layout.activity_care_program_phase2);
      sKeys.put("layout/activity_cgmactivity_0", com.lantalin.beato.R.layout.activity_cgmactivity);
      sKeys.put("layout/activity_cgmtarget_0", com.lantalin.beato.R.layout.activity_cgmtarget);
      sKeys.put("layout/activity_checkout_0", com.lantalin.beato.R.layout.activity_checkout);
      // The key ends in _1_0: the resource name's own _1 followed by the _0 suffix that every key
      // here carries.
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
      // fragment_b_p keeps its underscores in this key, unlike the field name FRAGMENTBP and the
      // class name FragmentBPBindingImpl.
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
      // grid_list_combos maps to its own resource id, and list_combos is a separate key further
      // down. HashMap compares whole strings, so neither lookup returns the other's id.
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
      // The keys are put in the same name order as the codes, but HashMap keeps no insertion
      // order, so reordering these puts changes nothing.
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
      // record_item_0 and record_item_sub_item_0 are different keys. A lookup of one never yields
      // the resource id of the other.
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
      // time_line_sub_item and timeline_single_item are distinct keys that differ in where the
      // underscores fall.
      sKeys.put("layout/time_line_sub_item_0", com.lantalin.beato.R.layout.time_line_sub_item);
      sKeys.put("layout/timeline_single_item_0", com.lantalin.beato.R.layout.timeline_single_item);
      sKeys.put("layout/to_do_list_items_0", com.lantalin.beato.R.layout.to_do_list_items);
      sKeys.put("layout/to_do_task_items_0", com.lantalin.beato.R.layout.to_do_task_items);
      // Last of the 379 keys, the same count as the pairs in INTERNAL_LAYOUT_ID_LOOKUP. A new
      // layout needs a put here, as well as a constant, a lookup pair and a case in a range
      // method.
      sKeys.put("layout/troubleshoot_dialog_device_0", com.lantalin.beato.R.layout.troubleshoot_dialog_device);
    }
  }

  /**
   * Holder for binding variable names, loaded on the first call to convertBrIdToString. It holds
   * exactly two entries, keyed 0 and 1.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // SparseArray sorts its keys itself, so the order of these two puts does not matter for
      // lookups.
      sKeys.put(0, "_all");
      // With this entry in place, ids other than 0 and 1 still read back as null from
      // convertBrIdToString.
      sKeys.put(1, "clickHandler");
    }
  }

}

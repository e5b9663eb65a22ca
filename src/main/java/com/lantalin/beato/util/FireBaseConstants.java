/*
 * Declares only public static String fields, with no methods and no logic tying the fields
 * together. Most fields are final with literal initializers, which makes them compile-time
 * constants. The compiler copies their text into every class that reads them, so a changed literal
 * reaches those classes only after they are recompiled. A scattering of fields, and most of the
 * checkout group near the end, are static but not final, so they are read at run time and can be
 * reassigned. Several differently named fields hold identical text, and some values differ from
 * others only in letter case.
 */
package com.lantalin.beato.util;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance can be
 * created but carries nothing, since every member is static and is reached through the class name.
 */
public class FireBaseConstants {

    /**
     * Only the literal, not the field name, is the text a reader of this field gets: the name
     * mentions a login activity while the value is Splash_login_naviagte, and several later fields
     * show the same gap between name and value. Renaming a field leaves its value untouched;
     * editing a literal changes the text every recompiled reader receives.
     */
    public static final String FIREBASE_SPLASH_LOGINACTVITY_EVENT = "Splash_login_naviagte";
    public static final String FIREBASE_SPLASH_ONBOARDING_EVENT = "Splash_onboarding_naviagte";
    public static final String FIREBASE_SPLASH_HOMEACTVITY_EVENT = "Splash_home_new_activity_naviagte";
    public static final String FIREBASE_SPLASH_ChatBotActivity_EVENT = "Splash_ChatBot_navigate";
    /**
     * Despite SPLASH in its name, the value starts with HomeActivity and ends in from_login, so
     * selecting values by a Splash_ prefix picks the four fields above it but not this one.
     */
    public static final String FIREBASE_SPLASH_HOMEACTVITY_NAVIGATE = "HomeActivity_navigate_from_login";

    /**
     * Start and end values share the SplashScreen_ stem and differ only in the last word; both are
     * separate texts from pv_SplashScreen in the page-view block, which puts pv_ in front.
     */
    public static final String FIREBASE_SplashScreen_Start = "SplashScreen_Start";
    public static final String FIREBASE_SplashScreen_End = "SplashScreen_End";

    /**
     * All five tab values end in _fragment_navigate, and only the shop one starts with a capital
     * letter; String.equals and switch on strings compare case-sensitively, so
     * shop_fragment_navigate matches none of them, while equalsIgnoreCase would match
     * FIREBASE_SHOP_TAB.
     */
    public static final String FIREBASE_MONITOR_TAB = "monitor_fragment_navigate";
    public static final String FIREBASE_HOME_TAB = "home_fragment_navigate";
    public static final String FIREBASE_LEARN_TAB = "learn_fragment_navigate";
    public static final String FIREBASE_SHOP_TAB = "Shop_fragment_navigate";
    public static final String FIREBASE_SETTING_TAB = "setting_fragment_navigate";

    /**
     * Holds pv_Home, exactly the literal of FIREBASE_pv_Home in the page-view block; string
     * literals with equal text are interned, so both fields refer to one String object and even a
     * reference test with == between them is true.
     */
    public static final String FIREBASE_PV_HOME = "pv_Home";
    public static final String FIREBASE_PV_HOME_VIEW = "pv_home_view";
    /**
     * This lowercase pv_monitor and FIREBASE_pv_Monitor (pv_Monitor) are two distinct values that
     * differ only in the capital M: equals returns false for them and equalsIgnoreCase returns
     * true. FIREBASE_PV_LEARN and FIREBASE_PV_SETTINGS stand in the same relation to
     * FIREBASE_pv_Learn and FIREBASE_pv_Settings.
     */
    public static final String FIREBASE_PV_MONITOR = "pv_monitor";
    public static final String FIREBASE_PV_LEARN = "pv_learn";
    /**
     * The name carries PV but the value, Learn_1_BannerClicked, has no pv_ prefix; it follows the
     * Home_N_BannerClicked layout of the five home banner fields, with the number written into the
     * text.
     */
    public static final String FIREBASE_PV_Learn_1_BannerClicked = "Learn_1_BannerClicked";
    /**
     * This field (pv_Shop) and FIREBASE_SHOP_HOME on the next line (pv_shop) are separate values
     * differing only in the case of the S, so under a case-sensitive comparison one cannot stand
     * in for the other.
     */
    public static final String FIREBASE_PV_SHOP = "pv_Shop";
    public static final String FIREBASE_SHOP_HOME = "pv_shop";
    public static final String FIREBASE_PV_SETTINGS = "pv_settings";
    public static final String FIREBASE_PV_TRENDS = "pv_Trends";

    /**
     * pv_onboarding_welcome, held by FIREBASE_PV_ONBOARDING_WELCOME below, is a prefix of this
     * value, so value.startsWith(FIREBASE_PV_ONBOARDING_WELCOME) is true for both fields while
     * equals tells them apart.
     */
    public static final String FIREBASE_PV_ONBOARDING_WELCOME_SCREEN = "pv_onboarding_welcome_screen";
    public static final String FIREBASE_PV_ONBOARDING_FORM_FILL_PERSONAL_INFO = "pv_onboarding_form_fill_personal_info";
    /**
     * The get-number and get-OTP values here share no text with the similarly named
     * pv_App_Login_EnterNumber and pv_App_Login_EnterOTP fields in the page-view block; the two
     * sets are wholly separate literals.
     */
    public static final String FIREBASE_PV_ONBOARDING_GET_NUMBER = "pv_onboarding_get_number";
    public static final String FIREBASE_PV_ONBOARDING_GET_OTP = "pv_onboarding_get_otp";

    public static final String FIREBASE_PV_ONBOARDING_WELCOME = "pv_onboarding_welcome";


    public static final String FIREBASE_PV_ONBOARDING_SUCCESS = "pv_onboarding_success";

    /**
     * The four monitor reading values share the pv_monitor_reading_ stem, so a startsWith test on
     * that stem selects exactly these four among the literals in this class.
     */
    public static final String FIREBASE_PV_MONITOR_READING_GLUCOMETER = "pv_monitor_reading_glucometer";
    public static final String FIREBASE_PV_MONITOR_READING_MANUAL = "pv_monitor_reading_manual";
    public static final String FIREBASE_PV_MONITOR_READING_GLUCOMETER_STRIP_INSERTED = "pv_monitor_reading_glucometer_strip_inserted";
    public static final String FIREBASE_PV_MONITOR_READING_COMPLETED = "pv_monitor_reading_completed";

    /**
     * Named for a home article click, but the value is Article_opened, which shares the Article_
     * stem with the category, previous and next values in the article block further down.
     */
    public static final String FIREBASE_HOME_ARTICLE_CLICKED_EVENT = "Article_opened";

    public static final String FIREBASE_BANNER_CLICK = "Banner_click";
    public static final String FIREBASE_BANNER_VIDEO_CLICK = "Banner_video_click";
    /**
     * The banner index 1 to 5 is written into each literal rather than computed, and the class has
     * no array or method mapping a number to one of these fields. They also differ in text from
     * the later Home_Banner_HomeNClick series: Home_1_BannerClicked does not equal
     * Home_Banner_Home1Click.
     */
    public static final String FIREBASE_HOME_1_BANNERCLICKED = "Home_1_BannerClicked";
    public static final String FIREBASE_HOME_2_BANNERCLICKED = "Home_2_BannerClicked";
    public static final String FIREBASE_HOME_3_BANNERCLICKED = "Home_3_BannerClicked";
    public static final String FIREBASE_HOME_4_BANNERCLICKED = "Home_4_BannerClicked";
    public static final String FIREBASE_HOME_5_BANNERCLICKED = "Home_5_BannerClicked";
    public static final String FIREBASE_HOME_CHANGE_LANGUAGE_EVENT = "Home_ChangeLanguage";
    public static final String FIREBASE_HOME_PRODUCTS_ADS = "Home_Product_ads";
    public static final String FIREBASE_DEMO_VIDEO = "Demo_video_click";
    public static final String FIREBASE_ECOMMERCE_PRODUCT_CLICK = "Ecommerce_product_click";
    /**
     * The value starts with Home_ although the name does not; FIREBASE_LAB_TEST_CLICK,
     * FIREBASE_CONTACT_SHARE_CLICK, FIREBASE_WITH_GLUCOMETER_STRIPS and
     * FIREBASE_VIRTUAL_CARD_CALL_SMS likewise have names without HOME but values beginning Home_.
     */
    public static final String FIREBASE_SHOP_NOW_CLICK = "Home_shop_now_click";
    public static final String FIREBASE_VIEW_ALL_PRODUCTS = "View_all_products_click";
    public static final String FIREBASE_LAB_TEST_CLICK = "Home_Lab_test_click";
    public static final String FIREBASE_CONTACT_SHARE_CLICK = "Home_Share_contact_click";
    public static final String FIREBASE_WITHOUT_GLUCOMETER_HOME = "Home_Without_gluco_purchase_click";
    public static final String FIREBASE_WITH_GLUCOMETER_STRIPS = "Home_with_glucometer_strip";
    public static final String FIREBASE_BG_REMINDER_HOME = "Home_bg_reminder_click";
    /**
     * The three device-connection click values and the Tracker_navigate value below them are each
     * separate literals; the later FitnessTracker_Connect_ fields use different text, so none of
     * these four equals any of those.
     */
    public static final String FIREBASE_FITBIT_CLICK = "FitBit_click";
    public static final String FIREBASE_JAWBONE_CLICK = "Jawbone_click";
    public static final String FIREBASE_GOOGLE_CLICK = "Google_fit_click";
    public static final String FIREBASE_TRACKER_SYNC_NAVIGATE = "Tracker_navigate";
    public static final String FIREBASE_DOCTOR_PROFILE_HOME = "Home_doctor_profile_click";
    public static final String FIREBASE_VIRTUAL_CARD_CALL_SMS = "Home_virtual_card_callsms";
    public static final String FIREBASE_VIRTUAL_CARD_RENEW_CLICK = "Home_virtual_card_renew";

    public static final String FIREBASE_PROFILE_NAVIGATE = "ProfileActivity_navigate";
    /**
     * Ends in _from_login like FIREBASE_SPLASH_HOMEACTVITY_NAVIGATE near the top; a test on that
     * ending matches those two values and no others in the class.
     */
    public static final String FIREBASE_CHATBOTDEFAULT_NAVIGATE = "ChatBot_navigate_from_login";
    public static final String FIREBASE_BEATOSHOP_NAVIGATE = "BeatOShop_navigate";
    public static final String FIREBASE_ANALYSIS_NAVIGATE = "Analysis_navigate";
    /**
     * The chat, voice and video values end in _DoctorConsult and differ only in their first word;
     * a test with endsWith("_DoctorConsult") also catches Schedule_NewAppointment_DoctorConsult
     * and pv_DoctorConsult later in the class, five values in all.
     */
    public static final String FIREBASE_Chat_ConnectDoctor = "Chat_DoctorConsult";
    public static final String FIREBASE_VoiceCall_ConnectDoctor = "VoiceCall_DoctorConsult";
    public static final String FIREBASE_VideoCall_ConnectDoctor = "VideoCall_DoctorConsult";
    public static final String FIREBASE_ConsulationFee_Close = "ConsulationFee_Close";
    /**
     * Holds doctor_consult, the same literal as FIREBASE_DOCTOR_CONSULT in the consult block, so
     * the two fields are interchangeable wherever only the value matters; editing one literal
     * without the other would make them diverge.
     */
    public static final String FIREBASE_CHOOSE_DOCTOR_CONSULT = "doctor_consult";
    public static final String FIREBASE_DiabeticEssentials = "DiabeticEssentials";
    public static final String FIREBASE_HOME_MONITOR_TAKEREADING_TEXT = "home_monitor_takereading_text";
    /**
     * home_shop_card_title is a prefix of this value, so startsWith(FIREBASE_HOME_SHOP_CARD_TITLE)
     * is true for this field and the next; these lowercase values are distinct from the mixed-case
     * Home_Shop_ fields further down.
     */
    public static final String FIREBASE_HOME_SHOP_CARD_TITLE_VIEW_ALL = "home_shop_card_title_view_all";
    public static final String FIREBASE_HOME_SHOP_CARD_TITLE = "home_shop_card_title";

    //   For Monitor Activity
    public static final String FIREBASE_GLUCOMETER_ONBOARDING_NAVIGATE = "GlucometerOnboarding_navigate";
    public static final String FIREBASE_GLUCOMETER_ADS_NAVIGATE = "Glucometer_ads_navigate";
    public static final String FIREBASE_GLUCOMETER_NOCLICK_NAVIGATE = "Glucometer_noclick_navigate";
    public static final String FIREBASE_BUY_NOW_ADS_CLICK = "Glucometer_ads_buy_now_click";
    public static final String FIREBASE_ADS_CALL_CLICK = "Glucometer_ads_call_click";
    /**
     * Sits under the monitor heading, but its value opens with Home_ and pairs by text with
     * FIREBASE_BG_REMINDER_HOME (Home_bg_reminder_click): the two share the Home_bg_reminder_ stem
     * and differ in the final word.
     */
    public static final String FIREBASE_BG_REMINDER_SAVE = "Home_bg_reminder_save";
    //   For Monitor Activity
    public static final String FIREBASE_BLOODGLUCOSEACTIVITY_NAVIGATE = "BGActivity_navigate";
    /**
     * Each reading-type literal is fixed, not assembled from parts. The sixth, PostFasting_click,
     * joins Post and Fasting without an underscore, so building a name as Post_ plus Fasting plus
     * _click gives Post_Fasting_click, which equals none of these six.
     */
    public static final String FIREBASE_FASTING_CLICK = "Fasting_click";
    public static final String FIREBASE_PRE_LUNCH_CLICK = "Pre_lunch_click";
    public static final String FIREBASE_POST_LUNCH_CLICK = "Post_lunch_click";
    public static final String FIREBASE_PRE_DINNER_CLICK = "Pre_dinner_click";
    public static final String FIREBASE_POST_DINNER_CLICK = "Post_dinner_click";
    public static final String FIREBASE_POST_FASTING_CLICK = "PostFasting_click";
    /**
     * BloodLogActivity_navigate and BloodLog_view_analyses_click share only the BloodLog stem; a
     * prefix test on BloodLogActivity matches just this field.
     */
    public static final String FIREBASE_BLOODLOGACTIVITY_NAVIGATE = "BloodLogActivity_navigate";
    public static final String FIREBASE_ACTIVITYFRAGMENT_NAVIGATE = "ActivtiyFragment_navigate";
    public static final String FIREBASE_FOODACTIVTIY_NAVIGATE = "FoodActivity_navigate";
    /**
     * The lowercase choose and confirm values are separate from Home_ChangeLanguage in the home
     * block and from the TopNav_Translate_ values; no literal is shared among those three groups.
     */
    public static final String FIREBASE_LANGUAGE_CHOOSE = "choose_language";
    public static final String FIREBASE_LANGUAGE_CHANGE_CONFIRM = "language_change_confirm";
    public static final String FIREBASE_BLOODLOGACTIVITY_ANALYSES_NAVIGATE = "BloodLog_view_analyses_click";
    public static final String FIREBASE_DOWNLOAD_SUGAR_LOG_EMAIL_NAVIGATE = "Download_sugar_log_email_navigate";

    // For BGFragment
    public static final String FIREBASE_BGFRAGMENT_BACK_BTN_EVENT = "Glucometer_back_btn_click";
    /**
     * Four of the five values in this group begin with Glucometer_, but
     * FIREBASE_BGFRAGMENT_SAVE_BG_VALUE_EVENT holds Save_Bg_value, so gathering the group by a
     * Glucometer_ prefix leaves that one out.
     */
    public static final String FIREBASE_BGFRAGMENT_READING_TYPE_EVENT = "Glucometer_reading_type_click";
    public static final String FIREBASE_BGFRAGMENT_SAVE_BG_VALUE_EVENT = "Save_Bg_value";
    public static final String FIREBASE_BGFRAGMENT_SYNC_BTN_EVENT = "Glucometer_sync_btn_click";
    public static final String FIREBASE_BGFRAGMENT_GLUCO_READING_TAKEN = "Glucometer_reading_taken_succesfully";

    //  For Food Indicator
    public static final String FIREBASE_FOODACTVITY_FOOD_PLUS_ICON_EVENT = "Food_plus_click";
    /**
     * All eight food values start with Food_ and end in _click, which sets them apart from
     * FoodIndicator_Search, FoodIndicator_Save and FoodActivity_navigate elsewhere; the
     * voice-search field holds plain Food_search_click.
     */
    public static final String FIREBASE_FOODACTVITY_FOOD_MINUS_ICON_EVENT = "Food_minus_click";
    public static final String FIREBASE_FOODACTVITY_FOOD_SAVE = "Food_save_btn_click";
    public static final String FIREBASE_FOODACTVITY_FOOD_MEDIUM_ICON_EVENT = "Food_medium_click";
    public static final String FIREBASE_FOODACTVITY_FOOD_SMALL_ICON_EVENT = "Food_small_click";
    public static final String FIREBASE_FOODACTVITY_FOOD_LARGE_EVENT = "Food_large_click";
    public static final String FIREBASE_FOODACTVITY_VOICE_FOOD_SEARCH_EVENT = "Food_search_click";
    public static final String FIREBASE_FOODACTVITY_FOOD_LIST_TOGGLE_EVENT = "Food_toogle_click";

    //  For Setting Fragment
    public static final String FIREBASE_PROFILE_EDIT_EVENT = "Profile_userinformation_click";
    /**
     * Only part of this settings group begins with Profile_: the setup-guide, remote-access,
     * profile-icon, chat, doctor-code, help-support and rate-us fields hold values with other
     * prefixes, so a Profile_ prefix test finds only some of the group.
     */
    public static final String FIREBASE_SETUP_GUIDE_EVENT = "Setup_Guide_click";
    public static final String FIREBASE_REMOTE_ACCESS_EVENT = "Remote_Access_click";
    /**
     * Profile_logout is distinct from Settings_Logout near the end of the class; the two share
     * only the word logout, in differing case.
     */
    public static final String FIREBASE_PROFILE_LOGOUT_EVENT = "Profile_logout";
    public static final String FIREBASE_PROFILE_ICON_EVENT = "Analysis_profile_click";
    public static final String FIREBASE_ZOPIM_CHAT_EVENT = "Zopim_chat_click";
    public static final String FIREBASE_PROFILE_CHANGE_NUMBER_EVENT = "Profile_change_no";
    public static final String FIREBASE_PROFILE_CHANGE_NUMBER_INFO_EVENT = "Profile_change_no_info";
    public static final String FIREBASE_PROFILE_DOCTOR_CODE = "Add_Doctor_Code";
    public static final String FIREBASE_PROFILE_REQUEST_CALLBACK_EVENT = "Profile_Request_Call_click";
    public static final String FIREBASE_PROFILE_REPORTPROBLEM_EVENT = "Profile_report_problem_click";
    public static final String FIREBASE_PROFILE_HELP_SUPPORT_EVENT = "Help_Support_click";
    public static final String FIREBASE_PROFILE_TNC_EVENT = "Profile_tnc_click";
    public static final String FIREBASE_PROFILE_PRIVACYPOLICY_EVENT = "Profile_privacy_click";
    public static final String FIREBASE_PROFILE_ABOUTUS_EVENT = "Profile_aboutus_click";
    public static final String FIREBASE_PROFILE_RATEUS_EVENT = "Proile_rate_us_click";
    public static final String FIREBASE_PROFILE_ABOUTBEATO_EVENT = "Profile_AboutBeatO_click";
    public static final String FIREBASE_PROFILE_LOGS_EVENT = "Profile_log_click";
    public static final String FIREBASE_PROFILE_NOTIFICATION_EVENT = "Profile_notification_click";
    public static final String FIREBASE_PROFILE_MYORDER_EVENT = "Profile_my_order_click";

    public static final String FIREBASE_TROUBLESHOOTING_FAQ_EVENT = "TroubleShooting_Faq_click";
    public static final String FIREBASE_DID_DO_MORE_NAVIGATE = "Did_do_more_navigate";
    public static final String FIREBASE_NOTIFICATION_OPEN = "Notification_open";
    public static final String FIREBASE_CHATHEAD_OPEN = "Chat_head_open";

    // Activity Fragment

    public static final String FIREBASE_ACTIVITYFRAGMENT_30MINROUTINE_EVENT = "30Min_Click";
    /**
     * The routine durations 30, 45 and 60 are part of the literals, and the 30-minute value ends
     * in _Click with a capital C while the other two end in _click; building a name as number plus
     * Min_click gives 30Min_click, which equals none of the three.
     */
    public static final String FIREBASE_ACTIVITYFRAGMENT_45MINROUTINE_EVENT = "45Min_click";
    public static final String FIREBASE_ACTIVITYFRAGMENT_60MINROUTINE_EVENT = "60Min_click";
    public static final String FIREBASE_ACTIVITYFRAGMENT_CLEARROUTINE_SELECTION_EVENT = "Clear_activity_click";
    /**
     * virtual_sms_click sits among the routine fields and follows the same lowercase pattern as
     * virtual_call_click further down; both differ in text from Home_virtual_card_callsms in the
     * home block.
     */
    public static final String FIREBASE_VIRTUAL_SMS_CLICK = "virtual_sms_click";

    //  Article FRAGMENT
    public static final String FIREBASE_ARTICLE_CATEGORY_ICON_EVENT = "Article_category_click";
    /**
     * The previous and next article values are distinct from Learn_ArticleDetail_PrevArticle and
     * Learn_ArticleDetail_NextArticle in the learn block; the two sets share no literal.
     */
    public static final String FIREBASE_ARTICLE_PREV_ARTICLE_EVENT = "Article_prev_click";
    public static final String FIREBASE_ARTICLE_NEXT_ARTICLE_EVENT = "Article_next_click";
    /**
     * The product values here use the stem Shop_CatergoryDetails, while the view-cart value uses
     * Shop_CategoryDetails; the stems differ by one letter, so a prefix test on either one misses
     * the values written with the other.
     */
    public static final String FIREBASE_SHOP_category_click = "Shop_CategoryBannerClicked";
    public static final String FIREBASE_SHOP_product_click = "Shop_CatergoryDetails_ProductClicked";
    /**
     * Holds the same literal as FIREBASE_Shop_CatergoryDetails_Product_MinusQty a few lines down,
     * and the plus field below equals FIREBASE_Shop_CatergoryDetails_Product_PlusQty; each pair is
     * one interned String, so either name yields an identical value.
     */
    public static final String FIREBASE_SHOP_product_quantity_minus = "Shop_CatergoryDetails_Product_MinusQty";
    public static final String FIREBASE_SHOP_product_quantity_plus = "Shop_CatergoryDetails_Product_PlusQty";
    /**
     * This value is in upper-case SHOP_ and snake style, and it is not the same text as
     * Shop_CatergoryDetails_Product_AddtoCart below, so the two add-to-cart fields produce
     * different strings.
     */
    public static final String FIREBASE_SHOP_product_add_to_cart = "SHOP_product_add_to_cart";
    public static final String FIREBASE_SHOP_product_buy_now = "Shop_CatergoryDetails_Product_BuyNow";
    /**
     * Holds pv_Shop_CategoryDetail, identical to FIREBASE_pv_Shop_CategoryDetail in the page-view
     * block, though this field's name has no PV marker.
     */
    public static final String FIREBASE_SHOP_category_details = "pv_Shop_CategoryDetail";
    public static final String FIREBASE_Shop_CategoryDetails_ViewCart = "Shop_CategoryDetails_ViewCart";
    public static final String FIREBASE_Shop_CatergoryDetails_Product_AddtoCart = "Shop_CatergoryDetails_Product_AddtoCart";
    public static final String FIREBASE_Shop_CatergoryDetails_Product_MinusQty = "Shop_CatergoryDetails_Product_MinusQty";
    public static final String FIREBASE_Shop_CatergoryDetails_Product_PlusQty = "Shop_CatergoryDetails_Product_PlusQty";
    /**
     * Proceed values exist for steps 1 to 3 and skip values only for steps 2 and 3, each with the
     * step number fixed in the text; there is no UserOnboardingSkip1_Clicked literal. The OTP
     * field after them drops the _Clicked ending.
     */
    public static final String Firebase_Onboarding_Proceed1 = "UserOnboardingProceed1_Clicked";
    public static final String Firebase_Onboarding_Proceed2 = "UserOnboardingProceed2_Clicked";
    public static final String Firebase_Onboarding_Skip2 = "UserOnboardingSkip2_Clicked";
    public static final String Firebase_Onboarding_Proceed3 = "UserOnboardingProceed3_Clicked";
    public static final String Firebase_Onboarding_Skip3 = "UserOnboardingSkip3_Clicked";
    public static final String Firebase_Onboarding_Otp = "UserOTPRequestSubmit";

    // Shop
    public static final String FIREBASE_ORDER_MEDICINE = "Order_Medicine";
    public static final String FIREBASE_PRODUCT_BUY_NOW_PAGE_CLICK = "Product_buy_now_click";

    //Tap Date
    public static final String FIREBASE_TAP_DATE = "Tap_Date";
    //   Post Readings Videos
    public static final String FIREBASE_POST_READING_EDU = "post_reading_edu";
    /**
     * The lowercase post-reading values differ from the Monitor_PostReading_ family further down,
     * for example post_reading_share against Monitor_PostReading_ShareExperience; no literal is
     * shared.
     */
    public static final String FIREBASE_POST_READING_CLICK = "post_reading_product_click";
    public static final String FIREBASE_POST_READING_SHARE = "post_reading_share";

    //    Fitness Tracker
    public static final String FIREBASE_TAKE_ME_TO_APP = "Take_me_to_app";
    //    Home Activity
    public static final String FIREBASE_VIRTUAL_CALL_CLICK = "virtual_call_click";
    public static final String FIREBASE_ASK_DOCTOR = "Ask_Doctor_click";

    public static final String FIREBASE_USER_ID = "User_ID";
    /**
     * The lowercase referral_ values are distinct from Referal_share below and H_Referral_Share
     * later; the stems Referal and Referral differ by one letter, so a prefix or contains test
     * written with one misses values written with the other.
     */
    public static final String FIREBASE_REFERRAL_INTENT = "referral_intent";
    public static final String FIREBASE_REFERRAL_WHATSAPP = "referral_whatsapp";

    //    Random Cards
    public static final String RANDOM_CARDS_FEEDBACK_YES = "Feedback_positive";
    /**
     * The two feedback values, Feedback_positive and Feedback_negative, share no text with the
     * numbered Monitor_PostReading_Feedback_ values later on.
     */
    public static final String RANDOM_CARDS_FEEDBACK_NO = "Feedback_negative";

    public static final String FIREBASE_RANDOM_CLICK = "Random_click";
    /**
     * three_am_click writes the number as words, unlike the digits in the routine values from
     * 30Min_Click to 60Min_click.
     */
    public static final String FIREBASE_THREEAM_CLICK = "three_am_click";

    //    Referal Screen
    public static final String FIREBASE_REFERAL_SHARE = "Referal_share";

    /**
     * These OTP values are separate from the Onboarding_ OTP family further down, for instance
     * Get_OTP against Onboarding_GetOTP and Resend_OTP against Onboarding_ResendOTP; no literal
     * appears in both, so a test written for one family never matches the other.
     */
    public static final String FIREBASE_GET_OTP = "Get_OTP";
    public static final String FIREBASE_SUBMIT_OTP = "Submit_OTP";
    public static final String FIREBASE_RESEND_OTP = "Resend_OTP";
    public static final String FIREBASE_EMAIL_OTP = "Email_OTP";
    public static final String FIREBASE_ALREADY_OTP = "Already_OTP";

    //    Home Strips
    public static final String FIREBASE_ORDER_STRIPS_25 = "order_strips_25";
    /**
     * OrderStrips_25strips_btn and order_strips_25 above it both contain 25 but differ in case and
     * layout, so they are separate values; the 50 and 100 fields follow only the lowercase
     * order_strips_ pattern.
     */
    public static final String FIREBASE_ORDERSTRIPS_25STRIPS_BTN = "OrderStrips_25strips_btn";
    public static final String FIREBASE_ORDER_STRIPS_50 = "order_strips_50";
    public static final String FIREBASE_ORDER_STRIPS_100 = "order_strips_100";
    /**
     * The field name joins FIREBASE and BottomNav without an underscore, unlike the
     * FIREBASE_BottomNav_ fields below, but the value follows the same BottomNav_ pattern as
     * theirs, so a BottomNav_ prefix test includes it.
     */
    public static final String FIREBASEBottomNav_Gamification = "BottomNav_Gamification";
    public static final String FIREBASE_ADD_CONTACT_SUCCESFULLY = "Add_contact_successfully";
    public static final String FIREBASE_TopNav_BeatOCash = "TopNav_BeatOCash";
    public static final String FIREBASE_BottomNav_Home = "BottomNav_Home";
    public static final String FIREBASE_BottomNav_Monitor = "BottomNav_Monitor";
    /**
     * MakePayment_Close sits among the bottom-nav fields; it shares the MakePayment stem with
     * MakePayment and pv_MakePayment in the consult and page-view blocks, which are separate
     * literals.
     */
    public static final String FIREBASE_MakePayment_Close = "MakePayment_Close";
    public static final String FIREBASE_BottomNav_Shop = "BottomNav_Shop";
    /**
     * Name and value are the same text, with no FIREBASE_ prefix; the value shares the
     * MonitorCard_ViewLog_ stem with the LoadMore, BGTrend and ActivityTrend fields further down,
     * so a prefix test on that stem gives four matches.
     */
    public static final String MonitorCard_ViewLog_DownloadReport = "MonitorCard_ViewLog_DownloadReport";
    public static final String FIREBASE_BottomNav_Learn = "BottomNav_Learn";
    public static final String FIREBASE_BottomNav_Settings = "BottomNav_Settings";
    /**
     * FoodIndicator_Search and FoodIndicator_Save differ from Food_search_click and
     * Food_save_btn_click in the food block, and from Home_FoodIndicator, which has a Home_
     * prefix.
     */
    public static final String FIREBASE_FoodIndicator_Search = "FoodIndicator_Search";
    public static final String FIREBASE_FoodIndicator_Save = "FoodIndicator_Save";
    //    Home
    public static final String FIREBASE_Home_ConsultDoctor = "Home_ConsultDoctor";
    /**
     * Holds Home_ConsultDietician, as does the unprefixed Home_ConsultDietician field further
     * down; the home doctor field just above likewise shares Home_ConsultDoctor with the
     * unprefixed Home_ConsultDoctor field. Each pair is a single interned String.
     */
    public static final String FIREBASE_Home_ConsultDietician = "Home_ConsultDietician";
    public static final String FIREBASE_Home_BuyGlucometer = "Home_BuyGlucometer";
    public static final String FIREBASE_Home_OrderGlucometer = "Home_OrderGlucometer";
    public static final String FIREBASE_Home_OrderStrips = "Home_OrderStrips";
    public static final String FIREBASE_Home_OrderLabTest = "Home_OrderLabTest";
    public static final String FIREBASE_Home_BuyMedicines = "Home_BuyMedicines";
    /**
     * Home_ConsultDoctors, with a final s, is a separate value from Home_ConsultDoctor; a
     * startsWith test on Home_ConsultDoctor is true for both, and also for the AdditionalInfo
     * values that begin Home_ConsultDoctor_, including the dietician weight field, whose literal
     * starts that way too.
     */
    public static final String FIREBASE_Home_ConsultDoctors = "Home_ConsultDoctors";
    public static final String FIREBASE_Home_Connect_Your_Docor_Card = "Home_Connect_Your_Docor_Card";
    public static final String FIREBASE_Home_SyncOfflineReadings = "Home_SyncOfflineReadings";
    public static final String FIREBASE_Home_ViewStepsLog = "Home_ViewStepsLog";
    public static final String FIREBASE_Home_StepsConnect = "Home_StepsConnect";
    public static final String FIREBASE_Home_AppointmentDetails = "Home_AppointmentDetails";
    /**
     * The skip value carries a Home_ prefix while the check and uncheck values after it do not, so
     * the three auto-start values share only the AppAutoStartPermission_ text.
     */
    public static final String FIREBASE_Home_AppAutoStartPermission_Skip = "Home_AppAutoStartPermission_Skip";
    public static final String FIREBASE_AppAutoStartPermission_Check = "AppAutoStartPermission_Check";
    public static final String FIREBASE_AppAutoStartPermission_UnCheck = "AppAutoStartPermission_UnCheck";
    /**
     * These two location-permission fields start with APP_ in the name and App_ in the value, and
     * differ only in the last word, Asked or Given.
     */
    public static final String APP_LocationPermissionAsked = "App_LocationPermissionAsked";
    public static final String APP_LocationPermissionGiven = "App_LocationPermissionGiven";
    /**
     * Holds Home_AudioPermission_GetStarted, the same literal as the unprefixed field on the next
     * line, so the two names denote one interned value.
     */
    public static final String FIREBASE_Home_AudioPermission_GetStarted = "Home_AudioPermission_GetStarted";
    public static final String Home_AudioPermission_GetStarted = "Home_AudioPermission_GetStarted";
    public static final String FIREBASE_Home_AppUpgrade_GetStarted = "Home_AppUpgrade_GetStarted";
    public static final String FIREBASE_Home_AppUpgrade_Skip = "Home_AppUpgrade_Skip";
    public static final String FIREBASE_Home_AboveReferralCard = "Home_AboveReferralCard";
    public static final String FIREBASE_Home_BelowReferralCard = "Home_BelowReferralCard";
    public static final String FIREBASE_Home_Banner_Home1Click = "Home_Banner_Home1Click";
    public static final String FIREBASE_Home_Banner_Home2Click = "Home_Banner_Home2Click";
    public static final String FIREBASE_Home_Banner_Home3Click = "Home_Banner_Home3Click";
    public static final String FIREBASE_Home_Banner_Home4Click = "Home_Banner_Home4Click";
    public static final String FIREBASE_Home_Banner_Home5Click = "Home_Banner_Home5Click";

    /**
     * The value has a space after ProductCarousel_, giving Home_ProductCarousel_ Title; equals
     * against the same words written without the space returns false, and splitting the value on
     * whitespace would cut it in two. FIREBASE_Home_MonitorCard_Title,
     * FIREBASE_Home_MonitorCard_FirstReadingCard and
     * FIREBASE_Monitor_PostReading_ProductCarousel_Title contain a space in the same place.
     */
    public static final String FIREBASE_Home_ProductCarousel_Title = "Home_ProductCarousel_ Title";
    public static final String FIREBASE_Home_ProductCarousel_Product = "Home_ProductCarousel_Product";
    public static final String FIREBASE_Home_ProductCarousel_ViewAll = "Home_ProductCarousel_ViewAll";
    /**
     * Home_ProductCarousel_Product, the previous field's value, is a prefix of this one, so
     * startsWith on that value is true for both fields; only equals tells them apart.
     */
    public static final String FIREBASE_Home_ProductCarousel_Product_ViewAll = "Home_ProductCarousel_Product_ViewAll";
    /**
     * Rewards_Ledger pairs with FIREBASE_pv_Rewards_Ledger in the page-view block, which is the
     * same text with pv_ in front.
     */
    public static final String FIREBASE_Rewards_Ledger = "Rewards_Ledger";
    public static final String FIREBASE_Home_FitnessTracker_Connect = "Home_FitnessTracker_Connect";
    /**
     * The two FitnessTracker_Connect_ values have no Home_ prefix, unlike
     * Home_FitnessTracker_Connect on the line before, so a Home_ filter picks up only that one.
     */
    public static final String FIREBASE_FitnessTracker_Connect_FITBIT = "FitnessTracker_Connect_FitBit";
    public static final String FIREBASE_FitnessTracker_Connect_GoogleFit = "FitnessTracker_Connect_GoogleFit";
    public static final String FIREBASE_Home_FoodIndicator = "Home_FoodIndicator";
    public static final String FIREBASE_Home_MySubscription = "Home_MySubscription";
    public static final String FIREBASE_Home_MonitorCard_Title = "Home_MonitorCard_ Title";
    public static final String FIREBASE_Home_MonitorCard_ReadingCard = "Home_MonitorCard_ReadingCard";
    public static final String FIREBASE_Home_MonitorCard_ReadingBtn = "Home_MonitorCard_ReadingBtn";
    /**
     * Home_MonitorCard_ViewLog is a prefix of Home_MonitorCard_ViewLog_Details two lines down, so
     * a startsWith test on it matches both.
     */
    public static final String FIREBASE_Home_MonitorCard_ViewLog = "Home_MonitorCard_ViewLog";
    public static final String FIREBASE_Home_MonitorCard_FirstReadingCard = "Home_MonitorCard_ FirstReadingCard";
    public static final String FIREBASE_Home_MonitorCard_ViewLog_Details = "Home_MonitorCard_ViewLog_Details";
    public static final String FIREBASE_Home_Shop_Product = "Home_Shop_Product";
    public static final String FIREBASE_Home_Shop_Offers = "Home_Shop_Offers";
    public static final String FIREBASE_Home_Shop_ViewAll = "Home_Shop_ViewAll";
    /**
     * The Home_Monitor_ values lack the Card part of the Home_MonitorCard_ values above, so the
     * prefix Home_MonitorCard_ does not match them, while the prefix Home_Monitor matches both
     * sets.
     */
    public static final String FIREBASE_Home_Monitor_ViewBGLogs = "Home_Monitor_ViewBGLogs";
    public static final String FIREBASE_Home_Monitor_TakeReading_Btn = "Home_Monitor_TakeReading_Btn";
    public static final String FIREBASE_Home_Monitor_TakeReading_Card = "Home_Monitor_TakeReading_Card";
    public static final String FIREBASE_Home_Monitor_FirstReading_Btn = "Home_Monitor_FirstReading_Btn";
    public static final String FIREBASE_Home_Monitor_FirstReading_Card = "Home_Monitor_FirstReading_Card";
    public static final String FIREBASE_Home_BuyStrip = "Home_BuyStrip";

    public static final String Home_ConsultDoctor = "Home_ConsultDoctor";
    /**
     * The doctor-form height, weight and save values all begin Home_ConsultDoctor_AdditionalInfo_
     * and differ only in the last word.
     */
    public static final String Home_ConsultDoctor_AdditionalInfo_EnterHeight = "Home_ConsultDoctor_AdditionalInfo_EnterHeight";
    public static final String Home_ConsultDoctor_AdditionalInfo_EnterWeight = "Home_ConsultDoctor_AdditionalInfo_EnterWeight";
    public static final String Home_ConsultDoctor_AdditionalInfo_Save = "Home_ConsultDoctor_AdditionalInfo_Save";
    public static final String Home_ConsultDietician = "Home_ConsultDietician";
    public static final String Home_ConsultDietician_AdditionalInfo_EnterHeight = "Home_ConsultDietician_AdditionalInfo_EnterHeight";
    /**
     * Despite Dietician in its name, the literal is Home_ConsultDoctor_AdditionalInfo_EnterWeight,
     * identical to the doctor weight value above; the dietician height and save fields hold
     * Dietician text, so of the three dietician AdditionalInfo values only this one equals a
     * doctor value.
     */
    public static final String Home_ConsultDietician_AdditionalInfo_EnterWeight = "Home_ConsultDoctor_AdditionalInfo_EnterWeight";
    public static final String Home_ConsultDietician_AdditionalInfo_Save = "Home_ConsultDietician_AdditionalInfo_Save";
    public static final String Home_MedicalSupport = "Home_MedicalSupport";
    /**
     * endsWith("_RequestCallback") matches seven values in the class: this one, the
     * order-medicine, lab-test, dietician, strips and help-support values, and
     * pv_Settings_HelpSupport_RequestCallback. It does not match H_OM_OWOUTPre_ReqCallback, whose
     * value ends in ReqCallback.
     */
    public static final String MedicalSupport_RequestCallback = "MedicalSupport_RequestCallback";
    public static final String Home_OrderMedicine = "Home_OrderMedicine";


    /**
     * These four values are upper case, like START_VIDEOCALL and the CLICK_ values in the consult
     * block, and come in Active and Inactive pairs. SUBSCRIPTION_INACTIVE also ends in ACTIVE, so
     * endsWith("ACTIVE") or contains("ACTIVE") is true for both members of each pair; only equals
     * or a test on _INACTIVE separates them.
     */
    public static final String Subscription_Active = "SUBSCRIPTION_ACTIVE";
    public static final String Subscription_Inactive = "SUBSCRIPTION_INACTIVE";
    public static final String Care_Program_Active = "CARE_PROGRAM_ACTIVE";
    public static final String Care_Program_Inactive = "CARE_PROGRAM_INACTIVE";


//    Onboarding
    public static final String FIREBASE_Onboarding_GetStarted = "Onboarding_GetStarted";
    /**
     * A prefix test on Onboarding_ matches every field in this block except the last, which starts
     * with H_; the chatbot values all begin Onboarding_Chatbot_, so a test on that longer prefix
     * selects just that sub-flow.
     */
    public static final String FIREBASE_Onboarding_GetOTP = "Onboarding_GetOTP";
    public static final String FIREBASE_Onboarding_GetOTPEmail = "Onboarding_GetOTPEmail";
    public static final String FIREBASE_Onboarding_GetOTPIVR = "Onboarding_GetOTPIVR";
    public static final String FIREBASE_Onboarding_ResendOTP = "Onboarding_ResendOTP";
    public static final String FIREBASE_Onboarding_EnterOTP = "Onboarding_EnterOTP";
    public static final String FIREBASE_Onboarding_SubmitOTP = "Onboarding_SubmitOTP";
    public static final String FIREBASE_Onboarding_ExistingOTP = "Onboarding_ExistingOTP";
    /**
     * Onboarding_TnC_ starts this value and the check and uncheck values further down, so
     * startsWith on that stem returns three fields, which differ only after TnC_.
     */
    public static final String FIREBASE_Onboarding_TnC_Read = "Onboarding_TnC_Read";
    public static final String FIREBASE_Onboarding_PrivacyPolicy_Read = "Onboarding_PrivacyPolicy_Read";
    public static final String FIREBASE_Onboarding_AutoSubmitOTP = "Onboarding_AutoSubmitOTP";
    public static final String FIREBASE_Onboarding_SelectDiabetic_Type = "Onboarding_SelectDiabetic_Type";
    public static final String FIREBASE_Onboarding_EnterName = "Onboarding_EnterName";
    public static final String FIREBASE_Onboarding_EnterEmail = "Onboarding_EnterEmail";
    public static final String FIREBASE_Onboarding_SelectGender = "Onboarding_SelectGender";
    public static final String FIREBASE_Onboarding_SelectYOB = "Onboarding_SelectYOB";
    public static final String FIREBASE_Onboarding_SelectHeight = "Onboarding_SelectHeight";
    public static final String FIREBASE_Onboarding_SelectWeight = "Onboarding_SelectWeight";
    public static final String FIREBASE_Onboarding_SaveProfile = "Onboarding_SaveProfile";
    public static final String FIREBASE_Onboarding_Chatbot_Initiate = "Onboarding_Chatbot_Initiate";
    public static final String FIREBASE_Onboarding_Chatbot_SaveName = "Onboarding_Chatbot_SaveName";
    public static final String FIREBASE_Onboarding_Chatbot_SaveGender = "Onboarding_Chatbot_SaveGender";
    public static final String FIREBASE_Onboarding_Chatbot_SaveYOB = "Onboarding_Chatbot_SaveYOB";
    public static final String FIREBASE_Onboarding_Chatbot_SaveHeight = "Onboarding_Chatbot_SaveHeight";
    public static final String FIREBASE_Onboarding_Chatbot_SaveWeight = "Onboarding_Chatbot_SaveWeight";
    public static final String FIREBASE_Onboarding_Chatbot_GotoApp = "Onboarding_Chatbot_GotoApp";
    public static final String FIREBASE_Onboarding_Chatbot_BackBtn = "Onboarding_Chatbot_BackBtn";
    public static final String FIREBASE_Onboarding_ChangeCountry = "Onboarding_ChangeCountry";
    public static final String FIREBASE_Onboarding_TnC_Check = "Onboarding_TnC_Check";
    public static final String FIREBASE_Onboarding_TnC_Uncheck = "Onboarding_TnC_Uncheck";
    public static final String FIREBASE_Onboarding_EnterNumber = "Onboarding_EnterNumber";
    public static final String FIREBASE_H_Referral_Share = "H_Referral_Share";

    //    CURV Connect
    public static final String FIREBASE_Monitor_Curv_Connect = "Monitor_Curv_Connect";
    /**
     * Each connect-flow value here starts with Monitor_ followed by one device word, and the
     * glucometer block below repeats most of the same endings; only this block has a Measuring
     * value, and its close value is Success_CloseBtn where the glucometer one is plain
     * Monitor_Glucometer_CloseBtn.
     */
    public static final String FIREBASE_Monitor_Curv_Success = "Monitor_Curv_Success";
    public static final String FIREBASE_Monitor_Curv_Detected = "Monitor_Curv_Detected";
    public static final String FIREBASE_Monitor_Curv_DamagedStrip = "Monitor_Curv_DamagedStrip";
    public static final String FIREBASE_Monitor_Curv_InsufficientBlood = "Monitor_Curv_InsufficientBlood";
    public static final String FIREBASE_Monitor_Curv_Measuring = "Monitor_Curv_Measuring";
    public static final String FIREBASE_Monitor_Curv_Undetected = "Monitor_Curv_Undetected";
    public static final String FIREBASE_Monitor_Curv_InsertBlood = "Monitor_Curv_InsertBlood";
    public static final String FIREBASE_Monitor_Curv_InsertStrip = "Monitor_Curv_InsertStrip";
    public static final String FIREBASE_Monitor_Curv_Success_SyncBtn = "Monitor_Curv_Success_SyncBtn";
    public static final String FIREBASE_Monitor_Curv_Success_CloseBtn = "Monitor_Curv_Success_CloseBtn";
    //    GLUCOMETER Connect
    public static final String FIREBASE_Monitor_Glucometer_Connect = "Monitor_Glucometer_Connect";
    public static final String FIREBASE_Monitor_Glucometer_Success = "Monitor_Glucometer_Success";
    public static final String FIREBASE_Monitor_Glucometer_Detected = "Monitor_Glucometer_Detected";
    /**
     * The name repeats Monitor, but the value is Monitor_Glucometer_Undetected with a single
     * Monitor, matching the pattern of its neighbours.
     */
    public static final String FIREBASE_Monitor_Monitor_Glucometer_Undetected = "Monitor_Glucometer_Undetected";
    public static final String FIREBASE_Monitor_Glucometer_DamagedStrip = "Monitor_Glucometer_DamagedStrip";
    public static final String FIREBASE_Monitor_Glucometer_InsufficientBlood = "Monitor_Glucometer_InsufficientBlood";
    public static final String FIREBASE_Monitor_Glucometer_InsertBlood = "Monitor_Glucometer_InsertBlood";
    public static final String FIREBASE_Monitor_Glucometer_InsertStrip = "Monitor_Glucometer_InsertStrip";
    public static final String FIREBASE_Monitor_Glucometer_Success_SyncBtn = "Monitor_Glucometer_Success_SyncBtn";
    public static final String FIREBASE_Monitor_Glucometer_CloseBtn = "Monitor_Glucometer_CloseBtn";
    /**
     * Monitor_PostReading_AppRatings is a prefix of the NotNow and RateNow values that follow, so
     * startsWith on it matches all three; the choice shows only in the trailing word.
     */
    public static final String FIREBASE_Monitor_PostReading_AppRatings = "Monitor_PostReading_AppRatings";
    public static final String FIREBASE_Monitor_PostReading_AppRatings_NotNow = "Monitor_PostReading_AppRatings_NotNow";
    public static final String FIREBASE_Monitor_PostReading_AppRatings_RateNow = "Monitor_PostReading_AppRatings_RateNow";
    /**
     * The feedback score 1 to 5 is the last character of each literal; the class holds no array or
     * lookup from a score to a field, so a score outside 1 to 5 has no value here.
     */
    public static final String FIREBASE_Monitor_PostReading_Feedback_1 = "Monitor_PostReading_Feedback_1";
    public static final String FIREBASE_Monitor_PostReading_Feedback_2 = "Monitor_PostReading_Feedback_2";
    public static final String FIREBASE_Monitor_PostReading_Feedback_3 = "Monitor_PostReading_Feedback_3";
    public static final String FIREBASE_Monitor_PostReading_Feedback_4 = "Monitor_PostReading_Feedback_4";
    public static final String FIREBASE_Monitor_PostReading_Feedback_5 = "Monitor_PostReading_Feedback_5";
    public static final String FIREBASE_Monitor_PostReading_ShareExperience = "Monitor_PostReading_ShareExperience";
    /**
     * The share values end in a channel word. Monitor_Referal_Share_DirectShare shares the
     * DirectShare ending with Monitor_PostReading_Share_DirectShare but not the PostReading_ part,
     * so endsWith("DirectShare") matches both, while a Monitor_PostReading_ prefix test matches
     * only the post-reading one.
     */
    public static final String FIREBASE_Monitor_PostReading_Share_Facebook = "Monitor_PostReading_Share_Facebook";
    public static final String FIREBASE_Monitor_PostReading_Share_Twitter = "Monitor_PostReading_Share_Twitter";
    public static final String FIREBASE_Monitor_PostReading_Share_Whatsapp = "Monitor_PostReading_Share_Whatsapp";
    public static final String FIREBASE_Monitor_PostReading_Share_DirectShare = "Monitor_PostReading_Share_DirectShare";
    public static final String FIREBASE_Monitor_Referal_Share_DirectShare = "Monitor_Referal_Share_DirectShare";
    public static final String FIREBASE_Monitor_PostReading_ProductCarousel_Title = "Monitor_PostReading_ProductCarousel_ Title";
    public static final String FIREBASE_Monitor_PostReading_ProductCarousel_Product = "Monitor_PostReading_ProductCarousel_Product";
    public static final String FIREBASE_Monitor_PostReading_ProductCarousel_LoadMore = "Monitor_PostReading_ProductCarousel_LoadMore";
    //        Manual Reading
    public static final String FIREBASE_Monitor_ManualReading = "Monitor_ManualReading";
    /**
     * Monitor_ManualReading, the value of the field just above, is a prefix of this value and the
     * four after it, so startsWith on it matches six fields; FIREBASE_pv_Monitor_ManualReading has
     * pv_ in front and is not matched.
     */
    public static final String FIREBASE_Monitor_ManualReading_ChangeDate = "Monitor_ManualReading_ChangeDate";
    public static final String FIREBASE_Monitor_ManualReading_ViewLogs = "Monitor_ManualReading_ViewLogs";
    public static final String FIREBASE_Monitor_ManualReading_SelectTime = "Monitor_ManualReading_SelectTime";
    public static final String FIREBASE_Monitor_ManualReading_SelectReading = "Monitor_ManualReading_SelectReading";
    public static final String FIREBASE_Monitor_ManualReading_Save = "Monitor_ManualReading_Save";
    /**
     * Monitor_NeedHelp is a prefix of the next two values; Monitor_Troubleshoot_PriorityAssistance
     * does not start with it, and it differs in text from the MT_ values near the end of the
     * class.
     */
    public static final String Monitor_NeedHelp = "Monitor_NeedHelp";
    public static final String Monitor_NeedHelp_Troubleshooting = "Monitor_NeedHelp_Troubleshooting";
    public static final String Monitor_NeedHelp_PriorityAssistance = "Monitor_NeedHelp_PriorityAssistance";
    public static final String Monitor_Troubleshoot_PriorityAssistance = "Monitor_Troubleshoot_PriorityAssistance";
    //    TopNav
    public static final String FIREBASE_TopNav_Logo = "TopNav_Logo";
    /**
     * TopNav_HelpSupport is also held by FIREBASE_TOPNAV_HELPSUPPORT in the later top-nav block;
     * the two names give one interned value.
     */
    public static final String FIREBASE_TopNav_HelpSupport = "TopNav_HelpSupport";
    /**
     * This value, TopNav_Translate_, ends in an underscore and is the same literal as
     * FIREBASE_TopNav_Translate two lines down. Joined at run time with a suffix held in a
     * variable, say IN, it yields TopNav_Translate_IN, equal by equals to
     * FIREBASE_TopNav_Translate_HI's value but a separate object, so == between them is false.
     */
    public static final String FIREBASE_TopNav_Translate_EN = "TopNav_Translate_";
    public static final String FIREBASE_TopNav_Translate_HI = "TopNav_Translate_IN";
    public static final String FIREBASE_TopNav_Translate = "TopNav_Translate_";
    //    H_OM
    public static final String FIREBASE_H_OM_OWPre = "H_OM_OWPre";
    /**
     * H_OM_OWPre, the value above, is a prefix of the camera, gallery and existing values below
     * but not of this H_OM_OWOUTPre, since the letters after OW differ; a startsWith test on
     * H_OM_OWPre therefore matches four fields.
     */
    public static final String FIREBASE_H_OM_OWOUTPre = "H_OM_OWOUTPre";
    public static final String FIREBASE_H_OM_OWPre_Camera = "H_OM_OWPre_Camera";
    public static final String FIREBASE_H_OM_OWPre_Gallery = "H_OM_OWPre_Gallery";
    public static final String FIREBASE_H_OM_OWPre_ExistingPrescription = "H_OM_OWPre_ExistingPrescription";
    public static final String OrderMedicine_RequestCallback = "OrderMedicine_RequestCallback";
    /**
     * The name spells out OWOUTPrescription_RequestCallback but the value is the shorter
     * H_OM_OWOUTPre_ReqCallback, which is also a prefix of the GoHome value on the next line;
     * pv_H_OM_OWOUTPre_ReqCallback near the end is the same text behind pv_.
     */
    public static final String FIREBASE_H_OM_OWOUTPrescription_RequestCallback = "H_OM_OWOUTPre_ReqCallback";
    public static final String FIREBASE_H_OM_OWOUTPre_ReqCallback_GoHome = "H_OM_OWOUTPre_ReqCallback_GoHome";

    //    H_OL
    public static final String FIREBASE_H_OL_SelectDate = "H_OL_SelectDate";
    /**
     * startsWith("H_OL_") selects the six fields in this block; pv_H_OL_Failure, pv_H_OL_Checkout
     * and pv_H_OL_Success contain H_OL_ only after their pv_ part, so the test matches none of
     * those three.
     */
    public static final String FIREBASE_H_OL_SelectSlot = "H_OL_SelectSlot";
    public static final String FIREBASE_H_OL_Change_Address = "H_OL_Change_Address";
    public static final String FIREBASE_H_OL_New_Address = "H_OL_New_Address";
    public static final String FIREBASE_H_OL_Change_PersonalInfo = "H_OL_Change_PersonalInfo";
    public static final String FIREBASE_H_OL_Proceed = "H_OL_Proceed";
    //    Order Lab Test
    public static final String FIREBASE_LT_SELECTTEST = "LT_SelectTest";
    public static final String FIREBASE_OrderLabTest_MedicineReminder = "OrderLabTest_MedicineReminder";
    public static final String FIREBASE_OrderLabTest_RequestCallback = "OrderLabTest_RequestCallback";
    public static final String FIREBASE_OrderLabTest_Book = "OrderLabTest_Book";

    public static final String FIREBASE_MonitorCard_ViewLog_LoadMore = "MonitorCard_ViewLog_LoadMore";
    /**
     * FitnessTacker_ViewLog_LoadMore and FitnessTacker_ViewLog later in the class share the
     * FitnessTacker stem, which is not the FitnessTracker text of the connect values, so a test on
     * FitnessTracker misses both.
     */
    public static final String FIREBASE_FitnessTacker_ViewLog_LoadMore = "FitnessTacker_ViewLog_LoadMore";
    public static final String FIREBASE_MonitorCard_ViewLog_BGTrend = "MonitorCard_ViewLog_BGTrend";
    public static final String MonitorCard_ViewLog_ActivityTrend = "MonitorCard_ViewLog_ActivityTrend";
    //    Learn
    public static final String FIREBASE_Learn_ArticleClicked = "Learn_ArticleClicked";
    /**
     * The article-detail values start Learn_ArticleDetail_, so startsWith on that stem matches
     * this one and the next and previous values, three in all; Learn_ArticleClicked and
     * Learn_Search share only Learn_.
     */
    public static final String FIREBASE_Learn_ArticleDetail_CategoryClicked = "Learn_ArticleDetail_CategoryClicked";
    public static final String FIREBASE_Learn_ArticleDetail_NextArticle = "Learn_ArticleDetail_NextArticle";
    public static final String FIREBASE_Learn_ArticleDetail_PrevArticle = "Learn_ArticleDetail_PrevArticle";
    public static final String FIREBASE_Learn_Search = "Learn_Search";
    /**
     * The customer-support callback values are lowercase snake text ending in _click and _success,
     * and equal none of the _RequestCallback values elsewhere in the class.
     */
    public static final String FIREBASE_CUSTOMER_SUPPORT_REQUEST_CALLBACK_CLICK = "Customer_request_callback_click";
    public static final String FIREBASE_CUSTOMER_SUPPORT_REQUEST_CALLBACK_SUCCESS = "Customer_request_callback_success";

    /**
     * View-cart values mostly use the shorter Shop_VC_ stem even where the field name says
     * ViewCart, while several FIREBASE_Shop_ViewCart_ fields keep Shop_ViewCart_ in the value;
     * gathering every cart value by prefix takes tests on both Shop_VC_ and Shop_ViewCart_.
     */
    public static final String Shop_ViewCart_Product_PlusQty = "Shop_VC_Product_PlusQty";
    public static final String Shop_ViewCart_Product_MinusQty = "Shop_VC_Product_MinusQty";
    public static final String Shop_ViewCart_Product_Remove = "Shop_VC_Product_Remove";
    /**
     * Holds Shop_VC_Coupon, as does the non-final Shop_VC_Coupon field three lines down; while
     * that field keeps its literal, both refer to one interned String, and after an assignment
     * only this final field still gives the original text.
     */
    public static final String Shop_ViewCart_Coupon = "Shop_VC_Coupon";
    public static final String Shop_VC_Apply_BeatORewards = "Shop_VC_Apply_BeatORewards";
    public static final String Shop_VC_Apply_Couponcode = "Shop_VC_Apply_CouponCode";
    /**
     * Declared static but not final, so it is not a compile-time constant: readers fetch it at run
     * time, any code can assign a new value, and it cannot label a case in a switch statement.
     * Shop_VC_ProceedCheckout below and most fields in the checkout group at the end share this
     * form.
     */
    public static String Shop_VC_Coupon = "Shop_VC_Coupon";
    public static final String Shop_ViewCart_Coupon_Existing_Apply = "Shop_VC_Coupon_Existing_Apply";
    public static final String Shop_ViewCart_Coupon_New_Apply = "Shop_VC_Coupon_New_Apply";
    public static final String FIREBASE_Shop_VC_Apply_CashBack = "Shop_VC_Apply_CashBack";
    public static final String FIREBASE_Shop_ViewCart = "Shop_ViewCart";
    public static final String FIREBASE_Shop_ViewCart_ChangePayment_SelectOnline = "Shop_ViewCart_ChangePayment_SelectOnline";
    /**
     * The value ends in SelectCOD, and Shop_Checkout_SelectCOD in the checkout group has the same
     * ending under a different stem, so endsWith("SelectCOD") matches both; the online values
     * above and there pair the same way.
     */
    public static final String FIREBASE_Shop_ViewCart_ChangePayment_SelectCOD = "Shop_ViewCart_ChangePayment_SelectCOD";
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress = "Shop_VC_ChangeAddress";
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress_Close = "Shop_ViewCart_ChangeAddress_Close";
    public static final String FIREBASE_Shop_ViewCart_Product_Delete = "Shop_ViewCart_Product_Delete";
    public static String Shop_VC_ProceedCheckout = "Shop_VC_ProceedCheckout";
    /**
     * The field name says Close but the value is Shop_VC_Coupon_Remove; Shop_VC_Coupon, held by
     * the coupon fields above, is a prefix of it and of the Existing_Apply and New_Apply values.
     */
    public static final String Shop_ViewCart_Coupon_Close = "Shop_VC_Coupon_Remove";
    public static final String FIREBASE_Shop_ViewCart_RemoveBeatOCash = "Shop_VC_Remove_BeatOReward";
    /**
     * Shop_VC_ChangeAddress, the value of FIREBASE_Shop_ViewCart_ChangeAddress, is a prefix of
     * this value and the next three, while the close field above keeps the longer
     * Shop_ViewCart_ChangeAddress_Close and falls outside that prefix.
     */
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress_AddAddress = "Shop_VC_ChangeAddress_AddAddress";
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress_AddAddress_Save = "Shop_VC_ChangeAddress_AddAddress_Save";
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress_AddAddress_Close = "Shop_VC_ChangeAddress_AddAddress_Close";
    public static final String FIREBASE_Shop_ViewCart_ChangeAddress_SelectExisting = "Shop_VC_ChangeAddress_SelectExisting";
    public static final String FIREBASE_Shop_ViewCart_ChangePayment = "Shop_ViewCart_ChangePayment";
    public static final String FIREBASE_Shop_ViewCart_ChangePayment_Close = "Shop_ViewCart_ChangePayment_Close";


    /**
     * Shop_ViewCart_Checkout is a prefix of Shop_ViewCart_Checkout_InitiateOrder below and of
     * Shop_ViewCart_Checkout_ProcessOrder in the top-nav block.
     */
    public static final String Shop_ViewCart_Checkout = "Shop_ViewCart_Checkout";
    public static final String Shop_ViewCart_Checkout_InitiateOrder = "Shop_ViewCart_Checkout_InitiateOrder";
    //  Consult Doctor
    public static final String FIREBASE_SelectDoctor = "SelectDoctor";
    public static final String FIREBASE_ViewPrescription = "ViewPrescription";
    /**
     * The reschedule values in this block differ in case and layout, ReSchedule_newappointment,
     * Reschedule_Appointment and ReScheduleAppoinment, plus one whose value repeats its own field
     * name, so none equals another.
     */
    public static final String FIREBASE_ReSchedule_NewAppointment = "ReSchedule_newappointment";
    public static final String FIREBASE_ScheduleAppoinmnent_ConnectDoctor = "ScheduleAppoinment_D_Consult";
    public static final String FIREBASE_AppoinmentHistory_ConnectDoctor = "AppoinmentHistory_D_Consult";
    public static final String FIREBASE_AppoinmentHistory_ConnectDoctor_Close = "AppoinmentHistory_D_Consult_Close";
    /**
     * DoctorAppoint_BookAppointment_Btn and Search_Doctor_BookAppointment_Btn share the
     * BookAppointment_Btn ending; Book_Appointment_Confirm_click after them uses a separate
     * lowercase layout.
     */
    public static final String FIREBASE_DoctorAppoint_BookAppointment_Btn = "DoctorAppoint_BookAppointment_Btn";
    public static final String FIREBASE_Search_Doctor_BookAppointment_Btn = "Search_Doctor_BookAppointment_Btn";
    public static final String FIREBASE_BOOK_APPOINTMENT_CONFIRM_CLICK = "Book_Appointment_Confirm_click";
    public static final String FIREBASE_DoctorAppointment_BuyNow = "DoctorAppointment_BuyNow";
    /**
     * The value starts SearchDoctor_, as does SearchDoctor_Close next, while the book-appointment
     * value above starts Search_Doctor_; a prefix test written with either form misses the other.
     */
    public static final String FIREBASE_Search_Doctor_BuyNow = "SearchDoctor_BuyNow";
    public static final String FIREBASE_SearchDoctor_Close = "SearchDoctor_Close";
    public static final String FIREBASE_ConnectDoctorProfile = "ConnectDoctorProfile";
    public static final String FIREBASE_ConnectDoctor_Close = "DoctorConsult_Close";
    public static final String FIREBASE_ConnectDoctorProfile_Close = "ConnectDoctorProfile_Close";
    public static final String FIREBASE_ConfirmPay = "ConfirmPay";
    public static final String FIREBASE_Consultation_ConfirmAndPay = "Consultation_ConfirmAndPay";
    public static final String FIREBASE_Consult_SelectSlot = "Consult_SelectSlot";
    public static final String FIREBASE_MoreInformation_DoctorPrescription = "MoreInformation_DoctorPrescription";
    public static final String FIREBASE_MoreInformation_Close = "MoreInformation_Close";
    public static final String FIREBASE_Schedule_Date_Appointment_ConnectDoctor = "Schedule_NewAppointment_DoctorConsult";
    public static final String FIREBASE_Patient_Chat = "Patient_Chat";
    public static final String FIREBASE_PastPatient_Chat = "PastPatient_Chat";
    /**
     * The value repeats the field name exactly, FIREBASE_ prefix included, as do the two
     * RadioButton fields further down; these three are the only values in the class starting with
     * FIREBASE_.
     */
    public static final String FIREBASE_Back_ButtonClick_RescheduleAppoinment = "FIREBASE_Back_ButtonClick_RescheduleAppoinment";
    public static final String FIREBASE_RescheduleAppointment = "Reschedule_Appointment";
    public static final String FIREBASE_ReScheduleAppoinmnent = "ReScheduleAppoinment";
    public static final String FIREBASE_MakePayment = "MakePayment";
    /**
     * The pay-now and two following payment values start D_Consult_, so startsWith("D_Consult_")
     * matches those three; contains("D_Consult") also catches ScheduleAppoinment_D_Consult, the
     * AppoinmentHistory_D_Consult values and their pv_ page view.
     */
    public static final String FIREBASE_PayNow = "D_Consult_PayNow";
    public static final String FIREBASE_Card_Online = "D_Consult_Online";
    public static final String FIREBASE_Card_PAYTM = "D_Consult_PAYTM";
    public static final String FIREBASE_START_VIDEOCALL = "START_VIDEOCALL";
    public static final String FIREBASE_START_VOICECALL = "START_VOICECALL";
    public static final String FIREBASE_DOCTOR_CONSULT = "doctor_consult";
    /**
     * doctor_consult_payment begins with doctor_consult, the value shared by
     * FIREBASE_DOCTOR_CONSULT and FIREBASE_CHOOSE_DOCTOR_CONSULT, so a startsWith test on that
     * value matches all three fields.
     */
    public static final String FIREBASE_DOCTOR_CONSULT_PAYMENT = "doctor_consult_payment";
    /**
     * Each generic CLICK_ value except CLICK_COD is a prefix of the matching _DOCTOR value a few
     * lines below, so startsWith cannot tell a generic click from its doctor variant, while equals
     * can.
     */
    public static final String FIREBASE_CLICK_INSTAMOJO = "CLICK_INSTAMOJO";
    public static final String FIREBASE_CLICK_PAYTM = "CLICK_PAYTM";
    public static final String FIREBASE_CLICK_COD = "CLICK_COD";
    public static final String FIREBASE_CLICK_INSTAMOJO_DOCTOR = "CLICK_INSTAMOJO_DOCTOR";
    public static final String FIREBASE_CLICK_PAYTM_DOCTOR = "CLICK_PAYTM_DOCTOR";
    public static final String FIREBASE_SET_AS_MY_Doctor_Btn = "Set_As_My_Doctor_Btn";
    public static final String FIREBASE_REMOVE_Doctor = "Remove_Doctor";
    public static final String FIREBASE_SelectUpload_Previous_Report = "SelectUpload_Previous_Report";
    public static final String FIREBASE_Update_PreviousReport = "Update_PreviousReport";
    public static final String FIREBASE_RadioButton_Online = "FIREBASE_RadioButton_Online";
    public static final String FIREBASE_RadioButton_PAYTM = "FIREBASE_RadioButton_PAYTM";
    /**
     * The value is only the word Select, the shortest literal in the class, and it occurs inside
     * many other values, so contains("Select") matches far more than this field.
     */
    public static final String FIREBASE_Select_ConsulationPlan = "Select";
    /**
     * MoreInfo is a prefix of MoreInformation_DoctorPrescription and MoreInformation_Close above,
     * so startsWith(FIREBASE_MoreInfo) matches those two as well; Save_MoreInformation starts
     * differently and is not matched.
     */
    public static final String FIREBASE_MoreInfo = "MoreInfo";
    public static final String FIREBASE_ASK_DOCTOR_SUBMIT = "ASK_DOCTOR_SUBMIT";
    public static final String FIREBASE_Save_MoreInformation = "Save_MoreInformation";
    public static final String ConsultDietician_RequestCallback = "ConsultDietician_RequestCallback";

    //  Page Views
    public static final String FIREBASE_pv_SplashScreen = "pv_SplashScreen";
    /**
     * Page-view values in this block begin pv_ followed by capitalised words, while the early pv_
     * values near the top are mostly lowercase; where the words coincide, as in pv_Home, the text
     * is shared, and where only case differs, as in pv_Monitor against pv_monitor, it is not.
     */
    public static final String FIREBASE_pv_App_Onboarding = "pv_App_Onboarding";
    public static final String FIREBASE_pv_App_Login_EnterNumber = "pv_App_Login_EnterNumber";
    public static final String FIREBASE_pv_App_Login_EnterOTP = "pv_App_Login_EnterOTP";
    public static final String FIREBASE_pv_TopNav_Rewards = "pv_TopNav_Rewards";
    public static final String FIREBASE_pv_App_Onboarding_PersonalInfo = "pv_App_Onboarding_PersonalInfo";

    public static final String FIREBASE_pv_SearchDoctor = "pv_SearchDoctor";
    /**
     * pv_Monitor, held by the next field, is a prefix of this value and of the glucometer,
     * manual-reading and post-reading page views, so startsWith on FIREBASE_pv_Monitor matches
     * five fields, not one.
     */
    public static final String FIREBASE_pv_Monitor_Curv = "pv_Monitor_Curv";
    public static final String FIREBASE_pv_Monitor = "pv_Monitor";
    public static final String FIREBASE_pv_Monitor_Glucometer = "pv_Monitor_Glucometer";
    public static final String FIREBASE_pv_Monitor_ManualReading = "pv_Monitor_ManualReading";
    public static final String FIREBASE_pv_Monitor_PostReading = "pv_Monitor_PostReading";
    public static final String FIREBASE_pv_Home = "pv_Home";
    public static final String FIREBASE_pv_Learn = "pv_Learn";
    public static final String FIREBASE_pv_Learn_ArticleDetail = "pv_Learn_ArticleDetail";
    public static final String FIREBASE_pv_Logs = "pv_Logs";
    public static final String FIREBASE_pv_Shop_CategoryDetail = "pv_Shop_CategoryDetail";
    public static final String FIREBASE_pv_Settings = "pv_Settings";
    /**
     * pv_Settings, the value just above, is a prefix of every pv_Settings_ value in this block and
     * of the later MyOrders and MyLogs page views, so startsWith on it matches far more than the
     * settings landing value.
     */
    public static final String FIREBASE_pv_Settings_MyProfile = "pv_Settings_MyProfile";
    public static final String FIREBASE_pv_Settings_AboutUs = "pv_Settings_AboutUs";
    public static final String FIREBASE_pv_Settings_AboutUs_ReportProblem = "pv_Settings_AboutUs_ReportProblem";
    public static final String FIREBASE_pv_Settings_AlertContacts = "pv_Settings_AlertContacts";
    public static final String FIREBASE_pv_Settings_MyNotifications = "pv_Settings_MyNotifications";
    public static final String FIREBASE_pv_Settings_HelpSupport = "pv_Settings_HelpSupport";
    public static final String FIREBASE_pv_Settings_HelpSupport_RequestCallback = "pv_Settings_HelpSupport_RequestCallback";
    public static final String FIREBASE_pv_Settings_HelpSupport_SetupGuide = "pv_Settings_HelpSupport_SetupGuide";
    /**
     * pv_Settings_HelpSupport_TroubleshootFAQ is a prefix of the two non-final TroubleshootFAQ_
     * fields near the end of the class, whose values add one more word after an underscore.
     */
    public static final String FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ = "pv_Settings_HelpSupport_TroubleshootFAQ";
    public static final String FIREBASE_pv_Settings_HelpSupport_VideoGallery = "pv_Settings_HelpSupport_VideoGallery";
    public static final String FIREBASE_pv_Settings_ActivateLifetimeWarranty = "pv_Settings_ActivateLifetimeWarranty";
    public static final String FIREBASE_pv_Settings_SetReminder = "pv_Settings_SetReminder";
    public static final String FIREBASE_pv_Settings_TagDoctor = "pv_Settings_TagDoctor";
    public static final String FIREBASE_pv_Settings_TagDoctor_AddDoctor = "pv_Settings_TagDoctor_AddDoctor";
    public static final String FIREBASE_pv_Settings_TagDoctor_ChangeDoctor = "pv_Settings_TagDoctor_ChangeDoctor";
    /**
     * Names here mix forms with and without FIREBASE_, and the form does not track the value:
     * pv_Home_ConsultDoctorInitiate is held both by FIREBASE_pv_Home_ConsultDoctorInitiate and by
     * the unprefixed field of the same name part.
     */
    public static final String pv_Home_MedicalSupport = "pv_Home_MedicalSupport";
    /**
     * pv_Home_MedicalSupport, the value above, is a prefix of
     * pv_Home_MedicalSupport_AdditionalInfo, and the dietician pair further down follows the same
     * base plus _AdditionalInfo layout.
     */
    public static final String FIREBASE_pv_Home_MedicalSupport_AdditionalInfo = "pv_Home_MedicalSupport_AdditionalInfo";
    public static final String FIREBASE_pv_Home_ConsultDoctorInitiate = "pv_Home_ConsultDoctorInitiate";
    public static final String pv_Home_ConsultDoctorInitiate = "pv_Home_ConsultDoctorInitiate";
    public static final String pv_Home_ConsultDoctor_AdditionalInfo = "pv_Home_ConsultDoctor_AdditionalInfo";
    /**
     * pv_Home_OrderStrips is a prefix of pv_Home_OrderStripsSubscription on the next line, since
     * the longer value continues without an underscore; startsWith on the first matches both.
     */
    public static final String FIREBASE_pv_Home_OrderStrips = "pv_Home_OrderStrips";
    public static final String FIREBASE_pv_Home_OrderStripsSubscription = "pv_Home_OrderStripsSubscription";
    public static final String FIREBASE_pv_Home_OrderLabTest = "pv_Home_OrderLabTest";
    public static final String pv_Home_OrderMedicine = "pv_Home_OrderMedicine";
    public static final String FIREBASE_pv_Home_FitnessTracker_Connect = "pv_Home_FitnessTracker_Connect";
    public static final String FIREBASE_pv_Home_FitnessTracker_ViewLog = "pv_Home_FitnessTracker_ViewLog";
    public static final String FIREBASE_pv_Home_FoodInidcator = "pv_Home_FoodInidcator";
    public static final String FIREBASE_pv_Settings_MyOrders = "pv_Settings_MyOrders";
    public static final String pv_Home_ConsultDietician = "pv_Home_ConsultDietician";
    public static final String pv_Home_ConsultDietician_AdditionalInfo = "pv_Home_ConsultDietician_AdditionalInfo";
    public static final String FIREBASE_pv_DoctorPrescription = "pv_DoctorPrescription";
    public static final String FIREBASE_pv_MoreInformation = "pv_MoreInformation";
    public static final String FIREBASE_pv_MakePayment = "pv_MakePayment";
    public static final String FIREBASE_pv_START_VOICECALL = "pv_START_VOICECALL";
    public static final String FIREBASE_pv_START_VIDEOCALL = "pv_START_VIDEOCALL";
    public static final String FIREBASE_pv_DoctorProfile = "pv_DoctorProfile";
    /**
     * The name says ConnectDoctor but the value is pv_AppoinmentHistory_D_Consult, which is the
     * consult block's AppoinmentHistory_D_Consult with pv_ in front.
     */
    public static final String FIREBASE_pv_AppoinmentHistory_ConnectDoctor = "pv_AppoinmentHistory_D_Consult";
    public static final String FIREBASE_pv_DoctorAppointment = "pv_DoctorAppoinment";
    public static final String FIREBASE_pv_ConnectDoctor = "pv_DoctorConsult";
    public static final String FIREBASE_pv_Rewards_Ledger = "pv_Rewards_Ledger";
    public static final String FIREBASE_pv_ConsulationFee = "pv_ConsulationFee";
    /**
     * The all, fasting, post-meal and pre-meal values share Logs_BG_, which Logs_All lacks; the
     * trend and journal values further down share Logs_ and carry their period, 7days or 4weeks,
     * in the text.
     */
    public static final String FIREBASE_Logs_All = "Logs_All";
    public static final String FIREBASE_Logs_BG_All = "Logs_BG_All";
    public static final String FIREBASE_Logs_BG_Fasting = "Logs_BG_Fasting";
    public static final String FIREBASE_Logs_BG_Postmeal = "Logs_BG_Postmeal";
    public static final String FIREBASE_Logs_BG_Premeal = "Logs_BG_Premeal";
    public static final String FIREBASE_Logs_EmailLogs = "Logs_EmailLogs";
    /**
     * pv_Settings_MyLogs is a prefix of pv_Settings_MyLogs_EmailLog on the next line, and the
     * plain Settings_MyLogs_ values later repeat the same base, LoadMore, EmailLog and
     * EmailLog_Send layout without pv_.
     */
    public static final String FIREBASE_pv_Settings_MyLogs = "pv_Settings_MyLogs";
    public static final String FIREBASE_pv_Settings_MyLogs_EmailLog = "pv_Settings_MyLogs_EmailLog";
    public static final String FIREBASE_Logs_7days_Trends = "Logs_7days_Trends";
    public static final String FIREBASE_Logs_4weeks_Trends = "Logs_4weeks_Trends";
    public static final String FIREBASE_Logs_7days_Journal = "Logs_7days_Journal";
    public static final String FIREBASE_Logs_4weeks_Journal = "Logs_4weeks_Journal";
    public static final String FIREBASE_FitnessTacker_ViewLog = "FitnessTacker_ViewLog";
    /**
     * Many Settings_ values match pv_Settings_ page views with the pv_ removed, for example
     * Settings_AboutUs against pv_Settings_AboutUs; building one form from the other at run time
     * out of a variable yields a String equal by equals to the constant but a separate object.
     */
    public static final String FIREBASE_Settings_MyProfile = "Settings_MyProfile";
    public static final String FIREBASE_Settings_AboutUs = "Settings_AboutUs";
    public static final String FIREBASE_Settings_AlertContacts = "Settings_AlertContacts";
    public static final String FIREBASE_Settings_AlertContacts_AddContact = "Settings_AlertContacts_AddContact";
    public static final String FIREBASE_Settings_AlertContacts_RemoveContact = "Settings_AlertContacts_RemoveContact";
    public static final String FIREBASE_Settings_AboutUs_PrivacyPolicy = "Settings_AboutUs_PrivacyPolicy";
    public static final String FIREBASE_Settings_AboutUs_TermsConditions = "Settings_AboutUs_TermsConditions";
    /**
     * Settings_AboutUs_AboutUs repeats the words, yet it still starts with Settings_AboutUs_, so a
     * prefix test on that stem includes it along with the rate-us, report-problem and
     * request-callback values.
     */
    public static final String FIREBASE_Settings_AboutUs_AboutUs = "Settings_AboutUs_AboutUs";
    /**
     * Settings_AboutUs_RateUs is a prefix of the NotNow and RateNow values that follow, the same
     * layout as the post-reading rating values in the monitor block.
     */
    public static final String FIREBASE_Settings_AboutUs_RateUs = "Settings_AboutUs_RateUs";
    public static final String FIREBASE_Settings_AboutUs_RateUs_NotNow = "Settings_AboutUs_RateUs_NotNow";
    public static final String FIREBASE_Settings_AboutUs_RateUs_RateNow = "Settings_AboutUs_RateUs_RateNow";
    public static final String FIREBASE_Settings_AboutUs_ReportProblem_Submit = "Settings_AboutUs_ReportProblem_Submit";
    public static final String FIREBASE_Settings_AboutUs_ReportProblem_Cancel = "Settings_AboutUs_ReportProblem_Cancel";
    public static final String FIREBASE_Settings_AboutUs_RequestCallback_Submit = "Settings_AboutUs_RequestCallback_Submit";
    public static final String FIREBASE_Settings_AboutUs_RequestCallback_Cancel = "Settings_AboutUs_RequestCallback_Cancel";
    /**
     * Settings_TagDoctor is a prefix of every TagDoctor value that follows; the add and change
     * values each have a variant formed by appending _Save, and the remove value has none.
     */
    public static final String FIREBASE_Settings_TagDoctor = "Settings_TagDoctor";
    public static final String FIREBASE_Settings_TagDoctor_AddDoctor = "Settings_TagDoctor_AddDoctor";
    public static final String FIREBASE_Settings_TagDoctor_AddDoctor_Save = "Settings_TagDoctor_AddDoctor_Save";
    public static final String FIREBASE_Settings_TagDoctor_ChangeDoctor = "Settings_TagDoctor_ChangeDoctor";
    public static final String FIREBASE_Settings_TagDoctor_ChangeDoctor_Save = "Settings_TagDoctor_ChangeDoctor_Save";
    public static final String FIREBASE_Settings_TagDoctor_RemoveDoctor = "Settings_TagDoctor_RemoveDoctor";
    public static final String FIREBASE_Settings_SetReminder = "Settings_SetReminder";
    public static final String FIREBASE_Settings_SetReminder_Save = "Settings_SetReminder_Save";
    public static final String FIREBASE_Settings_MedicineReminder = "Settings_MedicineReminder";
    /**
     * The medicine-reminder values start User_med_reminder, which is a prefix of the confirm and
     * delete values; they share no stem with Settings_MedicineReminder above or
     * OrderLabTest_MedicineReminder in the lab block.
     */
    public static final String FIREBASE_MEDICINE_REMINDER = "User_med_reminder";
    public static final String FIREBASE_MEDICINE_REMINDER_CONFIRM = "User_med_reminder_confirm";
    public static final String FIREBASE_MEDICINE_REMINDER_DELETE = "User_med_reminder_delete";
    public static final String FIREBASE_UpdateMedicineReminder_Close = "UpdateMedicineReminder_Close";
    public static final String FIREBASE_Settings_HelpSupport = "Settings_HelpSupport";
    /**
     * Settings_HelpSupport, the value above, is a prefix of every value from there down to the
     * help-support request-callback field, and the video-gallery value in turn is a prefix of its
     * VideoClicked value.
     */
    public static final String FIREBASE_Settings_HelpSupport_ChatSupport = "Settings_HelpSupport_ChatSupport";
    public static final String FIREBASE_Settings_HelpSupport_VideoGallery = "Settings_HelpSupport_VideoGallery";
    public static final String FIREBASE_Settings_HelpSupport_VideoGallery_VideoClicked = "Settings_HelpSupport_VideoGallery_VideoClicked";
    public static final String FIREBASE_Settings_HelpSupport_TroubleshootFAQ = "Settings_HelpSupport_TroubleshootFAQ";
    public static final String FIREBASE_Settings_HelpSupport_SetupGuide = "Settings_HelpSupport_SetupGuide";
    public static final String FIREBASE_Settings_HelpSupport_SetupGuide_DoAndDont = "Settings_HelpSupport_SetupGuide_DoAndDont";
    public static final String FIREBASE_Settings_HelpSupport_SetupGuide_Glucometer = "Settings_HelpSupport_SetupGuide_Glucometer";
    public static final String FIREBASE_Settings_HelpSupport_SetupGuide_LancingDevice = "Settings_HelpSupport_SetupGuide_LancingDevice";
    public static final String FIREBASE_Settings_HelpSupport_RequestCallback = "Settings_HelpSupport_RequestCallback";
    public static final String FIREBASE_Settings_MyNotifications = "Settings_MyNotifications";
    public static final String FIREBASE_Settings_MyNotifications_LoadMore = "Settings_MyNotifications_LoadMore";
    public static final String FIREBASE_Settings_MyOrders = "Settings_MyOrders";
    /**
     * The submit value extends Settings_ActivateLifetimeWarranty with _Submit, and
     * pv_Settings_ActivateLifetimeWarranty in the page-view block is the same base behind pv_.
     */
    public static final String FIREBASE_Settings_ActivateLifetimeWarranty = "Settings_ActivateLifetimeWarranty";
    public static final String FIREBASE_Settings_ActivateLifetimeWarranty_Submit = "Settings_ActivateLifetimeWarranty_Submit";
    public static final String FIREBASE_Settings_DeactivatePlan = "Settings_DeactivatePlan";
    public static final String FIREBASE_Settings_MyProfile_Save = "Settings_MyProfile_Save";
    public static final String FIREBASE_Settings_ChangeProfileImage = "Settings_ChangeProfileImage";
    public static final String FIREBASE_Settings_MyLogs = "Settings_MyLogs";
    public static final String FIREBASE_Settings_MyLogs_LoadMore = "Settings_MyLogs_LoadMore";
    public static final String FIREBASE_Settings_MyLogs_EmailLog = "Settings_MyLogs_EmailLog";
    public static final String FIREBASE_Settings_MyLogs_EmailLog_Send = "Settings_MyLogs_EmailLog_Send";

    /**
     * pv_Home_FirstLoad starts with pv_Home, so a startsWith test on FIREBASE_pv_Home matches it
     * along with every pv_Home_ page view, not only the home landing value.
     */
    public static final String FIREBASE_pv_Home_FirstLoad = "pv_Home_FirstLoad";

    /**
     * These two are the only pv_Settings_ fields that can be reassigned at run time; each value
     * extends pv_Settings_HelpSupport_TroubleshootFAQ with one more word after an underscore.
     */
    public static String FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Contor = "pv_Settings_HelpSupport_TroubleshootFAQ_Contor";
    public static String FIREBASE_pv_Settings_HelpSupport_TroubleshootFAQ_Curv = "pv_Settings_HelpSupport_TroubleshootFAQ_Curv";
    //Shop
    public static final String FIREBASE_Shop_ProductDetail_Product_PlusQty = "Shop_ProductDetail_Product_PlusQty";
    /**
     * The product-detail values all begin Shop_ProductDetail_, and pv_Shop_ProductDetail at the
     * end of the class is that stem behind pv_ and without the trailing underscore.
     */
    public static final String FIREBASE_Shop_ProductDetail_Product_MinusQty = "Shop_ProductDetail_Product_MinusQty";
    public static final String FIREBASE_Shop_ProductDetail_Product_BuyNow = "Shop_ProductDetail_Product_BuyNow";
    public static final String FIREBASE_Shop_ProductDetail_SPECIFICATION = "Shop_ProductDetail_Specification";
    public static final String FIREBASE_Shop_ProductDetail_CategoryClicked = "Shop_ProductDetail_CategoryClicked";
    public static final String FIREBASE_Shop_ProductDetail_ViewCart = "Shop_ProductDetail_ViewCart";
    public static final String FIREBASE_Shop_ProductDetail_FAQs = "Shop_ProductDetail_FAQs";
    public static final String FIREBASE_Shop_ProductDetail_Product_AddtoCart = "Shop_ProductDetail_Product_AddtoCart";
    //            TopNav
    public static final String FIREBASE_TOPNAV_VIEWCART = "TopNav_ViewCart";
    public static final String FIREBASE_TOPNAV_HELPSUPPORT = "TopNav_HelpSupport";
    /**
     * This page view, pv_Shop_Checkout and the order success and failure page views are final,
     * while most of the interleaved Shop_Checkout_ fields are not; the final ones can label switch
     * cases and the others cannot.
     */
    public static final String pv_Shop_ViewCart = "pv_Shop_ViewCart";
    public static final String Shop_ViewCart_Checkout_ProcessOrder = "Shop_ViewCart_Checkout_ProcessOrder";
    public static final String pv_Shop_Checkout = "pv_Shop_Checkout";
    public static String Shop_Checkout_PlaceOrder = "Shop_Checkout_PlaceOrder";
    /**
     * pv_Shop_OrderSuccess and pv_Shop_Success further down are different texts, as are
     * pv_Shop_OrderFailure and pv_Shop_Failure; pv_OrderPlace and pv_LabOrderPlace are separate
     * again.
     */
    public static final String pv_Shop_OrderSuccess = "pv_Shop_OrderSuccess";
    public static final String pv_Shop_OrderFailure = "pv_Shop_OrderFailure";
    /**
     * pv_Shop_VC_Coupon is held both here, in a field that can be reassigned, and by the final
     * pv_Shop_ViewCart_Coupon on the next line; while this field keeps its literal the two are one
     * interned object.
     */
    public static String pv_Shop_VC_Coupon = "pv_Shop_VC_Coupon";
    public static final String pv_Shop_ViewCart_Coupon = "pv_Shop_VC_Coupon";
    /**
     * The Shop_Checkout_ fields from here through the change-address select field are plain static
     * variables; startsWith("Shop_Checkout_") matches them and also the three final Shop_Checkout_
     * payment fields below.
     */
    public static String pv_Shop_Checkout_Address = "pv_Shop_Checkout_Address";
    /**
     * Shop_Checkout_AddAddress is a prefix of both its _First and _Save variants, so startsWith on
     * it matches three fields.
     */
    public static String Shop_Checkout_AddAddress = "Shop_Checkout_AddAddress";
    public static String Shop_Checkout_AddAddress_First = "Shop_Checkout_AddAddress_First";
    /**
     * The COD part is written as COD in Shop_Checkout_SelectCOD and Shop_Failure_COD but as CoD in
     * Shop_Checkout_CoD, and equals treats these spellings as different.
     */
    public static String Shop_Checkout_SelectOnline = "Shop_Checkout_SelectOnline";
    public static String Shop_Checkout_SelectCOD = "Shop_Checkout_SelectCOD";
    public static String Shop_Checkout_SelectPayTM = "Shop_Checkout_SelectPayTM";
    public static String Shop_Checkout_AddAddress_Save = "Shop_Checkout_AddAddress_Save";
    public static String Shop_Checkout_ChangeAddress = "Shop_Checkout_ChangeAddress";
    public static String Shop_Checkout_ChangePayment = "Shop_Checkout_ChangePayment";

    public static String Shop_Checkout_ChangeAddress_Select = "Shop_Checkout_ChangeAddress_Select";
    public static String pv_OrderPlace = "pv_OrderPlace";
    /**
     * Shop_Success and Shop_Failure each have a pv_ twin on the next line, and Shop_Failure is
     * also a prefix of the three Shop_Failure_ values after the payment fields.
     */
    public static String Shop_Success = "Shop_Success";
    public static String pv_Shop_Success = "pv_Shop_Success";
    public static String Shop_Failure = "Shop_Failure";
    public static String pv_Shop_Failure = "pv_Shop_Failure";
    public static String pv_LabOrderPlace = "pv_LabOrderPlace";
    public static final String FIREBASE_Shop_ViewCart_ApplyBeatOCash = "Shop_VC_ApplyBeatOCash";
    public static final String Shop_Checkout_PayOnline = "Shop_Checkout_PayOnline";
    public static final String Shop_Checkout_CoD = "Shop_Checkout_CoD";
    public static final String Shop_Checkout_PayTM = "Shop_Checkout_PayTM";
    public static String Shop_Failure_Online = "Shop_Failure_Online";
    public static String Shop_Failure_PayTM = "Shop_Failure_PayTM";
    public static String Shop_Failure_COD = "Shop_Failure_COD";

    /**
     * The order-medicine read values put TnC_Read_ and PrivacyPolicy_Read_ first, the patient
     * values put Patient_ first and end in _Read, and the onboarding block has
     * Onboarding_TnC_Read; only contains("TnC_Read") catches all three TnC values.
     */
    public static final String FIREBASE_TnC_Read_ORDER_MEDICINE = "TnC_Read_order_medicine";
    public static final String FIREBASE_PrivacyPolicy_Read_ORDER_MEDICINE = "PrivacyPolicy_Read_order_medicine";
    public static final String FIREBASE_Patient_TnC_Read = "Patient_TnC_Read";
    public static final String FIREBASE_Patient_Privacy_Read = "Patient_Privacy_Read";
    public static final String FIREBASE_SALES_SUPPORT_ORDER_MEDICINE = "Sales_order_medicine";


    public static final String OrderStrips_Whatsapp = "OrderStrips_Whatsapp";
    public static final String Settings_Logout = "Settings_Logout";
    public static final String OrderStrips_BuyNow = "OrderStrips_BuyNow";
    /**
     * Three OrderStrips_ values each have a twin formed by appending _Claim; OrderStrips_ClaimNow
     * is separate from these, and none equals the lowercase order_strips_ values of the home
     * strips block.
     */
    public static final String OrderStrips_Curv = "OrderStrips_Curv";
    public static final String OrderStrips_Curv_Claim = "OrderStrips_Curv_Claim";
    public static final String OrderStrips_CPO = "OrderStrips_CPO";
    public static final String OrderStrips_CPO_Claim = "OrderStrips_CPO_Claim";
    public static final String OrderStrips_Smart = "OrderStrips_Smart";
    public static final String OrderStrips_Smart_Claim = "OrderStrips_Smart_Claim";
    public static final String OrderStrips_ExploreMore = "OrderStrips_ExploreMore";
    public static final String OrderStrips_ClaimNow = "OrderStrips_ClaimNow";
    public static final String Monitor_Troubleshoot_CURV = "Monitor_Troubleshoot_CURV";
    /**
     * The MT_ values are separate from the Monitor_Troubleshoot_ values beside them; in each of
     * the two MT_ groups the PriorityAssistance value is a prefix of the PriorityAssistanceConnect
     * value, so startsWith matches two fields per group.
     */
    public static final String Monitor_Troubleshoot_CURV_PriorityAssistance = "MT_CURV_PriorityAssistance";
    public static final String Monitor_Troubleshoot_CURV_PriorityAssistanceConnect = "MT_CURV_PriorityAssistanceConnect";
    public static final String Monitor_Troubleshoot_SMART = "Monitor_Troubleshoot_SMART";
    public static final String Monitor_Troubleshoot_SMART_PriorityAssistance = "MT_SMART_PriorityAssistance";
    public static final String Monitor_Troubleshoot_SMART_PriorityAssistanceConnect = "MT_SMART_PriorityAssistanceConnect";
    public static final String OrderStrips_RequestCallback = "OrderStrips_RequestCallback";
    /**
     * These closing page views put pv_ in front of stems used earlier, for instance pv_H_OM_OWPre
     * over H_OM_OWPre and pv_H_OL_Checkout beside the H_OL_ values; because pv_ comes first, none
     * of them matches a startsWith test on the plain stem.
     */
    public static final String FIREBASE_pv_H_OM_OWPre = "pv_H_OM_OWPre";
    public static final String FIREBASE_pv_H_Referral = "pv_H_Referral";
    public static final String FIREBASE_pv_H_OM_OWOUTPre = "pv_H_OM_OWOUTPre";
    public static final String FIREBASE_pv_H_OM_OWOUTPre_ReqCallback = "pv_H_OM_OWOUTPre_ReqCallback";
    public static final String FIREBASE_pv_H_OL_Failure = "pv_H_OL_Failure";
    public static final String FIREBASE_pv_H_OL_Checkout = "pv_H_OL_Checkout";
    public static final String FIREBASE_pv_H_OL_Success = "pv_H_OL_Success";
    public static final String pv_Shop_ProductDetail = "pv_Shop_ProductDetail";
}

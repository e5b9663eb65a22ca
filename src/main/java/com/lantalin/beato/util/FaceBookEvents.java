/*
 * Holds a flat set of string constants that serve as analytics event and page-view identifiers for
 * the app's screens: home, doctor consultation and appointments, calls, glucose readings, shop and
 * checkout, learn articles, settings and log filters. The class has no state and no methods, so
 * callers read the static fields directly. Each field is a static final String set from a literal,
 * so the compiler copies the value into every class that uses it. Values starting with pv_ are
 * grouped as page views, and most other values name user actions. Many field names differ from
 * their values, and callers receive only the value text.
 */
package com.lantalin.beato.util;

/**
 * Renaming a field breaks callers at compile time. Editing a value instead changes the identifier
 * that callers pass on once they are recompiled, because constant values are inlined into the
 * referencing class files. Classes that are not recompiled keep the old text.
 */
public class FaceBookEvents {

    //Banner Click
    public static final String FACBOOK_BANNER_VIDEO_CLICK = "Banner_video_click";
    /**
     * The banner values do not share one suffix pattern. Banner_video_click ends in click,
     * Free_Glucometer_Banner ends in Banner, Home_1_BannerClicked ends in BannerClicked, and the
     * last two end in _Banner_Clicked. For FACEBOOK_Refer_And_Earn, that suffix appears only in
     * the value. Match on the exact value text, not on a shared ending.
     */
    public static final String FACEBOOK_Free_Glucometer_Banner = "Free_Glucometer_Banner";
    public static final String FACEBOOK_HOME_1_BANNERCLICKED = "Home_1_BannerClicked";
    public static final String FACEBOOK_Refer_And_Earn = "Refer_And_Earn_Banner_Clicked";
    public static final String FACEBOOK_Diabetes_Total_Banner_Clicked = "Diabetes_Total_Banner_Clicked";

    //Appoinment
    public static final String FACEBOOK_Consult_SelectSlot = "Consult_SelectSlot";
    public static final String FACEBOOK_ConsulationFee_Close = "ConsulationFee_Close";
    /**
     * These three values carry a D_Consult_ prefix that their field names do not show. That prefix
     * keeps consultation payment choices apart from the shop's Shop_Checkout_PayOnline,
     * Shop_Checkout_CoD and Shop_Checkout_PayTM values further down.
     */
    public static final String FACEBOOK_PayNow = "D_Consult_PayNow";
    public static final String FACEBOOK_Card_PAYTM = "D_Consult_PAYTM";
    public static final String FACEBOOK_Card_Online = "D_Consult_Online";
    public static final String FACEBOOK_Consultation_ConfirmAndPay = "Consultation_ConfirmAndPay";
    /**
     * The value is only the word Select, with no screen or flow segment like its neighbours'
     * Consult_ or Consultation_ prefixes. A filter on those prefixes does not pick this event up.
     */
    public static final String FACEBOOK_Select_ConsulationPlan = "Select";
    public static final String FACEBOOK_MakePayment_Close = "MakePayment_Close";

    //Reschedule Appoinment
    public static final String FACEBOOK_RescheduleAppointment = "Reschedule_Appointment";

    //Doctor Profile
    public static final String FACEBOOK_SelectDoctor = "SelectDoctor";
    /**
     * The field names in this group say ConnectDoctor, but the values say D_Consult. The same
     * split appears in FACEBOOK_ConnectDoctor_Close and FACEBOOK_pv_ConnectDoctor, whose values
     * use DoctorConsult. When tracing where an identifier comes from, search by value rather than
     * by name.
     */
    public static final String FACEBOOK_AppoinmentHistory_ConnectDoctor = "AppoinmentHistory_D_Consult";
    public static final String FACEBOOK_ScheduleAppoinmnent_ConnectDoctor = "ScheduleAppoinment_D_Consult";
    public static final String FACEBOOK_Search_Doctor_BookAppointment_Btn = "Search_Doctor_BookAppointment_Btn";
    public static final String FACEBOOK_ViewPrescription = "ViewPrescription";
    public static final String FACEBOOK_REMOVE_Doctor = "Remove_Doctor";

    //Start Call
    public static final String FACEBOOK_START_VIDEOCALL = "START_VIDEOCALL";
    /**
     * The call-start action values pair with FACEBOOK_pv_START_VIDEOCALL and
     * FACEBOOK_pv_START_VOICECALL, which keep the same upper-case text behind a pv_ prefix. An
     * action constant and its view constant are distinct strings.
     */
    public static final String FACEBOOK_START_VOICECALL = "START_VOICECALL";
    public static final String FACEBOOK_ConnectDoctor_Close = "DoctorConsult_Close";

    //Patient visit
    public static final String FACEBOOK_Patient_TnC_Read = "Patient_TnC_Read";
    public static final String FACEBOOK_Patient_Privacy_Read = "Patient_Privacy_Read";
    /**
     * Patient_Chat and PastPatient_Chat differ only by the Past prefix in the value. That prefix
     * is the whole distinction between the two identifiers.
     */
    public static final String FACEBOOK_Patient_Chat = "Patient_Chat";
    public static final String FACEBOOK_PastPatient_Chat = "PastPatient_Chat";

    //SubScribe
    public static final String FACEBOOK_Schedule_Date_Appointment_ConnectDoctor = "Schedule_NewAppointment_DoctorConsult";
    public static final String FACEBOOK_ConnectDoctorProfile = "ConnectDoctorProfile";
    public static final String FACEBOOK_SET_AS_MY_Doctor_Btn = "Set_As_My_Doctor_Btn";
    /**
     * The value spells SearchDoctor as one word, while FACEBOOK_Search_Doctor_BookAppointment_Btn
     * uses Search_Doctor. A prefix search on either spelling misses the other.
     */
    public static final String FACEBOOK_Search_Doctor_BuyNow = "SearchDoctor_BuyNow";
    public static final String FACEBOOK_DoctorAppointment_BuyNow = "DoctorAppointment_BuyNow";
    public static final String FACEBOOK_DoctorAppoint_BookAppointment_Btn = "DoctorAppoint_BookAppointment_Btn";


    //Pageview
    public static final String FACEBOOK_pv_Home = "pv_Home";
    /**
     * pv_Home_FirstLoad extends pv_Home. So do pv_Home_FitnessTracker_Connect,
     * pv_Home_OrderMedicine, pv_Home_OrderStrips, pv_Home_OrderLabTest and pv_Home_MedicalSupport
     * further down. A starts-with match on pv_Home therefore counts all seven values, and only
     * exact equality isolates the plain home view.
     */
    public static final String FACEBOOK_pv_Home_FirstLoad = "pv_Home_FirstLoad";
    public static final String FACEBOOK_pv_ConnectDoctor = "pv_DoctorConsult";
    public static final String FACEBOOK_pv_ConsulationFee = "pv_ConsulationFee";
    public static final String FACEBOOK_pv_DoctorProfile = "pv_DoctorProfile";
    public static final String FACEBOOK_pv_SearchDoctor = "pv_SearchDoctor";
    public static final String FACEBOOK_pv_DoctorAppointment = "pv_DoctorAppoinment";
    public static final String FACEBOOK_pv_MakePayment = "pv_MakePayment";
    public static final String FACEBOOK_pv_START_VIDEOCALL = "pv_START_VIDEOCALL";
    public static final String FACEBOOK_pv_START_VOICECALL = "pv_START_VOICECALL";
    public static final String FACEBOOK_pv_Monitor_Glucometer = "pv_Monitor_Glucometer";
    public static final String FACEBOOK_pv_Monitor_Curv = "pv_Monitor_Curv";
    public static final String FACEBOOK_pv_Monitor = "pv_Monitor";
    public static final String FACEBOOK_pv_SHOP_VIEWCART = "pv_Shop_ViewCart";
    public static final String FACEBOOK_pv_Monitor_ManualReading = "pv_Monitor_ManualReading";
    /**
     * These values are FACEBOOK_H_OM_OWPre and FACEBOOK_H_OM_OWOUTPre from the Home events group
     * with pv_ added. pv_H_OM_OWPre is not a prefix of pv_H_OM_OWOUTPre, because the text differs
     * after OW. However, pv_H_OM_OWOUTPre is a prefix of pv_H_OM_OWOUTPre_ReqCallback two lines
     * down.
     */
    public static final String FACEBOOK_pv_H_OM_OWPre = "pv_H_OM_OWPre";
    public static final String FACEBOOK_pv_H_OM_OWOUTPre = "pv_H_OM_OWOUTPre";
    public static final String FACEBOOK_pv_H_Referral = "pv_H_Referral";
    public static final String FACEBOOK_pv_H_OM_OWOUTPre_ReqCallback = "pv_H_OM_OWOUTPre_ReqCallback";
    public static final String FACEBOOK_PV_TRENDS = "pv_Trends";
    /**
     * pv_Shop is a prefix of every pv_Shop_ value, from pv_Shop_ViewCart above to pv_Shop_Failure
     * in the shop group. Only exact equality separates the shop landing view from its sub-screens.
     */
    public static final String FACEBOOK_PV_SHOP = "pv_Shop";

    public static final String FACEBOOK_pv_Shop_Checkout = "pv_Shop_Checkout";
    public static final String FACEBOOK_pv_Shop_VC_Coupon = "pv_Shop_VC_Coupon";
    public static final String FACEBOOK_pv_Shop_OrderFailure = "pv_Shop_OrderFailure";
    public static final String FACEBOOK_pv_Shop_OrderSuccess = "pv_Shop_OrderSuccess";
    /**
     * This field, like the OrderStrips_, Monitor_ and several other fields, drops the FACEBOOK_
     * name prefix. The name prefix has no effect on the value, and callers must use the name
     * exactly as declared.
     */
    public static final String pv_Shop_ProductDetail = "pv_Shop_ProductDetail";
    /**
     * This field and FACEBOOK_pv_Shop_CategoryDetail on the next line hold the identical text
     * pv_Shop_CategoryDetail. Either field yields the same identifier, and nothing receiving the
     * string can tell which field a caller used.
     */
    public static final String FACEBOOK_SHOP_category_details = "pv_Shop_CategoryDetail";
    public static final String FACEBOOK_pv_Shop_CategoryDetail = "pv_Shop_CategoryDetail";

    public static final String FACEBOOK_pv_Logs = "pv_Logs";
    public static final String FACEBOOK_pv_Learn = "pv_Learn";
    public static final String FACEBOOK_pv_Learn_ArticleDetail = "pv_Learn_ArticleDetail";
    /**
     * Settings page views nest by underscore. pv_Settings_HelpSupport is a prefix of its
     * VideoGallery, TroubleshootFAQ, RequestCallback and SetupGuide values. pv_Settings_AboutUs is
     * a prefix of pv_Settings_AboutUs_ReportProblem, and pv_Settings_TagDoctor is a prefix of its
     * AddDoctor and ChangeDoctor values. Each parent view is separable only by exact match.
     */
    public static final String FACEBOOK_pv_Settings = "pv_Settings";
    public static final String FACEBOOK_pv_Settings_MyProfile = "pv_Settings_MyProfile";
    public static final String FACEBOOK_pv_Settings_MyLogs_EmailLog = "pv_Settings_MyLogs_EmailLog";
    public static final String FACEBOOK_pv_Settings_MyNotifications = "pv_Settings_MyNotifications";
    public static final String FACEBOOK_pv_Settings_MyOrders = "pv_Settings_MyOrders";
    public static final String FACEBOOK_pv_Settings_AlertContacts = "pv_Settings_AlertContacts";
    public static final String FACEBOOK_pv_Settings_HelpSupport_VideoGallery = "pv_Settings_HelpSupport_VideoGallery";
    public static final String FACEBOOK_pv_Settings_HelpSupport_TroubleshootFAQ = "pv_Settings_HelpSupport_TroubleshootFAQ";
    public static final String FACEBOOK_pv_Settings_HelpSupport_RequestCallback = "pv_Settings_HelpSupport_RequestCallback";
    public static final String FACEBOOK_pv_Settings_HelpSupport = "pv_Settings_HelpSupport";
    public static final String FACEBOOK_pv_Settings_HelpSupport_SetupGuide = "pv_Settings_HelpSupport_SetupGuide";
    public static final String FACEBOOK_pv_Settings_AboutUs = "pv_Settings_AboutUs";
    public static final String FACEBOOK_pv_Settings_AboutUs_ReportProblem = "pv_Settings_AboutUs_ReportProblem";
    public static final String FACEBOOK_pv_Settings_SetReminder = "pv_Settings_SetReminder";
    public static final String FACEBOOK_pv_Settings_TagDoctor = "pv_Settings_TagDoctor";
    public static final String FACEBOOK_pv_Settings_TagDoctor_AddDoctor = "pv_Settings_TagDoctor_AddDoctor";
    public static final String FACEBOOK_pv_Settings_TagDoctor_ChangeDoctor = "pv_Settings_TagDoctor_ChangeDoctor";

    /**
     * These two views have action counterparts without the pv_ prefix: Home_FitnessTracker_Connect
     * in the Home group and Home_OrderMedicine just below.
     */
    public static final String FACEBOOK_pv_Home_FitnessTracker_Connect = "pv_Home_FitnessTracker_Connect";
    public static final String FACEBOOK_pv_Home_OrderMedicine = "pv_Home_OrderMedicine";

//Home Event
    public static final String FACEBOOK_Home_OrderMedicine = "Home_OrderMedicine";
    /**
     * Home_MonitorCard_ViewLog is a prefix of the _Details value on the next line. Counting by
     * prefix merges the two identifiers.
     */
    public static final String FACEBOOK_Home_MonitorCard_ViewLog = "Home_MonitorCard_ViewLog";
    public static final String FACEBOOK_Home_MonitorCard_ViewLog_Details = "Home_MonitorCard_ViewLog_Details";
    public static final String FACEBOOK_Home_ReferralCard = "Home_ReferralCard";
    public static final String FACEBOOK_Home_AboveReferralCard = "Home_AboveReferralCard";
    public static final String FACEBOOK_Home_BelowReferralCard = "Home_BelowReferralCard";
    /**
     * This share action pairs with the pv_H_Referral page view in the Pageview group. The referral
     * card values above use the Home_ prefix, while this one uses H_.
     */
    public static final String FACEBOOK_H_Referral_Share = "H_Referral_Share";
    public static final String FACEBOOK_H_OM_OWPre = "H_OM_OWPre";
    public static final String FACEBOOK_H_OM_OWOUTPre = "H_OM_OWOUTPre";
    public static final String FACEBOOK_H_OM_OWPre_Gallery = "H_OM_OWPre_Gallery";
    public static final String FACEBOOK_H_OM_OWPre_Camera = "H_OM_OWPre_Camera";
    public static final String FACEBOOK_H_OM_OWPre_ExistingPrescription = "H_OM_OWPre_ExistingPrescription";
    public static final String OrderMedicine_RequestCallback = "OrderMedicine_RequestCallback";
    public static final String FACEBOOK_MoreInfo = "MoreInfo";
    public static final String FACEBOOK_Home_MySubscription = "Home_MySubscription";
    /**
     * The field name spells Prescription and RequestCallback in full, but the value is the short
     * H_OM_OWOUTPre_ReqCallback. That is the text of FACEBOOK_pv_H_OM_OWOUTPre_ReqCallback without
     * pv_, and the GoHome value on the next line extends it by _GoHome.
     */
    public static final String FACEBOOK_H_OM_OWOUTPrescription_RequestCallback = "H_OM_OWOUTPre_ReqCallback";
    public static final String FACEBOOK_H_OM_OWOUTPre_ReqCallback_GoHome = "H_OM_OWOUTPre_ReqCallback_GoHome";

    public static final String FACEBOOK_Home_OrderLabTest = "Home_OrderLabTest";
    public static final String FACEBOOK_Home_OrderStrips = "Home_OrderStrips";
    public static final String MedicalSupport_RequestCallback = "MedicalSupport_RequestCallback";
    public static final String FACEBOOK_Home_MedicalSupport = "Home_MedicalSupport";

    /**
     * The _Claim values extend their bases. OrderStrips_CPO is a prefix of OrderStrips_CPO_Claim,
     * OrderStrips_Smart of OrderStrips_Smart_Claim, and OrderStrips_Curv of
     * OrderStrips_Curv_Claim. Grouping by prefix folds claims into the base identifiers, while
     * OrderStrips_ClaimNow further down is a separate string.
     */
    public static final String OrderStrips_CPO = "OrderStrips_CPO";
    public static final String OrderStrips_RequestCallback = "OrderStrips_RequestCallback";
    public static final String OrderStrips_Whatsapp = "OrderStrips_Whatsapp";
    public static final String OrderStrips_Smart = "OrderStrips_Smart";
    public static final String OrderStrips_Smart_Claim = "OrderStrips_Smart_Claim";
    public static final String OrderStrips_Curv = "OrderStrips_Curv";
    public static final String OrderStrips_Curv_Claim = "OrderStrips_Curv_Claim";
    public static final String OrderStrips_CPO_Claim = "OrderStrips_CPO_Claim";
    /**
     * These three page views are the pv_ forms of the Home_OrderStrips, Home_OrderLabTest and
     * Home_MedicalSupport actions above. Referencing code must use the field names with the
     * FACBOOK_ spelling as declared here, together with the two OrderLabTest fields below.
     */
    public static final String FACBOOK_pv_Home_OrderStrips = "pv_Home_OrderStrips";
    public static final String FACBOOK_pv_Home_OrderLabTest = "pv_Home_OrderLabTest";
    public static final String FACBOOK_pv_Home_MedicalSupport = "pv_Home_MedicalSupport";
    public static final String FACBOOK_OrderLabTest_Book = "OrderLabTest_Book";
    public static final String FACBOOK_OrderLabTest_RequestCallback = "OrderLabTest_RequestCallback";
    public static final String OrderStrips_BuyNow = "OrderStrips_BuyNow";
    public static final String OrderStrips_ClaimNow = "OrderStrips_ClaimNow";
    public static final String OrderStrips_ExploreMore = "OrderStrips_ExploreMore";

    //Tile Visit
    public static final String FACEBOOK_Visit_Medicine_Tile = "Visit_Medicine_Tile";
    /**
     * Unlike the other Visit_ values, this one has no _Tile suffix. A match on Visit_ followed by
     * _Tile skips it.
     */
    public static final String FACEBOOK_Visit_Glucometer_Tile = "Visit_Glucometer";
    public static final String FACEBOOK_Visit_Labtest_Tile = "Visit_Labtest_Tile";
    public static final String FACEBOOK_Visit_HealthCoach_Tile = "Visit_HealthCoach_Tile";
    /**
     * This field sits among the tile visits, but its value carries the Shop_VC_ prefix of the cart
     * values. That puts it with Shop_VC_Apply_CashBack and Shop_VC_Apply_CouponCode when grouped
     * by text.
     */
    public static final String FACEBOOK_Shop_VC_Apply_BeatORewards = "Shop_VC_Apply_BeatORewards";
    public static final String FACEBOOK_Visit_Strips_Tile = "Visit_Strips_Tile";
    /**
     * The name is upper case, but the value is FitBit in mixed case. String.equals is
     * case-sensitive, so the exact casing of the value is what matches.
     */
    public static final String FACEBOOK_FitnessTracker_Connect_FITBIT = "FitnessTracker_Connect_FitBit";
    public static final String FACEBOOK_FitnessTracker_Connect_GoogleFit = "FitnessTracker_Connect_GoogleFit";

    //Home
    public static final String FACEBOOK_Home_Page = "Home_Page";
    public static final String FACEBOOK_Home_ConsultDoctors = "Home_ConsultDoctors";
    public static final String FACEBOOK_Home_AppointmentDetails = "Home_AppointmentDetails";
    /**
     * TakeReading_Card and TakeReading_Btn share the Home_Monitor_TakeReading_ prefix and differ
     * only in their last segment. FirstReading_Card is a separate branch under Home_Monitor_.
     */
    public static final String FACEBOOK_Home_Monitor_TakeReading_Card = "Home_Monitor_TakeReading_Card";
    public static final String FACEBOOK_Home_Monitor_FirstReading_Card = "Home_Monitor_FirstReading_Card";
    public static final String FACEBOOK_Home_Monitor_TakeReading_Btn = "Home_Monitor_TakeReading_Btn";
    public static final String FACEBOOK_Home_Connect_Your_Docor_Card = "Home_Connect_Your_Docor_Card";
    public static final String FACEBOOK_Home_BeatOPasses = "Home_BeatOPasses";
    /**
     * Home_ProductCarousel_Product on the next line is a prefix of this ViewAll value. Prefix
     * counts on the product value also include ViewAll.
     */
    public static final String FACEBOOK_Home_ProductCarousel_Product_ViewAll = "Home_ProductCarousel_Product_ViewAll";
    public static final String FACEBOOK_Home_ProductCarousel_Product = "Home_ProductCarousel_Product";
    public static final String FACEBOOK_Home_FitnessTracker_Connect = "Home_FitnessTracker_Connect";
    public static final String FACEBOOK_Home_OrderGlucometer = "Home_OrderGlucometer";

    //Alert Event
    public static final String FACEBOOK_Settings_AlertContacts = "Settings_AlertContacts";
    /**
     * Settings_AlertContacts on the line above is a prefix of both the AddContact and
     * RemoveContact values.
     */
    public static final String FACEBOOK_Settings_AlertContacts_AddContact = "Settings_AlertContacts_AddContact";
    public static final String FACEBOOK_Settings_AlertContacts_RemoveContact = "Settings_AlertContacts_RemoveContact";

    //Shop Event
    public static final String FACEBOOK_E_Commerce_Category_Viewed = "E_Commerce_Category_Viewed";
    /**
     * Several values here come in pairs, one general E_Commerce_ form and one Glucometer_ form for
     * the same stage: category viewed, product viewed and order success.
     * Glucometer_Product_Detail_Page and E_Commerce_Product do not follow that paired shape.
     */
    public static final String FACEBOOK_Glucometer_Category_Viewed = "Glucometer_Category_Viewed";
    public static final String FACEBOOK_E_Commerce_Product_Viewed = "E_Commerce_Product_Viewed ";
    public static final String FACEBOOK_Glucometer_Product_Detail_Page = "Glucometer_Product_Detail_Page";
    public static final String FACEBOOK_E_Commerce_Product = "E_Commerce_Product";
    public static final String FACEBOOK_Glucometer_Product_Viewed = "Glucometer_Product_Viewed";
    public static final String FACEBOOK_E_Commerce_Order_Success = "E_Commerce_Order_Success";
    public static final String FACEBOOK_Glucometer_Order_Success = "Glucometer_Order_Success";

    //Learn Event

    public static final String FACEBOOK_Learn_ArticleClicked = "Learn_ArticleClicked";
    /**
     * These ArticleDetail values share the Learn_ prefix with Learn_ArticleClicked and
     * Learn_Search. The matching page views, pv_Learn and pv_Learn_ArticleDetail, sit in the
     * Pageview group.
     */
    public static final String FACEBOOK_Learn_ArticleDetail_CategoryClicked = "Learn_ArticleDetail_CategoryClicked";
    public static final String FACEBOOK_Learn_ArticleDetail_NextArticle = "Learn_ArticleDetail_NextArticle";
    public static final String FACEBOOK_Learn_ArticleDetail_PrevArticle = "Learn_ArticleDetail_PrevArticle";
    public static final String FACEBOOK_Learn_Search = "Learn_Search";

    //Settings Event
    public static final String FACEBOOK_Settings_MyProfile_Save = "Settings_MyProfile_Save";
    public static final String FACEBOOK_Settings_ChangeProfileImage = "Settings_ChangeProfileImage";
    public static final String FACEBOOK_Settings_MyLogs_EmailLog_Send = "Settings_MyLogs_EmailLog_Send";
    public static final String FACEBOOK_Settings_MyNotifications_LoadMore = "Settings_MyNotifications_LoadMore";

    public static final String FACEBOOK_Settings_HelpSupport_VideoGallery = "Settings_HelpSupport_VideoGallery";
    /**
     * This value extends Settings_HelpSupport_VideoGallery on the line above. Likewise, the three
     * SetupGuide_ values below extend Settings_HelpSupport_SetupGuide.
     */
    public static final String FACEBOOK_Settings_HelpSupport_VideoGallery_VideoClicked = "Settings_HelpSupport_VideoGallery_VideoClicked";
    public static final String FACEBOOK_Settings_HelpSupport_TroubleshootFAQ = "Settings_HelpSupport_TroubleshootFAQ";
    public static final String FACEBOOK_Settings_HelpSupport_RequestCallback = "Settings_HelpSupport_RequestCallback";
    public static final String FACEBOOK_Settings_HelpSupport_ChatSupport = "Settings_HelpSupport_ChatSupport";
    public static final String FACEBOOK_Settings_HelpSupport_SetupGuide = "Settings_HelpSupport_SetupGuide";
    public static final String FACEBOOK_Settings_HelpSupport_SetupGuide_Glucometer = "Settings_HelpSupport_SetupGuide_Glucometer";
    public static final String FACEBOOK_Settings_HelpSupport_SetupGuide_LancingDevice = "Settings_HelpSupport_SetupGuide_LancingDevice";
    public static final String FACEBOOK_Settings_HelpSupport_SetupGuide_DoAndDont = "Settings_HelpSupport_SetupGuide_DoAndDont";
    /**
     * Settings_AboutUs_AboutUs repeats the word. It is a different string from
     * FACEBOOK_Settings_AboutUs further down, whose value Settings_AboutUs is a prefix of every
     * Settings_AboutUs_ value in this block.
     */
    public static final String FACEBOOK_Settings_AboutUs_AboutUs = "Settings_AboutUs_AboutUs";
    public static final String FACEBOOK_Settings_AboutUs_RateUs = "Settings_AboutUs_RateUs";
    public static final String FACEBOOK_Settings_AboutUs_PrivacyPolicy = "Settings_AboutUs_PrivacyPolicy";
    public static final String FACEBOOK_Settings_AboutUs_TermsConditions = "Settings_AboutUs_TermsConditions";
    public static final String FACEBOOK_Settings_AboutUs_ReportProblem_Cancel = "Settings_AboutUs_ReportProblem_Cancel";
    public static final String FACEBOOK_Settings_AboutUs_ReportProblem_Submit = "Settings_AboutUs_ReportProblem_Submit";
    /**
     * These AboutUs callback values are distinct from Settings_HelpSupport_RequestCallback above.
     * The same action from two screens yields two identifiers.
     */
    public static final String FACEBOOK_Settings_AboutUs_RequestCallback_Cancel = "Settings_AboutUs_RequestCallback_Cancel";
    public static final String FACEBOOK_Settings_AboutUs_RequestCallback_Submit = "Settings_AboutUs_RequestCallback_Submit";
    /**
     * RateUs_NotNow here and RateUs_RateNow further down both extend Settings_AboutUs_RateUs.
     */
    public static final String FACEBOOK_Settings_AboutUs_RateUs_NotNow = "Settings_AboutUs_RateUs_NotNow";
    public static final String FACEBOOK_Settings_Logout = "Settings_Logout";
    public static final String FACEBOOK_Settings_AboutUs = "Settings_AboutUs";

    public static final String FACEBOOK_Settings_AboutUs_RateUs_RateNow = "Settings_AboutUs_RateUs_RateNow";
    public static final String FACEBOOK_Settings_MyProfile = "Settings_MyProfile";
    public static final String FACEBOOK_Settings_MyLogs = "Settings_MyLogs";

    public static final String FACEBOOK_Settings_MyNotifications = "Settings_MyNotifications";
    public static final String FACEBOOK_Settings_MyOrders = "Settings_MyOrders";
    public static final String FACEBOOK_Settings_HelpSupport = "Settings_HelpSupport";
    public static final String FACEBOOK_Settings_SetReminder = "Settings_SetReminder";
    /**
     * Settings_SetReminder_Save extends Settings_SetReminder. Settings_MedicineReminder below is
     * an unrelated string that shares only the Settings_ prefix.
     */
    public static final String FACEBOOK_Settings_SetReminder_Save = "Settings_SetReminder_Save";
    public static final String FACEBOOK_Settings_TagDoctor = "Settings_TagDoctor";
    public static final String FACEBOOK_Settings_TagDoctor_RemoveDoctor = "Settings_TagDoctor_RemoveDoctor";
    public static final String FACEBOOK_Settings_TagDoctor_ChangeDoctor = "Settings_TagDoctor_ChangeDoctor";
    /**
     * Each TagDoctor sub-screen has a _Save value that extends its screen value, so the prefix
     * Settings_TagDoctor_ChangeDoctor covers both the screen and its save.
     */
    public static final String FACEBOOK_Settings_TagDoctor_ChangeDoctor_Save = "Settings_TagDoctor_ChangeDoctor_Save";
    public static final String FACEBOOK_Settings_TagDoctor_AddDoctor = "Settings_TagDoctor_AddDoctor";
    public static final String FACEBOOK_Settings_TagDoctor_AddDoctor_Save = "Settings_TagDoctor_AddDoctor_Save";
    public static final String FACEBOOK_Settings_MedicineReminder = "Settings_MedicineReminder";

    //Shop Event
    public static final String FACEBOOK_Shop_CategoryDetails_ViewCart = "Shop_CategoryDetails_ViewCart";
    public static final String FACEBOOK_Shop_CatergoryDetails_Product_MinusQty = "Shop_CatergoryDetails_Product_MinusQty";
    public static final String FACEBOOK_Shop_CatergoryDetails_Product_PlusQty = "Shop_CatergoryDetails_Product_PlusQty";
    public static final String FACEBOOK_Shop_CatergoryDetails_Product_AddtoCart = "Shop_CatergoryDetails_Product_AddtoCart";
    /**
     * The name says product_click, but the value follows the Shop_CatergoryDetails_ pattern of its
     * neighbours.
     */
    public static final String FACEBOOK_SHOP_product_click = "Shop_CatergoryDetails_ProductClicked";
    public static final String FACEBOOK_Shop_ViewCart_Checkout = "Shop_ViewCart_Checkout";
    /**
     * Some field names from here say ViewCart while their values use VC.
     * FACEBOOK_Shop_ViewCart_Coupon_Close yields Shop_VC_Coupon_Remove, and
     * FACEBOOK_Shop_ViewCart_RemoveBeatOCash yields Shop_VC_Remove_BeatOReward.
     * Shop_ViewCart_Checkout and its ProcessOrder and InitiateOrder values keep ViewCart.
     */
    public static final String FACEBOOK_Shop_ViewCart_Product_Remove = "Shop_VC_Product_Remove";
    /**
     * Shop_VC_Coupon is the text of FACEBOOK_pv_Shop_VC_Coupon without its pv_ prefix. The
     * New_Apply and Existing_Apply values extend it.
     */
    public static final String FACEBOOK_Shop_ViewCart_Coupon = "Shop_VC_Coupon";
    public static final String FACEBOOK_Shop_ViewCart_Coupon_Close = "Shop_VC_Coupon_Remove";
    public static final String FACEBOOK_Shop_ViewCart_Coupon_New_Apply = "Shop_VC_Coupon_New_Apply";
    public static final String FACEBOOK_Shop_ViewCart_Coupon_Existing_Apply = "Shop_VC_Coupon_Existing_Apply";
    /**
     * pv_Shop_Failure is a separate string from pv_Shop_OrderFailure in the Pageview group. Both
     * start with pv_Shop_, but neither is a prefix of the other.
     */
    public static final String pv_Shop_Failure = "pv_Shop_Failure";
    /**
     * This field and FACEBOOK_Shop_VC_Apply_Couponcode two lines down hold the identical text
     * Shop_VC_Apply_CouponCode. Either field produces the same identifier.
     */
    public static final String Shop_VC_Apply_Couponcode = "Shop_VC_Apply_CouponCode";
    public static final String FACEBOOK_Shop_VC_Apply_CashBack = "Shop_VC_Apply_CashBack";
    public static final String FACEBOOK_Shop_VC_Apply_Couponcode = "Shop_VC_Apply_CouponCode";
    public static final String FACEBOOK_Shop_ViewCart_RemoveBeatOCash = "Shop_VC_Remove_BeatOReward";
    public static final String FACEBOOK_Shop_ViewCart_Checkout_ProcessOrder = "Shop_ViewCart_Checkout_ProcessOrder";
    /**
     * The shop's payment choices use the Shop_Checkout_ prefix, while consultation payment uses
     * D_Consult_. The PayTM value is PayTM here but PAYTM in D_Consult_PAYTM, and the two differ
     * under case-sensitive comparison.
     */
    public static final String FACEBOOK_Shop_Checkout_PayOnline = "Shop_Checkout_PayOnline";
    public static final String FACEBOOK_Shop_Checkout_CoD = "Shop_Checkout_CoD";
    public static final String FACEBOOK_Shop_Checkout_PayTM = "Shop_Checkout_PayTM";
    public static final String FACEBOOK_Shop_Checkout_AddAddress_First = "Shop_Checkout_AddAddress_First";
    public static final String FACEBOOK_Shop_Checkout_PlaceOrder = "Shop_Checkout_PlaceOrder";
    public static final String FACEBOOK_Shop_Success = "Shop_Success";
    public static final String FACEBOOK_Shop_Failure = "Shop_Failure";

    /**
     * These two values begin with FACEBOOK_, which no other value does. They equal their own field
     * names character for character.
     */
    public static final String FACEBOOK_RadioButton_PAYTM = "FACEBOOK_RadioButton_PAYTM";
    public static final String FACEBOOK_RadioButton_Online = "FACEBOOK_RadioButton_Online";
    public static final String FACEBOOK_Shop_ViewCart_ChangeAddress_Close = "Shop_ViewCart_ChangeAddress_Close";
    public static final String FACEBOOK_Shop_ViewCart_Checkout_InitiateOrder = "Shop_ViewCart_Checkout_InitiateOrder";
    //Shop Event
    public static final String FACEBOOK_Shop_ProductDetail_CategoryClicked = "Shop_ProductDetail_CategoryClicked";
    public static final String FACEBOOK_Shop_ProductDetail_ViewCart = "Shop_ProductDetail_ViewCart";
    public static final String FACEBOOK_Shop_ProductDetail_Product_AddtoCart = "Shop_ProductDetail_Product_AddtoCart";
    public static final String FACEBOOK_Shop_ProductDetail_Product_PlusQty = "Shop_ProductDetail_Product_PlusQty";
    public static final String FACEBOOK_Shop_ProductDetail_Product_MinusQty = "Shop_ProductDetail_Product_MinusQty";

    public static final String FACEBOOK_Shop_VC_ProceedViewCart = "Shop_VC_ProceedViewCart";
    /**
     * Quantity changes have three separate value families, one per screen:
     * Shop_CatergoryDetails_Product_, Shop_ProductDetail_Product_ and Shop_VC_Product_, each with
     * PlusQty and MinusQty. Counting all quantity changes needs all six values.
     */
    public static final String FACEBOOK_SHOP_VC_Product_PlusQty = "Shop_VC_Product_PlusQty";
    public static final String FACEBOOK_SHOP_VC_Product_MinusQty = "Shop_VC_Product_MinusQty";

    //Monitor
    public static final String FACEBOOK_Monitor_Curv_Connect = "Monitor_Curv_Connect";
    /**
     * The Curv and Glucometer values walk the same reading steps in parallel: Connect,
     * InsertStrip, Detected, Undetected, DamagedStrip, InsertBlood, Measuring, InsufficientBlood
     * and Success, followed by close and sync buttons. The device segment is the only part that
     * differs for most steps.
     */
    public static final String FACEBOOK_Monitor_Curv_InsertStrip = "Monitor_Curv_InsertStrip";
    public static final String FACEBOOK_Monitor_Curv_Detected = "Monitor_Curv_Detected";
    public static final String FACEBOOK_Monitor_Curv_Undetected = "Monitor_Curv_Undetected";
    public static final String FACEBOOK_Monitor_Curv_DamagedStrip = "Monitor_Curv_DamagedStrip";
    public static final String FACEBOOK_Monitor_Curv_InsertBlood = "Monitor_Curv_InsertBlood";
    public static final String FACEBOOK_Monitor_Curv_Measuring = "Monitor_Curv_Measuring";
    public static final String FACEBOOK_Monitor_Curv_InsufficientBlood = "Monitor_Curv_InsufficientBlood";
    public static final String FACEBOOK_Monitor_Curv_Success = "Monitor_Curv_Success";
    public static final String FACEBOOK_Monitor_Curv_Success_CloseBtn = "Monitor_Curv_Success_CloseBtn";
    public static final String FACEBOOK_Monitor_Curv_Success_SyncBtn = "Monitor_Curv_Success_SyncBtn";
    public static final String FACEBOOK_Monitor_Glucometer_Connect = "Monitor_Glucometer_Connect";
    public static final String FACEBOOK_Monitor_Glucometer_InsertStrip = "Monitor_Glucometer_InsertStrip";
    public static final String FACEBOOK_Monitor_Glucometer_Detected = "Monitor_Glucometer_Detected";
    /**
     * The field name repeats Monitor, but the value has it once, matching the other Glucometer
     * step values.
     */
    public static final String FACEBOOK_Monitor_Monitor_Glucometer_Undetected = "Monitor_Glucometer_Undetected";
    public static final String FACEBOOK_Monitor_Glucometer_DamagedStrip = "Monitor_Glucometer_DamagedStrip";
    public static final String FACEBOOK_Monitor_Glucometer_InsertBlood = "Monitor_Glucometer_InsertBlood";
    public static final String FACEBOOK_Monitor_Glucometer_Measuring = "Monitor_Glucometer_Measuring";
    public static final String FACEBOOK_Monitor_Glucometer_InsufficientBlood = "Monitor_Glucometer_InsufficientBlood";
    public static final String FACEBOOK_Monitor_Glucometer_Success = "Monitor_Glucometer_Success";
    /**
     * This close value lacks the _Success segment that Monitor_Curv_Success_CloseBtn has. Swapping
     * Curv for Glucometer in that string does not produce this one.
     */
    public static final String FACEBOOK_Monitor_Glucometer_CloseBtn = "Monitor_Glucometer_CloseBtn";
    public static final String FACEBOOK_Monitor_Glucometer_Success_SyncBtn = "Monitor_Glucometer_Success_SyncBtn";
    /**
     * The ManualReading actions share the Monitor_ManualReading_ prefix. The page view for the
     * screen is pv_Monitor_ManualReading in the Pageview group.
     */
    public static final String FACEBOOK_Monitor_ManualReading_SelectReading = "Monitor_ManualReading_SelectReading";
    public static final String FACEBOOK_Monitor_ManualReading_ChangeDate = "Monitor_ManualReading_ChangeDate";
    public static final String FACEBOOK_Monitor_ManualReading_SelectTime = "Monitor_ManualReading_SelectTime";
    public static final String FACEBOOK_Monitor_ManualReading_Save = "Monitor_ManualReading_Save";
    public static final String FACEBOOK_Monitor_ManualReading_ViewLogs = "Monitor_ManualReading_ViewLogs";

    public static final String Monitor_NeedHelp = "Monitor_NeedHelp";
    public static final String Monitor_NeedHelp_Troubleshooting = "Monitor_NeedHelp_Troubleshooting";
    public static final String Monitor_NeedHelp_PriorityAssistance = "Monitor_NeedHelp_PriorityAssistance";

    public static final String Monitor_Troubleshoot_CURV = "Monitor_Troubleshoot_CURV";
    /**
     * Each device has a PriorityAssistance value that is a prefix of its PriorityAssistanceConnect
     * value. Monitor_Troubleshoot_PriorityAssistance below has no device segment and differs from
     * both the CURV and SMART forms.
     */
    public static final String Monitor_Troubleshoot_CURV_PriorityAssistance = "Monitor_Troubleshoot_CURV_PriorityAssistance";
    public static final String Monitor_Troubleshoot_CURV_PriorityAssistanceConnect = "Monitor_Troubleshoot_CURV_PriorityAssistanceConnect";

    public static final String Monitor_Troubleshoot_SMART = "Monitor_Troubleshoot_SMART";
    public static final String Monitor_Troubleshoot_SMART_PriorityAssistance = "Monitor_Troubleshoot_SMART_PriorityAssistance";
    public static final String Monitor_Troubleshoot_SMART_PriorityAssistanceConnect = "Monitor_Troubleshoot_SMART_PriorityAssistanceConnect";

    public static final String Monitor_Troubleshoot_PriorityAssistance = "Monitor_Troubleshoot_PriorityAssistance";

    //Logs Filter Events
    public static final String FACEBOOK_Logs_7days_Trends = "Logs_7days_Trends";
    /**
     * The four range values form a grid of period (7days, 4weeks) by view (Trends, Journal). Each
     * combination is its own string, so selecting by period alone needs two values.
     */
    public static final String FACEBOOK_Logs_7days_Journal = "Logs_7days_Journal";
    public static final String FACEBOOK_Logs_4weeks_Trends = "Logs_4weeks_Trends";
    public static final String FACEBOOK_Logs_4weeks_Journal = "Logs_4weeks_Journal";
    public static final String FACEBOOK_Logs_All = "Logs_All";
    public static final String FACEBOOK_Logs_EmailLogs = "Logs_EmailLogs";
    /**
     * The BG_ values name reading types, and Logs_BG_All is a separate string from Logs_All above.
     * Logs_EmailLogs also differs from Settings_MyLogs_EmailLog_Send in the settings group.
     */
    public static final String FACEBOOK_Logs_BG_Premeal = "Logs_BG_Premeal";
    public static final String FACEBOOK_Logs_BG_Postmeal = "Logs_BG_Postmeal";
    public static final String FACEBOOK_Logs_BG_Fasting = "Logs_BG_Fasting";
    public static final String FACEBOOK_Logs_BG_All = "Logs_BG_All";


}

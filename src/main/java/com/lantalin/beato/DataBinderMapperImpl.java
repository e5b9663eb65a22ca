package com.lantalin.beato;

import androidx.databinding.DataBinderMapper;

/**
 * Maps this app's layouts through the androidx data binding DataBinderMapper base class. The
 * LAYOUT_ constants below give each layout its own private int code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The codes start at 1 and rise by exactly one per constant up to 188. There are no gaps, no
   * repeats, and 0 is never used. Each constant is a private static final int, so no code outside
   * this class can refer to one directly. A new entry that keeps the run dense takes 189. Putting
   * one in the middle means renumbering every constant after it.
   */
  private static final int LAYOUT_ACTIVITYADDUSER = 1;

  private static final int LAYOUT_ACTIVITYALLREVIEWS = 2;

  private static final int LAYOUT_ACTIVITYBGSCHEDULENEW = 3;

  private static final int LAYOUT_ACTIVITYCAREPROGRAMPHASE2 = 4;

  private static final int LAYOUT_ACTIVITYCGMACTIVITY = 5;

  private static final int LAYOUT_ACTIVITYCGMTARGET = 6;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 7;

  /**
   * The trailing 1 is part of the name and has no link to the value 8, which comes only from this
   * constant's place in the list.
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

  private static final int LAYOUT_ACTIVITYLEARNYOGADIABETES = 24;

  private static final int LAYOUT_ACTIVITYLIBERSENSOR = 25;

  private static final int LAYOUT_ACTIVITYLOGINREVAMP = 26;

  private static final int LAYOUT_ACTIVITYMEDITATION = 27;

  private static final int LAYOUT_ACTIVITYMONITORONBOARDING = 28;

  private static final int LAYOUT_ACTIVITYMONITORRESULT = 29;

  private static final int LAYOUT_ACTIVITYMONITORING = 30;

  private static final int LAYOUT_ACTIVITYNEWDELIVERYSAVEADDRESS = 31;

  private static final int LAYOUT_ACTIVITYNEWHOME = 32;

  private static final int LAYOUT_ACTIVITYNEWMEDREMINDER = 33;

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

  private static final int LAYOUT_ACTIVITYREWARDHISTORY = 50;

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

  private static final int LAYOUT_BEATOINCLUDEBANNER = 71;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER1 = 72;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER2 = 73;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER3 = 74;

  private static final int LAYOUT_BEATOINCLUDEHEBANNER4 = 75;

  /**
   * The digits in these banner names do not match the codes. There is no BANNER5 constant, so
   * BANNER6 gets 76, the value right after BANNER4's 75. The run stays consecutive even though the
   * name suffix skips a number.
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
   * The order is close to alphabetical but not exact. BOTTOMSHEETTODO (85) comes before
   * BOTTOMSHEETORDERSUMMARY (86), so a code cannot be worked out by sorting the names.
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

  private static final int LAYOUT_BSRATE = 100;

  private static final int LAYOUT_BSRECIPEFILTER = 101;

  private static final int LAYOUT_BSSAVEREADINGFOR = 102;

  private static final int LAYOUT_BSSHAREDOCTOR = 103;

  private static final int LAYOUT_BSSWITCHUSER = 104;

  private static final int LAYOUT_BSTIRFORMULA = 105;

  private static final int LAYOUT_BSTROUBLESHOOTSMART = 106;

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
   * Same point as with the bottom sheets. CELLBGREMINDERS is 121 and CELLBGREADINGTIME is 122,
   * even though READINGTIME would sort first. Find a code by reading its constant, not by where
   * the name would fall.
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

  private static final int LAYOUT_CELLREMINDERMEALS = 150;

  private static final int LAYOUT_CELLREMINDERS = 151;

  private static final int LAYOUT_CELLSTRIPCAREPLAN = 152;

  private static final int LAYOUT_CELLSTRIPCHECKOUT = 153;

  private static final int LAYOUT_CELLSTRIPPAIREDPRODUCT = 154;

  private static final int LAYOUT_CELLSTRIPSUBSCRIPTION = 155;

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

  private static final int LAYOUT_CUSTOMSPINNERITEMV2 = 173;

  private static final int LAYOUT_DIALOGTITLEBOTTOMSHEETSHARE = 174;

  private static final int LAYOUT_FEEDBACKBOTTOMSHEET = 175;

  private static final int LAYOUT_FEEDBACKCELL = 176;

  private static final int LAYOUT_FIRSTTIMEBLOODGLUCOSECARD = 177;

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

  /**
   * This is the last and highest code, 188. The number of LAYOUT_ constants equals this value
   * because the run starts at 1 and has no gaps.
   */
  private static final int LAYOUT_FRAGMENTMEDS = 188;

}

/*
 * Holds shared constants: date patterns, key strings, database table and column names, calorie
 * figures and typed enums. Five enums (BGReadingTime, ActivityRoutineStatus, Sports, Routine1 and
 * Routine2) pair a fixed English name with extra data. Each enum has a contains method that scans
 * values() for an exact, case-sensitive string match. The first three also have a getter that
 * returns the matching constant or null. Those three read their localized labels through
 * App.context() while the enum class initializes, so that call has to work before any of their
 * constants is first touched.
 */
package com.lantalin.beato.util;

import com.lantalin.beato.App;
import com.lantalin.beato.R;

/**
 * As an interface, its fields are implicitly public static final and its nested enums implicitly
 * static, so callers reach them as AppConstants.X or inherit them by implementing it.
 */
public interface AppConstants {

    /**
     * In date-pattern letters, kk is the hour of day 1–24, hh the hour 1–12 and aa the AM/PM
     * marker, so 14:05 prints as "14:05 PM" here and as "02:05 PM" with APP_TIME_FORMAT_AM_PM.
     */
    public static final String APP_TIME_FORMAT = "kk:mm aa";
    public static final String APP_TIME_FORMAT_AM_PM = "hh:mm aa";
    /**
     * Two-digit day followed by the locale's abbreviated month name; MONTH_DATE_FORMAT keeps only
     * the month part.
     */
    public static final String APP_DATE_FORMAT = "dd MMM";
    public static final String MONTH_DATE_FORMAT = "MMM";
    /**
     * A single a prints the same AM/PM marker as aa, and yyyy a four-digit year.
     */
    public static final String APP_DATE_TIME_FORMAT = "dd MMM yyyy, hh:mm a";
    /**
     * All-numeric and zero-padded, so every calendar day maps to exactly one ten-character string
     * (2 + 1 + 2 + 1 + 4).
     */
    public static final String KEY_DATE_FORMAT = "dd-MM-yyyy";
    public final static String AUTH_SECRET = "YOUR_AUTH_SECRET";
    public final static String AUTH_KEY = "YOUR_AUTH_KEY";
    public final static String ACCOUNT_KEY = "YOUR_ACCOUNT_KEY";
    public static final String APP_ID = "YOUR_APP_ID";

    public static final String SMS_ORIGIN = "MBeatO";

    public static final String FONTS_REGULAR = "fonts/BIKO_REGULAR.OTF";

    /**
     * Each of these three constants holds its own identifier as its value, so the constant name
     * and the stored text are the same.
     */
    public static final String THIRTY_MINS = "THIRTY_MINS";

    public static final String FOURTYFIVE_MINS = "FOURTYFIVE_MINS";

    public static final String SIXTY_MINS = "SIXTY_MINS";

    public static final String PREFERENCES = "BeatO";

    /**
     * Changing any of these values changes the text every reader and writer compares against, so
     * data written under the old text no longer matches.
     */
    public static final String POLAR = "polar";
    public static final String CONNECTEDDEVICE = "connecteddevice";
    public static final String FITBIT = "fitbit";
    public static final String LASTSTEPS = "laststeps";
    public static final String LASTSYNC = "lastsync";
    public static final String GOOGLEFIT = "googleFit";
    public static final String JAWBONE = "jawbone";
    public static final String ISGLUCOMETER = "isGluco";
    /**
     * These six labels equal the name field of the first six BGReadingTime entries, so
     * BGReadingTime.getBGReadingTime(PRELUNCH) returns PRE_LUNCH; if one side is edited, the other
     * must be edited too.
     */
    public static final String FASTING = "Fasting";
    public static final String PP = "Post Breakfast";
    public static final String PRELUNCH = "Pre Lunch";
    public static final String POSTLUNCH = "Post Lunch";
    public static final String PREDINNER = "Pre Dinner";
    public static final String POSTDINNER = "Post Dinner";
    /**
     * Default clock times for the same six slots in 12-hour form; the first three have a
     * zero-padded hour ("09:00 AM") and the last three do not ("2:00 PM").
     */
    public static final String FASTING_TIME = "04:00 AM";
    public static final String PP_TIME = "09:00 AM";
    public static final String PRELUNCH_TIME = "12:00 PM";
    public static final String POSTLUNCH_TIME = "2:00 PM";
    public static final String PREDINNER_TIME = "6:00 PM";
    public static final String POSTDINNER_TIME = "9:00 PM";
    public static final String ISHELPSCREENSHOWN = "isHelpScreen";
    public static final String ISSECONDHELPSCREEN = "isSecondHelpScreen";
    public static final String ISTHIRDHELPSCREEN = "isThirdHelpScreen";
    public static final String FEELING_STRESSED = "FEELING_STRESSED";
    public static final String LOCALE = "locale";

    /**
     * Blood-glucose reading slots. Each entry keeps an English name used for lookup, a localized
     * label and description taken from string resources, a visibility flag, a sort position and a
     * reading-type group.
     */
    enum BGReadingTime {
        /**
         * Each getString call runs once, while the enum class initializes. The labels therefore
         * reflect the locale in effect at that moment and never change afterwards. If
         * App.context() throws here, the class fails to initialize with
         * ExceptionInInitializerError.
         */
        FASTING("Fasting", App.context().getString(R.string.str_fasting), App.context().getString(R.string.early_mor_empty_tummy), 1, 1, "FASTING"),
        POST_BREAKFAST("Post Breakfast", App.context().getString(R.string.post_breakfast), App.context().getString(R.string.typically_2hr_after_breakfast), 0, 2, "POSTMEAL"),
        PRE_LUNCH("Pre Lunch", App.context().getString(R.string.pre_lunch), App.context().getString(R.string.typically_15min_before_lunch), 0, 3, "PREMEAL"),
        POST_LUNCH("Post Lunch", App.context().getString(R.string.post_lunch), App.context().getString(R.string.typically_2hr_after_lunch), 0, 4, "POSTMEAL"),
        PRE_DINNER("Pre Dinner", App.context().getString(R.string.pre_dinner), App.context().getString(R.string.typically_15min_before_dinner), 1, 5, "PREMEAL"),
        POST_DINNER("Post Dinner", App.context().getString(R.string.post_dinner), App.context().getString(R.string.typically_2hr_after_dinner), 0, 6, "POSTMEAL"),
        /**
         * Unlike the meal slots, THREEAM uses the same text for its name and its readingType.
         */
        THREEAM("3 A.M.", App.context().getString(R.string.str_3am), App.context().getString(R.string.typically_middle_night), 0, 7, "3 A.M."),
        RANDOM("Random", App.context().getString(R.string.str_random), App.context().getString(R.string.at_any_time), 0, 8, "RANDOM");

        /**
         * This field is separate from Enum.name(): for POST_BREAKFAST this field holds "Post
         * Breakfast", while name() returns "POST_BREAKFAST".
         */
        private String name;
        private String lname;
        private String desc;
        private int visible;
        private int sortOrder;
        private String readingType;

        private BGReadingTime(String name, String lname, String desc, int visible, int sortOrder, String readingType) {
            this.name = name;
            this.lname = lname;
            this.desc = desc;
            this.visible = visible;
            this.sortOrder = sortOrder;
            this.readingType = readingType;

        }

        public final String getName() {
            return name;
        }

        public final String getLname() {
            return lname;
        }

        public final String getDesc() {
            return desc;
        }

        /**
         * An int flag rather than a boolean: 1 for FASTING and PRE_DINNER, 0 for the other six.
         */
        public final int getVisible() {
            return visible;
        }

        /**
         * The sort positions run 1 to 8 in declaration order, so each one equals ordinal() + 1 and
         * sorting by it keeps the declared order.
         */
        public final int getSortOrder() {
            return sortOrder;
        }

        /**
         * Groups the slots: POST_BREAKFAST, POST_LUNCH and POST_DINNER return "POSTMEAL",
         * PRE_LUNCH and PRE_DINNER return "PREMEAL", and the rest return their own text.
         */
        public final String getReadingType() {
            return readingType;
        }

        /**
         * Matches against Enum.name(), the constant identifier, not getName(). So
         * contains("FASTING") is true and contains("Fasting") is false, which is the opposite of
         * getBGReadingTime. A null argument gives false, because equals(null) is false.
         */
        public static boolean contains(String test) {
            for (BGReadingTime c : BGReadingTime.values()) {
                if (c.name().equals(test)) {
                    return true;
                }
            }
            return false;
        }


        /**
         * Linear scan on the English getName() text, for example "Pre Lunch" yields PRE_LUNCH. An
         * unknown name, a different letter case or null yields null, so the result has to be
         * checked before use.
         */
        public static BGReadingTime getBGReadingTime(String name) {
            BGReadingTime[] bgReadingTimes = values();
            for (BGReadingTime bgReadingTime : bgReadingTimes) {
                if (bgReadingTime.getName().equals(name)) {
                    return bgReadingTime;
                }
            }
            return null;
        }
    }

    /**
     * Activity levels, each with an English lookup name, a localized label and a multiplier. The
     * multipliers rise with the level from 0.135 for LAZY to 0.45 for HIGH, and LOW's 0.27 is
     * exactly twice LAZY's.
     */
    enum ActivityRoutineStatus {
        LAZY("Lazy", App.context().getString(R.string.str_lazy), 0.135),
        LOW("Low", App.context().getString(R.string.str_status_low), 0.27),
        MILD("Mild", App.context().getString(R.string.str_mild), 0.35),
        HIGH("High", App.context().getString(R.string.str_enum_high), 0.45);

        private String name;
        private String lname;
        private double bmrMutiplier;

        /**
         * Runs once per constant during class initialization, which is when the getString calls in
         * the constant list execute.
         */
        private ActivityRoutineStatus(String name, String lname, double bmrMutiplier) {
            this.name = name;
            this.lname = lname;
            this.bmrMutiplier = bmrMutiplier;
        }

        public final String getName() {
            return name;
        }

        /**
         * Spelled with a lower-case l, unlike getLname in BGReadingTime and Sports, so code moved
         * between the enums must use this exact spelling.
         */
        public final String getlname() {
            return lname;
        }

        /**
         * Returns the stored factor unchanged, for example 0.35 for MILD.
         */
        public final double getBmrMultiplier() {
            return bmrMutiplier;
        }

        /**
         * Compares against getName(), so contains("Mild") is true, contains("MILD") is false and
         * null gives false.
         */
        public static boolean contains(String test) {
            ActivityRoutineStatus[] statuses = values();
            for (ActivityRoutineStatus status : statuses) {
                if (status.getName().equals(test)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Returns the entry whose English name equals the argument exactly, for example "High"
         * yields HIGH; any other input, including null, yields null.
         */
        public static ActivityRoutineStatus getActivityRoutineStatus(String name) {
            ActivityRoutineStatus[] activityRoutineStatuses = values();
            for (ActivityRoutineStatus activityRoutineStatus : activityRoutineStatuses) {
                if (activityRoutineStatus.getName().equals(name)) {
                    return activityRoutineStatus;
                }
            }
            return null;
        }
    }

    /**
     * Sports, each with an English lookup name, a localized label read at class initialization, a
     * drawable resource id, a visibility flag, a sort position and a met value.
     */
    enum Sports {
        /**
         * Every entry is declared with visible 1. The sort positions start at 3 and skip 6 and 7.
         */
        LIGHT_WEIGHTS("Light weights", App.context().getString(R.string.light_weight), R.drawable.ic_resistance_training, 1, 3, 3.0),
        YOGA("Yoga", App.context().getString(R.string.str_yoga), R.drawable.ic_yoga, 1, 4, 3.0),
        AEROBICS("Aerobics", App.context().getString(R.string.str_aerobics), R.drawable.ic_aerobics, 1, 5, 6.83),
        CYCLING("Cycling", App.context().getString(R.string.str_cycling), R.drawable.ic_cycling, 1, 8, 8.0),
        SWIMMING("Swimming", App.context().getString(R.string.str_swimming), R.drawable.ic_swimming, 1, 9, 7.0),
        BADMINTON("Badminton", App.context().getString(R.string.str_badmintan), R.drawable.ic_badminton, 1, 10, 7.5),
        TENNIS("Tennis", App.context().getString(R.string.str_tennis), R.drawable.ic_tennis, 1, 11, 8.0),
        BASKETBALL("Basketball", App.context().getString(R.string.str_basketball), R.drawable.ic_basketball, 1, 12, 8.0),
        FOOTBALL("Football", App.context().getString(R.string.str_football), R.drawable.ic_football, 1, 13, 8.0),
        CRICKET("Cricket", App.context().getString(R.string.str_cricket), R.drawable.ic_cricket, 1, 14, 5.0),
        HOCKEY("Hockey", App.context().getString(R.string.str_hockey), R.drawable.ic_hockey, 1, 15, 8.0),
        DANCING("Dancing", App.context().getString(R.string.str_dancing), R.drawable.ic_dance, 1, 16, 4.5),
        /**
         * GOLF and SQUASH share sort position 16 with DANCING, so sorting on getSortOrder alone
         * leaves these three tied; a stable sort such as Collections.sort keeps their declaration
         * order.
         */
        GOLF("Golf", App.context().getString(R.string.str_golf), R.drawable.ic_activity_golf, 1, 16, 3.75),
        SQUASH("Squash", App.context().getString(R.string.str_squas), R.drawable.ic_activity_squash, 1, 16, 8.5);

        private String name;
        private String lname;
        private int imageResource;
        private int visible;
        private int sortOrder;
        private double met;

        /**
         * Enum constructors are implicitly private. The vis parameter fills the visible field.
         */
        Sports(String name, String lname, int imageResource, int vis, int sortOrder, double met) {
            this.name = name;
            this.lname = lname;
            this.imageResource = imageResource;
            this.visible = vis;
            this.sortOrder = sortOrder;
            this.met = met;
        }

        public final String getName() {
            return name;
        }

        public final String getLname() {
            return lname;
        }

        /**
         * Holds an R.drawable id, not an image itself.
         */
        public final int getImageResource() {
            return imageResource;
        }

        public final int getVisible() {
            return visible;
        }

        public final int getSortOrder() {
            return sortOrder;
        }

        /**
         * The stored met figure, from 3.0 for LIGHT_WEIGHTS and YOGA up to 8.5 for SQUASH.
         */
        public final double getMet() {
            return met;
        }

        /**
         * Exact, case-sensitive match on the English name: contains("Tennis") is true, while
         * contains("TENNIS") and contains(null) are false.
         */
        public static boolean contains(String test) {
            Sports[] sports = values();
            for (Sports sport : sports) {
                if (sport.getName().equals(test)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Same scan as contains, but it returns the matching entry, or null when nothing matches.
         */
        public static Sports getSports(String name) {
            Sports[] sports = values();
            for (Sports sport : sports) {
                if (sport.getName().equals(name)) {
                    return sport;
                }
            }
            return null;
        }
    }
    //User Type Public const

    public static final int MEDS = 1;
    public static final int TESTS = 3;
    /**
     * FIRST_PAGE (2500) is exactly half of PAGES * LOOPS (5 * 1000 = 5000).
     */
    public static final int FIRST_PAGE = 2500;

    public static final int PAGES = 5;

    public static final int LOOPS = 1000;

    //Card Type Public const
    public static final int DOCTOR_CARD_TYPE = 0;

    /**
     * The card type codes are the distinct values 0, 1 and 2.
     */
    public static final int ADD_DOCTOR_TYPE = 1;

    public static final int DASHBOARD = 2;

    //Database Public Constant
    public static final String DATABASE_NAME = "beeto.db";
    public static final int DATABASE_VERSION = 35;

    // Chat Table Public Constants
    public static final String CHAT_TABLE_NAME = "chat";
    /**
     * Column names are scoped by table, so the same text (id, text, date) recurs in the other
     * tables below without clashing.
     */
    public static final String CHAT_COLUMN_ID = "id";
    public static final String CHAT_COLUMN_TEXT = "text";
    public static final String CHAT_COLUMN_DATE = "date";
    public static final String CHAT_COLUMN_SENT = "sent";

    /**
     * ORDER_DATE holds the same text as CHAT_COLUMN_DATE ("date"), so a value alone cannot tell
     * the two apart.
     */
    public static final String ID = "id";
    public static final String FULL_NAME = "fullname";
    public static final String EMAIL_ID = "emailid";
    public static final String PHONE_NUMBER = "phonenumber";
    public static final String PINCODE = "pincode";
    public static final String ADDRESS_1 = "address1";
    public static final String ADDRESS_2 = "address2";
    public static final String LANDMARK = "landmark";
    public static final String CITY = "city";
    public static final String STATE = "state";
    public static final String ORDER_ID = "orderid";
    public static final String ORDER_ADDRESS = "address";
    public static final String ORDER_DATE = "date";
    public static final String ORDER_DAY = "day";
    public static final String ORDER_MONTH = "month";
    public static final String ORDER_TIME = "time";
    public static final String ISTRANSCATIONALLOWED = "transcationallowed";
    public static final String NETPRICE = "netprice";

    // Campaign tracking parameters
    public static final String UTM_SOURCE = "utm_source";
    /**
     * The five utm_ strings are the standard campaign-tracking parameter names.
     */
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_TERM = "utm_term";
    public static final String UTM_CONTENT = "utm_content";
    public static final String CLICKID = "clickid";
    public static final String ARTICLEID = "articleid";

    // FoodUniverse Table Constants
    public static final String FOODUNIVERSE_TABLE_NAME = "fooduniverse";
    public static final String FOODUNIVERSE_COLUMN_ID = "id";
    public static final String FOODUNIVERSE_COLUMN_NAME = "name";
    public static final String FOODUNIVERSE_COLUMN_CATEGORY = "category";
    public static final String FOODUNIVERSE_COLUMN_SUBCATEGORY = "subcategory";
    public static final String FOODUNIVERSE_COLUMN_SUGGESTEDFOOD = "suggestedfood";
    public static final String FOODUNIVERSE_COLUMN_IMAGE = "image";
    public static final String FOODUNIVERSE_COLUMN_DESC = "description";
    public static final String FOODUNIVERSE_COLUMN_CALORIEVALUE = "calorievalue";
    public static final String FOODUNIVERSE_COLUMN_CARBVALUE = "carbvalue";
    public static final String FOODUNIVERSE_COLUMN_FATVALUE = "fatvalue";
    public static final String FOODUNIVERSE_COLUMN_PROTEINVALUE = "proteinvalue";
    public static final String FOODUNIVERSE_COLUMN_FIBREVALUE = "fibrevalue";
    public static final String FOODUNIVERSE_COLUMN_GLYCEMIXINDEX = "glycemixindex";
    public static final String FOODUNIVERSE_COLUMN_SORTORDER = "sortorder";
    public static final String FOODUNIVERSE_COLUMN_FOODMEASURINGUNITID = "foodmeasureunitid";
    public static final String FOODUNIVERSE_COLUMN_STDQTY = "stdqty";
    public static final String FOODUNIVERSE_COLUMN_UNIT = "unit";
    public static final String FOODUNIVERSE_COLUMN_CONTINENT = "continent";

    // MeasuringUnit Table Constants
    public static final String FOODMEASURINGUNIT_TABLE_NAME = "measuringUnit";
    public static final String FOODMEASURINGUNIT_COLUMN_ID = "id";
    public static final String FOODMEASURINGUNIT_COLUMN_NAME = "name";
    public static final String FOODMEASURINGUNIT_COLUMN_STDUNIT = "stdunit";
    public static final String FOODMEASURINGUNIT_COLUMN_SMALLQTY = "smallqty";
    public static final String FOODMEASURINGUNIT_COLUMN_MEDIUMQTY = "mediumqty";
    public static final String FOODMEASURINGUNIT_COLUMN_LARGEQTY = "largeqty";

    // Recent Foods Table Constants
    public static final String RECENTFOODS_TABLE_NAME = "recentfoods";
    public static final String RECENTFOODS_COLUMN_FOODTYPE = "foodtype";

    // UserCard Table Constants
    public static final String USERCARDS_TABLE_NAME = "usercards";
    public static final String USERCARDS_COLUMN_ID = "id";
    public static final String USERCARDS_COLUMN_USERID = "userid";
    public static final String USERCARDS_COLUMN_CARDNAME = "cardname";
    public static final String USERCARDS_COLUMN_VISIBLE = "visible";
    public static final String USERCARDS_COLUMN_TRACK = "track";
    public static final String USERCARDS_COLUMN_MODIFIED = "modified";

    // UserData Table Constants
    public static final String USERDATA_TABLE_NAME = "userdata";
    public static final String USERDATA_COLUMN_ID = "id";
    public static final String USERDATA_COLUMN_USERID = "userid";
    public static final String USERDATA_COLUMN_ENTRYDATE = "entrydate";
    public static final String USERDATA_COLUMN_CREATED = "created";
    public static final String USERDATA_COLUMN_VALUE1 = "value1";
    public static final String USERDATA_COLUMN_VALUE2 = "value2";
    public static final String USERDATA_COLUMN_VALUE3 = "value3";
    public static final String USERDATA_COLUMN_KEY1 = "key1";
    public static final String USERDATA_COLUMN_KEY2 = "key2";
    public static final String USERDATA_COLUMN_KEY3 = "key3";
    public static final String USERDATA_COLUMN_TRACK = "track";

    // UserFood Table Constants
    public static final String USERFOOD_TABLE_NAME = "userfood";
    public static final String USERFOOD_COLUMN_ID = "id";
    public static final String USERFOOD_COLUMN_FOODID = "foodid";
    public static final String USERFOOD_COLUMN_USERID = "userid";
    public static final String USERFOOD_COLUMN_USERDATAID = "userdataid";
    public static final String USERFOOD_COLUMN_ENTRYDATE = "entrydate";
    public static final String USERFOOD_COLUMN_CREATED = "created";
    public static final String USERFOOD_COLUMN_NUMSERVING = "numserving";
    public static final String USERFOOD_COLUMN_CALORIEVALUE = "calorievalue";
    public static final String USERFOOD_COLUMN_CARBVALUE = "carbvalue";
    public static final String USERFOOD_COLUMN_PROTEINVALUE = "proteinvalue";
    public static final String USERFOOD_COLUMN_SERVINGTYPE = "servingtype";

    // UserChat Table Constants
    public static final String USERCHAT_TABLE_NAME = "userchat";
    public static final String USERCHAT_COLUMN_ID = "id";
    public static final String USERCHAT_COLUMN_USERID = "userid";
    public static final String USERCHAT_COLUMN_SENDERNAME = "sendername";
    public static final String USERCHAT_COLUMN_TEXT = "text";
    public static final String USERCHAT_COLUMN_SENTTIME = "senttime";


    // FoodEntry Table Constants
    public static final String FOODENTRY_TABLE_NAME = "foodentry";
    public static final String FOODENTRY_COLUMN_ID = "id";
    public static final String FOODENTRY_COLUMN_ENTRYDATE = "entrydate";
    public static final String FOODENTRY_COLUMN_FOODUNIVERSE_ID = "fooduniverseid";
    public static final String FOODENTRY_COLUMN_NAME = "name";
    public static final String FOODENTRY_COLUMN_CATEGORY = "category";
    public static final String FOODENTRY_COLUMN_SUBCATEGORY = "subcategory";
    public static final String FOODENTRY_COLUMN_DESC = "description";
    public static final String FOODENTRY_COLUMN_NUMSERVING = "numserving";
    public static final String FOODENTRY_COLUMN_CALORIE = "calorie";
    public static final String FOODENTRY_COLUMN_CARB = "carb";
    public static final String FOODENTRY_COLUMN_FAT = "fat";
    public static final String FOODENTRY_COLUMN_PROTEIN = "protein";
    public static final String FOODENTRY_COLUMN_FIBRE = "fibre";
    /**
     * Its text is glycemicindex, while FOODUNIVERSE_COLUMN_GLYCEMIXINDEX holds glycemixindex, so
     * moving this value between the two tables needs both constants rather than one shared
     * spelling.
     */
    public static final String FOODENTRY_COLUMN_GLYCEMIXINDEX = "glycemicindex";
    public static final String FOODENTRY_COLUMN_SERVINGTYPE = "servingtype";

    // UserSugar Table Constants
    public static final String USERSUGAR_TABLE_NAME = "usersugar";
    /**
     * Columns of the usersugar table use the short US_ prefix instead of USERSUGAR_.
     */
    public static final String US_COLUMN_ID = "id";
    public static final String US_COLUMN_USERID = "userid";
    public static final String US_COLUMN_ENTRYDATE = "entrydate";
    public static final String US_COLUMN_APPTIME = "apptime";
    public static final String US_COLUMN_READINGTIME = "readingtime";
    public static final String US_COLUMN_READING = "reading";
    public static final String US_COLUMN_READINGTYPE = "readingtype";
    public static final String US_COLUMN_UNITS = "units";
    public static final String US_COLUMN_DEVICENUMBER = "devicenumber";
    public static final String US_COLUMN_READINGDEVICE = "readingdevice";
    public static final String US_COLUMN_NOTES = "notes";

    // OfflineUserSugar Table Constants
    public static final String OFFLINE_USERSUGAR_TABLE_NAME = "usersugaroffline";

    //const Messages
    public static final int DEFAULT_MAX_FOOD_BMR_CALORIE = 2400;
    public static final String CURRENT_DATE_KEY = "currentDateKey";
    public static final String TOTAL_FOOD_CALORIES = "foodcalories";
    public static final String TOTAL_ACTIVE_CALORIES = "activecalories";
    /**
     * The calorie tiers rise 1600, 2000, 2400 and 3000. MODERATE_BMR_CALORIES equals
     * DEFAULT_MAX_FOOD_BMR_CALORIE (2400), and SLEEPING plus one MAX_FOOD_BMR_CALORIE_STEP (1600 +
     * 800) also gives 2400.
     */
    public static final int SLEEPING_BMR_CALORIES = 1600;
    public static final int SEDENTARY_BMR_CALORIES = 2000;
    public static final int MODERATE_BMR_CALORIES = 2400;
    public static final int ACTIVE_BMR_CALORIES = 3000;
    public static final int MAX_FOOD_BMR_CALORIE_STEP = 800;
    public static final String HOURLY_BMR_CALORIES = "hourlybmr";
    public static final String REFERRAL_CODE = "referralCode";
    public static final String BEATO_DISCOUNT_KEY = "beatodiscount";
    public static final String BEATO_CARE_ID = "beatocareid";
    public static final String MEDS_ORDER_ID = "medsId";
    public static final String HOMEREFFERID = "homerefferId";

    /**
     * The upper-case weekday names match the java.time.DayOfWeek constant names, so
     * DayOfWeek.valueOf(FRIDAY) returns DayOfWeek.FRIDAY.
     */
    public static final String FRIDAY = "FRIDAY";
    public static final String SATURDAY = "SATURDAY";
    public static final String SUNDAY = "SUNDAY";
    public static final String MONDAY = "MONDAY";
    public static final String TUESDAY = "TUESDAY";
    public static final String WEDNESDAY = "WEDNESDAY";
    public static final String THURSDAY = "THURSDAY";


    //WebConst
    public static final String BEATO = "beatoband";
    public static final String CAREPLANS = "CAREPLANS";
    public static final String URL = "url";

    //Book Type
    public static final String BOOK_TYPE = "bookType";
    /**
     * The three type values use different letter cases, so they have to be compared with their
     * exact text.
     */
    public static final String CAREPLAN_TYPE = "BEATOCAREPLAN";
    public static final String PHYSICALTEST_TYPE = "PhysicalTestSchema";
    public static final String TEST_TYPE = "TEST";

    //Book Const
    public static final String BOOK_FOREIGN_ID = "foreignId";
    public static final String DISCOUNT = "discount";
    public static final String BOOK_NAME = "bookname";
    public static final String PRICE = "price";
    public static final String TEXTSERVER = "textserver";
    public static final String IDSARRAYSERVER = "idsArrayserver";
    public static final String PACKAGE_LIST = "packagelist";
    public static final String PACKAGE_LAB = "packagelab";
    public static final String PACKAGE_SAVING = "packagesaving";
    public static final String PACKAGE_PRICE = "packageprice";
    public static final String PACKAGE_NET = "packagenet";
    public static final String PACKAGE_LIST_CONFIRM = "confirmpackage";

    public static final String TRACKERNOTCONNECTED = "notConnected";
    /**
     * A lone dot is a regular-expression wildcard, so wherever this is passed as a split pattern
     * it has to be quoted, for example with Pattern.quote.
     */
    public static final String OTP_DELIMITER = ".";

    //Doctor Const
    public static final String HEIGHT = "height";
    public static final String WEIGHT = "weight";
    public static final String YOB = "yearofbirth";
    public static final String PLANID = "planid";
    public static final String PACKAGE_DISCOUNT = "packageDiscount";

    /**
     * Routine checks, each with a display name and a frequency held as a String, for example "2"
     * for HBA1C; arithmetic on a frequency needs a parse first.
     */
    enum Routine1 {

        HBA1C("HbA1c", "2"),
        LIPIDPROFILE("\"Lipid Profile", "1"),
        /**
         * The name contains a real line break, so contains only matches text that carries that
         * same newline.
         */
        UTINEALBUMIN("Urine albumin/\nmicroalbumin", "1"),
        CREATIINE("Creatinine level", "1"),
        EYEEXAM("Eye exam", "1"),
        FULLFOOTEXAM("Full Foot exam", "1"),
        OPD("OPD", "2");

        private String name;
        private String frequency;

        Routine1(String name, String frequency) {
            this.name = name;
            this.frequency = frequency;
        }

        public String getName() {
            return name;
        }

        public String getFrequency() {
            return frequency;
        }


        /**
         * Exact, case-sensitive match on getName(): contains("OPD") is true, while contains("opd")
         * and contains(null) are false.
         */
        public static boolean contains(String test) {

            for (Routine1 c : Routine1.values()) {
                if (c.getName().equals(test)) {
                    return true;
                }
            }

            return false;
        }

    }

    /**
     * Same seven checks and names as Routine1. The frequency is doubled for HBA1C (4),
     * LIPIDPROFILE (2), UTINEALBUMIN (2) and OPD (4), and unchanged for the other three.
     */
    enum Routine2 {

        HBA1C("HbA1c", "4"),
        LIPIDPROFILE("\"Lipid Profile", "2"),
        UTINEALBUMIN("Urine albumin/\nmicroalbumin", "2"),
        CREATIINE("Creatinine level", "1"),
        EYEEXAM("Eye exam", "1"),
        FULLFOOTEXAM("Full Foot exam", "1"),
        OPD("OPD", "4");

        private String name;
        private String frequency;

        Routine2(String name, String frequency) {
            this.name = name;
            this.frequency = frequency;
        }

        public String getName() {
            return name;
        }

        public String getFrequency() {
            return frequency;
        }

        /**
         * Because the names are identical in both enums, a name that Routine1.contains accepts is
         * accepted here too.
         */
        public static boolean contains(String test) {

            for (Routine2 c : Routine2.values()) {
                if (c.getName().equals(test)) {
                    return true;
                }
            }

            return false;
        }

    }

}

package com.lantalin.beato.events;

import com.lantalin.beato.App;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Container for event types. Each nested class fills its attribute map once, in the constructor,
 * and pairs it with a fixed name returned by getEventName.
 */
public class WebEngage {

    /**
     * Read once, when WebEngage is first initialized, and never refreshed by this class. Events
     * built later keep that value even after the signed-in name changes, unless some code assigns
     * this public field again.
     */
    public static String User_Name = App.getUserName();

    public static class PrExercise {
        private Map<String, Object> attributes;

        public PrExercise(Long userId , Boolean Dismiss , Boolean Save)
        {

            // Any exception is printed and not rethrown, so the object is always constructed. Keys
            // put before a failing line stay in the map and later ones are missing. HashMap
            // accepts null values, so null Boolean arguments are stored as null entries.
            try {
                attributes = new HashMap<>();

                // Key strings are matched exactly, so "Userid" here, "UserId" in PrRefillNow and
                // PrLowStripsTile, and "User Id" in the later events are three distinct keys. The
                // Long argument is stored as a boxed Long, while events that take an int store an
                // Integer under the same key.
                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                // Returns the same map instance on every call, not a copy. A caller that adds or
                // removes entries changes what this event holds.
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            // The event name is a string literal that does not depend on the class name; renaming
            // the class leaves it unchanged.
            return "Pr_Exercise" ;
        }
    }
    public static class PrWeight {
        private Map<String, Object> attributes;

        public PrWeight(Long userId , Boolean Dismiss , Boolean Save ,int Wt)
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);
                attributes.put("Wt",Wt);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Weight" ;
        }
    }

    public static class PrBp {
        private Map<String, Object> attributes;

        public PrBp(Long userId , Boolean Dismiss , Boolean Save , int sys ,int dia)
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);
                attributes.put("Sys",sys);
                attributes.put("Dia",dia);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Bp" ;
        }
    }

    public static class PrDiet {
        private Map<String, Object> attributes;

        public PrDiet(Long userId , Boolean Dismiss , Boolean Save)
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Diet" ;
        }
    }

    public static class PrPostArticles {
        private Map<String, Object> attributes;

        public PrPostArticles(Long userId , String Type , Boolean View , String articleName )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Type",Type);
                attributes.put("View",View);
                attributes.put("Article Name",articleName);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Post_Articles" ;
        }
    }

    public static class PrTrend {
        private Map<String, Object> attributes;

        public PrTrend(int userId, Boolean Done , Boolean Dismiss ,Boolean Viewlog )
        {

            try {
                attributes = new HashMap<>();

                // userId is an int here, so "Userid" holds an Integer, whereas PrExercise,
                // PrWeight and the other Long-taking events store a Long under the same key.
                attributes.put("Userid",userId);
                attributes.put("Done",Done);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Viewlog",Viewlog);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Trend" ;
        }
    }

    public static class PrShare {
        private Map<String, Object> attributes;

        public PrShare(int userId, Boolean shareToDoc, Boolean shareToOthers)
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Share To Doc",shareToDoc);
                attributes.put("Share To Others",shareToOthers);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Share" ;
        }
    }

    public static class PrChatbot {
        private Map<String, Object> attributes;

        public PrChatbot(int Userid, Boolean clicked )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",Userid);
                attributes.put("Clicked",clicked);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Chatbot" ;
        }
    }

    public static class PrPostEcom {
        private Map<String, Object> attributes;

        public PrPostEcom(Long userId , int Productid , String Productname , int Categoryid )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Productid",Productid);
                attributes.put("Productname",Productname);
                attributes.put("Categoryid",Categoryid);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Post_Ecom" ;
        }
    }

    public static class PrRefillNow {
        private Map<String, Object> attributes;

        public PrRefillNow(String Trigger, int userId )
        {

            try {
                attributes = new HashMap<>();

                // "UserId" differs in case from the "Userid" key the Pr_* events use, so the two
                // are separate keys.
                attributes.put("UserId",userId);
                attributes.put("Trigger",Trigger);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            // Unlike the Pr_* names, this event name is a spaced phrase that does not follow the
            // class name. Callers receive exactly this string.
            return "Refill Now Button Clicked" ;
        }
    }

    public static class PrLowStripsTile {
        private Map<String, Object> attributes;

        public PrLowStripsTile(String Trigger, int userId )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("UserId",userId);
                attributes.put("Trigger",Trigger);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Post Reading Strips Refill Tile" ;
        }
    }

    public static class PrNps {
        private Map<String, Object> attributes;

        public PrNps(int userId ,Boolean Dismiss ,Boolean Send ,String Reason )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Send",Send);
                attributes.put("Reason",Reason);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Nps" ;
        }
    }

    public static class CareProgBanner {
        private Map<String, Object> attributes;

        public CareProgBanner(int userId,long Reading_Value , String Reading_Status )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                // The long is boxed to Long, so "Reading Value" holds a Long here but an Integer
                // in PrPostReading.
                attributes.put("Reading Value",Reading_Value);
                attributes.put("Reading Status",Reading_Status);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "CARE High Reading Banner Click" ;
        }
    }

    public static class CareProgBannerLoad {
        private Map<String, Object> attributes;

        public CareProgBannerLoad(int userId,long Reading_Value , String Reading_Status )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                // Holds the same keys and value types as CareProgBanner; only the event name
                // differs.
                attributes.put("Reading Value",Reading_Value);
                attributes.put("Reading Status",Reading_Status);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "CARE High Reading Banner Load" ;
        }
    }

    public static class PrKnowMore {
        private Map<String, Object> attributes;

        public PrKnowMore(int userId ,Boolean Isclosed ,Boolean Readmore ,Boolean Request_CallBack )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Isclosed",Isclosed);
                attributes.put("Readmore",Readmore);
                attributes.put("Request Call Back",Request_CallBack);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Know_More" ;
        }
    }

    public static class PrAddNotes {
        private Map<String, Object> attributes;

        public PrAddNotes(int userId ,Boolean Dismiss ,Boolean Save )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Add_Notes" ;
        }
    }

    public static class PrSaveFor {
        private Map<String, Object> attributes;

        public PrSaveFor(int userId ,Boolean Dismiss ,Boolean Save )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Save_For" ;
        }
    }

    public static class PrTagReading {
        private Map<String, Object> attributes;

        public PrTagReading(int userId ,Boolean Dismiss ,Boolean Save )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Userid",userId);
                attributes.put("Dismiss",Dismiss);
                attributes.put("Save",Save);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Tag_Reading" ;
        }
    }

    public static class PrPostReading {
        private Map<String, Object> attributes;

        public PrPostReading(String Device_Name ,int Reading_Value ,String Reading_Tag , int userId,
                             String Value_Reading )
        {

            try {
                attributes = new HashMap<>();

                // The three string arguments go through App.capitalize, while Reading_Value is
                // stored as the raw int.
                attributes.put("Device_Name", App.capitalize(Device_Name));
                attributes.put("Reading_Value",Reading_Value);
                attributes.put("Reading_Tag", App.capitalize(Reading_Tag));
                attributes.put("Userid",userId);
                attributes.put("Value_Reading",App.capitalize(Value_Reading));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Pr_Post_Reading" ;
        }
    }

    public static class KnowMoreSubscriptionCart {
        private Map<String, Object> attributes;

        public KnowMoreSubscriptionCart(String glucometer_type , String subscription_name ,
                                        int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Locale.ROOT makes the upper-casing independent of the device locale. Under a
                // Turkish locale, for example, plain toUpperCase would turn "i" into a dotted
                // capital İ. If glucometer_type is null this line throws, and the catch leaves
                // attributes as an empty map.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "know_more_subscription_cart" ;
        }
    }

    public static class SubscriptionRemovedFromCart {
        private Map<String, Object> attributes;

        public SubscriptionRemovedFromCart(String glucometer_type , String subscription_name , int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Same as in KnowMoreSubscriptionCart: upper-casing does not depend on the locale,
                // and a null glucometer_type leaves the map empty.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "subscription_removed_from_cart" ;
        }
    }

    public static class DismissSubscriptionPopup {
        private Map<String, Object> attributes;

        public DismissSubscriptionPopup(String glucometer_type , String subscription_name , int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Same as in KnowMoreSubscriptionCart: upper-casing does not depend on the locale,
                // and a null glucometer_type leaves the map empty.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "dismiss_subscription_popup" ;
        }
    }

    public static class AddtocartSubscriptionPopup {
        private Map<String, Object> attributes;

        public AddtocartSubscriptionPopup(String glucometer_type , String subscription_name , int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Same as in KnowMoreSubscriptionCart: upper-casing does not depend on the locale,
                // and a null glucometer_type leaves the map empty.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "addtocart_subscription_popup" ;
        }
    }

    public static class KnowMoreSubscriptionPopup {
        private Map<String, Object> attributes;

        public KnowMoreSubscriptionPopup(String glucometer_type , String subscription_name , int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Same as in KnowMoreSubscriptionCart: upper-casing does not depend on the locale,
                // and a null glucometer_type leaves the map empty.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "know_more_subscription_popup" ;
        }
    }

    public static class StripSubscriptionPopup {
        private Map<String, Object> attributes;

        public StripSubscriptionPopup(String glucometer_type , String subscription_name , int subscription_id, int strip_quantity)
        {

            try {
                attributes = new HashMap<>();
                // Same as in KnowMoreSubscriptionCart: upper-casing does not depend on the locale,
                // and a null glucometer_type leaves the map empty.
                attributes.put("glucometer_type",glucometer_type.toUpperCase(Locale.ROOT));
                attributes.put("subscription_name",subscription_name);
                attributes.put("subscription_id",subscription_id);
                attributes.put("strip_quantity",strip_quantity);


            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "strip_subscription_popup" ;
        }
    }

    public static class OfferCard {
        private Map<String, Object> attributes;

        /**
         * Every argument may be null, and each is stored as given because HashMap allows null
         * values.
         */
        public OfferCard(Boolean Card_Shown ,Boolean Continue_Clicked ,
                         Boolean Requested_Callback,Boolean Selected_Back )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Card Shown",Card_Shown);
                attributes.put("Continue Clicked",Continue_Clicked);
                attributes.put("Requested Callback",Requested_Callback);
                attributes.put("Selected Back",Selected_Back);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Offer Card" ;
        }
    }

    public static class PaymentTroubleshootCard {
        private Map<String, Object> attributes;

        public PaymentTroubleshootCard(Boolean Card_Shown ,
                                       Boolean Requested_Callback,Boolean Selected_Back )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("Card Shown",Card_Shown);
                attributes.put("Requested Callback",Requested_Callback);
                attributes.put("Selected Back",Selected_Back);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Payment Troubleshoot Card" ;
        }
    }

    public static class WhatsApp {
        private Map<String, Object> attributes;

        public WhatsApp(String User_Type , int Last_Strip_Utilization )
        {

            try {
                attributes = new HashMap<>();

                attributes.put("User Type",User_Type);
                attributes.put("Last Strip Utilization",Last_Strip_Utilization);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "WhatsApp" ;
        }
    }

    public static class LearnArticle {
        private Map<String, Object> attributes;

        public LearnArticle(String Article_Name, String Category_Name)
        {
            try {
                attributes = new HashMap<>();
                // The "User Id" key is omitted when App.getUserId_2() is zero or negative, so
                // readers of the map see no key at all rather than a 0.
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                // This is the static value captured when WebEngage was initialized, not a fresh
                // read of the current name.
                attributes.put("User Name", User_Name);
                attributes.put("Article Name", Article_Name);
                attributes.put("Category Name", Category_Name);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Learn Article" ;
        }
    }

    public static class OrderStatusPageView {
        private Map<String, Object> attributes;

        public OrderStatusPageView(String Payment_Status, String Order_Status , int Cart_Amount, List<Map<String, Object>> Products,
                                   String Product_Name , String Product_Image , int Product_Id,int Category_Id)
        {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                attributes.put("Payment Status", Payment_Status);
                attributes.put("Order Status", Order_Status);
                attributes.put("Cart Amount", Cart_Amount);
                // HashMap.put keeps the list reference, so changes the caller makes to Products
                // afterward show up in this event's attributes.
                attributes.put("Products", Products);
                attributes.put("Product Name", Product_Name);
                attributes.put("Product Image", Product_Image);
                attributes.put("Product Id", Product_Id);
                attributes.put("Category Id", Category_Id);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "Order Status Page View" ;
        }
    }

    public static class ReadingStatus {

        private Map<String, Object> attributes;

        /**
         * The User_Name parameter shadows the static WebEngage.User_Name, so this event carries
         * the name the caller passes, not the one cached when the class was initialized. User Id
         * is stored as a String here, unlike the numeric ids in the other events.
         */
        public ReadingStatus(String User_Id, String User_Name, String Status,int TimeSpent,
                             int Value ,String Value_Range,String Reading_Time,Date Reading_Date) {

            try {
                attributes = new HashMap<>();
                attributes.put("User Id", User_Id);
                attributes.put("User Name", User_Name);
                attributes.put("Status", Status);
                attributes.put("Time Spent", TimeSpent);
                attributes.put("Value", Value);
                // When Reading_Date is null the "Reading Date" key is left out entirely rather
                // than stored with a null value.
                if (Reading_Date != null)
                    attributes.put("Reading Date", Reading_Date);
                // replaceAll takes a regex, but "_" has no special meaning in one, so every
                // underscore becomes a space before App.capitalize runs. For example, "very_high"
                // becomes "very high". If Value_Range is null this line throws, and the catch
                // leaves the map without "Value Range" and "Reading Time" while keeping the
                // entries put above.
                attributes.put("Value Range", App.capitalize(Value_Range.replaceAll("_", " ")));
                attributes.put("Reading Time", Reading_Time);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "Reading Status" ;
        }
    }

    public static class PostReadingView {

        private Map<String, Object> attributes;

        /**
         * Carries identity only: the user id when it is positive, plus the cached static
         * User_Name.
         */
        public PostReadingView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);

            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "Post Reading View" ;
        }
    }

    public static class HealthCoachCallback {

        private Map<String, Object> attributes;

        /**
         * The map stays empty when App.getUserId_2() is not positive.
         */
        public HealthCoachCallback() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "Health Coach Callback" ;
        }
    }

    public static class GetSubscriptionTileClicked {

        private Map<String, Object> attributes;

        /**
         * The map stays empty when App.getUserId_2() is not positive.
         */
        public GetSubscriptionTileClicked() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "Get Subscription Tile Clicked" ;
        }
    }

    public static class GetSubscriptionTileView {

        private Map<String, Object> attributes;

        /**
         * Position is stored as given, with no range check.
         */
        public GetSubscriptionTileView(int Position) {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("Position",Position);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        public String getEventName() {

            return "Get Subscription Tile View" ;
        }
    }
}

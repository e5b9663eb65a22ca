package com.lantalin.beato.events;

import com.lantalin.beato.App;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/*
 * Nested event classes, each of which builds a map of event attributes, adds the
 * current user id when one is known, and reports a fixed event name.
 */
public class WebEngage {

    /**
     * Event with no attributes except the optional user id. The classes that follow with no
     * constructor arguments repeat this shape.
     */
    public static class LearnBottomHomepageClick {
        private Map<String, Object> attributes;

        public LearnBottomHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                // Only an id above zero is added. Zero or a negative id leaves "userid" out, so
                // for this class the map is then empty.
                if(App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());

            } catch (Exception e) {
                // Any exception in the constructor, including one from App.getUserId_2, is printed
                // and swallowed. The object is still built and holds whichever entries were put
                // before the throw.
                e.printStackTrace();
            }
        }

        /**
         * Returns the map itself, not a copy, so a caller that adds or removes keys changes what
         * every later call returns.
         */
        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Fixed event name, returned exactly as written. Names in this file mix underscores,
         * spaces and case, so none can be derived from the class name.
         */
        public String getEventName() {
            return "Learn_Bottom_Homepage_Click";
        }

    }

    public static class MonitorBottomHomepageClick {
        private Map<String, Object> attributes;

        public MonitorBottomHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Monitor_Bottom_Homepage_Click";
        }
    }

    public static class ShopBottomHomepageClick {
        private Map<String, Object> attributes;
        
        public ShopBottomHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Shop_Bottom_Homepage_Click";
        }
    }

    public static class MonitorTopHomepageClick {
        private Map<String, Object> attributes;

        public MonitorTopHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Monitor_Top_Homepage_Click";
        }
    }

    /**
     * The class is named LifeStyleClick, but it reports "LifeStyle_Homepage_Click".
     */
    public static class LifeStyleClick {
        private Map<String, Object> attributes;

        public LifeStyleClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "LifeStyle_Homepage_Click";
        }
    }

    public static class FtnsTrckrConnectHomepageClick {
        private Map<String, Object> attributes;
        
        public FtnsTrckrConnectHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Ftns_Trckr_Connect_Homepage_Click";
        }
    }

    public static class CartHomepageClick {
        private Map<String, Object> attributes;

        public CartHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Cart_Homepage_Click";
        }
    }

    public static class HelpHomepageClick {
        private Map<String, Object> attributes;
        
        public HelpHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Help_Homepage_Click";
        }
    }

    public static class ShareSomeoneClick {
        private Map<String, Object> attributes;
        
        public ShareSomeoneClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Share_Someone_Click";
        }
    }

    public static class ShareDoctorClick {
        private Map<String, Object> attributes;

        public ShareDoctorClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Share_Doctor_Click";
        }
    }

    public static class SharePostReadingScreenClick {
        private Map<String, Object> attributes;

        public SharePostReadingScreenClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Share_Post_Reading_Screen_Click";
        }
    }

    public static class ProfileButtonHomepageClick {
        private Map<String, Object> attributes;

        public ProfileButtonHomepageClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Profile_Button_Homepage_Click";
        }
    }

    public static class LogsHomeScreenClick {
        private Map<String, Object> attributes;

        public LogsHomeScreenClick() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            // Lower-case name, unlike the other home-screen events above.
            return "logs_homescreen_click";
        }
    }

    /**
     * App exit event with the same shape as the home-screen click events.
     */
    public static class AppExit {
        private Map<String, Object> attributes;

        public AppExit() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            // Lower-case name, like logs_homescreen_click.
            return "app_exit";
        }
    }

    public static class AddNowClicked {
        private Map<String, Object> attributes;

        /**
         * Each argument is a boxed type and may be null. HashMap keeps a null value, so the key is
         * present with no value rather than absent.
         */
        public AddNowClicked(Date timestamp, Long orderid, Long productid, Integer quantity) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                // The Date reference is put as given, so the map holds the caller's object, not a
                // snapshot of it.
                this.attributes.put("timestamp", timestamp);
                // orderid and productid are stored as Long here. The order events below store
                // orderid as a boxed Integer, so code that reads "orderid" from the map must
                // accept either type.
                this.attributes.put("orderid", orderid);
                // The key is "productid" with no space. PayOnlineClicked, PayNowClicked and
                // BuyNowClicked use "product id" with a space.
                this.attributes.put("productid", productid);
                this.attributes.put("quantity", quantity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            // The event name contains spaces, as do the order event names below.
            return "Add Now Clicked";
        }

    }

    public static class FirstReadingPopUpClicked {
        private Map<String, Object> attributes;

        public FirstReadingPopUpClicked() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "FirstReading_PopUp_Clicked";
        }
    }

    public static class FirstReadingPopUpViewed {
        private Map<String, Object> attributes;

        public FirstReadingPopUpViewed() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "FirstReading_PopUp_Viewed";
        }
    }

    /**
     * The constructor takes only a timestamp, stored under the lower-case "timestamp" key.
     */
    public static class UserSubmitsOtp {
        private Map<String, Object> attributes;

        public UserSubmitsOtp(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The reported name is "UserOTPRequestSubmit", which does not follow the class name.
         */
        public String getEventName() {
            return "UserOTPRequestSubmit";
        }

    }

    /**
     * The onboarding classes share this shape. The step number and the action appear only in the
     * class and event names, not in the map.
     */
    public static class UserOnboardingSkip3Clicked {
        private Map<String, Object> attributes;

        public UserOnboardingSkip3Clicked(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "UserOnboardingSkip3_Clicked";
        }

    }

    public static class UserOnboardingSkip2Clicked {
        private Map<String, Object> attributes;

        public UserOnboardingSkip2Clicked(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "UserOnboardingSkip2_Clicked";
        }

    }

    public static class UserOnboardingProceed3Clicked {
        private Map<String, Object> attributes;

        public UserOnboardingProceed3Clicked(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "UserOnboardingProceed3_Clicked";
        }

    }

    public static class UserOnboardingProceed2Clicked {
        private Map<String, Object> attributes;

        public UserOnboardingProceed2Clicked(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "UserOnboardingProceed2_Clicked";
        }

    }

    public static class UserOnboardingProceed1Clicked {
        private Map<String, Object> attributes;

        public UserOnboardingProceed1Clicked(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "UserOnboardingProceed1_Clicked";
        }

    }

    /**
     * Carries the reading type as passed; its values are not checked here.
     */
    public static class LastReadingTaken {
        private Map<String, Object> attributes;

        public LastReadingTaken(String readingType) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                // The key contains a space, "reading type". A null readingType is stored as a null
                // value.
                this.attributes.put("reading type", readingType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Last_reading_taken";
        }

    }

    /**
     * Login event carrying the caller's isNew flag next to the optional user id.
     */
    public static class FirstLogin {
        private Map<String, Object> attributes;

        public FirstLogin(Boolean isNew) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                // isNew is a Boolean object, so null is possible and is stored under "isNew" as
                // is.
                this.attributes.put("isNew", isNew);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "First_login";
        }

    }

    public static class CancelOrderOnPopupClicked {
        private Map<String, Object> attributes;

        /**
         * The int parameters cannot be null. They are boxed to Integer when put into the map.
         */
        public CancelOrderOnPopupClicked(Date timestamp, int categoryId, int productId, int orderId, int orderValue) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
                // This map holds timestamp, orderid and order value besides the user id, the same
                // three keys as CancelOrderClicked.
                this.attributes.put("orderid", orderId);
                // The key "order value" has a space. The value is the int as passed, with no
                // conversion here.
                this.attributes.put("order value", orderValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Cancel Order On Popup Clicked";
        }

    }

    public static class PayOnlineClicked {
        private Map<String, Object> attributes;

        /**
         * Same five parameters as PayNowClicked, and the map gets the same five keys besides the
         * user id. Only the event name tells the two apart.
         */
        public PayOnlineClicked(Date timestamp, int categoryId, int productId, int orderId, int orderValue) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
                this.attributes.put("category id", categoryId);
                this.attributes.put("product id", productId);
                this.attributes.put("orderid", orderId);
                this.attributes.put("order value", orderValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Pay Online Clicked";
        }

    }

    public static class CancelOrderClicked {
        private Map<String, Object> attributes;

        /**
         * No category or product keys here. Only timestamp, orderid and order value join the user
         * id.
         */
        public CancelOrderClicked(Date timestamp, int orderId, int orderValue) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
                this.attributes.put("orderid", orderId);
                this.attributes.put("order value", orderValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Cancel Order Clicked";
        }

    }

    public static class PayNowClicked {
        private Map<String, Object> attributes;

        /**
         * Matches PayOnlineClicked key for key; the event name is the only difference.
         */
        public PayNowClicked(Date timestamp, int categoryId, int productId, int orderId, int orderValue) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
                this.attributes.put("category id", categoryId);
                this.attributes.put("product id", productId);
                this.attributes.put("orderid", orderId);
                this.attributes.put("order value", orderValue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Pay Now Clicked";
        }

    }

    public static class BuyNowClicked {
        private Map<String, Object> attributes;

        /**
         * Carries category id and product id, but no orderid or order value.
         */
        public BuyNowClicked(Date timestamp, int categoryId, int productId) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("userid", App.getUserId_2());
                this.attributes.put("timestamp", timestamp);
                this.attributes.put("category id", categoryId);
                this.attributes.put("product id", productId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Buy Now Clicked";
        }

    }

    /**
     * Video events that take only a timestamp. Their keys use the capitalised spelling.
     */
    public static class YTAutoplayfullscreen {
        private Map<String, Object> attributes;
        
        public YTAutoplayfullscreen(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("UserId", App.getUserId_2());
                this.attributes.put("Timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "YT_Autoplay_fullscreen";
        }
        
    }

    public static class YTAutoplayclose {
        private Map<String, Object> attributes;

        public YTAutoplayclose(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("UserId", App.getUserId_2());
                this.attributes.put("Timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "YT_Autoplay_close";
        }
        
    }

    public static class YTAutoplaystart {
        private Map<String, Object> attributes;

        public YTAutoplaystart(Date timestamp) {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("UserId", App.getUserId_2());
                this.attributes.put("Timestamp", timestamp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "YT_Autoplay_start";
        }
        
    }

    /**
     * No arguments. Only the capitalised "UserId" key is added, and only for a known id.
     */
    public static class DeleteReminder {
        private Map<String, Object> attributes;
        
        public DeleteReminder() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("UserId", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Delete_Reminder";
        }
        
    }

    public static class SaveReminder {
        private Map<String, Object> attributes;

        public SaveReminder() {
            try {
                this.attributes = new HashMap<String, Object>();
                if (App.getUserId_2() > 0)
                    this.attributes.put("UserId", App.getUserId_2());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Save_Reminder";
        }
        
    }

    /**
     * Reminder event that stores the chosen reading type under "Type" and the user id under
     * "UserId". Both keys are capitalised, unlike the lower-case keys of the order and reading
     * events.
     */
    public static class SetReminderReadingType {
        private Map<String, Object> attributes;

        /**
         * A null reminderType is stored as a null value, but only when an id is known.
         */
        public SetReminderReadingType(String reminderType) {
            try {
                this.attributes = new HashMap<String, Object>();
                // Both puts sit inside the id check, so the reading type is recorded only when a
                // user id above zero is known. Otherwise the map stays empty and the event carries
                // no type at all.
                if (App.getUserId_2() > 0) {
                    this.attributes.put("Type", reminderType);
                    // Same value the earlier classes store under "userid", here under the
                    // capitalised key.
                    this.attributes.put("UserId", App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return this.attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Set_Reminder_Reading_Type";
        }
        
    }

}

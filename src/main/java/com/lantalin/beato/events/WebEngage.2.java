package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds one static nested class per analytics event. Each nested class fixes its event
 * name in getEventName and fills its attribute map once, in the constructor. Every value,
 * including the user id, is therefore captured when the object is created, not when the map is
 * read. Attribute keys and event names are exact, case-sensitive strings, so "clickId" and
 * "clickid" would count as two different attributes.
 */
public class WebEngage {

    public static class blog_list_diabetes_collec_learn_view {
        private Map<String, Object> attributes;

        public blog_list_diabetes_collec_learn_view(String clickId, String blogName, int blogId,String diabetesCollectionName, int recipeHomeFlag, int blogPosition) {
            // Any exception in this block is printed and swallowed, so the constructor always
            // returns an object. In that case attributes holds whatever keys were put before the
            // failure. It stays null if the map was never assigned. The same try/catch shape
            // appears in every constructor below.
            try {
                attributes = new HashMap<>();
                // HashMap accepts null values. A null clickId, blogName or diabetesCollectionName
                // is stored under its key as null; it is neither dropped nor rejected.
                attributes.put("clickId", clickId);
                // The key spellings are mixed: "clickId" is camel case, while "blogname" and
                // "blogid" are all lower case. Keep each one exactly as written, since a renamed
                // key becomes a different attribute.
                attributes.put("blogname", blogName);
                // blogId is stored as a boxed Integer exactly as given, with no range check and no
                // +1 shift, unlike the position.
                attributes.put("blogid", blogId);
                attributes.put("diabetes_collection_name", diabetesCollectionName);
                // recipeHomeFlag is stored as an int value as passed, not as a boolean. Any int is
                // accepted, not just 0 or 1.
                attributes.put("recipe_home_flag",recipeHomeFlag);
                // The stored blog_position is one more than the argument. An argument of 0 is
                // stored as 1, and 4 is stored as 5. Pass the value without adding 1 first, or it
                // ends up shifted twice. At Integer.MAX_VALUE the int addition wraps round to
                // Integer.MIN_VALUE.
                attributes.put("blog_position",blogPosition+1);
                // The userid key is added only when App.getUserId_2() returns something other than
                // -1. When it returns -1 the key is left out entirely; the map never holds -1 or
                // null under userid. Anything reading the map must treat a missing userid as a
                // normal case. Every class below repeats this same check.
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * This returns the same mutable map instance on every call, not a copy. A caller that adds
         * or removes keys changes what every later caller sees for this event object. The result
         * is null only when the constructor failed before the map was assigned.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Here the event name equals the class name. Several classes further down map a camel-case
         * class name to a differently spelled string, so the class name cannot be relied on as the
         * event name.
         */
        public String getEventName() {
            return "blog_list_diabetes_collec_learn_view";
        }
    }

    public static class diabetes_collection_learn_click {
        private Map<String, Object> attributes;

        /**
         * This takes the same arguments as diabetes_collection_learn_view and builds the same
         * keys. Only the event name tells the click apart from the view.
         */
        public diabetes_collection_learn_click(String clickId, int position, String diabetesCollectionName) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                // The same +1 rule as blog_position applies, stored under collection_position. An
                // argument of 2 is stored as 3.
                attributes.put("collection_position", position+1);
                attributes.put("diabetes_collection_name", diabetesCollectionName);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "diabetes_collection_learn_click";
        }
    }

    public static class diabetes_collection_learn_view {
        private Map<String, Object> attributes;

        public diabetes_collection_learn_view(String clickId, int position, String diabetesCollectionName) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                // The same shift applies: an argument of 0 is stored as collection_position 1.
                // Keep this in step with the click class, so that a click and its view report the
                // same position for the same item.
                attributes.put("collection_position", position+1);
                attributes.put("diabetes_collection_name", diabetesCollectionName);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "diabetes_collection_learn_view";
        }
    }

    public static class discover_tile_learn_section_click {
        private Map<String, Object> attributes;

        /**
         * There are no arguments, so the map holds at most the userid key. When App.getUserId_2()
         * returns -1 the map is empty, not null.
         */
        public discover_tile_learn_section_click() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "discover_tile_learn_section_click";
        }
    }

    public static class discover_tile_learn_section_view {
        private Map<String, Object> attributes;

        public discover_tile_learn_section_view() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "discover_tile_learn_section_view";
        }
    }

    public static class search_learn_section_click {
        private Map<String, Object> attributes;

        /**
         * clickId is the only attribute besides userid. A null clickId is still stored, under the
         * clickId key.
         */
        public search_learn_section_click(String clickId) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "search_learn_section_click";
        }
    }

    public static class home_bookmark_learn_section_click {
        private Map<String, Object> attributes;

        public home_bookmark_learn_section_click(String clickId) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "home_bookmark_learn_section_click";
        }
    }

    public static class feed_learn_section_click {
        private Map<String, Object> attributes;

        public feed_learn_section_click(String clickId) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "feed_learn_section_click";
        }
    }

    public static class learn_section_bottom_nav_click {
        private Map<String, Object> attributes;

        public learn_section_bottom_nav_click(String clickId) {
            try {
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "learn_section_bottom_nav_click";
        }
    }

    public static class PaymentPageBackClickedV2 {
        private Map<String, Object> attributes;

        /**
         * There are no arguments; the map holds userid or nothing.
         */
        public PaymentPageBackClickedV2() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The event string is lower snake case, "payment_page_back_clicked_v2", not the class
            // name. Matching on the class name will not find this event.
            return "payment_page_back_clicked_v2";
        }
    }

    public static class CareServiceAssessmentClicked {
        private Map<String, Object> attributes;

        public CareServiceAssessmentClicked() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The casing here is mixed, with "clicked" lower case. Compare
            // "CareService_Tile_Clicked" below, where it is capitalised. A string comparison
            // treats these as different names, so each must stay exactly as written.
            return "CareService_Assessment_clicked";
        }
    }

    public static class CareServiceTileDetailsClicked {
        private Map<String, Object> attributes;

        public CareServiceTileDetailsClicked(String type) {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
                // type is put after the userid check. HashMap keeps no insertion order, so the
                // order of the puts does not affect the map's contents. It only decides which keys
                // exist if the userid lookup throws, because then type is never added.
                attributes.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // "Details" is the only difference between this event name and the one in
            // CareServiceTileClicked. Both take the same type argument.
            return "CareService_Tile_Details_Clicked";
        }
    }

    public static class CareServiceTileClicked {
        private Map<String, Object> attributes;

        public CareServiceTileClicked(String type) {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "CareService_Tile_Clicked";
        }
    }

    public static class CareServiceNotificationClickedV2 {
        private Map<String, Object> attributes;

        public CareServiceNotificationClickedV2(String type) {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
                // The map contains type even when userid is absent. A null type is stored as a
                // null value.
                attributes.put("type",type);

            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The version suffix is lower case "_v2", while the class name ends in "V2".
            return "CareService_Notification_clicked_v2";
        }
    }

    public static class CareServiceNotificationImpressionV2 {
        private Map<String, Object> attributes;

        public CareServiceNotificationImpressionV2(String type) {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
                attributes.put("type",type);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The word "Impression" is capitalised here but "clicked" is not in the matching
            // notification click event. The two strings differ in more than their last word.
            return "CareService_Notification_Impression_v2";
        }
    }

    public static class CareServiceAssessmentImpression {
        private Map<String, Object> attributes;

        /**
         * There are no arguments; the map holds userid or nothing.
         */
        public CareServiceAssessmentImpression() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "CareService_Assessment_Impression";
        }
    }

    public static class CareServiceNotifPanelImpression {
        private Map<String, Object> attributes;

        public CareServiceNotifPanelImpression() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "CareService_NotifPanel_Impression";
        }
    }

    public static class CareServiceHomeScreenImpression {
        private Map<String, Object> attributes;

        public CareServiceHomeScreenImpression() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "CareService_HomeScreen_Impression";
        }
    }

    public static class BackLeaderboardHealthCardClick {
        private Map<String, Object> attributes;

        /**
         * This starts the health card events, all with no arguments. Each map holds only userid,
         * or is empty when App.getUserId_2() returns -1.
         */
        public BackLeaderboardHealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The name is lower snake case and does not follow the class name's camel case.
            return "back_leaderboard_health_card_click";
        }
    }

    public static class LeaderboardPageHealthCardView {
        private Map<String, Object> attributes;

        public LeaderboardPageHealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "leaderboard_page_health_card_view";
        }
    }

    public static class BackRewardsHealthCardClick {
        private Map<String, Object> attributes;

        public BackRewardsHealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "back_rewards_health_card_click";
        }
    }

    public static class RewardHistoryHealthCardView {
        private Map<String, Object> attributes;

        public RewardHistoryHealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "reward_history_health_card_view";
        }
    }

    /**
     * The pop-up number in the class name is carried into the event string as a digit directly
     * after "popup", for example ClosePopUp9HealthCardClick becomes
     * "close_popup9_health_card_click". Because the digit is part of the event string, the
     * numbered classes are not interchangeable.
     */
    public static class ClosePopUp9HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp9HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // The close-click name adds a "close_" prefix and a "_click" suffix. The view
            // counterpart with the same number ends in "_view" instead.
            return "close_popup9_health_card_click";
        }
    }

    public static class PopUp9HealthCardView {
        private Map<String, Object> attributes;

        public PopUp9HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // This carries the same digit, 9, as the close-click event above. Change both together
            // if the numbering changes.
            return "popup9_health_card_view";
        }
    }

    public static class ClosePopUp8HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp8HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup8_health_card_click";
        }
    }

    public static class PopUp8HealthCardView {
        private Map<String, Object> attributes;

        public PopUp8HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup8_health_card_view";
        }
    }

    public static class ClosePopUp7HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp7HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup7_health_card_click";
        }
    }

    public static class PopUp7HealthCardView {
        private Map<String, Object> attributes;

        public PopUp7HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup7_health_card_view";
        }
    }

    public static class ClosePopUp6HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp6HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup6_health_card_click";
        }
    }

    public static class PopUp6HealthCardView {
        private Map<String, Object> attributes;

        public PopUp6HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup6_health_card_view";
        }
    }

    public static class ClosePopUp5HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp5HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup5_health_card_click";
        }
    }

    public static class PopUp5HealthCardView {
        private Map<String, Object> attributes;

        public PopUp5HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup5_health_card_view";
        }
    }

    public static class ClosePopUp4HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp4HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup4_health_card_click";
        }
    }

    public static class PopUp4HealthCardView {
        private Map<String, Object> attributes;

        public PopUp4HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup4_health_card_view";
        }
    }

    public static class ClosePopUp3HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp3HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup3_health_card_click";
        }
    }

    public static class PopUp3HealthCardView {
        private Map<String, Object> attributes;

        public PopUp3HealthCardView() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup3_health_card_view";
        }
    }

    public static class ClosePopUp2HealthCardClick {
        private Map<String, Object> attributes;

        public ClosePopUp2HealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid", App.getUserId_2());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            // This event ends the run of numbered close-click events. Like the others, it carries
            // no pop-up attributes beyond userid.
            return "close_popup2_health_card_click";
        }
    }

}

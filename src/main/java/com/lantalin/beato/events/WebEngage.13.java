package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

// Nested event classes that each build a map of attributes for one analytics event
// and report its event name.
public class WebEngage {
    /**
     * Read once, when this class is first initialized, and shared by every event below. A later
     * change of user name is not seen unless this public field is reassigned.
     */
    public static String User_Name = App.getUserName();


    /**
     * Tile-click event carrying the user id when positive, the shared user name, and the tile
     * position unless pos is -1.
     */
    public static class HealthXTileClicked {

        private Map<String, Object> attributes;

        public HealthXTileClicked(int pos) {
            // Any exception is printed and swallowed, so construction always completes. Keys put
            // before the failure stay in the map, and later ones are missing.
            try {
                attributes = new HashMap<>();
                // The older events add "User Id" only for ids above zero, so zero and every
                // negative id leave the key out. The V2 events further down use a different test
                // and a different key.
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                // Only -1 means no position. Any other value, including 0 and other negatives, is
                // sent as "Tile Position".
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the same mutable map on every call, so a change a caller makes shows up in later
         * calls and in anything else holding the map.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Event names here mix title case, snake_case and one camel-case form, so any name matched
         * elsewhere must be copied character for character.
         */
        public String getEventName() {
            return "HealthX Tile Clicked";
        }
    }

    /**
     * Same attributes and rules as HealthXTileClicked; only the event name differs, so a change to
     * one of these tile events usually belongs in all of them.
     */
    public static class WellnessShopClicked {

        private Map<String, Object> attributes;

        public WellnessShopClicked(int pos) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Wellness Shop Tile Clicked";
        }
    }

    /**
     * Same attributes and rules as HealthXTileClicked; only the event name differs.
     */
    public static class SubscriptionClicked {

        private Map<String, Object> attributes;

        public SubscriptionClicked(int pos) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Subscription Tile Clicked";
        }
    }

    /**
     * Same attributes and rules as HealthXTileClicked; only the event name differs.
     */
    public static class StripsClicked {

        private Map<String, Object> attributes;

        public StripsClicked(int pos) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Strips Tile Clicked";
        }
    }

    /**
     * Same attributes and rules as HealthXTileClicked; only the event name differs.
     */
    public static class HealthCoachClicked {

        private Map<String, Object> attributes;

        public HealthCoachClicked(int pos) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * This name is camel case with no spaces, unlike the other tile events, and must be kept
         * as written.
         */
        public String getEventName() {
            return "OnClickHealthCoachTile";
        }
    }

    /**
     * Same attributes and rules as HealthXTileClicked; only the event name differs.
     */
    public static class DiabetesControlClicked {

        private Map<String, Object> attributes;

        public DiabetesControlClicked(int pos) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                if(pos!=-1)
                    attributes.put("Tile Position", pos);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Diabetes Control Clicked";
        }
    }
    /**
     * Weight entry event. Value and date are stored unchanged, and a null date is kept as a null
     * value, since HashMap accepts null values.
     */
    public static class WeightSaved {

        private Map<String, Object> attributes;

        public WeightSaved(int value, String date) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                attributes.put("Value", value);
                attributes.put("Date", date);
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
            return "Weight Saved";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class WeightManagementView {

        private Map<String, Object> attributes;

        public WeightManagementView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Weight Management View";
        }
    }

    public static class BloodPressureSaved {

        private Map<String, Object> attributes;

        /**
         * Both readings are int, so swapping systolic and diastolic at a call site still compiles
         * and reports each under the other's key.
         */
        public BloodPressureSaved(int systolic,int diastolic ,String date) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                attributes.put("Systolic", systolic);
                attributes.put("Diastolic", diastolic);
                // The date string is stored as given, with no parsing or format check.
                attributes.put("Date", date);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Blood Pressure Saved";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class BloodPressureView {

        private Map<String, Object> attributes;

        public BloodPressureView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Blood Pressure View";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class WeightManagementClicked {

        private Map<String, Object> attributes;

        public WeightManagementClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Weight Management Clicked";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class BloodPressureClicked {

        private Map<String, Object> attributes;

        public BloodPressureClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Blood Pressure Clicked";
        }
    }



    public static class DoctorSet{


        private Map<String, Object> attributes;

        /**
         * The name comes before the id. The "Doctor Name" key is present even when docName is
         * null.
         */
        public DoctorSet(String docName,int docId) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                attributes.put("Doctor Name", docName);
                attributes.put("Doctor Id", docId);

            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Doctor Set";
        }

    }
    public static class ConsultDoctorSearch{

        private Map<String, Object> attributes;

        /**
         * The query is stored as given, so an empty or null query still produces the "Search
         * Query" key.
         */
        public ConsultDoctorSearch(String query) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
                attributes.put("Search Query",query);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Consult Doctor Search";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class ConsultDoctorView{

        private Map<String, Object> attributes;

        public ConsultDoctorView() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Consult Doctor View";
        }
    }

    /**
     * Carries only the user id when positive and the shared user name.
     */
    public static class ConsultDoctorBannerClicked {

        private Map<String, Object> attributes;

        public ConsultDoctorBannerClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()>0)
                    attributes.put("User Id", App.getUserId_2());
                attributes.put("User Name", User_Name);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "Consult Doctor Banner Clicked";
        }
    }

    /**
     * Icon-click V2 event whose only attribute is "userid", left out when the id is -1; the map
     * may be empty.
     */
    public static class CareIconClickV2 {

        private Map<String, Object> attributes;

        public CareIconClickV2() {
            try {
                attributes = new HashMap<>();
                // V2 events leave the id out only when it is exactly -1. Zero and any other
                // negative value are still sent, under the key "userid" rather than "User Id", and
                // no user name is added.
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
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
            return "care_icon_click_v2";
        }
    }

    /**
     * Same shape as CareIconClickV2; only the event name differs.
     */
    public static class DocConsultationClickV2 {

        private Map<String, Object> attributes;

        public DocConsultationClickV2() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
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
            return "doc_consultation_icon_click_v2";
        }
    }

    public static class RecommendedViewMoreImpressionClickV2{

        private Map<String, Object> attributes;

        /**
         * product_id is boxed, so null is accepted and stored as a null value. The "product_id"
         * key is present even then.
         */
        public RecommendedViewMoreImpressionClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id",product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "view_more_impression_v2";
        }
    }

    /**
     * Same shape as RecommendedViewMoreImpressionClickV2. The digit in the class name matches the
     * digit in the event name.
     */
    public static class Recommended3ImpressionClickV2{

        private Map<String, Object> attributes;

        public Recommended3ImpressionClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id",product_id);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "recommended_3_impression_v2";
        }
    }

    /**
     * Same shape as RecommendedViewMoreImpressionClickV2, for slot 2.
     */
    public static class Recommended2ImpressionClickV2{

        private Map<String, Object> attributes;

        public Recommended2ImpressionClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id",product_id);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "recommended_2_impression_v2";
        }
    }

    /**
     * Same shape as RecommendedViewMoreImpressionClickV2, for slot 1.
     */
    public static class Recommended1ImpressionClickV2{

        private Map<String, Object> attributes;

        public Recommended1ImpressionClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id",product_id);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }
            catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "recommended_1_impression_v2";
        }
    }

    public static class RecommendedProductImpressionClickV2{

        private Map<String, Object> attributes;

        /**
         * Only "userid" is sent, with no product id, unlike the numbered recommended events.
         */
        public RecommendedProductImpressionClickV2() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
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
            return "recommended_products_impression_v2";
        }
    }

    public static class DiabetesEssentailImpressionClickV2{

        private Map<String, Object> attributes;

        /**
         * Same shape as CareIconClickV2; only the event name differs.
         */
        public DiabetesEssentailImpressionClickV2() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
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
            return "diabetes_essential_impression_v2";
        }
    }

    public static class Banner4ImpressionClickV2{

        private Map<String, Object> attributes;

        /**
         * The banner name is stored as given; a null name is kept as a null value under
         * "banner_name".
         */
        public Banner4ImpressionClickV2(String name) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("banner_name",name);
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
            return "banner_4_impression_v2";
        }
    }

    /**
     * Same shape as Banner4ImpressionClickV2, for banner 3.
     */
    public static class Banner3ImpressionClickV2{

        private Map<String, Object> attributes;

        public Banner3ImpressionClickV2(String name) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("banner_name",name);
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
            return "banner_3_impression_v2";
        }
    }

    /**
     * Same shape as Banner4ImpressionClickV2, for banner 2.
     */
    public static class Banner2ImpressionClickV2{

        private Map<String, Object> attributes;

        public Banner2ImpressionClickV2(String name) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("banner_name",name);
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
            return "banner_2_impression_v2";
        }
    }

    /**
     * Same shape as Banner4ImpressionClickV2, for banner 1.
     */
    public static class Banner1ImpressionClickV2{

        private Map<String, Object> attributes;

        public Banner1ImpressionClickV2(String name) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("banner_name",name);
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
            return "banner_1_impression_v2";
        }
    }

    public static class Recommended3ClickV2 {

        private Map<String, Object> attributes;
        /**
         * Same attributes as Recommended3ImpressionClickV2, but reported under a click event name
         * instead of an impression name.
         */
        public Recommended3ClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id", product_id);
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
            return "recommended_3_click_v2";
        }
    }

    public static class Recommended2ClickV2 {

        private Map<String, Object> attributes;
        /**
         * Same attributes as Recommended2ImpressionClickV2, but reported under a click event name.
         */
        public Recommended2ClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id", product_id);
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
            return "recommended_2_click_v2";
        }
    }

    public static class Recommended1ClickV2 {

        private Map<String, Object> attributes;
        /**
         * Same attributes as Recommended1ImpressionClickV2, but reported under a click event name.
         */
        public Recommended1ClickV2(Integer product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
                attributes.put("product_id", product_id);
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
            return "recommended_1_click_v2";
        }
    }

    /**
     * Same shape as CareIconClickV2. It carries no product id, unlike
     * RecommendedViewMoreImpressionClickV2.
     */
    public static class ViewMoreClickV2 {

        private Map<String, Object> attributes;

        public ViewMoreClickV2() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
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
            return "view_more_click_v2";
        }
    }
    /**
     * Same shape as CareIconClickV2; only the event name differs.
     */
    public static class LabTestsClickV2 {

        private Map<String, Object> attributes;

        public LabTestsClickV2() {
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() != -1)
                    attributes.put("userid", App.getUserId_2());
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
            return "lab_tests_icon_click_v2";
        }
    }

    /**
     * Same shape as CareIconClickV2; only the event name differs.
     */
    public static class SubscriptionIconClickV2 {

        private Map<String, Object> attributes;

        public SubscriptionIconClickV2() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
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
            return "subscription_icon_click_v2";
        }
    }

    /**
     * Same shape as CareIconClickV2; only the event name differs.
     */
    public static class MedicinesIconClickV2{

        private Map<String, Object> attributes;

        public MedicinesIconClickV2() {
            try {
                attributes = new HashMap<>();
                if(App.getUserId_2()!=-1)
                    attributes.put("userid", App.getUserId_2());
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
            return "medicines_icon_click_v2";
        }
    }

}

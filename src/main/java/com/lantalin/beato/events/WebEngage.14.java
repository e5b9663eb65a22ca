package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each nested class describes one analytics event: a fixed name from getEventName() and an
 * attribute map filled once in the constructor. Two key styles are in use: the "_v2" events put
 * the id under "userid", the title-cased events under "User Id" together with "User Name". A new
 * event should follow the style of the group it belongs to, since readers of these maps match on
 * the exact key text.
 */
public class WebEngage {
        /**
         * Assigned once, when WebEngage is first initialized; the first nested constructor that
         * reads it triggers this. Later changes to the name held by App are not seen unless this
         * public field is reassigned, so every title-cased event carries the name captured at that
         * moment.
         */
        public static String User_Name = App.getUserName();

    /**
     * Click event with no arguments. Its only possible attribute is "userid", so the map may be
     * empty.
     */
    public static class LifeStyleStoreClickV2 {

        private Map<String,Object> attributes;

        public LifeStyleStoreClickV2() {
            try {
                this.attributes = new HashMap<>();

                {
                    // App.getUserId_2() is called twice, once for the test and once for the stored
                    // value. Only -1L is left out; 0 and other negative ids are still sent as
                    // "userid". When the id is -1L, the map stays empty.
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                // Any exception is printed and swallowed, so construction never throws. The map
                // then holds whatever was put before the failure.
                e.printStackTrace();
            }
        }




        /**
         * Returns the map built in the constructor itself, not a copy. Anything a caller adds or
         * removes stays in this event for later calls.
         */
        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "lifestyle_store_icon_click_v2";
        }

}

  /**
   * Same shape as LifeStyleStoreClickV2: an optional "userid" and nothing else.
   */
  public static class StripIconClickV2 {

        private Map<String,Object> attributes;
             public StripIconClickV2() {
                 try {
                     this.attributes=new HashMap<>();

                     {
                         if(App.getUserId_2() != -1L)
                             attributes.put("userid",App.getUserId_2());
                     }
                 }catch (Exception e) {
                     e.printStackTrace();
                 }
             }



             public Map<String, Object> getAttributes() {
                 try{
                     return attributes;
                 }catch (Exception e) {
                     e.printStackTrace();
                     return null;
                 }
             }

             public String getEventName(){
                 return "strips_icon_click_v2";
             }

}

  /**
   * Banner events 1 to 4 differ only in their event name. Each adds the banner name after the
   * optional id.
   */
  public static class Banner4ClickV2 {

        private Map<String,Object> attributes;

        /**
         * banner_name is put unconditionally. HashMap accepts null values, so a null name still
         * produces a "banner_name" key.
         */
        public Banner4ClickV2(String banner_name) {
            try {
                this.attributes = new HashMap<>();

                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
                    attributes.put("banner_name",banner_name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "banner_4_click_v2";
        }

}

  /**
   * Same attributes as Banner4ClickV2, under its own event name.
   */
  public static class Banner3ClickV2 {

        private Map<String,Object> attributes;

        public Banner3ClickV2(String banner_name) {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
                 attributes.put("banner_name",banner_name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "banner_3_click_v2";
        }

}

  /**
   * Same attributes as Banner4ClickV2, under its own event name.
   */
  public static class Banner2ClickV2 {

        private Map<String,Object> attributes;

        public Banner2ClickV2(String banner_name) {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
                      attributes.put("banner_name",banner_name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "banner_2_click_v2";
        }

}

  /**
   * Same attributes as Banner4ClickV2, under its own event name.
   */
  public static class Banner1ClickV2 {

        private Map<String,Object> attributes;

        public Banner1ClickV2(String banner_name) {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
                 attributes.put("banner_name",banner_name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "banner_1_click_v2";
        }

}

  /**
   * Carries only the optional "userid", like the other argument-free "_v2" events.
   */
  public static class JoinCareClickV2 {

        private Map<String,Object> attributes;

        public JoinCareClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "join_care_tab_click_v2";
        }

}

  /**
   * Carries only the optional "userid", skipped for -1L.
   */
  public static class WeightClickV2 {

        private Map<String, Object> attributes;

        public WeightClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if (App.getUserId_2() != -1L)
                        attributes.put("userid", App.getUserId_2());
                }
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
            public Map<String, Object> getAttributes () {
                try {
                    return attributes;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public String getEventName () {
                return "weight_click_v2";
            }

        }

    /**
     * Carries only the optional "userid", skipped for -1L.
     */
    public static class HealthTrackerClickV2 {

        private Map<String,Object> attributes;

        public HealthTrackerClickV2() {
            try {
                this.attributes = new HashMap<>();

                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "health_trackers_click_v2";
        }

    }

    /**
     * Carries only the optional "userid", skipped for -1L.
     */
    public static class LifeStyleClickV2 {

        private Map<String, Object> attributes;

        public LifeStyleClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if (App.getUserId_2() != -1L)
                        attributes.put("userid", App.getUserId_2());
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
            public Map<String, Object> getAttributes () {
                try {
                    return attributes;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public String getEventName () {
                return "lifestyle_score_click_v2";
            }

    }

    /**
     * Event name has no "_v2" suffix, but the key follows the "_v2" style: lowercase "userid",
     * skipped only for -1L.
     */
    public static class LifeStyleViewScoreClick {

        private Map<String, Object> attributes;

        public LifeStyleViewScoreClick() {
            try {
                this.attributes = new HashMap<>();
                {
                    if (App.getUserId_2() != -1L)
                        attributes.put("userid", App.getUserId_2());
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes () {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName () {
            return "view_score_medicine_health_lifestyle_click";
        }

    }

    /**
     * Carries only the optional "userid", skipped for -1L.
     */
    public static class  TakeReadingClickV2 {

        private Map<String,Object> attributes;

        public TakeReadingClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "take_reading_clck_v2";
        }

}

  public static class HowToUseClickV2 {

        private Map<String,Object> attributes;

        public HowToUseClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

                }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "how_to_use_reading_card_click_v2";
        }

}

  public static class RecordReadingClickV2 {

        private Map<String,Object> attributes;

        public RecordReadingClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "records_reading_card_click_v2";
        }

}

  public static class CartIconClickV2 {

        private Map<String,Object> attributes;

        public CartIconClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "cart_icon_click_v2";
        }

}

  public static class CallIconClickV2 {

        private Map<String,Object> attributes;

        public CallIconClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "call_support_icon_click_v2";
        }

}

  public static class ProfileIconClickV2 {

        private Map<String,Object> attributes;

        public ProfileIconClickV2() {
            try {
                this.attributes = new HashMap<>();
                {
                    if(App.getUserId_2() != -1L)
                        attributes.put("userid",App.getUserId_2());
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "profile_icon_click_v2";
        }

}

  /**
   * Shares the screen with HomePageView but uses the "_v2" key style and carries no name or
   * duration.
   */
  public static class HomePageViewV2 {

        private Map<String,Object> attributes;

        public HomePageViewV2() {
            try {
            this.attributes=new HashMap<>();

            {
                if(App.getUserId_2() != -1L)
                    attributes.put("userid",App.getUserId_2());
            }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        public Map<String, Object> getAttributes() {
            try{
            return attributes;
        }catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        }

        public String getEventName(){
            return "home_screen_view_v2";
        }

}

    /**
     * Title-cased event. "User Name" is always present; "User Id" and "Session Duration" are each
     * conditional.
     */
    public static class HomePageView {

        private Map<String,Object> attributes;

        public HomePageView(int sessionDuration) {
            try {
                this.attributes=new HashMap<>();

                {
                    // Only -1L is skipped here, unlike MedRequestCallback and most other
                    // title-cased events, which require an id above 0.
                    if(App.getUserId_2() != -1L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    // Session Duration is sent only when positive. With 0, the map holds just
                    // "User Name" and possibly "User Id". Compare PvMonitorScreen, which keeps a
                    // time of 0 and drops only -1.
                    if(sessionDuration>0)
                    {
                        attributes.put("Session Duration", sessionDuration);
                    }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Home Page View";
        }

    }

    /**
     * "User Name" is put even when the id test fails, so this map is never empty after
     * construction.
     */
    public static class MedRequestCallback {

        private Map<String,Object> attributes;

        public MedRequestCallback() {
            try {
                this.attributes=new HashMap<>();

                {
                    // The id is added only when strictly positive, so both 0 and -1 leave "User
                    // Id" out. Events that test != -1L instead still send an id of 0. For example,
                    // an id of 0 appears in MedOrderWithPres but not in this event.
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Med Request Callback";
        }

    }

    /**
     * Same attributes and id rule as MedRequestCallback.
     */
    public static class MedOrderWithoutPres {

        private Map<String,Object> attributes;

        public MedOrderWithoutPres() {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Med Order Without Pres";
        }

    }

    public static class MedOrderWithPresContinue {

        private Map<String,Object> attributes;

        public MedOrderWithPresContinue() {
            try {
                this.attributes=new HashMap<>();

                {
                    // This event skips only -1L, unlike MedOrderWithoutPres and
                    // MedRequestCallback, which require an id above 0.
                    if(App.getUserId_2()!=-1L)
                        attributes.put("User Id",App.getUserId_2());
                }
                attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }



        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Med Order With Pres Continue";
        }

    }

    public static class MedOrderWithPres {

        private Map<String,Object> attributes;

        public MedOrderWithPres() {
            try {
                this.attributes=new HashMap<>();

                {
                    // Skips only -1L, the same as MedOrderWithPresContinue.
                    if(App.getUserId_2()!=-1L)
                        attributes.put("User Id",App.getUserId_2());
                }
                attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Med Order With Pres";
        }

    }

    /**
     * Carries "User Name" always and "User Id" only for ids above 0.
     */
    public static class MedicineTileView {

        private Map<String,Object> attributes;

        public MedicineTileView() {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Medicine Tile View";
        }

    }

    public static class MedTileClicked {

        private Map<String,Object> attributes;

        /**
         * tilePosition is boxed to Integer when stored. Callers without a position pass -1.
         */
        public MedTileClicked(int tilePosition) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    // -1 is the only position treated as absent. 0 and other negatives are still
                    // sent as "Tile Position".
                    if(tilePosition!=-1)
                    attributes.put("Tile Position",tilePosition);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "medicine_tile_clicked";
        }

    }

    public static class LabBookNow {

        private Map<String,Object> attributes;

        /**
         * The list is stored as the given reference, not copied. Changes made to it afterwards are
         * visible through getAttributes(), and a null list is stored as a null value.
         */
        public LabBookNow(List<Map<String,Object>> products) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    attributes.put("Products",products);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Lab Book Now";
        }

    }

    /**
     * Carries "User Name" always and "User Id" only for ids above 0.
     */
    public static class LabRequestCallback {

        private Map<String,Object> attributes;

        public LabRequestCallback() {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                 attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Lab Request Callback";
        }

    }

    public static class LabProductSearch {

        private Map<String,Object> attributes;

        public LabProductSearch(String search_query) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    // search_query is stored as passed, including null or empty text.
                    attributes.put("Search Query",search_query);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Lab Product Search";
        }

    }

    /**
     * Carries "User Name" always and "User Id" only for ids above 0.
     */
    public static class LabTestTileView {

        private Map<String,Object> attributes;

        public LabTestTileView() {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Lab Test Tile View";
        }

    }

    public static class LabTestClicked {

        private Map<String,Object> attributes;

        public LabTestClicked(int tilePosition) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    // Same -1 rule as MedTileClicked: only -1 drops "Tile Position".
                    if(tilePosition!=-1)
                        attributes.put("Tile Position",tilePosition);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Lab Test Tile Clicked";
        }

    }

    /**
     * Purchase event. Product id and both prices are always added, and the user id only when
     * positive.
     */
    public static class GlucometerBuyNow {

        private Map<String,Object> attributes;

        /**
         * All three ints are stored as Integer values. Price and Actual Price are sent side by
         * side, and neither is checked against the other.
         */
        public GlucometerBuyNow(int product_id, int price, int actualPrice) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    attributes.put("Product Id",product_id);
                    attributes.put("Price",price);
                    attributes.put("Actual Price",actualPrice);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Glucometer Buy Now";
        }

    }

    /**
     * Carries "User Name" always and "User Id" only for ids above 0.
     */
    public static class GlucometerTileView {

        private Map<String,Object> attributes;

        public GlucometerTileView() {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Glucometer Tile View";
        }

    }

    /**
     * Like LabTestClicked: a positive-id rule for "User Id" and a -1 rule for "Tile Position".
     */
    public static class GlucometerTileClicked {

        private Map<String,Object> attributes;

        public GlucometerTileClicked(int tilePosition) {
            try {
                this.attributes=new HashMap<>();

                {
                    if(App.getUserId_2() > 0L)
                        attributes.put("User Id",App.getUserId_2());
                }
                    attributes.put("User Name", User_Name);
                    // Same -1 rule as MedTileClicked.
                    if(tilePosition!=-1)
                    attributes.put("Tile Position",tilePosition);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Glucometer Tile Clicked";
        }

    }
         public static class  NeedHelpPopup {

        private Map<String,Object> attributes;

        /**
         * Unlike most events here, this one attaches no user id or name. The strings are stored
         * even when null, so those keys are always present.
         */
        public  NeedHelpPopup(String deviceDetection,String devicetype,String priority_assistence_no_troubleshoot,String walkthrough_complete,int step_num_close,String priority_assistance_with_troubleshoot) {
            try {
                this.attributes=new HashMap<>();
                attributes.put("Device Detection",deviceDetection);
                attributes.put("Device Type",devicetype);
                    attributes.put("Priority Assistance No Troubleshoot",priority_assistence_no_troubleshoot);
                    attributes.put("Walkthrough Complete",walkthrough_complete);
                   // step_num_close of -1 omits "Step Num Close Button". Any other value, 0
                   // included, is sent.
                   if(step_num_close!=-1)
                    attributes.put("Step Num Close Button",step_num_close);
                attributes.put("Priority Assistance with Troubleshoot",priority_assistance_with_troubleshoot);

            }catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Need Help Popup";
        }

    }

    public static class  NeedHelpBtn {

        private Map<String,Object> attributes;

        /**
         * Carries a single attribute, "Invoke Type", with no user id or name.
         */
        public  NeedHelpBtn(String invoke_type) {
            try {
                this.attributes=new HashMap<>();
                    attributes.put("Invoke Type",invoke_type);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }





        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "Need Help Btn";
        }

    }

    public static class  PvMonitorScreen {

        /**
         * Because this field is public, it can be replaced directly, bypassing the constructor.
         * getAttributes() returns whatever the field holds at the time of the call.
         */
        public Map<String,Object> attributes;

        /**
         * timeSpent of -1 omits "Time Spent", while 0 is kept. source and usertype are stored even
         * when null.
         */
        public  PvMonitorScreen(String source,String usertype,int timeSpent) {
            try {
                this.attributes=new HashMap<>();
                attributes.put("Source",source);
                attributes.put("User Type",usertype);
                if(timeSpent!=-1)
                    attributes.put("Time Spent",timeSpent);

            }catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName(){
            return "PV Monitor Screen";
        }

    }
}

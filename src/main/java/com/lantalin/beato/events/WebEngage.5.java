package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one static nested class per analytics event. Each class builds its attribute map once, in
 * its constructor, and pairs it with an event name. Nothing here sends anything. Any exception
 * during construction is printed and swallowed, so a caller always gets an object, holding
 * whatever attributes were added before the failure.
 */
public class WebEngage {

    public static class SecondBannerShopHomePageClickV2 {

        /**
         * A HashMap accepts null values, so a null argument is stored as a null entry under its
         * key rather than being dropped. Iteration order does not follow insertion order.
         */
        private Map<String, Object> attributes;

        /**
         * The argument order is banner_name, category, product_id. The top banner events take
         * product_id before category, and all three are Strings, so swapping them at a call site
         * still compiles.
         */
        public SecondBannerShopHomePageClickV2(String banner_name,String category,String product_id) {

            try {

                attributes = new HashMap<>();

                // The user id is read before any other attribute is put. If App.getUserId_2()
                // throws, the catch leaves the map empty, and banner_name, category and product_id
                // are never added. The > 0 check leaves a zero or negative id out of the map
                // entirely.
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("banner_name", banner_name);

                attributes.put("category",category);

                attributes.put("product_id",product_id);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        /**
         * Returns the same mutable map held by this event, not a copy. Changes a caller makes to
         * it are seen by every later call.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * The name is fixed. The view event below differs only in its "view" suffix and carries
         * the same three keys.
         */
        public String getEventName() {
            return "second_banner_shop_home_page_click_v2";
        }


    }


    public static class SecondBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public SecondBannerShopHomePageViewV2(String banner_name,String category,String product_id) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("banner_name", banner_name);

                attributes.put("category",category);

                attributes.put("product_id",product_id);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }




        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "second_banner_shop_home_page_view_v2";
        }


    }

    public static class BestSellerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * Here product_id is an int, boxed to Integer in the map. The banner events store
         * product_id as a String, so anything reading that key across events sees both types.
         */
        public BestSellerShopHomePageClickV2(String category_name,String pos,int product_id) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

                // This is string concatenation, not addition. A pos of "2" is sent as "21", "0" as
                // "01", and a null pos as "null1".
                attributes.put("position",pos + "1");

                attributes.put("product_id",product_id);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "best_seller_shop_home_page_click_v2";
        }

    }



    public static class BestSellerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public BestSellerShopHomePageViewV2(String category_name,String pos,int product_id) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

                // The same concatenation as the click event: "2" becomes "21", and null becomes
                // "null1".
                attributes.put("position", pos + "1");

                attributes.put("product_id",product_id);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "best_seller_shop_home_page_view_v2";
        }


    }


    public static class CategoryShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * Only category_name, a position and, when positive, userid are recorded. No product id is
         * carried.
         */
        public CategoryShopHomePageClickV2(String category_name,String pos) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

                // The character "1" is appended to pos as text, so "3" is sent as "31".
                attributes.put("position",pos + "1");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "category_shop_home_page_click_v2";
        }



    }


    public static class CategoryShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public CategoryShopHomePageViewV2(String category_name,String pos) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

                // The character "1" is appended to pos as text, so "3" is sent as "31".
                attributes.put("position",pos + "1");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "category_shop_home_page_view_v2";
        }



    }

    /**
     * The event name depends on the icon's position and is not set by the constructor. Until
     * setEventName is called, getEventName returns an empty string.
     */
    public static class IconShopHomePageClickV2 {
        private Map<String, Object> attributes;

        private String eventName;

        public String getEventName() {

            // Before setEventName is called, the field is null and this returns "". An event built
            // without a position therefore has an empty name.
            if (eventName != null && !eventName.isEmpty()) {
                return eventName.trim();
            }
            return "";
        }

        /**
         * The parentheses force integer addition before concatenation. A pos of 0 gives
         * "icon_1_shop_home_page_click_v2", and 4 gives "icon_5_...". Without them, 0 would give
         * "icon_01_...". A pos of -1 gives "icon_0_...". Calling this again overwrites the earlier
         * name.
         */
        public void setEventName(int pos) {

            this.eventName = "icon_" + (pos + 1) + "_shop_home_page_click_v2";
        }



        /**
         * The position is not an attribute here. It only reaches the event through setEventName.
         */
        public IconShopHomePageClickV2( String category_name) {

            try {

                attributes = new HashMap<>();


                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

            } catch (Exception e) {
                e.printStackTrace();
            }



        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

    }


    public static class IconShopHomePageViewV2 {
        private Map<String, Object> attributes;

        private String eventName;

        /**
         * As in the click event, this returns "" until setEventName has been called.
         */
        public String getEventName() {

            if (eventName != null && !eventName.isEmpty()) {
                return eventName.trim();
            }
            return "";
        }

        /**
         * The integer addition happens before concatenation, so a pos of 0 gives
         * "icon_1_shop_home_page_view_v2".
         */
        public void setEventName(int pos) {

            this.eventName = "icon_" + (pos + 1) + "_shop_home_page_view_v2";
        }



        public IconShopHomePageViewV2( String category_name) {

            try {

                attributes = new HashMap<>();


                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", category_name);

            } catch (Exception e) {
                e.printStackTrace();
            }



        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }


    }

    // When a user explicitly click on the top banner of shop home page product category are clicked
    public static class TopBannerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * Takes product_id before category, the reverse of the second banner events. The stored
         * keys are the same, so the parameter order is the only difference callers see.
         */
        public TopBannerShopHomePageClickV2(String banner_name,String product_id,String category) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("banner_name", banner_name);

                attributes.put("product_id" , product_id);

                attributes.put("category",category);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "top_banner_shop_home_page_click_v2";
        }


    }

    // When a user view the top banner of shop home page product category are view
    public static class TopBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * Same parameter order as the top banner click event: banner_name, product_id, category.
         */
        public TopBannerShopHomePageViewV2(String banner_name,String product_id, String category) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("banner_name", banner_name);

                attributes.put("product_id" , product_id);

                attributes.put("category",category);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "top_banner_shop_home_page_view_v2";
        }


    }

    public static class TopCategoryShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The name argument is stored under "category_name", matching the other category events.
         */
        public TopCategoryShopHomePageClickV2(String name, String position) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", name);

                // The character "1" is appended to position as text, so "2" is sent as "21" and
                // null as "null1".
                attributes.put("position", position + "1");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "top_category_shop_home_page_click_v2";
        }


    }

    public static class TopCategoryShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public TopCategoryShopHomePageViewV2(String name, String position) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("category_name", name);

                // The same text concatenation as the click event: "2" becomes "21".
                attributes.put("position", position + "1");

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "top_category_shop_home_page_view_v2";
        }


    }


    public static class SearchShopSearchPageClickV2 {
        private Map<String, Object> attributes;

        /**
         * Takes no arguments. The map holds only userid when the id is positive, and is empty
         * otherwise.
         */
        public SearchShopSearchPageClickV2() {

            try {
                attributes = new HashMap<>();


                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "search_shop_search_page_click_v2";
        }

    }


    public static class SearchShopHomePageClickV2 {
        private Map<String, Object> attributes;

        public SearchShopHomePageClickV2() {

            try {
                attributes = new HashMap<>();


                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "search_shop_home_page_click_v2";
        }

    }

    public static class CallShopHomePageClickV2 {
        private Map<String, Object> attributes;

        public CallShopHomePageClickV2() {

            try {
                attributes = new HashMap<>();


                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "call_shop_home_page_click_v2";
        }

    }

    public static class ShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * Takes no arguments. Only userid is recorded, and only when it is positive.
         */
        public ShopHomePageViewV2() {

            try {
                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "shop_home_page_view_v2";
        }

    }

    public static class DateCgmHealthRecordClickV2 {

        private Map<String, Object> attributes;

        /**
         * The date is stored as given. It is not parsed or format-checked here, and a null date is
         * stored as a null entry.
         */
        public DateCgmHealthRecordClickV2(String date) {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }

                attributes.put("date", date);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "date_cgm_health_record_click_v2";
        }


    }




    public static class CgmHealthRecordViewV2 {

        private Map<String, Object> attributes;

        /**
         * Takes no arguments. Only userid is recorded, and only when it is positive.
         */
        public CgmHealthRecordViewV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "cgm_health_record_view_v2";
        }


    }

    public static class ScanCgmHealthRecordViewV2 {

        private Map<String, Object> attributes;

        public ScanCgmHealthRecordViewV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "scan_cgm_health_record_view_v2";
        }


    }

    public static class FailureSyncLibreCgmRecordV2 {

        private Map<String, Object> attributes;

        /**
         * Reports "failure_sync_libre_cgm_record_v2". CgmFailureTrack below reports a different
         * name, "failure_sync_libre_cgm_reading_page", so the two are counted separately.
         */
        public FailureSyncLibreCgmRecordV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "failure_sync_libre_cgm_record_v2";
        }


    }

    public static class SuccessSyncLibreCgmRecordV2 {

        private Map<String, Object> attributes;

        /**
         * Reports "success_sync_libre_cgm_record_v2". CgmSucessTrack reports
         * "success_sync_libre_cgm_reading_page" instead.
         */
        public SuccessSyncLibreCgmRecordV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "success_sync_libre_cgm_record_v2";
        }


    }

    public static class ClosePopupLibreCgmRecordClickV2 {

        private Map<String, Object> attributes;

        public ClosePopupLibreCgmRecordClickV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup_libre_cgm_record_click_v2";
        }


    }


    public static class PopupLibreCgmRecordViewV2 {

        private Map<String, Object> attributes;

        public PopupLibreCgmRecordViewV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup_libre_cgm_record_view_v2";
        }


    }



    public static class ActivateLibreCgmRecordClickV2 {

        private Map<String, Object> attributes;

        public ActivateLibreCgmRecordClickV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "activate_libre_cgm_record_click_v2";
        }


    }


    public static class SyncLibreCgmRecordClickV2 {

        private Map<String, Object> attributes;

        public SyncLibreCgmRecordClickV2() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "sync_libre_cgm_record_click_v2";
        }


    }

    /**
     * This class and LiberSensorClickEvent both report "libre_cgm_reading_click", so they cannot
     * be told apart by name. This one sends userid only when it is positive, while
     * LiberSensorClickEvent sends it for any value other than -1.
     */
    public static class LibreCgmReadingClick {

        private Map<String, Object> attributes;

        public LibreCgmReadingClick() {

            try {

                attributes = new HashMap<>();

                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "libre_cgm_reading_click";
        }


    }


    /**
     * From here on, the classes use a different user id check from the V2 events above, so the
     * same user id can be included by one event and left out by another.
     */
    public static class CgmFailureTrack {

        private Map<String, Object> attributes;

        public CgmFailureTrack() {

            try {

                attributes = new HashMap<>();

                // This check excludes only -1. A user id of 0, or any negative value other than
                // -1, is still sent as "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "failure_sync_libre_cgm_reading_page";
        }


    }



    public static class CgmSucessTrack {

        private Map<String, Object> attributes;

        public CgmSucessTrack() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded, so an id of 0 is sent here but left out by the > 0 events.
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "success_sync_libre_cgm_reading_page";
        }


    }



    public static class LiberSensorClosePopUp {

        private Map<String, Object> attributes;

        public LiberSensorClosePopUp() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "close_popup_libre_cgm_reading_page_click";
        }


    }


    public static class LiberSensorPopupShow {

        private Map<String, Object> attributes;

        public LiberSensorPopupShow() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "popup_libre_cgm_reading_page_view";
        }


    }


    public static class LiberSensorSyncClick {

        private Map<String, Object> attributes;

        public LiberSensorSyncClick() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "sync_libre_cgm_reading_page_click";
        }


    }



    public static class LiberSensorView{

        private Map<String, Object> attributes;

        public LiberSensorView() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "libre_cgm_reading_page_view";
        }


    }


    public static class AmbroSiaSensorClickEvent{

        private Map<String, Object> attributes;

        public AmbroSiaSensorClickEvent() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "ambrosia_cgm_reading_click";
        }


    }

    /**
     * Shares the event name "libre_cgm_reading_click" with LibreCgmReadingClick, but uses the !=
     * -1 check rather than > 0.
     */
    public static class LiberSensorClickEvent{

        private Map<String, Object> attributes;

        public LiberSensorClickEvent() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded, so an id of 0 is sent with this event but not with
                // LibreCgmReadingClick.
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "libre_cgm_reading_click";
        }


    }

    /**
     * The event name carries the "_v2" suffix, but the user id check is the != -1 form, unlike the
     * other "_v2" events.
     */
    public static class HealthRecordsUploadClick{

        private Map<String, Object> attributes;

        public HealthRecordsUploadClick() {

            try {

                attributes = new HashMap<>();

                // Only -1 is excluded. A zero or other negative id is still put under "userid".
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "upload_record_health_record_click_v2";
        }


    }




}

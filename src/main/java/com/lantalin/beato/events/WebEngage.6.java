package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds analytics event payloads. Each nested class pairs a fixed event name with an attribute map
 * built once in its constructor. Only TopBanner1StripsPageClick sends itself. The other classes
 * send nothing themselves; a caller reads getEventName and getAttributes.
 */
@SuppressWarnings("all")
public class WebEngage {

    /**
     * Template for the classes below. The constructor builds the map, getAttributes hands it out,
     * and getEventName returns a constant. Construction never throws to the caller, because every
     * failure is caught and printed.
     */
    public static class VitalsScanClick {
        private Map<String, Object> attributes;

        /**
         * The map is created before anything that can throw. After a caught exception the object
         * still holds a map, possibly missing keys, rather than null.
         */
        public VitalsScanClick() {
            try {
                attributes = new HashMap<String, Object>();
                // -1 marks that there is no user id. In that case the userid key is left out
                // entirely rather than sent as -1. Zero and other negative values pass this check,
                // unlike the stricter classes further down that require a positive id.
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Returns the live map, not a copy. A caller that adds or removes entries changes what
         * this event carries for every later reader. The trailing null is reached only if the try
         * block throws.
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
         * The string must match exactly, including the _v2 suffix. Every call returns the same
         * value.
         */
        public String getEventName() {
            return "vitals_click_v2";
        }
    }

    /**
     * Course events carry the user id plus the course name and link, exactly as passed in.
     */
    public static class LearnTipsView {
        private Map<String, Object> attributes;

        /**
         * A null name or link is stored as a null value under its key. HashMap allows this, so the
         * key is present with no value rather than absent. If the user id lookup throws, the
         * course keys are never added and the map stays empty.
         */
        public LearnTipsView(String courseName,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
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
            return "tips_course_learn_section_view";
        }
    }

    public static class LearnFinishClick {
        private Map<String, Object> attributes;

        public LearnFinishClick(String courseName,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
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
            return "finished_course_learn_section_view";
        }
    }

    /**
     * Same course keys as LearnTipsView, plus timespent.
     */
    public static class LearnCurateVideoClick {

        private Map<String, Object> attributes;

        /**
         * timespent is a String and is stored as given. No parsing, unit or range is applied, so
         * "90" and "1:30" both go through unchanged.
         */
        public LearnCurateVideoClick(String courseName,String courseLink,String timespent) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
                attributes.put("timespent",timespent);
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
            return "next_videos_course_learn_section_click";
        }
    }

    public static class LearnCurateVideoView {
        private Map<String, Object> attributes;

        public LearnCurateVideoView(String courseName,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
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
            return "video_course_learn_section_view";
        }
    }

    public static class LearnNextTipOnClick {
        private Map<String, Object> attributes;

        public LearnNextTipOnClick(String courseName,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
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
            return "next_tips_course_learn_section_click";
        }
    }

    /**
     * Uses bannerName and bannerLink keys instead of the course keys. Consumers that group by
     * courseName will not see this event.
     */
    public static class LearnBannerClick {

        private Map<String, Object> attributes;

        public LearnBannerClick(String bannerName,String bannerLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("bannerName",bannerName);
                attributes.put("bannerLink",bannerLink);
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
            return "banner_learn_section_click";
        }
    }

    public static class CuratedLaterOnClick {
        private Map<String, Object> attributes;

        public CuratedLaterOnClick(String courseName,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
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
            return "later_finished_course_learn_section_click";
        }
    }

    /**
     * Button1 and Button2 carry identical keys. Only the event name tells them apart, so a name
     * change here merges or splits their counts.
     */
    public static class CuratedButton2Click {

        private Map<String, Object> attributes;

        /**
         * redirect is stored as given, with no check that it is a link or non-empty.
         */
        public CuratedButton2Click(String courseName,String courseLink,String redirect) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
                attributes.put("redirect",redirect);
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
            return "button_2_finished_course_learn_section_click";
        }
    }

    public static class CuratedButton1Click {
        private Map<String, Object> attributes;

        public CuratedButton1Click(String courseName,String courseLink,String redirect) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseName",courseName);
                attributes.put("courseLink",courseLink);
                attributes.put("redirect",redirect);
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
            return "button_1_finished_course_learn_section_click";
        }
    }

    /**
     * Videos, shorts and blogs share the position key but use their own name and link keys.
     */
    public static class LearnVideoClick {

        private Map<String, Object> attributes;

        /**
         * position is a String here, not a number. An index of 3 must be passed as "3".
         */
        public LearnVideoClick(String videosName,String videosLink,String position) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("videosName",videosName);
                attributes.put("videosLink",videosLink);
                attributes.put("position",position);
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
            return "videos_learn_section_click";
        }
    }

    public static class LearnShortsClick {

        private Map<String, Object> attributes;

        public LearnShortsClick(String shortsName,String shortsLink,String position) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("shortsName",shortsName);
                attributes.put("shortsLink",shortsLink);
                attributes.put("position",position);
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
            return "shorts_learn_section_click";
        }
    }

    public static class LearnBlogClick {

        private Map<String, Object> attributes;

        public LearnBlogClick(String blogName,String blogLink,String position) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("blogName",blogName);
                attributes.put("blogLink",blogLink);
                attributes.put("position",position);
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
            return "blog_learn_section_click";
        }
    }

    /**
     * No-argument events carry only userid, and when there is no user id their map is empty.
     */
    public static class LearnHomeBookMarkClick {

        private Map<String, Object> attributes;

        public LearnHomeBookMarkClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "bookmark_learn_home_screen_click";
        }
    }

    public static class LearnHomeSearchClick {
        private Map<String, Object> attributes;

        public LearnHomeSearchClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "search_learn_home_screen_click";
        }
    }

    /**
     * Category events carry position and categoryName, but no course fields.
     */
    public static class CuratedContinueOnClick {

        private Map<String, Object> attributes;

        /**
         * The order of the puts does not matter. HashMap does not keep insertion order, so the
         * consumer sees the keys in no fixed order.
         */
        public CuratedContinueOnClick(String categoryName,String position) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("position",position);
                attributes.put("categoryName",categoryName);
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
            return "continue_curate_learn_screen_click";
        }
    }

    /**
     * Same keys and constructor shape as CuratedContinueOnClick. Only the event name differs, so
     * swapping the two classes at a call site silently mislabels the event.
     */
    public static class LearnSelectCategriesView {


        private Map<String, Object> attributes;

        public LearnSelectCategriesView(String categoryName,String position) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("position",position);
                attributes.put("categoryName",categoryName);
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
            return "curate_learn_screen_view";
        }
    }

    public static class CuratedLearnHomeScreenClick {
        private Map<String, Object> attributes;

        /**
         * Takes categoryName first and courseLink last. Three String parameters are easy to swap,
         * and nothing checks that courseLink is a link.
         */
        public CuratedLearnHomeScreenClick(String categoryName,String position,String courseLink) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("courseLink",courseLink);
                attributes.put("position",position);
                attributes.put("categoryName",categoryName);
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
            return "course_learn_section_click";
        }
    }

    public static class LearnHomeScreenViewV1 {
        private Map<String, Object> attributes;

        public LearnHomeScreenViewV1() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "learn_home_screen_view";
        }
    }
    // Health Records user report

    public static class HealthRecordsAddLogClick {


        private Map<String, Object> attributes;

        public HealthRecordsAddLogClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "add_log_trends_health_record_click_v2";
        }
    }

    public static class HealthRecordReportDateClick {


        private Map<String, Object> attributes;

        public HealthRecordReportDateClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "date_record_health_record_click_v2";
        }
    }

    public static class HealthRecordTrendsDateClick {


        private Map<String, Object> attributes;

        public HealthRecordTrendsDateClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "date_trends_health_record_click_v2";
        }
    }

    public static class HealthRecordTimeLineDateClick {


        private Map<String, Object> attributes;

        public HealthRecordTimeLineDateClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "date_timeline_health_record_click_v2";
        }
    }

    public static class HealthRecordsReportView {


        private Map<String, Object> attributes;

        public HealthRecordsReportView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "record_health_record_view_v2";
        }
    }

    public static class HealthRecordTrendsView {


        private Map<String, Object> attributes;

        public HealthRecordTrendsView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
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
            return "trends_health_record_view_v2";
        }
    }

    public static class HealthRecordTimeLineView {


        private Map<String, Object> attributes;

        public HealthRecordTimeLineView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()!=-1){
                    attributes.put("userid",  App.getUserId_2());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        public Map<String, Object> getAttributes() {
            try { return attributes;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getEventName() {
            return "timeline_health_record_view_v2";
        }
    }

    /**
     * From here on the user id check is stricter. The id must be positive, so 0 and every negative
     * value leave userid out, not just -1.
     */
    public static class ReadingDeviceScreenVisit {
        private Map<String, Object> attributes;

        public ReadingDeviceScreenVisit() {
            try {
                attributes = new HashMap<String, Object>();
                // Example: an id of 0 is sent by the classes above but dropped here.
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "reading_device_screen_visit";
        }
    }

    public static class ManualReadingDeviceScreenClick {
        private Map<String, Object> attributes;

        public ManualReadingDeviceScreenClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "manual_reading_device_screen_click";
        }
    }

    /**
     * The only event with a numeric argument of its own.
     */
    public static class SaveReadingScreenClick {
        private Map<String, Object> attributes;

        /**
         * readingValue is an int and is stored boxed as an Integer. The keys here use snake_case
         * (reading_type, reading_value) while the earlier classes use camelCase, so consumers must
         * not assume one style.
         */
        public SaveReadingScreenClick(int readingValue,String readingType) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
                }
                attributes.put("reading_type",  readingType);
                attributes.put("reading_value",  readingValue);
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
            return "save_reading_screen_click";
        }
    }

    public static class AddToCartStripsPageClick {
        private Map<String, Object> attributes;

        public AddToCartStripsPageClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "add_to_cart_strips_page_click";
        }
    }

    /**
     * Unlike every other class here, this one has no no-argument getEventName. Its name depends on
     * the banner number, and it logs itself on construction.
     */
    public static class TopBanner1StripsPageClick {
        private Map<String, Object> attributes;
        private int bannerNumber;
        /**
         * Example: bannerNumber 2 gives top_banner_2_strips_page_click. No range check is made, so
         * -1 gives top_banner_-1_strips_page_click.
         */
        public String getEventName(int bannerNumber) {
            return ("top_banner_"+bannerNumber+"_strips_page_click").trim();
        }

        /**
         * Constructing this object sends the event. Passing it to code that also logs events would
         * send it a second time, and a failure during logging is only printed.
         */
        public TopBanner1StripsPageClick(String bannerName,int bannerNumber) {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
                }
                // banner_name uses snake_case, unlike bannerName in LearnBannerClick.
                attributes.put("banner_name",bannerName);
                this.bannerNumber = bannerNumber;
                // Must stay after the puts. The map is handed over as it stands at this point, so
                // keys added later would miss this send. The name is built from the parameter, not
                // the field.
                App.logFireBaseEvent(getEventName(bannerNumber),attributes);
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

    /**
     * The popup view and its close use separate events, so opening and closing are counted
     * independently.
     */
    public static class SubscriptionUsagePopupStripsPageView {

        private Map<String, Object> attributes;

        public SubscriptionUsagePopupStripsPageView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "subscription_usage_popup_strips_page_view";
        }
    }

    public static class CloseSubscriptionUsagePopupStripsPageView {

        private Map<String, Object> attributes;

        public CloseSubscriptionUsagePopupStripsPageView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "close_subscription_usage_popup_strips_page_view";
        }
    }

    public static class SubscriptionUsageStripsPageClick {
        private Map<String, Object> attributes;

        public SubscriptionUsageStripsPageClick() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "subscription_usage_strips_page_click";
        }
    }

    public static class SubscriptionUsageStripsPageView {


        private Map<String, Object> attributes;

        public SubscriptionUsageStripsPageView() {
            try {
                attributes = new HashMap<String, Object>();
                if(App.getUserId_2()>0){
                    attributes.put("userid",  App.getUserId_2());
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
            return "subscription_usage_strips_page_view";
        }
    }
}

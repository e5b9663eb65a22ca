package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;
import java.util.Date;
import java.util.List;
import java.util.Locale;

// Nested event classes that build the attribute maps for various banner, webinar, and blog clicks and views.
public class WebEngage {

    /**
     * Read once, when WebEngage itself is first initialized, so later changes to the user name in
     * App are not seen here. Using only a nested class such as HomeBanner does not initialize
     * WebEngage, so this call does not run then.
     */
    public static String User_Name  = App.getUserName();

    /**
     * Attributes for a home banner. This class has no event-name method, so whoever logs it
     * supplies the name.
     */
    public static class HomeBanner {
        private Map<String, Object> attributes;
        public HomeBanner(String banner_name, String banner_url) {
            // Any exception is printed and swallowed, so the object is still built with whatever
            // was put before the throw. Here userid is put first, so a throw from
            // App.getCurrentUserId() leaves the map empty. The other classes put userid last, so there
            // a throw keeps every earlier field.
            try{
                attributes = new HashMap<>();
                // When App.getCurrentUserId() reports -1, the userid key is left out entirely rather
                // than stored as -1. The getter is called twice, so the stored value is whatever
                // the second call returns.
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
                // HashMap accepts null values, so a null name or URL is stored under its key
                // rather than skipped.
                attributes.put("banner_name", banner_name);
                attributes.put("banner_url", banner_url);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        /**
         * Returns the same mutable map on every call, not a copy. A caller that adds or removes
         * entries changes what every later caller sees.
         */
        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Attributes for a bookmarked diabetes learn card. It carries the blog id, the collection, the
     * recipe flag and a one-based position.
     */
    public static class card_bookmark_diabetes_learn_click {
        private Map<String, Object> attributes;

        /**
         * The two String parameters come in a different order from the blog_list and play/pause
         * list classes, which take the blog name first. Swapping them still compiles and files
         * each value under the other key.
         */
        public card_bookmark_diabetes_learn_click(String clickId, String blog_colletion_name, String blog_name,int recipe_home_flag,int blog_id,int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogid", blog_id);
                attributes.put("recipe_home_flag",recipe_home_flag);
                // "diabetes_colletion_name" and the "diabetes_collection_name" used by the list
                // classes are distinct keys. Readers of the map must use the exact spelling of the
                // event they handle.
                attributes.put("diabetes_colletion_name", blog_colletion_name);
                attributes.put("blogname", blog_name);
                // Turns a zero-based list index into a one-based position, so index 0 is stored as
                // 1 and index 4 as 5. An index of Integer.MAX_VALUE would wrap to
                // Integer.MIN_VALUE.
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName() {
            // A literal that happens to equal the class name. Renaming the class does not change
            // it, and editing the string changes the event name reported.
            return "card_bookmark_diabetes_learn_click";
        }
    }

    /**
     * Attributes for a blog tapped in a diabetes collection list. The position goes under
     * "blog_position", not "position".
     */
    public static class blog_list_diabetes_collec_learn_click {
        private Map<String, Object> attributes;

        public blog_list_diabetes_collec_learn_click(String clickId, String blog_name,int blog_id, String blog_colletion_name,int recipe_home_flag,int blog_position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                attributes.put("blogid", blog_id);
                attributes.put("diabetes_collection_name", blog_colletion_name);
                attributes.put("recipe_home_flag",recipe_home_flag);
                // The same zero-based to one-based shift, so index 2 is stored as 3.
                attributes.put("blog_position",blog_position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "blog_list_diabetes_collec_learn_click";
        }
    }

    /**
     * Attributes for starting a video from the blog list. The fields and keys are the same as the
     * list click.
     */
    public static class play_blog_list_diabetes_learn_click {
        private Map<String, Object> attributes;

        public play_blog_list_diabetes_learn_click(String clickId,String blog_name, int blog_id, String blog_collection_name,int recipe_home_flag,int blog_position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                attributes.put("blogid", blog_id);
                attributes.put("diabetes_collection_name", blog_collection_name);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("blog_position",blog_position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e){

                e.printStackTrace();
                return null;
            }

        }

        public String getEventName() {
            return "play_blog_list_diabetes_learn_click";
        }
    }

    /**
     * Attributes for pausing a list video. These are the play fields plus time spent.
     */
    public static class pause_blog_list_diabetes_learn_click {
        private Map<String, Object> attributes;

        public pause_blog_list_diabetes_learn_click(String clickId,String blog_name, int blog_id, String blog_collection_name,int recipe_home_flag,int blog_position,int videotimespent) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                attributes.put("blogid", blog_id);
                attributes.put("diabetes_collection_name", blog_collection_name);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("blog_position",blog_position+1);
                // Stored exactly as passed, unlike the position, which is shifted by one.
                attributes.put("video_timespent",videotimespent);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "pause_blog_list_diabetes_learn_click";
        }
    }

    /**
     * Attributes for the read-now action on a blog. The keys match the list click.
     */
    public static class read_now_blog_diabetes_learn_click {
        private Map<String, Object> attributes;

        public read_now_blog_diabetes_learn_click(String clickId,String blog_name, int blog_id,String blog_collection_name,int recipe_home_flag,int blog_position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                attributes.put("blogid", blog_id);
                attributes.put("diabetes_collection_name", blog_collection_name);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("blog_position",blog_position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "read_now_blog_diabetes_learn_click";
        }
    }

    /**
     * Attributes for a blog page view. There is no collection name or position here.
     */
    public static class blog_page_diabetes_collec_learn_view {
        private Map<String, Object> attributes;

        public blog_page_diabetes_collec_learn_view(String clickId, String blog_name,int blog_id,int recipe_home_flag) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                // Map keys are case-sensitive. This event stores the id under "blogId", a
                // different key from the "blogid" the other blog events write.
                attributes.put("blogId", blog_id);
                attributes.put("recipe_home_flag",recipe_home_flag);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            }catch (Exception e){

                e.printStackTrace();
                return null;
            }

        }

        public String getEventName() {
            return "blog_page_diabetes_collec_learn_view";
        }
    }

    /**
     * Attributes for leaving a blog page. Time spent is recorded, but there is no blog id key.
     */
    public static class back_blog_page_diabetes_collec_learn_click {
        private Map<String, Object> attributes;

        public back_blog_page_diabetes_collec_learn_click(String clickId, String blog_collection_name,String blog_name,int recipe_home_flag,int blog_timespent) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                // Stored exactly as passed; no unit conversion happens here.
                attributes.put("blog_timespent", blog_timespent);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("diabetes_colletion_name", blog_collection_name);
                attributes.put("blogname", blog_name);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;

            }

        }

        public String getEventName() {
            return "back_blog_page_diabetes_collec_learn_click";
        }
    }

    /**
     * Attributes for playing a video on the blog page itself. There is no position key.
     */
    public static class play_blog_page_diabetes_learn_click {
        private Map<String, Object> attributes;

        public play_blog_page_diabetes_learn_click(String clickId, String blog_collection_name, String blog_name,int recipe_home_flag,int blog_id) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogid", blog_id);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("diabetes_colletion_name", blog_collection_name);
                attributes.put("blogname", blog_name);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;

            }

        }

        public String getEventName() {
            return "play_blog_page_diabetes_learn_click";
        }
    }

    /**
     * Attributes for pausing a blog page video, with time spent under "video_timespent".
     */
    public static class pause_blog_page_diabetes_learn_click {
        private Map<String, Object> attributes;

        public pause_blog_page_diabetes_learn_click(String clickId, String blog_collection_name, String blog_name,int recipe_home_flag,int blog_id, int video_timespent) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogid", blog_id);
                attributes.put("recipe_home_flag",recipe_home_flag);
                attributes.put("diabetes_colletion_name", blog_collection_name);
                attributes.put("blogname", blog_name);
                attributes.put("video_timespent",video_timespent);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "pause_blog_page_diabetes_learn_click";
        }
    }

    /**
     * Attributes for sharing a blog. No click id is taken, so this map never has a clickId key.
     */
    public static class share_now_blog_diabetes_learn_click {
        private Map<String, Object> attributes;

        public share_now_blog_diabetes_learn_click( String blog_name,int blog_id) {
            try{
                attributes = new HashMap<>();
                attributes.put("blogid", blog_id);
                attributes.put("blogname", blog_name);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;

            }

        }

        public String getEventName() {
            return "share_now_blog_diabetes_learn_click";
        }
    }

    /**
     * Attributes for a diabetes-friendly recipe item being viewed, with a one-based position.
     */
    public static class diabetes_friendly_recipe_learn_view {
        private Map<String, Object> attributes;

        public diabetes_friendly_recipe_learn_view(String clickId, String blog_name,int blog_id,int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname", blog_name);
                attributes.put("blogid", blog_id);
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }

            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName() {
            return "diabetes_friendly_recipe_learn_view";
        }
    }

    /**
     * Attributes for a diabetes-friendly recipe item being tapped. It uses the same keys as the
     * view event.
     */
    public static class diabetes_friendly_recipe_learn_click {
        private Map<String, Object> attributes;

        public diabetes_friendly_recipe_learn_click(String clickId, String blog_name,int blog_id,int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogname",blog_name);
                attributes.put("blogid",blog_id);
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "diabetes_friendly_recipe_learn_click";
        }
    }
    /**
     * Attributes for playing an unbeatables video. It is keyed by video name and link rather than
     * a blog id.
     */
    public static class play_unbeatables_learn_click {
        private Map<String, Object> attributes;

        public play_unbeatables_learn_click(String clickId, String video_name,String video_link,int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("videoname", video_name);
                attributes.put("videolink",video_link);
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "play_unbeatables_learn_click";
        }
    }
    /**
     * Attributes for an unbeatables video being viewed. It uses the same keys as the play event.
     */
    public static class unbeatables_learn_view {
        private Map<String, Object> attributes;

        public unbeatables_learn_view(String clickId, String video_name, String video_link,int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("videoname", video_name);
                attributes.put("videolink", video_link);
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "unbeatables_learn_view";
        }
    }
    /**
     * Attributes for pausing an unbeatables video.
     */
    public static class pause_unbeatables_learn_click {

        private Map<String, Object> attributes;

        public pause_unbeatables_learn_click(String clickId, String video_name, String video_link,int position, int timespent) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("videoname", video_name);
                attributes.put("videolink",video_link);
                attributes.put("position", position+1);
                // Time spent goes under "timespent" here, while the blog pause events use
                // "video_timespent".
                attributes.put("timespent", timespent);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "pause_unbeatables_learn_click";
        }
    }

    /**
     * Attributes for a trending blog item being tapped, with a one-based position.
     */
    public static class trending_learn_click {
        private Map<String, Object> attributes;

        public trending_learn_click(String clickId, String blog_name, int blog_id, int position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("blogid",blog_id);
                attributes.put("blogname", blog_name);
                attributes.put("position",position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "trending_learn_click";
        }
    }

    /**
     * Holds only the click id and, when known, the user id. The same is true of the one-argument
     * classes that follow.
     */
    public static class see_all_trending_learn_click {
        private Map<String, Object> attributes;

        public see_all_trending_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "see_all_trending_learn_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded for this view.
     */
    public static class you_will_like_learn_view {
        private Map<String, Object> attributes;

        public you_will_like_learn_view(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "you_will_like_learn_view";
        }
    }

    /**
     * Only the click id and optional user id are recorded for this playlist tap.
     */
    public static class playlist_you_will_like_learn_click {
        private Map<String, Object> attributes;

        public playlist_you_will_like_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "playlist_you_will_like_learn_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded for this webinar tap.
     */
    public static class webinar_learn_click {
        private Map<String, Object> attributes;

        public webinar_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "webinar_learn_click";
        }
    }

    /**
     * Only the click id and optional user id; no webinar identifier is stored.
     */
    public static class register_webinar_learn_click {
        private Map<String, Object> attributes;

        public register_webinar_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "register_webinar_learn_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded for this view.
     */
    public static class upcoming_webinar_learn_view {
        private Map<String, Object> attributes;

        public upcoming_webinar_learn_view(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "upcoming_webinar_learn_view";
        }
    }

    /**
     * Only the click id and optional user id are recorded.
     */
    public static class see_all_friendly_learn_click {
        private Map<String, Object> attributes;

        public see_all_friendly_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "see_all_friendly_learn_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded.
     */
    public static class webinar_upcoming_events_click {
        private Map<String, Object> attributes;

        public webinar_upcoming_events_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "webinar_upcoming_events_click";
        }
    }

    /**
     * Only the click id and optional user id; no webinar identifier is stored.
     */
    public static class register_webinarupcoming_events_click {
        private Map<String, Object> attributes;

        public register_webinarupcoming_events_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "register_webinarupcoming_events_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded.
     */
    public static class webinar_past_events_click {
        private Map<String, Object> attributes;

        public webinar_past_events_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "webinar_past_events_click";
        }
    }

    /**
     * Only the click id and optional user id are recorded.
     */
    public static class recipes_learn_click {
        private Map<String, Object> attributes;

        public recipes_learn_click(String clickId) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "recipes_learn_click";
        }
    }

    /**
     * Attributes for a banner tapped in the webinar tab. The banner key is "banner_link", not the
     * "banner_url" used by HomeBanner.
     */
    public static class webinar_tab_banner_learn_click {
        private Map<String, Object> attributes;

        public webinar_tab_banner_learn_click(String clickId, String banner_link, String banner_name, int banner_position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("banner_link", banner_link);
                attributes.put("banner_name", banner_name);
                // A zero-based index becomes one-based, so 0 is stored as 1.
                attributes.put("banner_position",banner_position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "webinar_tab_banner_learn_click";
        }
    }
    /**
     * Attributes for a webinar banner being viewed. It uses the same keys and position shift as
     * the tab click.
     */
    public static class webinar_banner_learn_view {
        private Map<String, Object> attributes;

        public webinar_banner_learn_view(String clickId, String banner_link, String banner_name, int banner_position) {
            try{
                attributes = new HashMap<>();
                attributes.put("clickId", clickId);
                attributes.put("banner_link", banner_link);
                attributes.put("banner_name", banner_name);
                attributes.put("banner_position",banner_position+1);
                if(App.getCurrentUserId() != -1) {
                    attributes.put("userid",App.getCurrentUserId());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try{

                return  attributes;
            } catch (Exception e){

                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {

            return "webinar_banner_learn_view";
        }
    }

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
                // The userid key is added only when App.getCurrentUserId() returns something other than
                // -1. When it returns -1 the key is left out entirely; the map never holds -1 or
                // null under userid. Anything reading the map must treat a missing userid as a
                // normal case. Every class below repeats this same check.
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
         * There are no arguments, so the map holds at most the userid key. When App.getCurrentUserId()
         * returns -1 the map is empty, not null.
         */
        public discover_tile_learn_section_click() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
         * or is empty when App.getCurrentUserId() returns -1.
         */
        public BackLeaderboardHealthCardClick() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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

    /**
     * Event with no attributes beyond the optional user id. The map starts empty and gets "userid"
     * only when the guard below passes.
     */
    public static class HealthCardClick {

        private Map<String, Object> attributes;

        /**
         * Any exception from App.getCurrentUserId() is printed and swallowed, so construction never
         * fails. In that case the map exists but stays empty, because the HashMap is created
         * before the first lookup.
         */
        public HealthCardClick(){
            try {
                attributes = new HashMap<>();
                // This guard only excludes exactly -1. A user id of 0 or -2 is still sent as
                // "userid". Some classes in this file use "> 0" instead, so the same user id of 0
                // is included here but left out of the payment events.
                if (App.getCurrentUserId() != -1) {
                    // App.getCurrentUserId() is read twice, once for the check and once for the value.
                    // Only the value read here ends up in the map, and it is stored boxed because
                    // the map holds Objects.
                    attributes.put("userid", App.getCurrentUserId());
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        /**
         * Returns the same map instance on every call, not a copy. Anything a caller adds or
         * removes stays with this event object and is seen by later callers.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The event name is a literal string and is not derived from the class name. Renaming the
         * class leaves the reported name unchanged.
         */
        public String getEventName() {
            return "health_card_click";
        }
    }

    /**
     * Same shape as HealthCardClick, including the "!= -1" guard, but it reports a different event
     * name.
     */
    public static class HealthCardView {

        private Map<String, Object> attributes;

        public HealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "health_card_view";
        }
    }

    /**
     * Unlike the health card events above, this class uses the stricter "> 0" guard.
     */
    public static class EmailLogTrendsHealthRecordClickV2 {

        private Map<String, Object> attributes;

        public EmailLogTrendsHealthRecordClickV2(){
            try {
                attributes = new HashMap<>();
                // Only positive ids are sent. For example, 0 and -1 both leave the map empty, and
                // 42 gives {"userid"=42}.
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "email_log_trends_health_record_click_v2";
        }
    }

    /**
     * All the payment classes from here to PaymentPageView use the "> 0" guard. A user id of 0 is
     * never attached to them.
     */
    public static class PaymentFailureView {
        private Map<String, Object> attributes;

        public PaymentFailureView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "payment_failure_view";
        }
    }

    public static class PaymentSuccessView {
        private Map<String, Object> attributes;

        public PaymentSuccessView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "payment_success_view";
        }
    }

    public static class PaymentPageProceedToPayClicked {
        private Map<String, Object> attributes;

        public PaymentPageProceedToPayClicked(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "payment_page_proceed_to_pay_clicked";
        }
    }

    public static class PaymentPageOptionClicked {
        private Map<String, Object> attributes;

        /**
         * The selected option is the only caller-supplied attribute on this event.
         */
        public PaymentPageOptionClicked(String selectedOption) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // This is put outside the user id check, so "payment_option" is present even when
                // no user id is attached. HashMap accepts a null value, so a null selectedOption
                // is stored as a null entry under this key and is not skipped.
                attributes.put("payment_option", selectedOption);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "payment_page_option_clicked";
        }
    }

    public static class PaymentPageView {
        private Map<String, Object> attributes;

        public PaymentPageView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "payment_page_view";
        }
    }

    /**
     * The discount value travels only together with a positive user id.
     */
    public static class RemovePrepaidDiscountClick {
        private Map<String, Object> attributes;

        /**
         * prepaid_discount is an int, so it is stored as a boxed Integer, for example 50 becomes
         * Integer 50.
         */
        public RemovePrepaidDiscountClick(int prepaid_discount){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                    // This put sits inside the user id check. When the user id is not positive,
                    // the map is empty and "discountapplied" is dropped as well.
                    attributes.put("discountapplied", prepaid_discount);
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
                return null;
            }
        }

        public String getEventName() {
            return "remove_prepaid_discount_click";
        }
    }

    public static class BadgesHealthCardClick {

        private Map<String, Object> attributes;

        public BadgesHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "badges_health_card_click";
        }
    }

    /**
     * Carries a caller-supplied label and index in addition to the optional user id.
     */
    public static class TasksHealthCardView {

        private Map<String, Object> attributes;

        /**
         * The screen argument is stored under the key "tasks", not "screen", and no is stored
         * under "position". Consumers of this event read those key names.
         */
        public TasksHealthCardView(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // These puts run after the user id lookup. If that lookup throws, neither "tasks"
                // nor "position" is added and the map stays empty.
                attributes.put("tasks", screen);
                // no is stored as a boxed Integer. No range check is made, so 0 and negative
                // values are sent as given.
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "tasks_health_card_view";
        }
    }

    public static class GoToTaskHealthCardClick {

        private Map<String, Object> attributes;

        public GoToTaskHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "go_to_task_health_card_click";
        }
    }

    public static class PersonalTaskHealthCardView {

        private Map<String, Object> attributes;

        public PersonalTaskHealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "personal_task_health_card_view";
        }
    }

    public static class RewardHealthCardView {

        private Map<String, Object> attributes;

        public RewardHealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "reward_health_card_view";
        }
    }

    public static class CompeteHealthCardView {

        private Map<String, Object> attributes;

        public CompeteHealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "compete_health_card_view";
        }
    }

    public static class NextButtonHealthCardClick {
        private Map<String, Object> attributes;

        public NextButtonHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "next_button_health_card_click";
        }
    }

    public static class BackButtonHealthCardClick {
        private Map<String, Object> attributes;

        public BackButtonHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "back_button_health_card_click";
        }
    }

    public static class SkipButtonHealthCardClick {
        private Map<String, Object> attributes;

        public SkipButtonHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "skip_button_health_card_click";
        }
    }

    /**
     * Uses the same "tasks" and "position" keys as TasksHealthCardView, with a different event
     * name.
     */
    public static class SelectGoalHealthCardView {

        private Map<String, Object> attributes;

        public SelectGoalHealthCardView(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("tasks", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "select_goal_health_card_view";
        }
    }

    /**
     * Same attribute layout as SelectGoalHealthCardView. The event name differs by omitting
     * "card".
     */
    public static class SelectGoalHealthClick {

        private Map<String, Object> attributes;

        public SelectGoalHealthClick(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("tasks", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "select_goal_health_click";
        }
    }

    public static class NextGoalHealthCardClick {

        private Map<String, Object> attributes;

        public NextGoalHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "next_goal_health_card_click";
        }
    }

    public static class BackGoalHealthCardClick {

        private Map<String, Object> attributes;

        public BackGoalHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "back_goal_health_card_click";
        }
    }

    /**
     * This class stores the label under "goals", not "tasks". Code that reads goal events and task
     * events cannot use one key for both.
     */
    public static class ChangeGoalHealthCardView {

        private Map<String, Object> attributes;

        public ChangeGoalHealthCardView(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // A null screen is stored as a null value under "goals".
                attributes.put("goals", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "change_goal_health_card_view";
        }
    }

    /**
     * Uses the same "goals" and "position" keys as ChangeGoalHealthCardView.
     */
    public static class ChangeGoalHealthCardClick {

        private Map<String, Object> attributes;

        public ChangeGoalHealthCardClick(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("goals", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "change_goal_health_card_click";
        }
    }

    /**
     * The event name reads "next_change_goal", which differs from the class name. Search by the
     * string literal when matching reported events to this class.
     */
    public static class NextChangeGolHealthCardClick {

        private Map<String, Object> attributes;

        public NextChangeGolHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "next_change_goal_health_card_click";
        }
    }

    public static class CloseChangeGoalHealthCardClick {

        private Map<String, Object> attributes;

        public CloseChangeGoalHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "close_change_goal_health_card_click";
        }
    }

    /**
     * Same "tasks" and "position" layout as TasksHealthCardView, reported under a different event
     * name.
     */
    public static class TodayTaskHealthCardView {

        private Map<String, Object> attributes;

        public TodayTaskHealthCardView(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("tasks", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "today_task_health_card_view";
        }
    }

    /**
     * Uses the same keys as TodayTaskHealthCardView. Only the event name tells a view from a
     * click.
     */
    public static class TodayTaskHealthCardClick {

        private Map<String, Object> attributes;

        public TodayTaskHealthCardClick(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("tasks", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "today_task_health_card_click";
        }
    }

    public static class RewardTaskHealthCardClick {

        private Map<String, Object> attributes;

        public RewardTaskHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "reward_task_health_card_click";
        }
    }

    public static class BackTaskHealthCardClick {

        private Map<String, Object> attributes;

        public BackTaskHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "back_task_health_card_click";
        }
    }

    public static class LeaderboardHealthCardView {

        private Map<String, Object> attributes;

        public LeaderboardHealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "leaderboard_health_card_view";
        }
    }

    public static class LeaderboardHealthCardClick {

        private Map<String, Object> attributes;

        public LeaderboardHealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "leaderboard_health_card_click";
        }
    }

    /**
     * The label goes under "achievement_name" and the index under "position".
     */
    public static class AchievementHealthCardView {

        private Map<String, Object> attributes;

        /**
         * The parameter is named screen, but its value is stored as the achievement name.
         */
        public AchievementHealthCardView(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("achievement_name", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The event name uses "achievements" in the plural, while the class name uses the
         * singular. The string literal is what gets reported.
         */
        public String getEventName() {
            return "achievements_health_card_view";
        }
    }

    /**
     * Same keys as AchievementHealthCardView. It also reports a plural event name.
     */
    public static class AchievementHealthCardClick {

        private Map<String, Object> attributes;

        public AchievementHealthCardClick(String screen, int no){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("achievement_name", screen);
                attributes.put("position", no);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "achievements_health_card_click";
        }
    }

    /**
     * The number 1 in the name is part of both the class name and the event name. It is not a
     * parameter.
     */
    public static class ClosePopUp1HealthCardClick {

        private Map<String, Object> attributes;

        public ClosePopUp1HealthCardClick(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "close_popup1_health_card_click";
        }
    }

    /**
     * Counterpart view event to ClosePopUp1HealthCardClick, with only the optional "userid"
     * attribute.
     */
    public static class PopUp1HealthCardView {

        private Map<String, Object> attributes;

        public PopUp1HealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "popup1_health_card_view";
        }
    }

    /**
     * Separate event from PopUp1HealthCardView. The two differ only in the event name.
     */
    public static class PopUp2HealthCardView {

        private Map<String, Object> attributes;

        public PopUp2HealthCardView(){
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "popup2_health_card_view";
        }
    }

    public static class CheckoutPageApplyDiscountClicked {
        private Map<String, Object> attributes;

        /**
         * Both int arguments are boxed to Integer in the map. They are stored only when the user
         * id is positive; otherwise the map is empty.
         */
        public CheckoutPageApplyDiscountClicked(int discountapplied,int percentagediscount) {
            try {
                attributes = new HashMap<>();
                // This check gates every attribute of this event, including the discount values.
                // When the user id is zero or below, the map stays empty and the event carries no
                // attributes.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("discountapplied", discountapplied);
                    attributes.put("percentagediscount", percentagediscount);
                }
            } catch (Exception e) {
                // Any exception is printed and swallowed, so construction never fails to the
                // caller. The map keeps whatever was put before the failure, or stays null if the
                // HashMap was never assigned.
                e.printStackTrace();
            }
        }

        /**
         * Returns the same map instance on every call, not a copy. A caller that adds or removes
         * keys changes what later callers of this object see.
         */
        public Map<String, Object> getAttributes() {
            try {
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * The name is returned exactly as written, mixed case included. It differs in case from
         * the lower-case names of the other checkout events.
         */
        public String getEventName() {
            return "Checkout_page_ApplyDiscount_Clicked";
        }
    }

    public static class PrepaidDiscountCheckoutView{
        private Map<String, Object> attributes;

        public PrepaidDiscountCheckoutView() {
            try {
                attributes = new HashMap<>();
                // Only userid is ever added here. With a user id of zero or below, the event has
                // an empty attribute map.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "prepaid_discount_checkout_view";
        }
    }

    public static class RemoveRewardPtCheckoutClick{
        private Map<String, Object> attributes;

        /**
         * The reward points are stored under "rewardspoint", and only alongside a positive user
         * id. A non-positive user id drops the points as well.
         */
        public RemoveRewardPtCheckoutClick(int mrewardspoint) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("rewardspoint", mrewardspoint);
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
                return null;
            }
        }

        public String getEventName() {
            return "remove_reward_pt_checkout_click";
        }
    }

    public static class CheckoutPageApplyRewardsClicked{
        private Map<String, Object> attributes;

        /**
         * This event uses the same "rewardspoint" key as RemoveRewardPtCheckoutClick, so apply and
         * remove events report points under one key.
         */
        public CheckoutPageApplyRewardsClicked(int mrewardspoint) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("rewardspoint", mrewardspoint);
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
                return null;
            }
        }

        public String getEventName() {
            return "Checkout_page_ApplyRewards_Clicked";
        }
    }

    public static class RewardPointCheckoutView{
        private Map<String, Object> attributes;

        public RewardPointCheckoutView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "reward_point_checkout_view";
        }
    }

    public static class CheckoutPageApplyCouponClicked{
        private Map<String, Object> attributes;

        public CheckoutPageApplyCouponClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_ApplyCoupon_Clicked";
        }
    }

    public static class BackCouponPageClick {
        private Map<String, Object> attributes;

        public BackCouponPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "back_coupon_page_click";
        }
    }

        public static class ApplyCouponPageClick {
        private Map<String, Object> attributes;

        public ApplyCouponPageClick(String coupon_text,int position) {
            try {
                attributes = new HashMap<>();
                // coupontext may be null. HashMap keeps the key with a null value, but only when
                // the user id is positive; otherwise neither key is written.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("coupontext", coupon_text);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "apply_coupon_page_click";
        }
    }

    public static class BestCouponCouponPageView {
        private Map<String, Object> attributes;

        /**
         * The keys and their gating match ApplyCouponPageClick, so view and apply events for one
         * coupon carry the same coupontext and position keys.
         */
        public BestCouponCouponPageView(String coupon_text, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("coupontext", coupon_text);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "best_coupon_coupon_page_view";
        }
    }

    public static class CheckoutPageProceedClicked {
        private Map<String, Object> attributes;

        public CheckoutPageProceedClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_proceed_clicked";
        }
    }

    public static class CouponCheckoutView {
        private Map<String, Object> attributes;

        public CouponCheckoutView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "coupon_checkout_view";
        }
    }

    public static class CheckoutPageAddressChangeClicked {
        private Map<String, Object> attributes;

        public CheckoutPageAddressChangeClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "checkout_page_address_change_clicked";
        }
    }

    public static class CancelRecommendCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * All three ints, and userid, are added only for a positive user id. A zero or negative
         * user id leaves the map empty even though the product and order values were given.
         */
        public CancelRecommendCheckoutClick(int product_id,int position,int orderTotalValue) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
                    attributes.put("ordertotalvalue", orderTotalValue);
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
                return null;
            }
        }

        public String getEventName() {
            return "cancel_recommend_checkout_click";
        }
    }

    public static class AddRecommendedCheckoutClick {
        private Map<String, Object> attributes;

        public AddRecommendedCheckoutClick(int product_id,int position,int order_amount_payable) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
                    // This event uses the key "ordertotalvalue" for the payable amount passed in.
                    // CancelRecommendCheckoutClick uses the same key, so both events report the
                    // amount under one name.
                    attributes.put("ordertotalvalue", order_amount_payable);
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
                return null;
            }
        }

        public String getEventName() {
            return "add_recommended_checkout_click";
        }
    }

        public static class RecommendedCheckoutView {
        private Map<String, Object> attributes;

        /**
         * productid and position are stored only with a positive user id, under the same key names
         * used by the add and cancel recommendation events.
         */
        public RecommendedCheckoutView(int product_id, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("productid", product_id);
                    attributes.put("position", position);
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
                return null;
            }
        }

        public String getEventName() {
            return "recommended_checkout_view";
        }
    }

        public static class MinusShopPageCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * quantity is written as passed in, with no range check. Zero or negative values are
         * recorded as they are, and only for a positive user id.
         */
        public MinusShopPageCheckoutClick(int product_id,int quantity) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("productid", product_id);
                    attributes.put("quantity", quantity);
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
                return null;
            }
        }

        public String getEventName() {
            return "minus_shop_page_checkout_click";
        }
    }

        public static class AddShopPageCheckoutClick {
        private Map<String, Object> attributes;

        /**
         * The keys and gating match MinusShopPageCheckoutClick, so add and minus events for a
         * product report the same key names.
         */
        public AddShopPageCheckoutClick(int product_id,int quantity) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("productid", product_id);
                    attributes.put("quantity", quantity);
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
                return null;
            }
        }

        public String getEventName() {
            return "add_shop_page_checkout_click";
        }
    }

        public static class ShopPageCheckoutView {
        private Map<String, Object> attributes;

        /**
         * Several parameters are stored under different key names: strips_status becomes
         * "stripscheck", glucometer_status becomes "glucometercheck", and cgm_status becomes
         * "cgmcheck". Renaming a parameter changes nothing in the event, while changing a key
         * string does.
         */
        public ShopPageCheckoutView(int mrp,int product_discount,int margin,int order_total,int strips_status,int glucometer_status,int cgm_status) {
            try {
                attributes = new HashMap<>();
                // All seven values depend on this check. With a user id of zero or below, none of
                // the price or status values are recorded.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                    attributes.put("mrp", mrp);
                    attributes.put("productdiscount", product_discount);
                    attributes.put("margin", margin);
                    attributes.put("ordertotal", order_total);
                    attributes.put("stripscheck", strips_status);
                    attributes.put("glucometercheck", glucometer_status);
                    attributes.put("cgmcheck", cgm_status);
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
                return null;
            }
        }

        public String getEventName() {
            return "shop_page_checkout_view";
        }
    }

        public static class ShopPageProceedClicked {
        private Map<String, Object> attributes;

        public ShopPageProceedClicked() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "shop_page_proceed_clicked";
        }
    }

    public static class CategoryShopPageProductBuyNow {
        private Map<String, Object> attributes;

        public CategoryShopPageProductBuyNow(String productid) {
            try {
                attributes = new HashMap<>();
                // Only userid depends on the user id check. product_id is added in every case, so
                // with a user id of zero or below the map holds product_id alone.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // The key here is "product_id" with an underscore. The checkout events use
                // "productid" for the same kind of value, so the key differs between the two
                // groups.
                attributes.put("product_id", productid);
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
            return "category_shop_page_product_BuyNow";
        }
    }

        public static class CategoryShopPageProductDescriptionAddCart {
        private Map<String, Object> attributes;

        /**
         * product_id is added outside the user id check, as in CategoryShopPageProductBuyNow. The
         * event therefore always carries the product even when userid is absent.
         */
        public CategoryShopPageProductDescriptionAddCart(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("product_id", productid);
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
            return "category_shop_page_product_description_addCart";
        }
    }

    public static class CategoryShopPageProductDescriptionView {
        private Map<String, Object> attributes;

        public CategoryShopPageProductDescriptionView(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("product_id", productid);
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
            return "category_shop_page_product_description_view";
        }
    }

    public static class ShopPageAddProductClicked {
        private Map<String, Object> attributes;

        /**
         * Like the category product events, product_id is written in every case, and userid is
         * added only for a positive user id.
         */
        public ShopPageAddProductClicked(String productid) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("product_id", productid);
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
            return "shop_page_add_product_clicked";
        }
    }

    public static class CategoryShopPageSubcategoryClicked {
        private Map<String, Object> attributes;

        public CategoryShopPageSubcategoryClicked(String category,String subcategory) {
            try {
                attributes = new HashMap<>();
                // category and subcategory are written whether or not the user id is positive. A
                // null argument is stored as a null value, because HashMap accepts null values.
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("category", category);
                attributes.put("subcategory", subcategory);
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
            return "category_shop_page_subcategory_clicked";
        }
    }

    public static class CategoryShopPageView {
        private Map<String, Object> attributes;

        /**
         * category is added in every case, and a null category is kept as a null value.
         */
        public CategoryShopPageView(String category) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("category", category);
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
            return "category_shop_page_view";
        }
    }

        public static class BottomBannersShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order is banner_name, product_id, category. The third and fourth banner
         * events take category before product_id, so positional callers must follow each
         * constructor's own order.
         */
        public BottomBannersShopHomePageClickV2(String banner_name,String product_id,String category,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("product_id", product_id);
                attributes.put("category", category);
                // String concatenation, not arithmetic: a position of "3" is sent as the String
                // "31", and a null position is sent as "null1". The stored value is always a
                // String, never a number.
                attributes.put("position", position + 1); // appends "1" to the position text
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
            return "bottom_banners_shop_home_page_click_v2";
        }
    }

    public static class BottomBannersShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * banner_name, product_id and category are added regardless of the user id. Only userid is
         * conditional.
         */
        public BottomBannersShopHomePageViewV2(String banner_name,String product_id,String category,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("product_id", product_id);
                attributes.put("category", category);
                // Same concatenation as the click event: "0" becomes "01", so the view and click
                // events for one banner carry matching position text.
                attributes.put("position", position + 1); // appends "1" to the position text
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
            return "bottom_banners_shop_home_page_view_v2";
        }
    }

    public static class HealthShopHomePageClickV2 {
        private Map<String, Object> attributes;

        public HealthShopHomePageClickV2(String category_name,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("category_name", category_name);
                // position is a String, so "+ 1" concatenates. For example, "5" is sent as "51",
                // and the value stays a String.
                attributes.put("position", position + 1); // appends "1" to the position text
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
            return "health_shop_home_page_click_v2";
        }
    }

    public static class HealthShopHomePageViewV2 {
        private Map<String, Object> attributes;

        public HealthShopHomePageViewV2(String category_name,String position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("category_name", category_name);
                // Concatenation, as in HealthShopHomePageClickV2: "2" is sent as "21", so view and
                // click positions match for the same tile.
                attributes.put("position", position + 1); // appends "1" to the position text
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
            return "health_shop_home_page_view_v2";
        }
    }

    public static class FourthBannerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order is banner_name, category, product_id, unlike the bottom banner
         * events. Swapping the two String arguments compiles silently and puts values under the
         * wrong keys.
         */
        public FourthBannerShopHomePageClickV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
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
            return "fourth_banner_shop_home_page_click_v2";
        }
    }

    public static class FourthBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * The parameter order and keys match FourthBannerShopHomePageClickV2, so view and click
         * events for one banner line up.
         */
        public FourthBannerShopHomePageViewV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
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
            return "fourth_banner_shop_home_page_view_v2";
        }
    }

    public static class ThirdBannerShopHomePageClickV2 {
        private Map<String, Object> attributes;

        /**
         * The argument order is the same as the fourth banner events: banner_name, category,
         * product_id. All three are written regardless of the user id.
         */
        public ThirdBannerShopHomePageClickV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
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
            return "third_banner_shop_home_page_click_v2";
        }
    }

    public static class ThirdBannerShopHomePageViewV2 {
        private Map<String, Object> attributes;

        /**
         * The keys and parameter order match ThirdBannerShopHomePageClickV2, so view and click
         * events report the same fields.
         */
        public ThirdBannerShopHomePageViewV2(String banner_name,String category,String product_id) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() >0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("banner_name", banner_name);
                attributes.put("category", category);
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
            return "third_banner_shop_home_page_view_v2";
        }
    }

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

                // The user id is read before any other attribute is put. If App.getCurrentUserId()
                // throws, the catch leaves the map empty, and banner_name, category and product_id
                // are never added. The > 0 check leaves a zero or negative id out of the map
                // entirely.
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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


                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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


                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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


                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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


                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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


                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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

                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1) {
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0){
                    attributes.put("userid",  App.getCurrentUserId());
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

    /**
     * Event name and attributes for a click on the "next" action of the device error pop-up. The
     * attributes are "device" and, for a known user, "userid".
     */
    public static class NextDeviceErrorPopUpClick {
        private Map<String, Object> attributes;

        /**
         * Returns a fixed snake_case name. Whatever receives these events matches on this exact
         * text, so renaming it splits the event into two series.
         */
        public String getEventName() {
            String ret = "next_device_error_pop_up_click";
            return ret.trim();
        }

        /**
         * The device int is stored boxed as an Integer under "device". No range is checked, so any
         * int is recorded as given.
         */
        public NextDeviceErrorPopUpClick(int device) {
            try {
                // The map is created first inside the try. If anything later throws, the event
                // still has a map, holding whatever keys were put before the failure.
                attributes = new HashMap<>();
                // A user id of zero or less means no user, and then the "userid" key is left out
                // entirely rather than sent as 0. For example, user id 42 with device 3 gives
                // {userid=42, device=3}, while user id 0 with device 3 gives just {device=3}.
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // "device" is always put, even when "userid" was skipped.
                attributes.put("device", device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Returns the same map the constructor filled, not a copy. Changes a caller makes to it
         * are seen by every later reader of this event.
         */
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
     * Event for the blood error pop-up being shown. It carries the same "userid" and "device"
     * attributes as the other error pop-up events.
     */
    public static class BloodErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "blood_error_pop_up_visit";
            return ret.trim();
        }

        public BloodErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on the blood error pop-up, with "userid" if known and "device".
     */
    public static class NextBloodErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_blood_error_pop_up_click";
            return ret.trim();
        }

        public NextBloodErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the volume error pop-up being shown, with "userid" if known and "device".
     */
    public static class VolumeErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "volume_error_pop_up_visit";
            return ret.trim();
        }

        public VolumeErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on the volume error pop-up, with the same attributes.
     */
    public static class NextVolumeErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_volume_error_pop_up_click";
            return ret.trim();
        }

        public NextVolumeErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the insufficient volume error pop-up being shown, with "userid" if known and
     * "device".
     */
    public static class InsufficientVolumeErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "insufficient_volume_error_pop_up_visit";
            return ret.trim();
        }

        public InsufficientVolumeErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on the insufficient volume error pop-up, with the same
     * attributes.
     */
    public static class NextInsufficientVolumeErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_insufficient_volume_error_pop_up_click";
            return ret.trim();
        }

        public NextInsufficientVolumeErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * The pop-up number is part of the class and the event name, not an attribute. Pop-ups 1, 2
     * and 3 each need their own class.
     */
    public static class SvgErrorPopUp1Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_1_visit";
            return ret.trim();
        }

        public SvgErrorPopUp1Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on Svg error pop-up 1, with "userid" if known and "device".
     */
    public static class NextSvgErrorPopUp1Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_1_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp1Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for Svg error pop-up 2 being shown, with the same attributes.
     */
    public static class SvgErrorPopUp2Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_2_visit";
            return ret.trim();
        }

        public SvgErrorPopUp2Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on Svg error pop-up 2, with the same attributes.
     */
    public static class NextSvgErrorPopUp2Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_2_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp2Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for Svg error pop-up 3 being shown, with the same attributes.
     */
    public static class SvgErrorPopUp3Visit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_3_visit";
            return ret.trim();
        }

        public SvgErrorPopUp3Visit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on Svg error pop-up 3, with the same attributes.
     */
    public static class NextSvgErrorPopUp3Click {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_3_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp3Click(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the customer care variant of Svg error pop-up 3 being shown. Its name differs from
     * the plain pop-up 3 event, so the two are counted apart.
     */
    public static class SvgErrorPopUp3CustomerCareVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "svg_error_pop_up_3_customer_care_visit";
            return ret.trim();
        }

        public SvgErrorPopUp3CustomerCareVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on the customer care variant of Svg error pop-up 3.
     */
    public static class NextSvgErrorPopUp3CustomerCareClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_svg_error_pop_up_3_customer_care_click";
            return ret.trim();
        }

        public NextSvgErrorPopUp3CustomerCareClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the faulty strip error pop-up being shown, with "userid" if known and "device".
     */
    public static class FaultyStripErrorPopUpVisit {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "faulty_strip_error_pop_up_visit";
            return ret.trim();
        }

        public FaultyStripErrorPopUpVisit(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Event for the "next" click on the faulty strip error pop-up, with the same attributes.
     */
    public static class NextFaultyStripErrorPopUpClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "next_faulty_strip_error_pop_up_click";
            return ret.trim();
        }

        public NextFaultyStripErrorPopUpClick(int device) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("device", device);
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
     * Strips page view. The constructor takes no arguments, so the map holds at most "userid", and
     * is empty when there is no user id above zero.
     */
    public static class StripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "strips_page_view";
            return ret.trim();
        }

        public StripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Despite the 1 in its name, this class covers every top banner, because the banner number
     * comes from the position argument.
     */
    public static class TopBanner1StripsPageView {
        /**
         * Holds the position given to the constructor. getEventName takes its own argument and
         * does not read this field.
         */
        private int bannerNumber;
        private Map<String, Object> attributes;

        // The event name carries the banner's number
        public String getEventName(int bannerNumber) {
            // For example, position 2 gives "top_banner_2_strips_page_view", and a negative
            // position gives a name such as "top_banner_-1_strips_page_view".
            String ret = "top_banner_" + bannerNumber + "_strips_page_view";
            return ret.trim();
        }

        // Logs the event right away when created
        public TopBanner1StripsPageView(String bannerName, int position) {
            try {
                // Unlike the other events, this one has no "device" key. It has "banner_name" and,
                // for a known user, "userid".
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // HashMap accepts a null value, so a null bannerName is stored under "banner_name"
                // as null.
                attributes.put("banner_name", bannerName);
                this.bannerNumber = position;
                // The map must be filled before this call, because the map itself is what gets
                // logged. Each new instance logs once more, so creating it twice for one display
                // counts the view twice. Any exception from logging is caught below, so the
                // constructor never throws.
                App.logFireBaseEvent(getEventName(position), attributes);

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
     * Click on the WhatsApp button at the top of the strips page. The only possible attribute is
     * "userid".
     */
    public static class TopWhatsappButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "top_whatsapp_button_strips_page_click";
            return ret.trim();
        }

        public TopWhatsappButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on the Curv button on the strips page. The only possible attribute is "userid".
     */
    public static class CurvButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "curv_button_strips_page_click";
            return ret.trim();
        }

        public CurvButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on the Smart button on the strips page. The only possible attribute is "userid".
     */
    public static class SmartButtonStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "smart_button_strips_page_click";
            return ret.trim();
        }

        public SmartButtonStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * View of an add item entry on the strips page.
     */
    public static class AddItemStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_item_strips_page_view";
            return ret.trim();
        }

        /**
         * The keys are "productid", "netprice" and "position", all lowercase without underscores.
         * Code reading these attributes must use the same spelling.
         */
        public AddItemStripsPageView(int productId, int netPrice, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("productid", productId);
                // The net price is an int, so it is sent as a whole number with no currency or
                // decimal part.
                attributes.put("netprice", netPrice);
                attributes.put("position", position);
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
     * Click on an add item entry. It has the same "productid" and "position" keys as the view
     * event, but no "netprice".
     */
    public static class AddItemStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_item_strips_page_click";
            return ret.trim();
        }

        public AddItemStripsPageClick(int productId, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("productid", productId);
                attributes.put("position", position);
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
     * View of the last purchase entry, with "productid" and "netprice" but no position.
     */
    public static class LastPurchaseStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "last_purchase_strips_page_view";
            return ret.trim();
        }

        public LastPurchaseStripsPageView(int productId, int netPrice) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("productid", productId);
                attributes.put("netprice", netPrice);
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
     * Click on adding the last purchase, with the same keys as the last purchase view event.
     */
    public static class AddLastPurchaseStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_last_purchase_strips_page_click";
            return ret.trim();
        }

        public AddLastPurchaseStripsPageClick(int productId, int netPrice) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                attributes.put("productid", productId);
                attributes.put("netprice", netPrice);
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
     * View of the subscription banner on the strips page. The only possible attribute is "userid".
     */
    public static class SubscriptionBannerStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "subscription_banner_strips_page_view";
            return ret.trim();
        }

        public SubscriptionBannerStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * View of the subscription pop-up on the strips page. The only possible attribute is "userid".
     */
    public static class SubscriptionPopupStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "subscription_popup_strips_page_view";
            return ret.trim();
        }

        public SubscriptionPopupStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on closing the subscription pop-up. The only possible attribute is "userid".
     */
    public static class CloseSubscriptionPopupStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "close_subscription_popup_strips_page_click";
            return ret.trim();
        }

        public CloseSubscriptionPopupStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on add to cart in the subscription pop-up. The only possible attribute is "userid".
     */
    public static class AddToCartSubscriptionPopupStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "add_to_cart_subscription_popup_strips_page_click";
            return ret.trim();
        }

        public AddToCartSubscriptionPopupStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * View of the help section on the strips page. The only possible attribute is "userid".
     */
    public static class HelpSectionStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "help_section_strips_page_view";
            return ret.trim();
        }

        public HelpSectionStripsPageView() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on call us in the help section. The only possible attribute is "userid".
     */
    public static class CallUsHelpSectionStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "call_us_help_section_strips_page_click";
            return ret.trim();
        }

        public CallUsHelpSectionStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * Click on WhatsApp in the help section. The only possible attribute is "userid".
     */
    public static class WhatsappHelpSectionStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "whatsapp_help_section_strips_page_click";
            return ret.trim();
        }

        public WhatsappHelpSectionStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }

    /**
     * View of one FAQ entry. The question text goes under "faq" and its list position under
     * "position".
     */
    public static class FaqStripsPageView {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "faq_strips_page_view";
            return ret.trim();
        }

        public FaqStripsPageView(String question, int position) {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
                }
                // The whole question string is stored as given, and a null question is kept as a
                // null value.
                attributes.put("faq", question);
                attributes.put("position", position);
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
     * Click on proceed on the strips page. The only possible attribute is "userid".
     */
    public static class ProceedStripsPageClick {
        private Map<String, Object> attributes;

        public String getEventName() {
            String ret = "proceed_strips_page_click";
            return ret.trim();
        }

        public ProceedStripsPageClick() {
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
    }


    /**
     * Shared shape of every int-taking event here: a "userid" entry only when the user id is
     * positive, plus the constructor argument under the key "device".
     */
    public static class DeviceErrorPopUpVisit {

        private Map<String,Object> attributes;

        /**
         * The map is assigned before anything else that can throw, so a failure later in the
         * constructor leaves a partly filled map rather than a null field.
         */
        public DeviceErrorPopUpVisit(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                // The user id is included only when getCurrentUserId() returns more than zero, so a
                // zero or negative id leaves the "userid" key absent rather than sending a
                // placeholder.
                if (App.getCurrentUserId() > 0){
                    // Here the id is stored as the boxed number it is returned as, not as text.
                    // The no-argument events below store String.valueOf of the same id, so one
                    // user's id of 42 arrives as 42 here and as "42" there.
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                // This entry is written after the user id lookup, so if that lookup throws, the
                // map ends up with no "device" entry at all.
                this.attributes.put("device", device);


            } catch (Exception e){
                // Failures are only printed, and construction still completes, so callers never
                // see the exception and must accept a map that lacks some or all keys.
                e.printStackTrace();
            }
        }

        /**
         * Each call returns the same map instance, not a copy, so entries a caller adds or removes
         * stay in this object for later calls.
         */
        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        /**
         * This fixed string is the event's identifier. Changing it changes the name the event is
         * reported under, so earlier and later reports would no longer share a name.
         */
        public String getEventName(){
            return "device_error_pop_up_visit";
        }
    }

    /**
     * Same attributes as the device error popup: optional "userid" and the argument under
     * "device". Only the event name differs.
     */
    public static class NextStripErrorPopUpClick {

        private Map<String,Object> attributes;

        public NextStripErrorPopUpClick(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_strip_error_pop_up_click";
        }
    }

    /**
     * The strip error popup visit records the same two keys as the other device-keyed events.
     */
    public static class StripErrorPopUpVisit {

        private Map<String,Object> attributes;

        public StripErrorPopUpVisit(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "strip_error_pop_up_visit";
        }
    }

    /**
     * Follows the same rules as the device error popup events: "userid" only when positive and the
     * argument under "device".
     */
    public static class NextOtgErrorPopUpClick {

        private Map<String,Object> attributes;

        public NextOtgErrorPopUpClick(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_otg_error_pop_up_click";
        }
    }

    public static class OtgErrorPopUpVisit {

        private Map<String,Object> attributes;

        public OtgErrorPopUpVisit(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "otg_error_pop_up_visit";
        }
    }

    /**
     * Takes the same device argument and produces the same map shape as the popup visit events.
     */
    public static class CallAssistancePopUpClick {

        private Map<String,Object> attributes;

        public CallAssistancePopUpClick(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "call_assistance_pop_up_click";
        }
    }

    public static class AssistancePopUpVisit {

        private Map<String,Object> attributes;

        public AssistancePopUpVisit(int device){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", device);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "assistance_pop_up_visit";
        }
    }

    /**
     * The constructor parameter is named bars, but it is written under the key "device" like every
     * other int-taking event here. Anything reading this event finds the value under "device".
     */
    public static class TalkExpertResultsScreenClick {
        private Map<String,Object> attributes;

        public TalkExpertResultsScreenClick(int bars){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                // The key stays "device" whatever the parameter is called. Renaming the key here
                // alone would make this event differ from the rest.
                this.attributes.put("device", bars);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "talk_expert_results_screen_click";
        }
    }

    /**
     * Same storage as the talk-to-expert click: the bars argument lands under "device", next to an
     * optional "userid".
     */
    public static class ResultsScreenVisit {

        private Map<String,Object> attributes;

        public ResultsScreenVisit(int bars){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", bars);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "results_screen_visit";
        }

    }

    /**
     * The time argument is stored under "device", not under a key of its own. The map holds at
     * most two entries.
     */
    public static class TimerScreenVisit {

        private Map<String,Object> attributes;

        public TimerScreenVisit(int time){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                // The number is stored as given, with no unit conversion or range check, so
                // negative or zero values pass through unchanged.
                this.attributes.put("device", time);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "timer_screen_visit";
        }

    }

    /**
     * The apply_blood argument is recorded under "device", following the same rules as the other
     * int-taking events.
     */
    public static class NextApplyBloodScreenClick {

        private Map<String,Object> attributes;

        public NextApplyBloodScreenClick(int apply_blood){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", apply_blood);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_apply_blood_screen_click";
        }

    }

    public static class ApplyBloodScreenVisit {

        private Map<String,Object> attributes;

        public ApplyBloodScreenVisit(int apply_blood){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", apply_blood);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "apply_blood_screen_visit";
        }

    }

    /**
     * The insert_strip argument goes under "device". "userid" appears only for a positive user id.
     */
    public static class NextInsertStripScreenClick {

        private Map<String,Object> attributes;

        public NextInsertStripScreenClick(int insert_strip){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", insert_strip);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_insert_strip_screen_click";
        }

    }

    public static class InsertStripScreenVisit {

        private Map<String,Object> attributes;

        public InsertStripScreenVisit(int insert_strip){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", insert_strip);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "insert_strip_screen_visit";
        }

    }

    /**
     * The insert_gluco argument goes under "device" with the same optional "userid".
     */
    public static class NextInsertGlucoScreenClick {

        private Map<String,Object> attributes;

        public NextInsertGlucoScreenClick(int insert_gluco){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", insert_gluco);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_insert_gluco_screen_click";
        }

    }

    public static class InsertGlucoScreenVisit {

        private Map<String,Object> attributes;

        public InsertGlucoScreenVisit(int insert_gluco){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", insert_gluco);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "insert_gluco_screen_visit";
        }

    }

    /**
     * The lancing_pen argument goes under "device" with the same optional "userid".
     */
    public static class NextLancingPenScreenClick {

        private Map<String,Object> attributes;

        public NextLancingPenScreenClick(int lancing_pen){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", lancing_pen);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_lancing_pen_screen_click";
        }

    }

    public static class LancingPenScreenVisit {

        private Map<String,Object> attributes;

        public LancingPenScreenVisit(int lancing_pen){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", lancing_pen);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "lancing_pen_screen_visit";
        }

    }

    /**
     * The first_reading argument goes under "device". This event and the intro visit below differ
     * only in event name.
     */
    public static class NextFirstReadingIntroScreenClick {

        private Map<String,Object> attributes;

        public NextFirstReadingIntroScreenClick(int first_reading){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", first_reading);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_first_reading_intro_screen_click";
        }
    }

    public static class FirstReadingIntroScreenVisit {

        private Map<String,Object> attributes;

        public FirstReadingIntroScreenVisit(int first_reading){
            try {

                this.attributes = new HashMap<String, Object>();
                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", App.getCurrentUserId());
                }
                this.attributes.put("device", first_reading);


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "first_reading_intro_screen_visit";
        }

    }

    /**
     * No constructor argument. The map holds at most a "userid" entry, and it is empty whenever
     * the user id is not positive.
     */
    public static class FirstReadingCashbackPopupClick {

        private Map<String,Object> attributes;

        public FirstReadingCashbackPopupClick(){
            try {

                this.attributes = new HashMap<String, Object>();

                    if (App.getCurrentUserId() > 0){
                        // Unlike the int-taking events, the id is stored as text, for example 42
                        // becomes "42". A consumer that expects a number for "userid" must also
                        // accept a string.
                        this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                    }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "first_reading_cashback_popup_click";
        }

    }

    /**
     * Same empty-or-userid map as the cashback click. Only the event name tells the two apart.
     */
    public static class FirstReadingCashbackPopupVisit {

        private Map<String,Object> attributes;

        public FirstReadingCashbackPopupVisit(){
            try {

                this.attributes = new HashMap<String, Object>();

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "first_reading_cashback_popup_visit";
        }

    }

    /**
     * Carries only an optional text "userid". An empty map is a normal result, not an error.
     */
    public static class RateUsPopupClick {

        private Map<String,Object> attributes;

        public RateUsPopupClick(){
            try {

                this.attributes = new HashMap<String, Object>();

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
        return "rate_us_popup_click";
        }
    }

    /**
     * Same attributes as the rate-us click, with at most one text "userid" entry.
     */
    public static class RateUsPopupVisit {

        private Map<String,Object> attributes;

        public RateUsPopupVisit(){
            try {

                this.attributes = new HashMap<String, Object>();

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "rate_us_popup_visit";
        }
    }

    /**
     * Always carries "landing page" set to "shop_splash_screen", plus "userid" as text when the id
     * is positive.
     */
    public static class ProceedOnboardingShopSplashScreen_3_Click {

        private Map<String,Object> attributes;

        public ProceedOnboardingShopSplashScreen_3_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                // This put runs before the user id lookup, so the landing page survives even if
                // that lookup throws. The key contains a space and must be matched exactly,
                // without an underscore.
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "proceed_onboarding_shop_splash_screen_3_click";
        }
    }

    /**
     * Same two possible keys as the proceed click for the third shop splash screen. The landing
     * page value is identical for every shop splash event.
     */
    public static class OnboardingShopSplashScreen_3_Impression {

        private Map<String,Object> attributes;

        public OnboardingShopSplashScreen_3_Impression(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "onboarding_shop_splash_screen_3_impression";
        }
    }

    /**
     * Shop splash screen 2 click: a fixed "landing page" of "shop_splash_screen" and an optional
     * text "userid".
     */
    public static class NextOnboardingShopSplashScreen_2_Click {

        private Map<String,Object> attributes;

        public NextOnboardingShopSplashScreen_2_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_onboarding_shop_splash_screen_2_click";
        }
    }

    /**
     * Impression for shop splash screen 2, with the same attributes as its click event.
     */
    public static class OnboardingShopSplashScreen_2_Impression {

        private Map<String,Object> attributes;

        public OnboardingShopSplashScreen_2_Impression(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "onboarding_shop_splash_screen_2_impression";
        }
    }

    /**
     * Shop splash screen 1 click: same fixed landing page and optional text "userid" as the other
     * shop splash events.
     */
    public static class NextOnboardingShopSplashScreen_1_Click {

        private Map<String,Object> attributes;

        public NextOnboardingShopSplashScreen_1_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_onboarding_shop_splash_screen_1_click";
        }
    }

    /**
     * Impression for shop splash screen 1. Only the event name distinguishes it from the other
     * shop splash events.
     */
    public static class OnboardingShopSplashScreen_1_Impression {

        private Map<String,Object> attributes;

        public OnboardingShopSplashScreen_1_Impression(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","shop_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "onboarding_shop_splash_screen_1_impression";
        }
    }

    /**
     * Care counterpart of the shop splash events: "landing page" is always "care_splash_screen",
     * and "userid" is text when the id is positive.
     */
    public static class ProceedOnboardingCareSplashScreen_3_Click {

        private Map<String,Object> attributes;

        public ProceedOnboardingCareSplashScreen_3_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                // Written before the user id lookup, so the landing page is present even when that
                // lookup fails. The key spelling with a space matches the shop events.
                this.attributes.put("landing page","care_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "proceed_onboarding_care_splash_screen_3_click";
        }
    }

    /**
     * Impression for care splash screen 3, with the same attributes as its proceed click.
     */
    public static class OnboardingCareSplashScreen_3_Impression {

        private Map<String,Object> attributes;

        public OnboardingCareSplashScreen_3_Impression(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","care_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "onboarding_care_splash_screen_3_impression";
        }
    }

    /**
     * Care splash screen 2 click: the same fixed landing page and optional text "userid".
     */
    public static class NextOnboardingCareSplashScreen_2_Click {

        private Map<String,Object> attributes;

        public NextOnboardingCareSplashScreen_2_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","care_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_onboarding_care_splash_screen_2_click";
        }
    }

    /**
     * Impression for care splash screen 2. Its attributes match the corresponding click.
     */
    public static class OnboardingCareSplashScreen_2_Impression {

        private Map<String,Object> attributes;

        public OnboardingCareSplashScreen_2_Impression(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","care_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "onboarding_care_splash_screen_2_impression";
        }
    }

    /**
     * Care splash screen 1 click. The event name alone separates it from the other care splash
     * events.
     */
    public static class NextOnboardingCareSplashScreen_1_Click {

        private Map<String,Object> attributes;

        public NextOnboardingCareSplashScreen_1_Click(){
            try {

                this.attributes = new HashMap<String, Object>();
                this.attributes.put("landing page","care_splash_screen");

                if (App.getCurrentUserId() > 0){
                    this.attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }


            } catch (Exception e){
                e.printStackTrace();
            }
        }

        public Map<String,Object> getAttributes(){
            try {
                return attributes;
            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

        }

        public String getEventName(){
            return "next_onboarding_care_splash_screen_1_click";
        }
    }

    /**
     * Impression for the first care splash screen. Attributes are built once, at construction, so
     * userid is the id at that moment, not when the event is read.
     */
    public static class OnboardingCareSplashScreen_1_Impression {

        private Map<String, Object> attributes;

        public OnboardingCareSplashScreen_1_Impression() {
            // The catch only logs. The object is still created, and getAttributes may return a
            // partly filled map.
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "care_splash_screen");
                // userid is added only for a positive id. With 0 or less the key is absent, not
                // set to a placeholder. It is stored as a String.
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public Map<String, Object> getAttributes() {
            try {
                // Returns the live map, not a copy. A caller that adds or removes entries changes
                // what later calls here return.
                return attributes;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_care_splash_screen_1_impression";
        }
    };

    /**
     * Click on Proceed from monitoring step 3. The other monitoring steps use Next.
     */
    public static class ProceedOnboardingMonitoringSplashScreen_3_Click {
        private Map<String, Object> attributes;

        public ProceedOnboardingMonitoringSplashScreen_3_Click() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "proceed_onboarding_monitoring_splash_screen_3_click";
        }
    }

    /**
     * Impression for monitoring step 3, the last numbered step.
     */
    public static class OnboardingMonitoringSplashScreen_3_Impression {

        private Map<String, Object> attributes;

        public OnboardingMonitoringSplashScreen_3_Impression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_monitoring_splash_screen_3_impression";
        }
    }

    /**
     * Click on Next from monitoring step 2. The step number lives only in the event name.
     */
    public static class NextOnboardingMonitoringSplashScreen_2_Click {
        private Map<String, Object> attributes;

        public NextOnboardingMonitoringSplashScreen_2_Click() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "next_onboarding_monitoring_splash_screen_2_click";
        }
    }

    /**
     * Impression for monitoring step 2. It shares its landing page with steps 1 and 3.
     */
    public static class OnboardingMonitoringSplashScreen_2_Impression {

        private Map<String, Object> attributes;

        public OnboardingMonitoringSplashScreen_2_Impression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_monitoring_splash_screen_2_impression";
        }
    }

    /**
     * Click from monitoring step 1. Its attributes are identical to the step 1 impression's, so
     * only the event name distinguishes a view from a tap.
     */
    public static class NextOnboardingMonitoringSplashScreen_1_Click {
        private Map<String, Object> attributes;

        public NextOnboardingMonitoringSplashScreen_1_Click() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "next_onboarding_monitoring_splash_screen_1_click";
        }
    }

    /**
     * All three monitoring splash steps, both impressions and clicks, share landing page
     * "monitoring_splash_screen". Only the event name tells step 1, 2 and 3 apart.
     */
    public static class OnboardingMonitoringSplashScreen_1_Impression {

        private Map<String, Object> attributes;

        public OnboardingMonitoringSplashScreen_1_Impression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "monitoring_splash_screen");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_monitoring_splash_screen_1_impression";
        }
    }

    /**
     * Unlike the other screen events, the landing page comes from the caller. A null argument is
     * stored as a null value, since HashMap accepts null values.
     */
    public static class LandingPageImpression {
        private Map<String, Object> attributes;

        public LandingPageImpression(String screenLandingPage) {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", screenLandingPage);
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            // One event name covers every landing page, so the "landing page" attribute is the
            // only way to tell screens apart.
            return "landing_page_impression";
        }
    }

    /**
     * Usage onboarding click. It shares "usage_onboarding" with the impression below.
     */
    public static class NextOnboardingUsageClick {
        private Map<String, Object> attributes;

        public NextOnboardingUsageClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "usage_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "next_onboarding_usage_click";
        }
    }

    /**
     * Usage onboarding impression. Its attributes match the click above.
     */
    public static class OnboardingUsageImpression {
        private Map<String, Object> attributes;

        public OnboardingUsageImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "usage_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_usage_impression";
        }
    }

    /**
     * Skip and Proceed on caregiver onboarding carry the same attributes. The event name alone
     * records which button was used.
     */
    public static class SkipOnboardingCaregiverClick {
        private Map<String, Object> attributes;

        public SkipOnboardingCaregiverClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "caregiver_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "skip_onboarding_caregiver_click";
        }
    }

    public static class ProceedOnboardingCaregiverClick {
        private Map<String, Object> attributes;

        public ProceedOnboardingCaregiverClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "caregiver_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "proceed_onboarding_caregiver_click";
        }
    }

    /**
     * Caregiver onboarding impression, on the same landing page as the skip and proceed clicks.
     */
    public static class OnboardingCaregiverImpression {
        private Map<String, Object> attributes;

        public OnboardingCaregiverImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "caregiver_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_caregiver_impression";
        }
    }

    /**
     * Despite the caregiver part of its name, this event reports landing page
     * "diabetic_onboarding", grouping it with the diabetic screen events.
     */
    public static class CaregiverOnboardingDiabeticClick {
        private Map<String, Object> attributes;

        public CaregiverOnboardingDiabeticClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "diabetic_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "caregiver_onboarding_diabetic_click";
        }
    }

    /**
     * Skip on the diabetic onboarding screen. The attributes match Proceed.
     */
    public static class SkipOnboardingDiabeticClick {
        private Map<String, Object> attributes;

        public SkipOnboardingDiabeticClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "diabetic_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "skip_onboarding_diabetic_click";
        }
    }

    /**
     * Proceed on the diabetic onboarding screen.
     */
    public static class ProceedOnboardingDiabeticClick {
        private Map<String, Object> attributes;

        public ProceedOnboardingDiabeticClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "diabetic_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "proceed_onboarding_diabetic_click";
        }
    }

    /**
     * Diabetic onboarding impression. Four events in all report "diabetic_onboarding".
     */
    public static class OnboardingDiabeticImpression {
        private Map<String, Object> attributes;

        public OnboardingDiabeticImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "diabetic_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_diabetic_impression";
        }
    }

    /**
     * Profile onboarding click. It shares "profile_onboarding" with the impression below.
     */
    public static class ProceedOnboardingProfileClick {
        private Map<String, Object> attributes;

        public ProceedOnboardingProfileClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "profile_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "proceed_onboarding_profile_click";
        }
    }

    /**
     * Profile onboarding impression.
     */
    public static class OnBoardingProfileImpression {
        private Map<String, Object> attributes;

        public OnBoardingProfileImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "profile_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_profile_impression";
        }
    }

    /**
     * OTP submit, resend and impression all report "otp_onboarding". The event name separates
     * them.
     */
    public static class OTPSubmissionOnboardingOTPClick {
        private Map<String, Object> attributes;

        public OTPSubmissionOnboardingOTPClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "otp_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "otp_submission_onboarding_otp_click";
        }
    }

    /**
     * Resend click on the OTP screen. Each tap builds a fresh instance, so every resend is a
     * separate event.
     */
    public static class ResendOnBoardingOTPClick {
        private Map<String, Object> attributes;

        public ResendOnBoardingOTPClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "otp_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "resend_onboarding_otp_click";
        }
    }

    public static class OnBoardingOTPImpression {
        private Map<String, Object> attributes;

        public OnBoardingOTPImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "otp_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_otp_impression";
        }
    }

    /**
     * Verify click on the number onboarding screen. userid is often absent here, as it is added
     * only when getCurrentUserId is positive.
     */
    public static class VerifyOnBoardingNumberClick {
        private Map<String, Object> attributes;

        public VerifyOnBoardingNumberClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "number_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "verify_onboarding_number_click";
        }
    }

    /**
     * Number onboarding impression, on the same landing page as the verify click.
     */
    public static class OnBoardingNumberImpression {
        private Map<String, Object> attributes;

        public OnBoardingNumberImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "number_onboarding");
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "onboarding_number_impression";
        }
    }

    /**
     * Reminder events add device id, app version, gender and segment on top of landing page and
     * userid. Their order matters only for which keys survive a failure.
     */
    public static class SaveButtonReminderSetupScreenClick {

        private Map<String, Object> attributes;

        public SaveButtonReminderSetupScreenClick() {
            try {
                attributes = new HashMap<>();
                // The key is "Landing Page" with capitals, unlike "landing page" in the onboarding
                // events. HashMap keys are case-sensitive, so these are two separate attributes.
                attributes.put("Landing Page", "reminder_setup_screen");
                // Whatever getAndroidId returns is stored in its String form. appversion below is
                // stored as returned.
                attributes.put("deviceid", String.valueOf(App.getAndroidId()));
                attributes.put("appversion", App.getAppVersion());
                // If getUserModel() or either getter throws, the catch below keeps only the keys
                // already put. userid is put last, so it is lost too in that case.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "save_button_reminder_setup_screen_click";
        }
    }

    /**
     * Impression for the reminder setup screen. The attribute set matches the save click.
     */
    public static class ReminderSetupScreenImpression {

        private Map<String, Object> attributes;

        public ReminderSetupScreenImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("Landing Page", "reminder_setup_screen");
                attributes.put("deviceid", String.valueOf(App.getAndroidId()));
                attributes.put("appversion", App.getAppVersion());
                // A failure in getUserModel() here drops gender, segment and userid. Landing Page,
                // deviceid and appversion are already in the map.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "reminder_setup_screen_impression";
        }
    }

    /**
     * Home screen reminder click. It uses "home_screen" with the capitalised key.
     */
    public static class ReminderButtonHomeScreenClick {
        private Map<String, Object> attributes;

        public ReminderButtonHomeScreenClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("Landing Page", "home_screen");
                attributes.put("deviceid", String.valueOf(App.getAndroidId()));
                attributes.put("appversion", App.getAppVersion());
                // Same failure rule as the other reminder events. Keys put before a throwing call
                // stay, later ones are skipped.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "reminder_button_home_screen_click";
        }
    }

    /**
     * Home screen reminder impression, built the same way as the click above.
     */
    public static class ReminderButtonHomeScreenImpression {
        private Map<String, Object> attributes;

        public ReminderButtonHomeScreenImpression() {
            try {
                attributes = new HashMap<>();
                attributes.put("Landing Page", "home_screen");
                attributes.put("deviceid", String.valueOf(App.getAndroidId()));
                attributes.put("appversion", App.getAppVersion());
                // A throw from getUserModel() or its getters leaves this map without gender,
                // segment and userid.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", String.valueOf(App.getCurrentUserId()));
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
                return null;
            }
        }

        public String getEventName() {
            return "reminder_button_home_screen_impression";
        }
    }

    /**
     * Carries no landing page. With no positive user id the map is empty but not null.
     */
    public static class ReferralAppsuccesspageClicks {
        private Map<String, Object> attributes;

        public ReferralAppsuccesspageClicks() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            // The mixed case is part of the name. A lowercase version would be a different event.
            return "Referral_Appsuccesspage_Clicks";
        }
    }

    /**
     * Only userid, as a boxed number, and only for a positive id. Otherwise the map is empty.
     */
    public static class GlucoHomePageClick {
        private Map<String, Object> attributes;

        public GlucoHomePageClick() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            // Returned verbatim, including the space and capitals. Any edit gives a different
            // event name instead of renaming this one.
            return "Gluco_Homepage Clicks";
        }
    }

    /**
     * The event name is chosen per instance instead of fixed, so one class can report any game
     * event. The attributes hold at most userid.
     */
    public static class GamesEvent {
        private Map<String, Object> attributes;
        private String eventName;


        public String getEventName() {
            // Throws NullPointerException when the instance was built with a null name, because
            // the constructor stores eventName unchecked and the catch there cannot cover this
            // call. Surrounding whitespace is dropped, so " quiz " and "quiz" report as the same
            // event.
            return eventName.trim();
        }

        public GamesEvent(String eventName) {
            try {
                attributes = new HashMap<>();
                // The name is stored as given, untrimmed. Trimming happens on every getEventName
                // call.
                this.eventName = eventName;
                if(App.getCurrentUserId() > 0) {
                    // userid is put as the boxed return value of getCurrentUserId, not as its String
                    // form as in the screen events. A reader of getAttributes cannot assume one
                    // value type for this key across all events.
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }
    }

    /**
     * Only userid, stored unconverted like the other homepage and referral events, and only when
     * the id is positive.
     */
    public static class RewardsBottomHomepageClick {
        private Map<String, Object> attributes;

        public RewardsBottomHomepageClick() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId() > 0) {
                    // Boxed value of getCurrentUserId, so its type differs from the String userid in
                    // the screen events.
                    attributes.put("userid", App.getCurrentUserId());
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
                return null;
            }
        }

        public String getEventName() {
            return "Rewards_Bottom_Homepage_Click";
        }
    }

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
                if(App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());

            } catch (Exception e) {
                // Any exception in the constructor, including one from App.getCurrentUserId, is printed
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("UserId", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("UserId", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("UserId", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("UserId", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    this.attributes.put("UserId", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0) {
                    this.attributes.put("Type", reminderType);
                    // Same value the earlier classes store under "userid", here under the
                    // capitalised key.
                    this.attributes.put("UserId", App.getCurrentUserId());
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

    /**
     * Every class below follows the same pattern. The map is assigned as the first statement, so
     * the field is non-null once the constructor returns. When App.getCurrentUserId() is zero or below,
     * the user-gated keys are skipped, and an event with no other keys ends up with an empty map.
     * getCurrentUserId is called twice: once for the test and once for the stored value.
     */
    public static class SetReminderDay {
        private Map<String, Object> attributes;

        public SetReminderDay(String Day) {

            // Any Exception raised from App is printed and swallowed, and the keys already put are
            // kept. Construction therefore does not fail because of an Exception thrown here.
            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    // Day is stored as given, including null, because HashMap permits null values.
                    attributes.put("Day", Day);
                    attributes.put("UserId", App.getCurrentUserId());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This returns the stored map itself rather than a copy, so entries a caller adds or
         * removes change this event object. A plain field read throws nothing, so the stored map
         * is what comes back.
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
         * This literal is the event's name. A different spelling, case or spacing is a different
         * name.
         */
        public String getEventName() {
            return "Set_Reminder_Day";
        }
    }

    public static class SetReminderTime {
        private Map<String, Object> attributes;

        public SetReminderTime(String Time) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("Time", Time);
                    attributes.put("UserId", App.getCurrentUserId());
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
            return "Set_Reminder_Time";
        }
    }

    public static class ClickRemind {
        private Map<String, Object> attributes;

        public ClickRemind() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());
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
            return "Click_Remind";
        }
    }

    public static class ClickBGReminder {
        private Map<String, Object> attributes;

        public ClickBGReminder(Boolean IsNewUser, Boolean IsGlucoUser) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    // Both arguments are boxed Booleans and may be null. A null is stored as a
                    // null value, not omitted.
                    attributes.put("IsGlucoUser", IsGlucoUser);
                    attributes.put("IsNewUser", IsNewUser);
                    attributes.put("UserId", App.getCurrentUserId());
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
            return "Click_BG_Reminder";
        }
    }

    public static class YoutubeManual {
        private Map<String, Object> attributes;

        public YoutubeManual() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());
                    // The Url value is whatever App.readUserPrefs returns for this key, stored
                    // unchanged. YoutubeSmart and YoutubeCurv differ from this class only in the
                    // preference key and the event name.
                    attributes.put("Url", App.readUserPrefs("manualhowtouse"));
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
            return "HTU_YT_Manual_Clicked";
        }
    }

    public static class YoutubeSmart {
        private Map<String, Object> attributes;

        public YoutubeSmart() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());
                    // The preference key is "smarthowtouse". It must match the key under which the
                    // value was saved, or the stored Url differs.
                    attributes.put("Url", App.readUserPrefs("smarthowtouse"));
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
            return "HTU_YT_Smart_Clicked";
        }
    }


    public static class YoutubeCurv {
        private Map<String, Object> attributes;

        public YoutubeCurv() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());
                    // The preference key is "curvhowtouse". The same rule applies: the string must
                    // match the saved key exactly.
                    attributes.put("Url", App.readUserPrefs("curvhowtouse"));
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
            return "HTU_YT_Curv_Clicked";
        }
    }

    public static class SubscriptionBannerClicked {
        private Map<String, Object> attributes;

        public SubscriptionBannerClicked() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            // Event names with spaces sit alongside names with underscores in this file. Each
            // literal is used as written, so renaming it changes the event name.
            return "Subscription Banner Clicked";
        }
    }

    public static class SubscriptionBannerViewed {
        private Map<String, Object> attributes;

        public SubscriptionBannerViewed() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    // This event's key is "User Id" with a space, unlike the "UserId" used by most
                    // events here. Keys are plain strings, so any change in spelling or spacing
                    // creates a different attribute name.
                    attributes.put("User Id", App.getCurrentUserId());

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
            return "Subscription Banner Viewed";
        }
    }

    public static class ReferNEarnHomepageBanner {
        private Map<String, Object> attributes;

        public ReferNEarnHomepageBanner() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "ReferNEarn_HomepageBanner";
        }
    }

    public static class ReferNEarnSettings {
        private Map<String, Object> attributes;

        public ReferNEarnSettings() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "ReferNEarn_Settings";
        }
    }

    public static class CallNowBannerLoad {
        private Map<String, Object> attributes;

        public CallNowBannerLoad() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Call Now Banner Load";
        }
    }

    public static class PostReadingLosePop {
        private Map<String, Object> attributes;

        public PostReadingLosePop() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "PostReading_LosePop";
        }
    }

    public static class PostReadingWinningPop {
        private Map<String, Object> attributes;

        public PostReadingWinningPop() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "PostReading_WinningPop";
        }
    }

    public static class OnClickHealthCoachHelp {
        private Map<String, Object> attributes;

        public OnClickHealthCoachHelp() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "OnClickHealthCoachHelp";
        }
    }

    public static class OnClickHealthCoachPostReading {
        private Map<String, Object> attributes;

        /**
         * The id comes from the caller rather than from App, and the same positive check is
         * applied to whatever value is passed.
         */
        public OnClickHealthCoachPostReading(Long userId) {

            try {
                attributes = new HashMap<>();
                // The Long is unboxed for this comparison, so a null userId throws inside the try.
                // The exception is printed and the map stays empty, so the caller never sees it.
                if (userId > 0) {
                    attributes.put("UserId", userId);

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
            return "OnClickHealthCoachPostReading";
        }
    }

    public static class SpinthewheelNewSeeAll {
        private Map<String, Object> attributes;

        public SpinthewheelNewSeeAll() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "SpinthewheelNew_SeeAll";
        }
    }

    public static class SpinthewheelNew {
        private Map<String, Object> attributes;

        public SpinthewheelNew() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "SpinthewheelNew";
        }
    }

    public static class HealthSeeAll {
        private Map<String, Object> attributes;

        public HealthSeeAll() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Health_SeeAll";
        }
    }

    public static class HealthNew {
        private Map<String, Object> attributes;

        public HealthNew() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "HealthNew";
        }
    }

    public static class QuizzesSeeAll {
        private Map<String, Object> attributes;

        public QuizzesSeeAll() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Quizzes_SeeAll";
        }
    }

    public static class QuizzesNew {
        private Map<String, Object> attributes;

        public QuizzesNew() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "QuizzesNew";
        }
    }

    public static class ScratchCardTakeReading {
        private Map<String, Object> attributes;

        public ScratchCardTakeReading(int count) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

                }
                // Count is added outside the user check, so it is present even when UserId is not.
                // For example, with an id of 0 the map holds only Count.
                attributes.put("Count",count);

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
            return "Scratch_CardTakeReading";
        }
    }

    public static class ScratchCardSeeAll {
        private Map<String, Object> attributes;

        public ScratchCardSeeAll() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Scratch_CardSeeAll";
        }
    }

    public static class ScratchCardNew {
        private Map<String, Object> attributes;

        public ScratchCardNew() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Scratch_CardNew";
        }
    }

    public static class ChekingSettings {
        private Map<String, Object> attributes;

        public ChekingSettings() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Cheking_Settings";
        }
    }

    public static class CouponsBalance {
        private Map<String, Object> attributes;

        public CouponsBalance( int CouponsNumber) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

                }
                // The key ends with a space, and the string is put into the map exactly as
                // written. Trimming it produces a separate key.
                attributes.put("Available Coupons ",CouponsNumber);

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
            return "Coupons_Balance";
        }
    }

    public static class CashbackBalance {
        private Map<String, Object> attributes;

        public CashbackBalance(int CashbackMoney) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

                }
                // This key is the same as the one RewardBalance uses. Only getEventName tells the
                // two events apart.
                attributes.put("Total Balance available",CashbackMoney);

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
            return "Cashback_Balance";
        }
    }

    public static class RewardBalance {
        private Map<String, Object> attributes;

        public RewardBalance(int rewardBalance) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

                }
                // This shares its key with CashbackBalance, and the event name is what
                // distinguishes them.
                attributes.put("Total Balance available",rewardBalance);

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
            return "Reward_Balance";
        }
    }

    public static class GameScreen {
        private Map<String, Object> attributes;

        public GameScreen() {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("UserId", App.getCurrentUserId());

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
            return "Game_Screen";
        }
    }

    public static class MyProfileSave {
        private Map<String, Object> attributes;

        /**
         * The sixteen boolean flags are positional. Swapping two at a call site compiles and
         * silently puts each value under the other's key. ppRel is inserted third below, but
         * HashMap keeps no order, so this has no effect on the map's contents.
         */
        public MyProfileSave(int appCompletion,
                             boolean ppName,
                             boolean ppEmail,
                             boolean ppOcc,
                             boolean ppGender,
                             boolean ppYob,
                             boolean ppWt,
                             boolean ppHt,
                             boolean ppDt,
                             boolean ppDur,
                             boolean ppDaily,
                             boolean ppHealth,
                             boolean ppMedication,
                             boolean isPrescription,
                             boolean ppBloodG,
                             boolean ppRel,
                             boolean ppImage) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    // The profile events use the lowercase key "userid", which is a different key
                    // from the "UserId" used elsewhere in this file.
                    attributes.put("userid", App.getCurrentUserId());

                }
                // The completion value is put without a range check, so any int passes through
                // unchanged.
                attributes.put("completionpercentage",appCompletion);
                attributes.put("namefilled",ppName);
                attributes.put("emailfilled",ppEmail);
                attributes.put("relationfilled",ppRel);
                attributes.put("occupationfilled",ppOcc);
                attributes.put("genderfilled",ppGender);
                attributes.put("yobfilled",ppYob);
                attributes.put("wtfilled",ppWt);
                attributes.put("htfilled",ppHt);
                attributes.put("dtfilled",ppDt);
                attributes.put("durationfilled",ppDur);
                attributes.put("dailyfilled",ppDaily);
                attributes.put("bloodgroupfilled",ppBloodG);
                attributes.put("medicalconditionfilled",ppHealth);
                attributes.put("medicinefilled",ppMedication);
                attributes.put("prescriptionuploaded",isPrescription);
                attributes.put("photofilled",ppImage);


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
            return "MyProfileSave";
        }
    }

    public static class MyProfileScreen {
        private Map<String, Object> attributes;

        public MyProfileScreen(int appCompletion) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());

                }
                // The completion value is keyed "Completion%age" here, but MyProfileSave puts the
                // same kind of int under "completionpercentage". The two events therefore carry it
                // under different names.
                attributes.put("Completion%age",appCompletion);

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
            return "MyProfileScreen";
        }
    }

    public static class MyProfileButton {
        private Map<String, Object> attributes;

        public MyProfileButton(boolean loc) {

            try {
                attributes = new HashMap<>();
                if (App.getCurrentUserId() > 0) {
                    attributes.put("userid", App.getCurrentUserId());

                }
                // The loc argument is stored under the earnrewardActive key.
                attributes.put("earnrewardActive",loc);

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
            return "MyProfileButton";
        }
    }

    public static class DeviceDelivered {
        private Map<String, Object> attributes;

        /**
         * Three parameters are String and two are int. Swapping DeviceType and DeviceNumber, or
         * the two ints, compiles and mislabels both values.
         */
        public DeviceDelivered(String DeviceDeliveredDate,
                               String DeviceType,
                               int DeviceReadingCount,
                               String DeviceNumber,
                               int LastDeviceReading) {

            try {
                // No user id is attached to this event. All five values are put unconditionally,
                // null strings included.
                attributes = new HashMap<>();
                    attributes.put("DeviceDeliveredDate", DeviceDeliveredDate);
                    attributes.put("DeviceType", DeviceType);
                    attributes.put("DeviceReadingCount", DeviceReadingCount);
                    attributes.put("DeviceNumber", DeviceNumber);
                    attributes.put("LastDeviceReading", LastDeviceReading);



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
            return "Device Delivered";
        }
    }

    public static class PrStressScore {
        private Map<String, Object> attributes;

        public PrStressScore(Long userid, Boolean score) {

            try {
                attributes = new HashMap<>();
                // Unlike most events here, the id is stored without a positive check. A null or
                // zero userid is recorded exactly as given, and HashMap accepts the null value.
                attributes.put("Userid", userid);
                // The score argument is stored under Completed as is, including null.
                attributes.put("Completed", score);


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
            return "Pr_Stress_Score";
        }
    }

    public static class PrScratchCard {
        private Map<String, Object> attributes;

        public PrScratchCard(Long userid) {

            try {
                attributes = new HashMap<>();
                // The id is put unconditionally, as in PrStressScore, so null or zero is recorded
                // as given.
                attributes.put("Userid", userid);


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
            return "Pr_ScratchCard";
        }
    }

    public static class PrMeds {
        private Map<String, Object> attributes;

        /**
         * The ids in the Pr events come from the caller and are not compared against zero.
         */
        public PrMeds(Long userid, Boolean change, Boolean snooze) {

            try {
                attributes = new HashMap<>();
                // The change argument is sent under the Dismiss key and snooze under Save. Both
                // parameters are Boolean, so passing them in the wrong order still compiles and
                // swaps the two attributes.
                attributes.put("Userid", userid);
                attributes.put("Dismiss", change);
                attributes.put("Save", snooze);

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
            return "Pr_Meds";
        }
    }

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

    public static class PrAddNotes implements EventActioned {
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
                // The "User Id" key is omitted when App.getCurrentUserId() is zero or negative, so
                // readers of the map see no key at all rather than a 0.
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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

    public static class ReadingStatus implements EventActioned {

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
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
         * The map stays empty when App.getCurrentUserId() is not positive.
         */
        public HealthCoachCallback() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
         * The map stays empty when App.getCurrentUserId() is not positive.
         */
        public GetSubscriptionTileClicked() {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if(App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId() > 0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId()>0)
                    attributes.put("User Id", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if (App.getCurrentUserId() != -1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                if(App.getCurrentUserId()!=-1)
                    attributes.put("userid", App.getCurrentUserId());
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
                    // App.getCurrentUserId() is called twice, once for the test and once for the stored
                    // value. Only -1L is left out; 0 and other negative ids are still sent as
                    // "userid". When the id is -1L, the map stays empty.
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                         if(App.getCurrentUserId() != -1L)
                             attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if (App.getCurrentUserId() != -1L)
                        attributes.put("userid", App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if (App.getCurrentUserId() != -1L)
                        attributes.put("userid", App.getCurrentUserId());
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
                    if (App.getCurrentUserId() != -1L)
                        attributes.put("userid", App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("userid",App.getCurrentUserId());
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
                if(App.getCurrentUserId() != -1L)
                    attributes.put("userid",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() != -1L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId()!=-1L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId()!=-1L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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
                    if(App.getCurrentUserId() > 0L)
                        attributes.put("User Id",App.getCurrentUserId());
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

    /**
     * Common type of the events that the post-reading screen logs through one variable
     * (PrAddNotes, ReadingStatus): an event name and its attribute map.
     */
    public interface EventActioned {
        Map<String, Object> getAttributes();

        String getEventName();
    }

    /**
     * Attribute map filled by chained add calls, for events whose name the caller gives.
     */
    public static class Attribute extends HashMap<String, Object> {
        public Attribute add(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    public static class CareServicesyourCareteamandsubstatusClick {
        private Map<String, Object> attributes;

        public CareServicesyourCareteamandsubstatusClick(String type) {
            try {
                attributes = new HashMap<>();
                if(App.getCurrentUserId()!=-1){
                    attributes.put("userid", App.getCurrentUserId());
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
            return "CareServices_yourCareteam_and_substatus_Click";
        }
    }
}

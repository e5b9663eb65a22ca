package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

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
            // App.getUserId_2() leaves the map empty. The other classes put userid last, so there
            // a throw keeps every earlier field.
            try{
                attributes = new HashMap<>();
                // When App.getUserId_2() reports -1, the userid key is left out entirely rather
                // than stored as -1. The getter is called twice, so the stored value is whatever
                // the second call returns.
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
                if(App.getUserId_2() != -1) {
                    attributes.put("userid",App.getUserId_2());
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
}

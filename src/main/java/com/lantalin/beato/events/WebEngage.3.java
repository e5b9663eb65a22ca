package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one nested class per tracked event. Each class builds its attribute map once, in its
 * constructor, and pairs it with a fixed event name. The classes share no base type, so a change
 * to the shared pattern has to be made in every class.
 */
public class WebEngage {

    /**
     * Event with no attributes beyond the optional user id. The map starts empty and gets "userid"
     * only when the guard below passes.
     */
    public static class HealthCardClick {

        private Map<String, Object> attributes;

        /**
         * Any exception from App.getUserId_2() is printed and swallowed, so construction never
         * fails. In that case the map exists but stays empty, because the HashMap is created
         * before the first lookup.
         */
        public HealthCardClick(){
            try {
                attributes = new HashMap<>();
                // This guard only excludes exactly -1. A user id of 0 or -2 is still sent as
                // "userid". Some classes in this file use "> 0" instead, so the same user id of 0
                // is included here but left out of the payment events.
                if (App.getUserId_2() != -1) {
                    // App.getUserId_2() is read twice, once for the check and once for the value.
                    // Only the value read here ends up in the map, and it is stored boxed because
                    // the map holds Objects.
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() > 0) {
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
                if (App.getUserId_2() > 0) {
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
                if (App.getUserId_2() > 0) {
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
                if (App.getUserId_2() > 0) {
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
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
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
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
                    attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                if (App.getUserId_2() != -1) {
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
                return null;
            }
        }

        public String getEventName() {
            return "popup2_health_card_view";
        }
    }

}

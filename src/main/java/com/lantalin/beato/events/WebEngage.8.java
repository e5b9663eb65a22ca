package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

/**
 * Nested event classes that each build a map of attributes for one screen
 * or popup event and report that event's name.
 */
public class WebEngage {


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
                // The user id is included only when getUserId_2() returns more than zero, so a
                // zero or negative id leaves the "userid" key absent rather than sending a
                // placeholder.
                if (App.getUserId_2() > 0){
                    // Here the id is stored as the boxed number it is returned as, not as text.
                    // The no-argument events below store String.valueOf of the same id, so one
                    // user's id of 42 arrives as 42 here and as "42" there.
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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
                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", App.getUserId_2());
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

                    if (App.getUserId_2() > 0){
                        // Unlike the int-taking events, the id is stored as text, for example 42
                        // becomes "42". A consumer that expects a number for "userid" must also
                        // accept a string.
                        this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

                if (App.getUserId_2() > 0){
                    this.attributes.put("userid", String.valueOf(App.getUserId_2()));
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

}

package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

public class WebEngage {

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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
     * only when getUserId_2 is positive.
     */
    public static class VerifyOnBoardingNumberClick {
        private Map<String, Object> attributes;

        public VerifyOnBoardingNumberClick() {
            try {
                attributes = new HashMap<>();
                attributes.put("landing page", "number_onboarding");
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                // Whatever getDeviceId_2 returns is stored in its String form. appversion below is
                // stored as returned.
                attributes.put("deviceid", String.valueOf(App.getDeviceId_2()));
                attributes.put("appversion", App.getAppVersion());
                // If getUserModel() or either getter throws, the catch below keeps only the keys
                // already put. userid is put last, so it is lost too in that case.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                attributes.put("deviceid", String.valueOf(App.getDeviceId_2()));
                attributes.put("appversion", App.getAppVersion());
                // A failure in getUserModel() here drops gender, segment and userid. Landing Page,
                // deviceid and appversion are already in the map.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                attributes.put("deviceid", String.valueOf(App.getDeviceId_2()));
                attributes.put("appversion", App.getAppVersion());
                // Same failure rule as the other reminder events. Keys put before a throwing call
                // stay, later ones are skipped.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                attributes.put("deviceid", String.valueOf(App.getDeviceId_2()));
                attributes.put("appversion", App.getAppVersion());
                // A throw from getUserModel() or its getters leaves this map without gender,
                // segment and userid.
                attributes.put("gender", App.getUserModel().getGender());
                attributes.put("segment", App.getUserModel().getSegment());
                if(App.getUserId_2() > 0) {
                    attributes.put("userid", String.valueOf(App.getUserId_2()));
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
                if(App.getUserId_2() > 0) {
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
                if(App.getUserId_2() > 0) {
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
                if(App.getUserId_2() > 0) {
                    // userid is put as the boxed return value of getUserId_2, not as its String
                    // form as in the screen events. A reader of getAttributes cannot assume one
                    // value type for this key across all events.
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
                if(App.getUserId_2() > 0) {
                    // Boxed value of getUserId_2, so its type differs from the String userid in
                    // the screen events.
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
                return null;
            }
        }

        public String getEventName() {
            return "Rewards_Bottom_Homepage_Click";
        }
    }

}

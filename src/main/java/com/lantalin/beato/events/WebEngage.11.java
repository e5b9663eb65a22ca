package com.lantalin.beato.events;

import com.lantalin.beato.App;
import java.util.HashMap;
import java.util.Map;

// Nested event classes, each of which builds a map of attributes for one analytics event
// and names that event.
// The members used here come from App: getUserId_2() and readUserPrefs(String).
public class WebEngage {
    /**
     * Every class below follows the same pattern. The map is assigned as the first statement, so
     * the field is non-null once the constructor returns. When App.getUserId_2() is zero or below,
     * the user-gated keys are skipped, and an event with no other keys ends up with an empty map.
     * getUserId_2 is called twice: once for the test and once for the stored value.
     */
    public static class SetReminderDay {
        private Map<String, Object> attributes;

        public SetReminderDay(String Day) {

            // Any Exception raised from App is printed and swallowed, and the keys already put are
            // kept. Construction therefore does not fail because of an Exception thrown here.
            try {
                attributes = new HashMap<>();
                if (App.getUserId_2() > 0) {
                    // Day is stored as given, including null, because HashMap permits null values.
                    attributes.put("Day", Day);
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("Time", Time);
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    // Both arguments are boxed Booleans and may be null. A null is stored as a
                    // null value, not omitted.
                    attributes.put("IsGlucoUser", IsGlucoUser);
                    attributes.put("IsNewUser", IsNewUser);
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());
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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    // This event's key is "User Id" with a space, unlike the "UserId" used by most
                    // events here. Keys are plain strings, so any change in spelling or spacing
                    // creates a different attribute name.
                    attributes.put("User Id", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("UserId", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    // The profile events use the lowercase key "userid", which is a different key
                    // from the "UserId" used elsewhere in this file.
                    attributes.put("userid", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());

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
                if (App.getUserId_2() > 0) {
                    attributes.put("userid", App.getUserId_2());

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

}

/*
 * Gives callers the user's health-log operations: blood sugar, food, activity, dashboards, trends,
 * routine status, logs and error reporting. Each remote method wraps one restCallManager call, or
 * in getUserData one sqliteDBManager read, in a Callable and passes it to invoke, inherited from
 * BaseApi, together with the caller's ApiResponseHandler. Because these methods return void, their
 * results can only reach the caller through that handler. A few methods build their own query
 * criteria inside the callable from App.getCurrentUser(), a key date and a day count, and
 * getUserLogs also reshapes the server reply. A separate group of offline methods calls
 * sqliteDBManager directly and returns to the caller at once. The class declares no fields, so
 * calls share nothing beyond the inherited managers.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ChatMessage;
import com.lantalin.beato.model.SharedUserHomeMaster;
import com.lantalin.beato.model.UserActivity;
import com.lantalin.beato.model.UserActivityMaster;
import com.lantalin.beato.model.UserDashboardMaster;
import com.lantalin.beato.model.UserData;
import com.lantalin.beato.model.UserFood;
import com.lantalin.beato.model.UserFoodMaster;
import com.lantalin.beato.model.UserRoutineStatus;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.UserSugarMaster;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.criteria.UserSugarDataCriteria;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.model.reporting.DoubleTrendReportingDto;
import com.lantalin.beato.model.reporting.TrendReportingDto;
import com.lantalin.beato.model.reporting.UserLogDto;
import com.lantalin.beato.model.reporting.UserLogsDto;
import com.lantalin.beato.util.AppConstants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class UserLogApi extends BaseApi {
    /**
     * Reads the local SQLite store through sqliteDBManager, yet still goes through invoke, so the
     * map arrives via the handler rather than as a return value like the offline methods further
     * down.
     */
    public void getUserData(final UserData userData,
                            final ApiResponseHandler<Map<String, UserData>> responseHandler) {
        Callable<Map<String, UserData>> apiCallable = new Callable<Map<String, UserData>>() {
            @Override
            public Map<String, UserData> call() {
                return sqliteDBManager.getUserData(userData);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Sends the status to the V2 save endpoint and hands the UserRoutineStatus returned by the
     * server to the handler.
     */
    public void saveUserRoutineStatus(final UserRoutineStatus routineStatus, final ApiResponseHandler<UserRoutineStatus> responseHandler) {
        Callable<UserRoutineStatus> apiCallable = new Callable<UserRoutineStatus>() {
            @Override
            public UserRoutineStatus call() {
                return restCallManager.saveUserRoutineV2(routineStatus);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * The save call yields no result, so the callable returns null to match the Void handler; the
     * collection is passed to the server as is.
     */
    public void saveUserSugars(final Collection<UserSugar> userSugars, final ApiResponseHandler<Void> responseHandler) {
        Callable<Void> apiCallable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.saveUserSugarsV2(userSugars);
                return null;
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * The handler receives a UserFoodMaster produced by the server, not the UserFood that was
     * sent.
     */
    public void saveUserFood(final UserFood userFood, final ApiResponseHandler<UserFoodMaster> responseHandler) {
        Callable<UserFoodMaster> apiCallable = new Callable<UserFoodMaster>() {
            @Override
            public UserFoodMaster call() {
                return restCallManager.saveUserFood(userFood);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Same result type as loadUserDashboardMaster but a different endpoint. The criteria object is
     * captured by reference and read only when the callable runs, so changing it after this call
     * may change the request.
     */
    public void getUserCalSnapshotForDay(final UserDataCriteria userDataCriteria,  final ApiResponseHandler<UserDashboardMaster> responseHandler) {
        Callable<UserDashboardMaster> apiCallable = new Callable<UserDashboardMaster>() {
            @Override
            public UserDashboardMaster call() {
                return restCallManager.getUserCalSnapshotForDay(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void loadUserDashboardMaster(final UserDataCriteria userDataCriteria,  final ApiResponseHandler<UserDashboardMaster> responseHandler) {
        Callable<UserDashboardMaster> apiCallable = new Callable<UserDashboardMaster>() {
            @Override
            public UserDashboardMaster call() {
                return restCallManager.getUserDashboardMaster(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Returns the home dashboard as a SharedUserHomeMaster, using the criteria built by the caller
     * without any change.
     */
    public void getUserHomeDashboardV2(final UserDataCriteria userDataCriteria,final  ApiResponseHandler<SharedUserHomeMaster> responseHandler) {
        Callable<SharedUserHomeMaster> apiCallable = new Callable<SharedUserHomeMaster>() {
            @Override
            public SharedUserHomeMaster call() {
                return restCallManager.getUserHomeDashboardV2(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Criteria are built inside the callable, so App.getCurrentUser() is read when the call runs, not
     * when this method is entered, and must not be null then. bgTrendType must not be null either,
     * since equals is called on it.
     */
    public void getUserSugarTrend(final Date mkeyDate, final int bgTrendDays, final String bgTrendType,
                                  final ApiResponseHandler<Collection<TrendReportingDto>> responseHandler) {
        // Both the endpoint choice and the date window are worked out only when the callable runs.
        Callable<Collection<TrendReportingDto>> apiCallable = new Callable<Collection<TrendReportingDto>>() {
            @Override
            public Collection<TrendReportingDto> call() {
                // Only the exact, case-sensitive string "HBAIC" selects getUserHba1cTrend, with a
                // plain UserDataCriteria that carries no reading type. Any other value, lowercase
                // spellings included, is forwarded as the reading type of a UserSugarDataCriteria
                // to getUserSugarTrend.
                if (bgTrendType.equals("HBAIC")) {
                    UserDataCriteria userDataCriteria = new UserDataCriteria();
                    userDataCriteria.setUserid(App.getCurrentUser().getId());
                    // A count of exactly 7 sets numreadings and no dates at all, so 7 means the
                    // latest 7 readings rather than the last 7 days.
                    if (bgTrendDays == 7) {
                        userDataCriteria.setNumreadings(bgTrendDays);
                    } else {
                        // Worked window: with bgTrendDays 30, the calendar starts at mkeyDate and
                        // steps back 30 days. That gives a startdate 30 days before mkeyDate and
                        // an enddate of mkeyDate, both formatted by DateFormatHelper.dateToStr. A
                        // count of 0 gives equal start and end, and Calendar.add carries the step
                        // across month and year boundaries.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mkeyDate);
                        calendar.add(Calendar.DATE, -bgTrendDays);
                        userDataCriteria.setStartdate(DateFormatHelper.dateToStr(calendar.getTime()));
                        userDataCriteria.setEnddate(DateFormatHelper.dateToStr(mkeyDate));
                    }
                    return restCallManager.getUserHba1cTrend(userDataCriteria);
                } else {
                    // Mirrors the branch above, but adds readingtype so the request names the type
                    // that was asked for.
                    UserSugarDataCriteria userSugarDataCriteria = new UserSugarDataCriteria();
                    userSugarDataCriteria.setUserid(App.getCurrentUser().getId());
                    userSugarDataCriteria.setReadingtype(bgTrendType);
                    if (bgTrendDays == 7) {
                        userSugarDataCriteria.setNumreadings(bgTrendDays);
                    } else {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(mkeyDate);
                        calendar.add(Calendar.DATE, -bgTrendDays);
                        userSugarDataCriteria.setStartdate(DateFormatHelper.dateToStr(calendar.getTime()));
                        userSugarDataCriteria.setEnddate(DateFormatHelper.dateToStr(mkeyDate));
                    }
                    return restCallManager.getUserSugarTrend(userSugarDataCriteria);
                }
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * The caller supplies the complete criteria, user id included; nothing is read from
     * App.getCurrentUser() here, unlike getUserSugarTrend.
     */
    public void getUserSugarTrendMember(final UserSugarDataCriteria userSugarDataCriteria,
                                        final ApiResponseHandler<Collection<TrendReportingDto>> responseHandler) {
        Callable<Collection<TrendReportingDto>> apiCallable = new Callable<Collection<TrendReportingDto>>() {
            @Override
            public Collection<TrendReportingDto> call() {
                return restCallManager.getSharedUserSugarTrendV2(userSugarDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Same window rule as the sugar trend: 7 means the latest 7 readings, and any other count
     * means a date range ending at mkeyDate. App.getCurrentUser() must be non-null when the call runs.
     */
    public void getUserBurnIntakeTrend(final Date mkeyDate, final int calTrendDays, final String calTrendType,
                                       final ApiResponseHandler<DoubleTrendReportingDto> responseHandler) {
        Callable<DoubleTrendReportingDto> apiCallable = new Callable<DoubleTrendReportingDto>() {
            @Override
            public DoubleTrendReportingDto call() {
                // Criteria are built before the type is checked, so App.getCurrentUser() must be
                // non-null even when the type leads to no request.
                UserDataCriteria userDataCriteria = new UserDataCriteria();
                userDataCriteria.setUserid(App.getCurrentUser().getId());
                if (calTrendDays == 7) {
                    userDataCriteria.setNumreadings(calTrendDays);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(mkeyDate);
                    calendar.add(Calendar.DATE, -calTrendDays);
                    userDataCriteria.setStartdate(DateFormatHelper.dateToStr(calendar.getTime()));
                    userDataCriteria.setEnddate(DateFormatHelper.dateToStr(mkeyDate));
                }
                // Only the exact string "BURNINTAKE" sends a request; for any other calTrendType
                // the callable returns null. calTrendType must be non-null, since equals is called
                // on it.
                if (calTrendType.equals("BURNINTAKE")) {
                    return restCallManager.getUserBurnIntakeTrend(userDataCriteria);
                }
                return null;
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Applies the same rule of 7 readings or a date window as the other trend methods, then picks
     * the endpoint from calTrendType.
     */
    public void getUserCalorieTrend(final Date mkeyDate, final int calTrendDays, final String calTrendType,
                                    final ApiResponseHandler<Collection<TrendReportingDto>> responseHandler) {
        Callable<Collection<TrendReportingDto>> apiCallable = new Callable<Collection<TrendReportingDto>>() {
            @Override
            public Collection<TrendReportingDto> call() {
                // Every path through this callable makes a request, so the current user must be
                // non-null on each call.
                UserDataCriteria userDataCriteria = new UserDataCriteria();
                userDataCriteria.setUserid(App.getCurrentUser().getId());
                if (calTrendDays == 7) {
                    userDataCriteria.setNumreadings(calTrendDays);
                } else {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(mkeyDate);
                    calendar.add(Calendar.DATE, -calTrendDays);
                    userDataCriteria.setStartdate(DateFormatHelper.dateToStr(calendar.getTime()));
                    userDataCriteria.setEnddate(DateFormatHelper.dateToStr(mkeyDate));
                }
                // "BURN" and "INTAKE" are matched exactly. Any other value, "BURNINTAKE" included,
                // falls through to the activity trend, the same as "BURN", and a null calTrendType
                // throws NullPointerException.
                if (calTrendType.equals("BURN")) {
                    return restCallManager.getUserActivityTrend(userDataCriteria);
                } else if (calTrendType.equals("INTAKE")) {
                    return restCallManager.getUserFoodTrend(userDataCriteria);
                }
                return restCallManager.getUserActivityTrend(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Loads the activity master for the caller's criteria; loadUserSugarMaster and
     * loadUserFoodMaster below follow the same single-call shape for sugar and food.
     */
    public void loadUserActivityMaster(final UserDataCriteria userDataCriteria, final ApiResponseHandler<UserActivityMaster> responseHandler) {
        Callable<UserActivityMaster> apiCallable = new Callable<UserActivityMaster>() {
            @Override
            public UserActivityMaster call() {
                return restCallManager.getUserActvityMaster(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void loadUserSugarMaster(final UserDataCriteria userDataCriteria, final ApiResponseHandler<UserSugarMaster> responseHandler) {
        Callable<UserSugarMaster> apiCallable = new Callable<UserSugarMaster>() {
            @Override
            public UserSugarMaster call() {
                return restCallManager.getUserSugarMaster(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void loadUserFoodMaster(final UserDataCriteria userDataCriteria, final ApiResponseHandler<UserFoodMaster> responseHandler) {
        Callable<UserFoodMaster> apiCallable = new Callable<UserFoodMaster>() {
            @Override
            public UserFoodMaster call() {
                return restCallManager.getUserFoodMaster(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Replies with a UserSugarMaster after the save, whereas saveUserSugarV2 below hands back a
     * single UserSugar.
     */
    public void saveUserSugar(final UserSugar userSugar, final ApiResponseHandler<UserSugarMaster> responseHandler) {
        Callable<UserSugarMaster> apiCallable = new Callable<UserSugarMaster>() {
            @Override
            public UserSugarMaster call() {
                return restCallManager.saveUserSugar(userSugar);
            }
        };
        invoke(apiCallable, responseHandler);
    }

// Sugar
    public void saveUserSugarV2(final UserSugar userSugar, final ApiResponseHandler<UserSugar> responseHandler) {
        // The V2 endpoint's reply is a single UserSugar, which goes to the handler unchanged.
        Callable<UserSugar> apiCallable = new Callable<UserSugar>() {
            @Override
            public UserSugar call() {
                return restCallManager.saveUserSugarV2(userSugar);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Like the food and sugar saves, this replies with the master object for activities rather
     * than with the entry that was sent.
     */
    public void saveUserActivity(final UserActivity userActivity, final ApiResponseHandler<UserActivityMaster> responseHandler) {
        Callable<UserActivityMaster> apiCallable = new Callable<UserActivityMaster>() {
            @Override
            public UserActivityMaster call() {
                return restCallManager.saveUserActivity(userActivity);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getUserRoutineStatus(final UserDataCriteria userDataCriteria, final ApiResponseHandler<AppConstants.ActivityRoutineStatus> responseHandler) {
        Callable<AppConstants.ActivityRoutineStatus> apiCallable = new Callable<AppConstants.ActivityRoutineStatus>() {
            @Override
            public AppConstants.ActivityRoutineStatus call() {
                // Two steps in one expression: the server's UserRoutineStatus is fetched, then its
                // routinestatus value is turned into the ActivityRoutineStatus enum by
                // getActivityRoutineStatus. The server reply must be non-null or this throws
                // NullPointerException inside the callable.
                return AppConstants.ActivityRoutineStatus.getActivityRoutineStatus(restCallManager.getUserRoutineStatus(userDataCriteria).getRoutinestatus());
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Returns the server's total of activity minutes for the criteria. getTotalActivityCalories,
     * getTotalFoodCalories, getTotalFoodCarbs and getTotalFoodProteins below have the same
     * single-call shape.
     */
    public void getTotalActivityMins(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getTotalActivityMins(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getTotalActivityCalories(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getTotalActivityCalories(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Fetches the individual activity entries that match the criteria, as opposed to the totals
     * around it.
     */
    public void getUserActivities(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Collection<UserActivity>> responseHandler) {
        Callable<Collection<UserActivity>> apiCallable = new Callable<Collection<UserActivity>>() {
            @Override
            public Collection<UserActivity> call() {
                return restCallManager.getUserActivities(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Takes UserSugarDataCriteria, which can carry a reading type, while the other totals here
     * take UserDataCriteria.
     */
    public void getAvgBg(final UserSugarDataCriteria userSugarDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getAvgBg(userSugarDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Returns the sugar readings that match the criteria, passed through from the server
     * unchanged; getUserFoods below does the same for food entries.
     */
    public void getUserSugars(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Collection<UserSugar>> responseHandler) {
        Callable<Collection<UserSugar>> apiCallable = new Callable<Collection<UserSugar>>() {
            @Override
            public Collection<UserSugar> call() {
                return restCallManager.getUserSugars(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getTotalFoodCalories(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getTotalFoodCalories(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getTotalFoodCarbs(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getTotalFoodCarbs(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getTotalFoodProteins(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Integer> responseHandler) {
        Callable<Integer> apiCallable = new Callable<Integer>() {
            @Override
            public Integer call() {
                return restCallManager.getTotalFoodProteins(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getUserFoods(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Collection<UserFood>> responseHandler) {
        Callable<Collection<UserFood>> apiCallable = new Callable<Collection<UserFood>>() {
            @Override
            public Collection<UserFood> call() {
                return restCallManager.getUserFoods(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * The reading to remove is picked by UserSugarDataCriteria, and the handler receives the
     * UserSugarMaster the server returns after the removal.
     */
    public void removeUserSugar(final UserSugarDataCriteria userSugarDataCriteria, final ApiResponseHandler<UserSugarMaster> responseHandler) {
        Callable<UserSugarMaster> apiCallable = new Callable<UserSugarMaster>() {
            @Override
            public UserSugarMaster call() {
                return restCallManager.removeUserSugar(userSugarDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * The email request yields no result, so the callable returns null for the Void handler.
     */
    public void emailUserLogs(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Void> responseHandler) {
        Callable<Void> apiCallable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.emailUserLogs(userDataCriteria);
                return null;
            }
        };
        invoke(apiCallable, responseHandler);
    }

    public void getUserLogs(final Date mkeyDate, final ApiResponseHandler<List<UserLogsDto>> responseHandler) {
        Callable<List<UserLogsDto>> apiCallable = new Callable<List<UserLogsDto>>() {
            @Override
            public List<UserLogsDto> call() {
                // Criteria are built inside the callable from the current user, who must be
                // non-null when it runs.
                UserDataCriteria userDataCriteria = new UserDataCriteria();
                userDataCriteria.setUserid(App.getCurrentUser().getId());
                // The window runs from one year before mkeyDate up to mkeyDate. Calendar.add on
                // YEAR pulls the day back to the month's last day when the earlier year's month is
                // shorter.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(mkeyDate);
                calendar.add(Calendar.YEAR, -1);
                userDataCriteria.setStartdate(DateFormatHelper.dateToStr(calendar.getTime()));
                userDataCriteria.setEnddate(DateFormatHelper.dateToStr(mkeyDate));
                // The server replies with a map from a date string to that day's log entries; a
                // null map would throw NullPointerException at keySet.
                Map<String, Collection<UserLogDto>> userLogDtoMap = restCallManager.getUserLogsMapV2(userDataCriteria);
                List<UserLogsDto> userLogsDtoList = new ArrayList<>();
                // Each map entry becomes one UserLogsDto that holds the date key and its entries.
                // The cast requires every value to really be a List, or ClassCastException is
                // thrown.
                for (String key : userLogDtoMap.keySet()) {
                    UserLogsDto userLogsDto = new UserLogsDto();
                    userLogsDto.setDate(key);
                    userLogsDto.setLogDto((List<UserLogDto>) userLogDtoMap.get(key));
                    userLogsDtoList.add(userLogsDto);
                }
                // The map's iteration order is not relied on; the list is sorted by UserLogsDto's
                // own compareTo before it is returned.
                Collections.sort(userLogsDtoList);
                return userLogsDtoList;
            }
        };
        invoke(apiCallable, responseHandler);
    }

    /**
     * Unlike getUserLogs, the server returns the grouped UserLogsDto collection directly, and
     * nothing is reshaped or sorted here.
     */
    public void getUserSugarLogs(final UserDataCriteria userDataCriteria, final ApiResponseHandler<Collection<UserLogsDto>> responseHandler) {
        Callable<Collection<UserLogsDto>> apiCallable = new Callable<Collection<UserLogsDto>>() {
            @Override
            public Collection<UserLogsDto> call() {
                return restCallManager.getUserSugarLogsV2(userDataCriteria);
            }
        };
        invoke(apiCallable, responseHandler);
    }

    // Offline Database calls
    public void saveUserSugarOffline(final UserSugar userSugar) {
        // The offline methods from here on call sqliteDBManager directly on the caller's thread,
        // with no callable or handler, so any exception reaches the caller.
        sqliteDBManager.saveUserSugar(userSugar);
    }

    public void insertUserSugarOffline(final UserSugar userSugar) {
        // insertUserSugarOffline and insertOfline both insert a reading, but they reach different
        // database methods: insertUserSugar and insertSugar.
        sqliteDBManager.insertUserSugar(userSugar);
    }

    public void updateOfline(final UserSugar userSugar) {
        // The three update variants each call a separate database method: updateSugar,
        // updateSugarPostReading and updateSugarContour.
        sqliteDBManager.updateSugar(userSugar);
    }

    public void updateOflinePostReading(final UserSugar userSugar) {
        sqliteDBManager.updateSugarPostReading(userSugar);
    }

    public void updateOflineContour(final UserSugar userSugar) {
        sqliteDBManager.updateSugarContour(userSugar);
    }

    public boolean checkOffline(final UserSugar userSugar) {
        // Passes back, unchanged, the boolean from checkIfExitSugar on whether this reading is
        // already stored.
        return sqliteDBManager.checkIfExitSugar(userSugar);
    }

    public void insertOfline(final UserSugar userSugar) {
        sqliteDBManager.insertSugar(userSugar);
    }

    public void offlineTwo() {
        sqliteDBManager.offlineTwo();
    }

    public void saveUserSugarUpdateOffline(final UserSugar userSugar) {
        sqliteDBManager.saveUserSugarUpdate(userSugar);
    }

    public void getLastReading() {
        sqliteDBManager.getLastReadingSugar();
    }

    public Collection<UserSugar> loadUserSugarOffline(boolean isPos) {

        // isPos is passed to the database query unchanged; how it filters is decided in
        // loadUserSugar.
        return sqliteDBManager.loadUserSugar(isPos);
    }

    public ArrayList<UserSugar> loadUserSugarOfflineSync(boolean isPos){

        // Uses loadUserSugarAll with the same isPos flag and returns an ArrayList rather than a
        // Collection.
        return  sqliteDBManager.loadUserSugarAll(isPos);
    }

    public void removeUserSugarOffline() {
        // Takes no argument, so which readings are removed is decided entirely inside
        // sqliteDBManager.removeUserSugar.
        sqliteDBManager.removeUserSugar();
    }

    public void logGlucoError(final String erroore, final ApiResponseHandler<Void> responseHandler) {
        Callable<Void> apiCallable = new Callable<Void>() {
            @Override
            public Void call() {
                try {
                    // With no logged-in user nothing is sent, and the callable still returns null.
                    if(App.getCurrentUser() !=null){
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setUserid(App.getCurrentUser() .getId());
                        // The message is the error text, then ":phone:" and the phone, then
                        // ":email:" and the email; for the error text "timeout" it reads
                        // timeout:phone:<phone>:email:<email>.
                        chatMessage.setMessage(erroore +":phone:"+App.getCurrentUser().getPhone()+":email:"+App.getCurrentUser().getEmail());
                        restCallManager.logError(chatMessage);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }
        };
        invoke(apiCallable, responseHandler);
    }
}

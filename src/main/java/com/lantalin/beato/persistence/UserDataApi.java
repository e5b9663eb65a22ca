/*
 * Wraps each user-data operation in an anonymous Callable that is bound to the caller's
 * ApiResponseHandler, then passes it to the inherited invoke method. Each call() body does a
 * single step. It either reads or writes through sqliteDBManager for local storage, or sends a
 * request through restCallManager; both come from BaseApi. Arguments are captured as final locals,
 * so call() uses whatever state those objects hold when it runs. The public methods return
 * nothing, and results reach the caller only through the handler's generic type.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.BgSchedule;
import com.lantalin.beato.model.BgScheduleAppModel;
import com.lantalin.beato.model.CommonReturnDto;
import com.lantalin.beato.model.UrlDataModel;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserBeatOCareMaster;
import com.lantalin.beato.model.UserBloodPressure;
import com.lantalin.beato.model.UserData;
import com.lantalin.beato.model.UserDataArray;
import com.lantalin.beato.model.UserLipid;
import com.lantalin.beato.model.UserOrderDetails;
import com.lantalin.beato.model.UserVitalMaster;
import com.lantalin.beato.model.criteria.UserDataCriteria;

import java.util.Collection;
import java.util.Date;
import java.util.Map;

/**
 * Declares no fields of its own; every method depends on invoke, sqliteDBManager and
 * restCallManager inherited from BaseApi.
 */
public class UserDataApi extends BaseApi {
    public void getUserData(final UserData userData, ApiResponseHandler<Map<String, UserData>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Map<String, UserData>>>(apiResponseHandler) {
            @Override
            public Map<String, UserData> call() {
                // Reads from the local database rather than the REST layer, and returns the map
                // that sqliteDBManager builds from the given UserData without changing it.
                return sqliteDBManager.getUserData(userData);
            }
        });
    }

    public void getUserCareMaster(ApiResponseHandler<UserBeatOCareMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserBeatOCareMaster>>(apiResponseHandler) {
            @Override
            public UserBeatOCareMaster call() {
                UserDataCriteria userDataCriteria = new UserDataCriteria();
                // The user id is read from App.getCurrentUser() when call() runs, not when
                // getUserCareMaster is invoked. A null current user throws at that point.
                userDataCriteria.setUserid(App.getCurrentUser().getId());
                // Unlike the other REST methods here, this one builds its criteria inside call()
                // instead of taking them from the caller.
                return restCallManager.getUserBeatOCareMaster(userDataCriteria);
            }
        });
    }

    public void removeUserLipid(final UserDataCriteria userDataCriteria, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                restCallManager.deleteUserBp(userDataCriteria);
                // A Void callable must still return a value, and null is the only value Void
                // allows, so the handler receives no payload.
                return null;
            }
        });
    }

    public void saveUserLipid(final UserLipid userLipid, ApiResponseHandler<UserVitalMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserVitalMaster>>(apiResponseHandler) {
            @Override
            public UserVitalMaster call() {
                // The save answers with a UserVitalMaster rather than the UserLipid that was sent,
                // so the handler sees the server's vitals record.
                return restCallManager.saveUserLipid(userLipid);
            }
        });
    }

    public void removeUserBloodPressure(final UserDataCriteria userDataCriteria, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                restCallManager.deleteUserBp(userDataCriteria);
                return null;
            }
        });
    }

    public void saveUserBloodPressure(final UserBloodPressure userBloodPressure, ApiResponseHandler<UserVitalMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserVitalMaster>>(apiResponseHandler) {
            @Override
            public UserVitalMaster call() {
                return restCallManager.saveUserBp(userBloodPressure);
            }
        });
    }

    public void loadUserVitalMaster(final UserDataCriteria userDataCriteria, ApiResponseHandler<UserVitalMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserVitalMaster>>(apiResponseHandler) {
            @Override
            public UserVitalMaster call() {
                // Passes the caller's criteria through unchanged; the same UserVitalMaster type is
                // what the lipid and blood-pressure saves return.
                return restCallManager.getUserVitalMaster(userDataCriteria);
            }
        });

    }

    public void saveUserData(final UserData userData, ApiResponseHandler<UserData> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserData>>(apiResponseHandler) {
            @Override
            public UserData call() {
                sqliteDBManager.saveUserData(userData);
                // Hands back the same instance the caller passed in after the local save, not a
                // record read back from the database.
                return userData;
            }
        });
    }

    public void clearAppData() {
        // Passes null as the handler, so no caller is told when the clear finishes or fails; how
        // invoke treats a null handler depends on BaseApi.
        invoke(new Callable<ApiResponseHandler<Void>>(null) {
            @Override
            public Void call() {
                sqliteDBManager.clearAppData();
                return null;
            }
        });
    }

    public void getBGReadingArray(final Date date, final int numReadings, final String readingType, ApiResponseHandler<UserDataArray> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserDataArray>>(apiResponseHandler) {
            @Override
            public UserDataArray call() {
                // Date.toString() yields the fixed pattern EEE MMM dd HH:mm:ss zzz yyyy in the
                // JVM's default time zone. A null date throws NullPointerException here when
                // call() runs, not when getBGReadingArray is called.
                return restCallManager.getBGReadingArray(date.toString(), numReadings, readingType);
            }
        });
    }

    public void uploadMultipartForm(Collection<String> files, ApiResponseHandler<User> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<User>>(apiResponseHandler) {
            @Override
            public User call() {
                return null;
            }
        });
    }

    public void getProductById(final UserDataCriteria userDataCriteria, ApiResponseHandler<CommonReturnDto> commonReturnDtoApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<CommonReturnDto>>(commonReturnDtoApiResponseHandler) {
            @Override
            public CommonReturnDto call() {
                // This product lookup and the one below both take UserDataCriteria and yield
                // CommonReturnDto; they differ only in which restCallManager method they call.
                return restCallManager.getProductById(userDataCriteria);
            }
        });
    }

    public void getProductByArrayId(final UserDataCriteria userDataCriteria, ApiResponseHandler<CommonReturnDto> commonReturnDtoApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<CommonReturnDto>>(commonReturnDtoApiResponseHandler) {
            @Override
            public CommonReturnDto call() {
                return restCallManager.getProductsByArrayId(userDataCriteria);
            }
        });
    }

    public void getUserOrderHistoryV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<Collection<UserOrderDetails>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<UserOrderDetails>>>(apiResponseHandler) {
            @Override
            public Collection<UserOrderDetails> call() {
                // Returns the collection exactly as restCallManager gives it, so whether it can be
                // empty or null depends on that manager.
                return restCallManager.getUserOrderHistoryV2(userDataCriteria);
            }
        });
    }

    public void getVideosAndImageUrlV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<Collection<UrlDataModel>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<UrlDataModel>>>(apiResponseHandler) {
            @Override
            public Collection<UrlDataModel> call() {
                // Like the order history, passes the criteria through unchanged and returns
                // restCallManager's collection as is.
                return restCallManager.getVideosAndImageUrlV2(userDataCriteria);
            }
        });
    }

    public void insertIntoBgScheduleV2(final BgScheduleAppModel bgScheduleAppModel, ApiResponseHandler<Collection<BgSchedule>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<BgSchedule>>>(apiResponseHandler) {
            @Override
            public Collection<BgSchedule> call() {
                // Sends a BgScheduleAppModel and receives a collection of BgSchedule, the same
                // element type that getBgScheduleDataV2 below returns for criteria.
                return restCallManager.insertIntoBgScheduleV2(bgScheduleAppModel);
            }
        });
    }

    public void getBgScheduleDataV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<Collection<BgSchedule>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<BgSchedule>>>(apiResponseHandler) {
            @Override
            public Collection<BgSchedule> call() {
                // Reads the schedules by criteria; the collection is passed to the handler as
                // restCallManager returns it.
                return restCallManager.getBgScheduleDataV2(userDataCriteria);
            }
        });
    }
}

/*
 * Exposes user-related server operations, each wrapping one unit of work in a Callable bound to
 * the caller's ApiResponseHandler and passing it to the inherited invoke. Most call() bodies build
 * or fill a model object, sometimes with values taken from App such as the current user id or
 * stored preferences, then make one restCallManager call whose result becomes the value call()
 * returns. updateUserInformation and submitFeedback change the objects passed to them before
 * sending, so callers see those changes afterward. updateUser is the only method that writes back
 * to App state, and only after its server call returns.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ChatMessage;
import com.lantalin.beato.model.City;
import com.lantalin.beato.model.CommonReturnDto;
import com.lantalin.beato.model.FileUpload;
import com.lantalin.beato.model.SharedUserHomeMaster;
import com.lantalin.beato.model.TrafficSource;
import com.lantalin.beato.model.User;
import com.lantalin.beato.model.UserAppCard;
import com.lantalin.beato.model.UserFeedBack;
import com.lantalin.beato.model.UserFeedBackResponse;
import com.lantalin.beato.model.UserInformation;
import com.lantalin.beato.model.UserLoginMaster;
import com.lantalin.beato.model.UserMetadata;
import com.lantalin.beato.model.UserNotification;
import com.lantalin.beato.model.UserOtp;
import com.lantalin.beato.model.UserProfile;
import com.lantalin.beato.model.UserRole;
import com.lantalin.beato.model.UserShare;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.criteria.UserNotificationCriteria;
import com.lantalin.beato.model.criteria.UserShareDto;
import com.lantalin.beato.model.helper.DateFormatHelper;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Declares no fields of its own; every method relies on invoke and restCallManager from BaseApi.
 */
public class UserApi extends BaseApi {
    public void updateUser(final User user, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                // Sent to the server first; the local steps below depend on this returning
                // normally.
                restCallManager.updateUser(user);
                // Runs only if updateUser returned without throwing, so a failed push leaves the
                // cached user and the dirty flag as they were.
                App.setUser(user);
                // The flag is stored as the string false, produced by Boolean.FALSE.toString().
                App.writeUserPrefs("USER_DIRTY", Boolean.FALSE.toString());
                return null;
            }
        });
    }

    public void syncUserProfile(final UserProfile userProfile, ApiResponseHandler<UserLoginMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserLoginMaster>>(apiResponseHandler) {
            @Override
            public UserLoginMaster call() {
                // Passes back the UserLoginMaster the server returns after adding the profile.
                return restCallManager.addUserProfile(userProfile);
            }
        });
    }

    public void updateUserImage(final FileUpload fileUpload, ApiResponseHandler<String> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<String>>(apiResponseHandler) {
            @Override
            public String call() {
                // The handler receives the String returned by the upload call.
                return restCallManager.updateUserImage(fileUpload);
            }
        });
    }

    public void updateGcmToken(long userId, final String gcmToken, ApiResponseHandler<String> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<String>>(apiResponseHandler) {
            @Override
            public Void call() {
                // A fresh User carrying only the id and the GCM token is sent, so only those two
                // fields reach the update call; the handler receives null.
                User user = new User();
                user.setId(userId);
                user.setGcmid(gcmToken);
                restCallManager.updateGcmToken(user);
                return null;
            }
        });
    }

    public void updateAppVersion(long userId, final String appVersion, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                // As with the token update, only id and app version are set on the User that is
                // sent; the handler receives null.
                User user = new User();
                user.setId(userId);
                user.setAppversion(appVersion);
                restCallManager.updateAppVersion(user);
                return null;
            }
        });
    }

    public void getAllCities(ApiResponseHandler<Collection<City>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<City>>>(apiResponseHandler) {
            @Override
            public Collection<City> call() {
                return restCallManager.getAllCities();
            }
        });
    }

    public void updateMetaData(final UserMetadata.MetaKey metaKey, final String metaValue, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                UserMetadata userMetadata = new UserMetadata();
                // The user id is read from App's current user when call() runs, not passed in, so
                // a current user must exist at that point or getId fails.
                final long userId = App.getCurrentUser().getId();
                userMetadata.setUserid(userId);
                userMetadata.setMetakey(metaKey);
                userMetadata.setMetavalue(metaValue);
                restCallManager.insertUserMetadata(userMetadata);
                return null;
            }
        });
    }

    public void changePassword(String password, String activationCode, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                UserProfile authUserProfile = null;
                for (UserProfile userProfile : App.getCurrentUser().getProfiles()) {
                    if (userProfile.getProfileType() == UserProfile.ProfileType.EMAIL) {
                        authUserProfile = userProfile;
                        break;
                    }
                }
                return null;
            }
        });
    }

    public void getUserByUserId(long userId, ApiResponseHandler<User> apiResponseHandler){
        invoke(new Callable<ApiResponseHandler>(apiResponseHandler) {
            // Hands back the User fetched by id.
            @Override
            public User call() {return restCallManager.fetchUserByUserId(userId);
            }
        });
    }

    public void getOrCreateUser(final User user, final UserProfile userProfile, final UserRole userRole, ApiResponseHandler<UserLoginMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler>(apiResponseHandler) {
            @Override
            public UserLoginMaster call() {
                // Bundles the three arguments into one login record before the traffic source is
                // attached.
                UserLoginMaster userLoginMaster = new UserLoginMaster(user, userProfile, userRole);

                TrafficSource source=new TrafficSource();

                // Campaign attribution comes from five utm_* values stored in user preferences,
                // copied as read into the TrafficSource.
                source.setUtmcontent(App.readUserPrefs("utm_content"));
                source.setUtmmedium(App.readUserPrefs("utm_medium"));
                source.setUtmsource(App.readUserPrefs("utm_source"));
                source.setUtmterm(App.readUserPrefs("utm_term"));
                source.setUtmcampaign(App.readUserPrefs("utm_campaign"));

                userLoginMaster.setTrafficSource(source);
                // The server looks up or creates the user from this record and returns the
                // resulting UserLoginMaster.
                return restCallManager.getOrCreateUser(userLoginMaster);
            }
        });
    }

    public void createUserInformation(final UserInformation userInformation, ApiResponseHandler<UserInformation> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler>(apiResponseHandler) {
            @Override
            public UserInformation call() {
                // Passes the record through unchanged and returns what the server created.
                return restCallManager.createUserInformation(userInformation);
            }
        });
    }

    public void updateUserInformation(final UserInformation userInformation, ApiResponseHandler<UserInformation> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler>(apiResponseHandler) {
            @Override
            public UserInformation call() {

                // Stamps entrydate with the current time formatted by DateFormatHelper; the
                // caller's object is mutated before sending, so it keeps the new entrydate
                // afterward.
                Date datet = Calendar.getInstance().getTime();
                String uploaddate = DateFormatHelper.dateToStr(datet);

                userInformation.setEntrydate(uploaddate);

                return restCallManager.updateUserInformation(userInformation);
            }
        });
    }

    public void submitFeedback(final UserFeedBack userFeedBack, ApiResponseHandler<UserFeedBackResponse> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserFeedBackResponse>>(apiResponseHandler) {
            @Override
            public UserFeedBackResponse call() {
                // Overwrites the caller's userid and email with the current user's, so any values
                // the caller set there are replaced before saving.
                userFeedBack.setUserid(App.getCurrentUser().getId());
                userFeedBack.setEmail(App.getCurrentUser().getEmail());
                return restCallManager.saveUserFeedBack(userFeedBack);
            }
        });
    }

    public void getUserNotifications(final int offset, final int pagesize, ApiResponseHandler<Collection<UserNotification>> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Collection<UserNotification>>>(apiResponseHandler) {
            @Override
            public Collection<UserNotification> call() {
                // The criteria combine the current user id with the paging values unchanged, e.g.
                // offset 20 and pagesize 10 are sent as exactly those numbers.
                UserNotificationCriteria userNotificationCriteria = new UserNotificationCriteria();
                userNotificationCriteria.setUserid(App.getCurrentUser().getId());
                userNotificationCriteria.setOffset(offset);
                userNotificationCriteria.setPagesize(pagesize);

                return restCallManager.getUserNotifications(userNotificationCriteria);
            }
        });
    }

    public void updateUserLocation(long userId, double lat, double lng, ApiResponseHandler<Void> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<Void>>(apiResponseHandler) {
            @Override
            public Void call() {
                return null;
            }
        });
    }

    public void logoutUser(long userId, ApiResponseHandler apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler>(apiResponseHandler) {
            @Override
            public Object call() {
                return null;
            }
        });
    }

    public void chatQuery(final ChatMessage chatMessage, ApiResponseHandler<ChatMessage> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<ChatMessage>>(apiResponseHandler) {
            @Override
            public ChatMessage call() {
                // The message goes through the V2 query call and the handler receives the
                // ChatMessage it returns.
                return restCallManager.queryV2(chatMessage);
            }
        });
    }

    public void saveUserShare(final UserShare userShare, ApiResponseHandler<UserShare> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserShare>>(apiResponseHandler) {
            @Override
            public UserShare call() {
                // Saved through the V2 share call; the handler receives the saved record.
                return restCallManager.saveUserShareV2(userShare);
            }
        });
    }

    public void getOrRequestOtp(final UserOtp userOtp, ApiResponseHandler<UserOtp> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserOtp>>(apiResponseHandler) {
            @Override
            public UserOtp call() {
                // First of three OTP steps that each pass a UserOtp through a V2 call and return
                // the server's UserOtp: get or request, send by email, then verify.
                return restCallManager.getOrRequestOtpV2(userOtp);
            }
        });
    }

    public void sendOtpEmailV2(final UserOtp userOtp, ApiResponseHandler<UserOtp> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserOtp>>(apiResponseHandler) {
            @Override
            public UserOtp call() {
                // Same UserOtp round trip as above, for the email sending step.
                return restCallManager.sendOtpEmailV2(userOtp);
            }
        });
    }

    public void verifyOtpV2(final UserOtp userOtp, ApiResponseHandler<UserOtp> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserOtp>>(apiResponseHandler) {
            @Override
            public UserOtp call() {
                // Verification result comes back as the server's UserOtp.
                return restCallManager.verifyOtpV2(userOtp);
            }
        });
    }

    public void getSharedUserDashboardV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<SharedUserHomeMaster> userHomeMasterApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<SharedUserHomeMaster>>(userHomeMasterApiResponseHandler) {
            @Override
            public SharedUserHomeMaster call() {
                // The criteria go through unchanged and the handler receives the shared-user home
                // data.
                return restCallManager.getSharedUserDashboardV2(userDataCriteria);
            }
        });
    }

    public void getAllAppProductsV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<CommonReturnDto> userHomeMasterApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<CommonReturnDto>>(userHomeMasterApiResponseHandler) {
            @Override
            public CommonReturnDto call() {
                // Uses the same criteria type as the shared dashboard; products come back wrapped
                // in a CommonReturnDto.
                return restCallManager.getAllAppProductsV2(userDataCriteria);
            }
        });
    }

    public void saveUserShareData(final UserShareDto userShareDto, ApiResponseHandler<UserShareDto> userShareDtoApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserShareDto>>(userShareDtoApiResponseHandler) {
            @Override
            public UserShareDto call() {
                // Saves the share data and returns the server's UserShareDto.
                return restCallManager.saveUserShareData(userShareDto);
            }
        });
    }

    public void fetchUserShareByUserId(final UserShareDto userShareDto, ApiResponseHandler<UserShareDto> userShareDtoApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserShareDto>>(userShareDtoApiResponseHandler) {
            @Override
            public UserShareDto call() {
                // The lookup key travels inside the passed UserShareDto rather than as a bare id.
                return restCallManager.fetchUserShareByUserId(userShareDto);
            }
        });
    }

    public void insertAskADoctorV2(final UserFeedBack userFeedBack, ApiResponseHandler<UserFeedBackResponse> userFeedBackResponseApiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserFeedBackResponse>>(userFeedBackResponseApiResponseHandler) {
            @Override
            public UserFeedBackResponse call() {
                // Ask-a-doctor entries reuse the feedback types but, unlike submitFeedback, the
                // user id and email are not filled in here.
                return restCallManager.insertAskADoctorV2(userFeedBack);
            }
        });
    }

    public void updateDoctorId(final long userId, final long doctorId, ApiResponseHandler<UserInformation> userInfoResponse) {
        invoke(new Callable<ApiResponseHandler<UserInformation>>(userInfoResponse) {
            @Override
            public UserInformation call() {
                // Sends a new UserInformation with only userid and doctorid set, through the same
                // server update as updateUserInformation but without the entrydate stamp.
                UserInformation userInformation = new UserInformation();
                userInformation.setUserid(userId);
                userInformation.setDoctorid(doctorId);
                return restCallManager.updateUserInformation(userInformation);
            }
        });
    }

    public void getAppCard(UserDataCriteria userDataCriteria, ApiResponseHandler<Collection<UserAppCard>> appCardResponse) {
        invoke(new Callable<ApiResponseHandler<Collection<UserAppCard>>>(appCardResponse) {
            @Override
            public Collection<UserAppCard> call() {
                // The cards come from the server's user insight call for the given criteria.
                return restCallManager.getUserInsight(userDataCriteria);
            }
        });
    }

    public void requestCallback(ApiResponseHandler<Collection<String>> callbackRespose) {
        invoke(new Callable<ApiResponseHandler<Collection<String>>>(callbackRespose) {
            @Override
            public Collection<String> call() {
                // Takes no input; the returned strings come entirely from the server call.
                return restCallManager.getRequestCallBack();
            }
        });
    }
}

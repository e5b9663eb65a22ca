/*
 * Turns sugar readings and queries into model and criteria objects for the signed-in user and
 * passes them to the user log API obtained from App. The methods return nothing: results arrive
 * through the given ApiResponseHandler. Every method except saveUserSugars reads
 * App.getCurrentUser(), so a current user must be set before they are called.
 */
package com.lantalin.beato.bizlogic;

import android.content.Context;

import com.lantalin.beato.App;
import com.lantalin.beato.model.UserSugar;
import com.lantalin.beato.model.UserSugarMaster;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.criteria.UserSugarDataCriteria;
import com.lantalin.beato.model.helper.DateFormatHelper;
import com.lantalin.beato.persistence.ApiResponseHandler;
import com.lantalin.beato.util.AppConstants;

import java.util.Collection;
import java.util.Date;

public class BGTrackManager implements BaseTrackManager,AppConstants {

    public void saveUserSugars(Collection<UserSugar> userSugars, ApiResponseHandler<Void> handler, Context context){
        // Sends the collection as given, and unlike setReading it adds no user id or timestamps.
        App.getUserLogApi(context).saveUserSugars(userSugars,handler);
    }

    public void setReading(Date entryDate, BGReadingTime readingType, int reading, String units, String readingDevice, String deviceNumber, long userSugarId, ApiResponseHandler<UserSugar> handler, Context context) {
        UserSugar sugar=new UserSugar();
        sugar.setId(userSugarId);
        sugar.setUserid(App.getCurrentUser().getId());
        // Dates are sent as strings made by DateFormatHelper, the same conversion that
        // loadUserSugarMaster uses.
        sugar.setEntrydate(DateFormatHelper.dateToStr(entryDate));
        // One BGReadingTime supplies two fields: its name becomes the reading time and its reading
        // type code becomes the reading type.
        sugar.setReadingtime(readingType.getName());
        sugar.setReadingtype(readingType.getReadingType());
        sugar.setReading(reading);
        sugar.setUnits(units);
        sugar.setReadingdevice(readingDevice);
        sugar.setDevicenumber(deviceNumber);
        // apptime is stamped from the device clock at call time, separate from the caller-supplied
        // entryDate.
        sugar.setApptime(new Date());
        App.getUserLogApi(context).saveUserSugarV2(sugar, handler);
    }

    /**
     * The userId argument is not used; the query always targets App.getCurrentUser(). The criteria ask
     * for 7 readings.
     */
    public void getAvgReadings(int userId, String readingType,ApiResponseHandler<Integer> handler,Context context) {
        UserSugarDataCriteria criteria=new UserSugarDataCriteria();
        criteria.setUserid(App.getCurrentUser().getId());
        criteria.setNumreadings(7);
        criteria.setReadingtype(readingType);
        // The handler receives the average as an Integer.
        App.getUserLogApi(context).getAvgBg(criteria, handler);

    }
    public void loadUserSugarMaster(Date date, ApiResponseHandler<UserSugarMaster> handler, Context context) {
        UserDataCriteria criteria=new UserDataCriteria();
        criteria.setUserid(App.getCurrentUser().getId());
        // Only the date comes from the caller, and the user id comes from the current user.
        criteria.setEntrydate(DateFormatHelper.dateToStr(date));
        App.getUserLogApi(context).loadUserSugarMaster(criteria,handler);
    }
}

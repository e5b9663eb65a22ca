/*
 * Gives callers prescription, medication order and medication reminder operations, each built by
 * wrapping one restCallManager call in a Callable. That callable is passed, with the caller's
 * ApiResponseHandler, to invoke inherited from BaseApi. Ids and model objects pass straight
 * through, except in getUserMedOrders, which builds its own criteria from App.getCurrentUser() and
 * its paging arguments. Calls whose server method yields nothing return null from a Void callable.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.UserMedOrders;
import com.lantalin.beato.model.UserMedPreOrder;
import com.lantalin.beato.model.UserMedReminder;
import com.lantalin.beato.model.UserPrescription;
import com.lantalin.beato.model.criteria.UserDataCriteria;
import com.lantalin.beato.model.criteria.UserPaginationDataCriteria;

import java.util.Collection;
import java.util.concurrent.Callable;

public class UserMedApi extends BaseApi {
    /**
     * Fetches prescriptions by a user id supplied by the caller, not one taken from
     * App.getCurrentUser().
     */
    public void getUserPrescriptions(final long userid, final ApiResponseHandler<Collection<UserPrescription>> apiResponseHandler) {
        Callable<Collection<UserPrescription>> callable = new Callable<Collection<UserPrescription>>() {
            @Override
            public Collection<UserPrescription> call() {
                return restCallManager.getUserPrescriptions(userid);
            }
        };
        invoke(callable, apiResponseHandler);
    }

    /**
     * The upload yields no result, so the callable returns null for the Void handler;
     * deletePrescription and removeUserMedOrder below follow the same shape, each keyed by an id.
     */
    public void uploadUserPrescription(final UserPrescription userPrescription, final ApiResponseHandler<Void> callback) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public  Void call() {
                restCallManager.uploadPrescription(userPrescription);
                return null;
            }
        };
        invoke(callable, callback);
    }

    public void deletePrescription(final long presid, final ApiResponseHandler<Void> callback) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.deletePrescription(presid);
                return null;
            }
        };
        invoke(callable, callback);
    }

    public void removeUserMedOrder(final long userMedOrderId, final ApiResponseHandler<Void> apiResponseHandler) {
        Callable<Void> callable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.deleteUserMedOrder(userMedOrderId);
                return null;
            }
        };
        invoke(callable, apiResponseHandler);
    }

    /**
     * The handler receives the Long that saveUserMedOrder returns for the submitted orders.
     */
    public void confirmUserMedOrder(final UserMedOrders orders, final ApiResponseHandler<Long> apiResponseHandler) {
        Callable<Long> callable = new Callable<Long>() {
            @Override
            public Long call() {
                return restCallManager.saveUserMedOrder(orders);
            }
        };
        invoke(callable, apiResponseHandler);
    }

    /**
     * offset and pageSize go to the server untouched, with no range check here. The user id is
     * read from App.getCurrentUser() when the call runs, so a user must be logged in by then.
     */
    public void getUserMedOrders(final int offset, final int pageSize, final ApiResponseHandler<Collection<UserMedOrders>> callback) {
        Callable<Collection<UserMedOrders>> apiCallable = new Callable<Collection<UserMedOrders>>() {
            @Override
            public Collection<UserMedOrders> call() {
                // Criteria are put together only when the callable runs, pairing the current
                // user's id with the paging values from the caller.
                UserPaginationDataCriteria userPaginationDataCriteria = new UserPaginationDataCriteria();
                userPaginationDataCriteria.setUserid(App.getCurrentUser().getId());
                userPaginationDataCriteria.setOffset(offset);
                userPaginationDataCriteria.setPagesize(pageSize);
                return restCallManager.getUserMedOrders(userPaginationDataCriteria);
            }
        };
        invoke(apiCallable, callback);
    }
    /**
     * Sends the pre-order through saveUserMedPreOrder; the callable produces null rather than a
     * UserMedPreOrder.
     */
    public void getUserMedOrdersV2(final UserMedPreOrder preOrder, final ApiResponseHandler<UserMedPreOrder> callback) {
        Callable<Void> apiCallable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.saveUserMedPreOrder(preOrder);
                return null;
            }
        };
        invoke(apiCallable, callback);
    }

    //med reminder related
    public void insertMedReminder(final UserMedReminder userMedReminder, final ApiResponseHandler<Collection<UserMedReminder>> apiResponseHandler) {
        // Inserts through the V2 endpoint and passes the reminder collection the server returns to
        // the handler.
        Callable<Collection<UserMedReminder>> apiCallable = new Callable<Collection<UserMedReminder>>() {
            @Override
            public Collection<UserMedReminder> call() {
                return restCallManager.insertIntoUserMedReminderV2(userMedReminder);
            }
        };
        invoke(apiCallable, apiResponseHandler);
    }

    /**
     * Lists reminders for caller-built criteria through the V2 read endpoint, with no user id
     * filled in here.
     */
    public void getMedReminderList(final UserDataCriteria userDataCriteria, final  ApiResponseHandler<Collection<UserMedReminder>> callBack) {
        Callable<Collection<UserMedReminder>> apiCallable = new Callable<Collection<UserMedReminder>>() {
            @Override
            public Collection<UserMedReminder> call() {
                return restCallManager.getUserMedReminderDataV2(userDataCriteria);
            }
        };
        invoke(apiCallable, callBack);
    }

    public void deleteMedReminder(final UserMedReminder userMedReminder, final ApiResponseHandler<UserMedReminder> callBack) {
        // The callable yields null once the delete call returns.
        Callable<Void> apiCallable = new Callable<Void>() {
            @Override
            public Void call() {
                restCallManager.deleteUserMedReminder(userMedReminder);
                return null;
            }
        };
        invoke(apiCallable, callBack);
    }

    public void editMedReminder(final UserMedReminder userMedReminder, final ApiResponseHandler<UserMedReminder> callBack) {
        // Only reads: it fetches the reminder matching the given one through
        // getUserMedReminderDataById and changes nothing.
        Callable<UserMedReminder> apiCallable = new Callable<UserMedReminder>() {
            @Override
            public UserMedReminder call() {
                return restCallManager.getUserMedReminderDataById(userMedReminder);
            }
        };
        invoke(apiCallable, callBack);
    }

    public void updateMedReminder(final UserMedReminder userMedReminder, final ApiResponseHandler<Collection<UserMedReminder>> callBack) {
        // Sends the edited reminder and passes on the collection that
        // updateUserMedReminderDataById returns.
        Callable<Collection<UserMedReminder>> apiCallable = new Callable<Collection<UserMedReminder>>() {
            @Override
            public Collection<UserMedReminder> call() {
                return restCallManager.updateUserMedReminderDataById(userMedReminder);
            }
        };
        invoke(apiCallable, callBack);
    }
}

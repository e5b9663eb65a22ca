/*
 * Loads articles and home-screen data through the shared REST proxy. Each method wraps its remote
 * call in a Callable and hands it to BaseApi.invoke. When online, call() runs on the shared pool
 * and the handler gets onSuccess, onError or onFailure on the main thread; when offline, the
 * handler's callOffline runs instead.
 */
package com.lantalin.beato.persistence;

import com.lantalin.beato.App;
import com.lantalin.beato.model.ArticleMaster;
import com.lantalin.beato.model.BeatoHomeData;
import com.lantalin.beato.model.UserHomeMaster;
import com.lantalin.beato.model.criteria.ContentPaginationDataCriteria;
import com.lantalin.beato.model.criteria.UserDataCriteria;

public class ContentApi extends BaseApi {


    /**
     * The parameters come in the order category id, offset, page size; they are copied into a new
     * criteria object only when call() runs in the background.
     */
    public void getArticles(final long categoryid, final long offset, final long pagesize, ApiResponseHandler<ArticleMaster> apiResponseHandler) {

        invoke(new Callable<ApiResponseHandler<ArticleMaster>>(apiResponseHandler) {
            @Override
            public ArticleMaster call() {
                ContentPaginationDataCriteria contentPaginationDataCriteria = new ContentPaginationDataCriteria();
                contentPaginationDataCriteria.setCategoryid(categoryid);
                contentPaginationDataCriteria.setOffset(offset);
                contentPaginationDataCriteria.setPagesize(pagesize);

                return restCallManager.getArticles(contentPaginationDataCriteria);
            }
        });
    }

    /**
     * Passes the caller's criteria object as it is, so a change made to it before the background
     * call runs is included in the request.
     */
    public void getArticles(final ContentPaginationDataCriteria contentPaginationDataCriteria, ApiResponseHandler<ArticleMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<ArticleMaster>>(apiResponseHandler) {
            @Override
            public ArticleMaster call() {
                return restCallManager.getArticles(contentPaginationDataCriteria);
            }
        });
    }

    public void loadUserHomeMaster(ApiResponseHandler<UserHomeMaster> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<UserHomeMaster>>(apiResponseHandler) {
            @Override
            public UserHomeMaster call() {
                UserDataCriteria userDataCriteria = new UserDataCriteria();
                // The current user id is read when call() runs on the pool, not when
                // loadUserHomeMaster is called.
                userDataCriteria.setUserid(App.getCurrentUser().getId());
                return restCallManager.getUserHomeMaster(userDataCriteria);
            }
        });
    }

    /**
     * Same flow as loadUserHomeMaster, but with caller-built criteria and a BeatoHomeData result.
     */
    public void loadUserHomeMasterV2(final UserDataCriteria userDataCriteria, ApiResponseHandler<BeatoHomeData> apiResponseHandler) {
        invoke(new Callable<ApiResponseHandler<BeatoHomeData>>(apiResponseHandler) {
            @Override
            public BeatoHomeData call() {
                return restCallManager.getUserHomeMasterV2(userDataCriteria);
            }
        });
    }






}

/*
 * Loads home, shop, learn, feed, category and settings data from four repositories in coroutines
 * on Dispatchers.IO, and sends bookmark and category saves to the learn repository. Fetch methods
 * post Resource.Loading to their LiveData, then Success with the repository result or Error with
 * the ApiError. Only getHomeTabs refreshes the token on a 401 and retries. getHomeTabs,
 * postLearnBookmark, postBookmark and postCategory report through callbacks instead. Those
 * callbacks run on the IO thread, so callers must switch to the main thread before touching views.
 */
package com.lantalin.beato.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lantalin.beato.App
import com.lantalin.beato.error.ApiError
import com.lantalin.beato.error.ApiException
import com.lantalin.beato.model.BaseResponse
import com.lantalin.beato.model.BookMark
import com.lantalin.beato.model.HomeDetailsModel
import com.lantalin.beato.model.HomePostModel
import com.lantalin.beato.model.LearnCategoriesModel
import com.lantalin.beato.model.LearnFeedModel
import com.lantalin.beato.model.LearnHomeModal
import com.lantalin.beato.model.LearnModel
import com.lantalin.beato.model.SaveCategoryModel
import com.lantalin.beato.model.SettingsHomeModel
import com.lantalin.beato.model.ShopHomeModels
import com.lantalin.beato.persistence.RefreshToken
import com.lantalin.beato.repository.HomeRepository
import com.lantalin.beato.repository.LearnRepository
import com.lantalin.beato.repository.SettingRepository
import com.lantalin.beato.repository.ShopRepository
import com.lantalin.beato.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class HomeViewModel : ViewModel() {
    /**
     * Each ViewModel instance builds its own repositories, so the LiveData below is never shared
     * between screens.
     */
    private val homeRepository = HomeRepository()
    private val shopRepository = ShopRepository()
    private val learnRepository = LearnRepository()
    private val settingRepository = SettingRepository()


    fun getHomeTabs(responseCallback: (String?, String?) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeRepository.getHomeTabs()
                // A null response skips the block, so neither success nor failure reaches the
                // callback.
                response?.let {
                    // Only the "data" array is kept, stored as a JSON string under "homeTabs".
                    // A response without a "data" array is reported as a failure below.
                    App.writeUserPrefs(
                        "homeTabs",
                        JSONObject(Gson().toJson(it)).getJSONArray("data").toString()
                    )
                    responseCallback("Success", null)
                }
            } catch (e: ApiException) {
                // Unauthorized: refresh the token, then retry
                if (e.apiError?.code == 401) {
                    // The same callback is passed to the retry, so the caller still gets exactly
                    // one answer after a successful refresh.
                    RefreshToken.refreshToken { getHomeTabs(responseCallback) }
                } else {
                    responseCallback(null, e.apiError?.message)
                }
            } catch (e: JSONException) {
                // Both arguments are null here, which is how a parse failure of the tab payload
                // reaches the caller.
                responseCallback(null, null)
            }
        }
    }

    /**
     * Only this class posts to the private MutableLiveData; observers get the read-only view
     * below.
     */
    private val _homeDetails = MutableLiveData<Resource<HomeDetailsModel>>()
    val homeDetails: LiveData<Resource<HomeDetailsModel>>
        get() = _homeDetails

    fun getHomeDetails(homePostModel: HomePostModel) {
        // Loading is posted before the coroutine starts. If Success is posted before the main
        // thread handles Loading, postValue delivers only the latest value and the Loading state
        // is skipped.
        _homeDetails.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {

            try {
                // A null result posts nothing, so observers stay on Loading.
                homeRepository.getHomeDetails(homePostModel)?.let { homeDetails ->
                    _homeDetails.postValue(Resource.Success(homeDetails))
                }
            } catch (e: ApiException) {
                // No 401 token refresh happens here: an unauthorized response reaches observers as
                // a plain Error.
                _homeDetails.postValue(Resource.Error(e.apiError!!))
            }
        }
    }

    private val _shop = MutableLiveData<Resource<ShopHomeModels>>()
    val shop: LiveData<Resource<ShopHomeModels>>
        get() = _shop

    fun getShop() {
        _shop.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {

            try {
                shopRepository.getShop()?.let { homeShop ->
                    _shop.postValue(Resource.Success(homeShop))
                }
            } catch (e: ApiException) {
                _shop.postValue(Resource.Error(e.apiError!!))
            }
        }
    }

    private val _learn = MutableLiveData<Resource<LearnModel>>()
    val learn: LiveData<Resource<LearnModel>>
        get() = _learn

    fun getLearn() {
        _learn.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {

            try {
                learnRepository.getLearn()?.let { learn ->
                    _learn.postValue(Resource.Success(learn))
                }
            } catch (e: ApiException) {
                _learn.postValue(Resource.Error(e.apiError!!))
            }
        }
    }

    private val _learnHome = MutableLiveData<Resource<LearnHomeModal>>()
    val learnHome: LiveData<Resource<LearnHomeModal>>
        get() = _learnHome

    fun getLearnHome() {
        // Uses the TAG constant from the companion object.
        Log.d(TAG, "getLearnHome: ")
        _learnHome.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                learnRepository.getLearnHome()?.let { learnHome ->
                    _learnHome.postValue(Resource.Success(learnHome))
                }
            } catch (e: ApiException) {
                _learnHome.postValue(Resource.Error(e.apiError!!))
            }
        }
    }

    private val _feed = MutableLiveData<Resource<LearnFeedModel>>()
    val feed: LiveData<Resource<LearnFeedModel>>
        get() = _feed

    /**
     * perPage and pageNo go to the repository unchanged. Each call replaces the value in feed, so
     * showing earlier pages alongside a new one is up to the observer. For example, getFeed(10, 2)
     * delivers only the second page of ten.
     */
    fun getFeed(perPage: Int, pageNo: Int) {
        _feed.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                learnRepository.getFeed(perPage, pageNo)?.let { learnFeedModel ->
                    _feed.postValue(Resource.Success(learnFeedModel))
                }
            } catch (e: ApiException) {
                _feed.postValue(Resource.Error(e.apiError!!))
            }
        }
    }

    /**
     * Bookmarks through the learn repository and returns the parsed BaseResponse. postBookmark
     * returns the raw JSONObject and an error string instead.
     */
    fun postLearnBookmark(
        bookMark: BookMark,
        onSuccess: (baseResponse: BaseResponse) -> Unit,
        onFailure: (apiError: ApiError) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                learnRepository.postLearnBookmark(bookMark)?.let { baseResponse ->
                    onSuccess(baseResponse)
                }
            } catch (e: ApiException) {
                // An ApiException without an apiError calls neither onSuccess nor onFailure.
                e.apiError?.let { onFailure(it) }
            }
        }
    }

    fun postBookmark(
        bookMark: BookMark,
        responseCallback: (response: JSONObject?, errorMsg: String?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                learnRepository.postBookmark(bookMark)?.let { jsonObject ->
                    responseCallback(jsonObject, null)
                }
            } catch (e: ApiException) {
                // errorMsg may be null here when the exception carries no apiError or message.
                responseCallback(null, e.apiError?.message)
            }
        }
    }

    private val _category = MutableLiveData<Resource<LearnCategoriesModel>>()
    val category: LiveData<Resource<LearnCategoriesModel>>
        get() = _category

    fun getCategory() {
        _category.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                learnRepository.getCategory()?.let { category ->
                    _category.postValue(Resource.Success(category))
                }
            } catch (e: ApiException) {
                // As with the other fetches, a null category result leaves category on Loading.
                _category.postValue(Resource.Error(e.apiError!!))
            }
        }
    }
    private val _setting = MutableLiveData<Resource<SettingsHomeModel>>()
    val setting: LiveData<Resource<SettingsHomeModel>>
        get() = _setting

    fun getSetting() {
        _setting.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The settings repository result is published as is. There is no caching and no
                // retry.
                settingRepository.getSetting()?.let { setting ->
                    _setting.postValue(Resource.Success(setting))
                }
            } catch (e: ApiException) {
                _setting.postValue(Resource.Error(e.apiError!!))
            }
        }
    }


    fun postCategory(
        saveCategoryModel: SaveCategoryModel,
        responseCallback: (response: String?, errorMsg: String?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The repository's return value is ignored. Success is reported as soon as the
                // call returns without throwing ApiException.
                learnRepository.postCategory(saveCategoryModel)
                responseCallback("Success", null)
            } catch (e: ApiException) {
                // Calling toString on a nullable message yields the text "null" rather than null,
                // so errorMsg here is never a null reference.
                responseCallback(null, e.apiError?.message.toString())
            }
        }

    }

    companion object {
        const val TAG = "HomeViewModel"
    }
}

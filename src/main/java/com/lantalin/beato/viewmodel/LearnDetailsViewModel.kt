/*
 * Loads a learn article through a repository on the IO dispatcher and exposes the outcome as
 * LiveData of Resource states. Callers observe learnDetails. Each getLearnDetails call posts
 * Loading, then Success with the article or Error with the ApiException's apiError.
 */
package com.lantalin.beato.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalin.beato.dao.BaseDao
import com.lantalin.beato.error.ApiException
import com.lantalin.beato.model.LearnArticleModel
import com.lantalin.beato.repository.LearnDetailsRepository
import com.lantalin.beato.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LearnDetailsViewModel : ViewModel() {
    private val TAG = "LearnDetailsViewModel"

    val learnDetailsRepository = LearnDetailsRepository()

    private val _learnDetails = MutableLiveData<Resource<LearnArticleModel>>()
    /**
     * Read-only view, so only this ViewModel can post new states.
     */
    val learnDetails: LiveData<Resource<LearnArticleModel>>
        get() = _learnDetails

    fun getLearnDetails(baseDao: BaseDao) {
        // Posted before the coroutine starts, so observers see Loading ahead of any result.
        _learnDetails.postValue(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = learnDetailsRepository.getLearnDetailsApiApi(baseDao)
                // A null response posts nothing, so observers stay on Loading.
                response?.let {
                    // postValue is used because this runs on an IO thread, not the main thread.
                    _learnDetails.postValue(Resource.Success(it))
                }
            } catch (e: ApiException) {
                // Only ApiException is caught here; other exceptions are not turned into an Error
                // state.
                _learnDetails.postValue(Resource.Error(e.apiError!!))
            }
        }
    }
}

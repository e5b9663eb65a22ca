/*
 * Sends a webinar registration through a repository on the IO dispatcher and reports the result
 * through caller-supplied callbacks rather than LiveData. Both callbacks are invoked inside the IO
 * coroutine, so they run off the main thread.
 */
package com.lantalin.beato.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantalin.beato.dao.RegisterWebinarDao
import com.lantalin.beato.error.ApiError
import com.lantalin.beato.error.ApiException
import com.lantalin.beato.model.BaseResponse
import com.lantalin.beato.repository.RegisterWebinarRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegisterWebinarViewModel : ViewModel() {
    private val registerWebinarRepository = RegisterWebinarRepository()

    fun postRegisterWebinar(
        registerWebinarDao: RegisterWebinarDao,
        onSuccess: (BaseResponse) -> Unit,
        onFailure: (ApiError) -> Unit,
    ) {

         viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =
                    registerWebinarRepository.postRegisterWebinar(registerWebinarDao)
                // A null response calls neither callback.
                response?.let {
                    onSuccess(it)
                }
            } catch (e: ApiException) {
                // If the exception carries no apiError, neither callback runs.
                e.apiError?.let {
                    onFailure(it)
                }
            }
        }
    }

}

/*
 * Sends a webinar registration form to the server and returns its BaseResponse. It passes the call
 * to the inherited apiRequest wrapper, using a RegisterWebinarApi built from RetrofitHelper's
 * shared client setup.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.dao.RegisterWebinarDao
import com.lantalin.beato.model.BaseResponse
import com.lantalin.beato.retrofit.RegisterWebinarApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

class RegisterWebinarRepository : SafeApiRequest() {

    private var registerWebinarApi =  RetrofitHelper.getInstance().create(RegisterWebinarApi::class.java)

    suspend fun postRegisterWebinar(registerWebinarDao: RegisterWebinarDao) : BaseResponse {
        return apiRequest { registerWebinarApi.postRegisterWebinar(registerWebinarDao) }
    }

}

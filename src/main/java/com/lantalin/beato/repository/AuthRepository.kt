/*
 * Holds an AuthApi proxy built from the shared RetrofitHelper instance, with SafeApiRequest as its
 * base class.
 */
package com.lantalin.beato.repository

import com.lantalin.beato.retrofit.AuthApi
import com.lantalin.beato.retrofit.RetrofitHelper
import com.lantalin.beato.util.SafeApiRequest

class AuthRepository : SafeApiRequest() {

    private var authApi: AuthApi = RetrofitHelper.getInstance().create(AuthApi::class.java)

}

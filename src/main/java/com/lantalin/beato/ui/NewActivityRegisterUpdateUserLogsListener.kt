/*
 * Implements all three OtpCreateUserApi listener callbacks as empty bodies, so success, load
 * failure and unauthorized access produce no reaction here.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.persistence.OtpCreateUserApi

class NewActivityRegisterUpdateUserLogsListener :
    OtpCreateUserApi.OtpCreateUserApiListener {
    override fun onSuccessful(action: String?) {
    }

    override fun onLoadFail(errorMessage: String?) {
    }

    override fun onUnauthorizedAccess() {
    }
}

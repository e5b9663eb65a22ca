package com.lantalin.beato.ui

import com.lantalin.beato.App
import com.lantalin.beato.persistence.CareGiverApi

/**
 * On success the onboarding flag chooses the path screen or home. Failure does nothing.
 */
class NewActivityRegisterCareGiverListener(private val listener: NewActivityRegister) : CareGiverApi.CareGiverListener {
    override fun onSuccess() {

        if (App.getInitialSetup().onboarding.openPathActivity) {
            listener.openPathActivity()
        } else {
            listener.openHomeActivity()
        }
    }

    override fun onFail(msg: String) {
    }

}

/*
 * Reacts to CareGiverApi results on behalf of NewActivityRegister by choosing the next screen.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.App
import com.lantalin.beato.persistence.CareGiverApi

class NewActivityRegisterCareGiverListener(private val activity: NewActivityRegister) : CareGiverApi.CareGiverListener {
    override fun onSuccess() {

        // The onboarding flag in App's initial setup opens the path screen; otherwise home opens.
        // onFail takes no action.
        if (App.getInitialSetup().onboarding.openPathActivity) {
            activity.openPathActivity()
        } else {
            activity.openHomeActivity()
        }
    }

    override fun onFail(msg: String) {
    }

}

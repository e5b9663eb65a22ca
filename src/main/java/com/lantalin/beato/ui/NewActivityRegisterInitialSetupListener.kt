/*
 * Receives InitialSetupApi success and failure callbacks and takes no action on either.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.persistence.InitialSetupApi

class NewActivityRegisterInitialSetupListener : InitialSetupApi.Listener {
    override fun onSuccess() {
    }

    override fun onFail(msg: String) {
    }
}

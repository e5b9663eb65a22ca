/*
 * Handles the answer to a Dexter permission request from the order home screen: once granted it
 * dials the support number at once with ACTION_CALL. When denied, it has the activity explain why
 * the permission is needed and point to settings.
 */
package com.lantalin.beato.ui

import android.content.Intent
import android.net.Uri
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class SupportCallPermissionListener(
    private val supportCallingNo: String,
    private val activity: OrderProductHomeActivityNew
) : PermissionListener {

    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:+91$supportCallingNo")
        activity.startActivity(callIntent)
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        val context = activity.context
        activity.whyNeedPermissions(
            context,
            "Need permission for calling!",
            "Go to settings"
        )
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // No rationale is shown; the request simply continues, and a null token makes !! throw.
        token!!.continuePermissionRequest()
    }
}

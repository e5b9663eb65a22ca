/*
 * Implements the location data set API listener with empty success and failure handlers, so both
 * results are ignored.
 */
package com.lantalin.beato.ui

import com.lantalin.beato.persistence.LocationDataSetApi

class CallLocationDataSetApiListener : LocationDataSetApi.LocationDataSetApiListListener{
    override fun onSuccessful() {
           }

    override fun onLoadFail() {
    }
}

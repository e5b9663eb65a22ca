/*
 * Callback contract that takes a URL for an asset upload API call.
 */
package com.lantalin.beato.util

interface UploadAsset {
    fun uploadAssetApi(url: String)
}

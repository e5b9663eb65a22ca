/*
 * Gson's @SerializedName maps snake_case JSON keys such as record_id and upload_time onto these
 * camelCase properties, all six held as Strings.
 */
package com.lantalin.beato.model

import com.google.gson.annotations.SerializedName

data class Document (

	@SerializedName("record_id") val recordID : String,
	@SerializedName("record_type") val recordType : String,
	@SerializedName("document_url") val documentURL : String,
    @SerializedName("image_url") val imageURL: String,
	@SerializedName("file_name") val fileName : String,
	@SerializedName("upload_time") val uploadTime : String
)

/*
 * Pairs a message with a mutable ArrayList of UploadAssetData entries.
 */
package com.lantalin.beato.model

data class UploadAssetModel(
  val data:ArrayList<UploadAssetData>,
  val message:String,
)

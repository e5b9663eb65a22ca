/*
 * Groups a title, image URL, PDF URL and call-to-action text in one immutable value.
 */
package com.lantalin.beato.model

data class ListPdfUrl(val cta_text:String,val img_url:String,val pdf_url:String,val title:String)

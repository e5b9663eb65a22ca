/*
 * Immutable article record; as a data class, it gets equality, hashing and copy from its nineteen
 * constructor properties.
 */
package com.lantalin.beato.model

/**
 * Only isvideo is Boolean; the other flags are Strings.
 */
data class Article(
    val id: Long,
    val categoryid: Long,
    val categoryname: String,
    val title: String,
    val description: String,
    val searchmeta: String,
    val imageurl: String,
    val articleurl: String,
    val isnew: String,
    val istrending: String,
    val isbookmarked: String,
    val articletype: String,
    val articledate: String,
    val order: Long,
    val status: String,
    val created: String,
    val ctatext: String,
    val isvideo: Boolean,
    val minduration: String
)

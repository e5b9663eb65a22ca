/*
 * Every property has a default, so a no-argument call yields null id, description and thumbnail
 * plus a new empty tag list per instance.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class Curated(
        var id: Int? = null,
        var description: String? = null,
        var thumbnail_image_url: String? = null,
        var tags:ArrayList<String> = ArrayList())

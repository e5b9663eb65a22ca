/*
 * Wraps a list of Feed items passed around as one feed.
 */
package com.lantalin.beato.model

import java.util.ArrayList

data class FeedData(
    var feed : ArrayList<Feed>
)

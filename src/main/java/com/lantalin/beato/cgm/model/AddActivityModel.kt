/*
 * Reply to adding an activity, giving the new record's id and a message.
 */
package com.lantalin.beato.cgm.model

data class AddActivityModel(
    var insert_id: Int,
    var message: String
)

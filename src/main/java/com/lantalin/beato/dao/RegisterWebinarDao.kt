package com.lantalin.beato.dao

/**
 * Request body of the webinar registration form: the webinar's id.
 */
class RegisterWebinarDao(val id: Long)

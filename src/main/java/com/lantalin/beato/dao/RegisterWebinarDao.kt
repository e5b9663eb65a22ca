package com.lantalin.beato.dao

/**
 * Request body of the webinar registration form. No caller builds or reads one yet.
 */
class RegisterWebinarDao

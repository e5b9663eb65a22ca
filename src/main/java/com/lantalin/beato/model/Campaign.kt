package com.lantalin.beato.model

import java.io.Serializable

/**
 * The campaign of a shop banner. No caller reads its members.
 */
class Campaign : Serializable

package com.lantalin.beato.model

import java.io.Serializable

/**
 * A shop category of the product and search answers. No caller reads its members.
 */
class Category : Serializable

/*
 * Declares a top-level log tag string for this package.
 */
package com.lantalin.beato.util

const val TAG = "SafeApiRequest"

package com.lantalin.beato.ui

/**
 * This is a top-level constant, so any file in this package can refer to it unqualified as TAG.
 */
const val TAG = "HomeActivity"

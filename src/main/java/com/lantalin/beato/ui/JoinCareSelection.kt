package com.lantalin.beato.ui

/**
 * Task selection of the care program card: the home screen's care task selection.
 */
typealias JoinCareSelection = CareTaskSelectionListener

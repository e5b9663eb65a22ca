/*
 * Declares a ViewModel that adds no state or methods of its own.
 */
package com.lantalin.beato.viewmodel

import androidx.lifecycle.ViewModel

class ExpertTipsViewModel : ViewModel()

package com.lantalin.beato.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lantalin.beato.viewmodel.LearnDetailsViewModel

/**
 * Factory that always returns a new LearnDetailsViewModel built with no arguments, whatever class
 * is requested.
 */
class LearnDetailsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = LearnDetailsViewModel() as T
}

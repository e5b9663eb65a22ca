package com.lantalin.beato.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lantalin.beato.viewmodel.HomeViewModel

/**
 * Factory that ignores the requested class and always builds a new HomeViewModel with no
 * arguments.
 */
class HomeViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HomeViewModel() as T
}

/*
 * Builds view models from a map of class keys to providers, trying an exact key before a subclass
 * match.
 */
package ru.jalsania.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Фабрика для создания viewModels по карте провайдеров
 *
 */
@Singleton
class AppViewModelFactory(private val creators: Map<Class<*>, Provider<out Any>>) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If there is no exact key, it takes the first entry whose key is a subtype of modelClass,
        // in the map's iteration order.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception from the provider is rethrown, wrapped in a RuntimeException.
            throw RuntimeException(e)
        }
    }
}

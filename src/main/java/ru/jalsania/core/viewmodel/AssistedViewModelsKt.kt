@file:JvmName("AssistedViewModelsKt")

package ru.jalsania.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Ленивое получение ViewModel, создаваемой переданной функцией.
 *
 * @param viewModelProducer функция создания ViewModel
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.assistedViewModels(
    crossinline viewModelProducer: () -> T
): Lazy<T> = lazy { createViewModel(viewModelProducer) }

/**
 * Получение ViewModel через фабрику, использующую переданную функцию создания.
 *
 * @param viewModelProducer функция создания ViewModel
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.createViewModel(
    crossinline viewModelProducer: () -> T
): T {
    // modelClass is ignored. The producer runs only when the owner's store has no instance for T
    // yet, so after recreation the stored instance is returned.
    val factory = object : ViewModelProvider.Factory {
        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
            @Suppress("UNCHECKED_CAST")
            return viewModelProducer() as VM
        }
    }
    // Uses the default key for T, so every call on the same owner shares one instance.
    return ViewModelProvider(this, factory)[T::class.java]
}

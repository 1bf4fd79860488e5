/*
 * Lets a ViewModelProvider build the location view model through the fragment's
 * locationViewModelFactory.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationViewModelProviderFactory(
    private val fragment: PharmaciesCartDGisMapV2Fragment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted; the fragment's arguments, or an empty Bundle when absent,
        // are passed.
        @Suppress("UNCHECKED_CAST")
        return fragment.locationViewModelFactory.create(fragment.arguments ?: Bundle()) as T
    }
}

/*
 * Adapts the fragment's locationViewModelFactory to ViewModelProvider.Factory, passing its
 * arguments or an empty Bundle; modelClass is ignored and the cast to T is unchecked.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LocationViewModelFactory(private val fragment: PharmaciesCartMapV2Fragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.locationViewModelFactory.create(fragment.arguments ?: Bundle()) as T
}

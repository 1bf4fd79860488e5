/*
 * Adapts the fragment's viewModelFactory to ViewModelProvider.Factory, passing the fragment's
 * arguments or an empty Bundle; modelClass is ignored and the cast to T is unchecked.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CartMapViewModelFactory(private val fragment: PharmaciesCartMapV2Fragment) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelFactory.create(fragment.arguments ?: Bundle()) as T
}

/*
 * Implements CitySelectableViewModel.Factory and keeps the two providers passed to its constructor
 * in public final fields.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.city;

import javax.inject.Provider;

public final class CitySelectableViewModel_AssistedFactory implements CitySelectableViewModel.Factory {
    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Stores both arguments as given, without null checks.
     */
    public CitySelectableViewModel_AssistedFactory(Provider firstProvider,
            Provider secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}

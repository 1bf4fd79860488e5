package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module holds the scoped subcomponent for the [PharmaciesCartMapV2Fragment] Android injector.
 */
@dagger.Module
public abstract class PharmaciesCartMapV2FragmentProvider_ProvidePharmaciesCartMapFragmentFactory {

    /**
     * The underlying subcomponent interface (annotated).
     */
    @Subcomponent
    @FragmentScope
    public interface PharmaciesCartMapV2FragmentSubcomponent extends AndroidInjector<PharmaciesCartMapV2Fragment> {

        /**
         * Factory interface for the [PharmaciesCartMapV2FragmentSubcomponent] subcomponent, providing an instance of this
         * fragment's subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesCartMapV2Fragment> {

        }
    }
}

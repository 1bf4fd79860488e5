package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module holds the scoped subcomponent for the [PharmaciesCartDGisMapV2Fragment] Android injector.
 */
@dagger.Module
public abstract class PharmaciesCartDGisMapV2FragmentProvider_ProvidePharmaciesCartDGisMapV2Fragment {

    /**
     * The underlying subcomponent interface (annotated).
     */
    @Subcomponent
    @FragmentScope
    public interface PharmaciesCartDGisMapV2FragmentSubcomponent extends AndroidInjector<PharmaciesCartDGisMapV2Fragment> {

        /**
         * Factory interface for the [PharmaciesCartDGisMapV2FragmentSubcomponent] subcomponent, providing an instance of this
         * fragment's subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesCartDGisMapV2Fragment> {

        }
    }
}

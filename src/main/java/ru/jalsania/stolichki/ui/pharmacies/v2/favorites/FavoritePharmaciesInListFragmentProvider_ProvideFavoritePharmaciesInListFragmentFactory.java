package ru.jalsania.stolichki.ui.pharmacies.v2.favorites;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

/**
 * This module holds the scoped subcomponent for the [FavoritePharmaciesInListFragment] Android injector.
 */
@dagger.Module
public abstract class FavoritePharmaciesInListFragmentProvider_ProvideFavoritePharmaciesInListFragmentFactory {

    /**
     * The underlying subcomponent interface (annotated).
     */
    @Subcomponent
    @FragmentScope
    public interface FavoritePharmaciesInListFragmentSubcomponent extends AndroidInjector<FavoritePharmaciesInListFragment> {

        /**
         * Factory interface for the [FavoritePharmaciesInListFragmentSubcomponent] subcomponent, providing an instance of this
         * fragment's subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritePharmaciesInListFragment> {

        }
    }
}

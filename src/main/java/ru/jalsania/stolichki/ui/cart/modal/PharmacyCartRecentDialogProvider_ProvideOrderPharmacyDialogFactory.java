/*
 * Declares the FragmentScope Dagger subcomponent that dagger.android uses to inject a
 * PharmaciesCartRecentFragment, with a factory creating one subcomponent per fragment instance it
 * receives.
 */
package ru.jalsania.stolichki.ui.cart.modal;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PharmacyCartRecentDialogProvider_ProvideOrderPharmacyDialogFactory {

    @FragmentScope
    @Subcomponent
    public interface PharmaciesCartRecentFragmentSubcomponent
            extends AndroidInjector<PharmaciesCartRecentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PharmaciesCartRecentFragment> {}
    }
}

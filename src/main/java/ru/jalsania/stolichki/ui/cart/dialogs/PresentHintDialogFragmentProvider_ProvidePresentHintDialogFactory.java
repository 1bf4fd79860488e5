/*
 * Declares the FragmentScope Dagger subcomponent through which dagger.android injects a
 * PresentHintDialogFragment, and the factory that creates that subcomponent for each fragment
 * instance handed to it.
 */
package ru.jalsania.stolichki.ui.cart.dialogs;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PresentHintDialogFragmentProvider_ProvidePresentHintDialogFactory {

    @FragmentScope
    @Subcomponent
    public interface PresentHintDialogFragmentSubcomponent extends AndroidInjector<PresentHintDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PresentHintDialogFragment> {

        }
    }
}

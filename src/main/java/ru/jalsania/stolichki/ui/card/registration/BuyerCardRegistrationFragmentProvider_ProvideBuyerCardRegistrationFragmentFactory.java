/*
 * Declares a Dagger module holding a fragment-scoped subcomponent that injects
 * BuyerCardRegistrationFragment through dagger.android, with a nested Subcomponent.Factory that
 * the framework uses to create that injector.
 */
package ru.jalsania.stolichki.ui.card.registration;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class BuyerCardRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory {
    @FragmentScope
    @Subcomponent
    public interface BuyerCardRegistrationFragmentSubcomponent extends AndroidInjector<BuyerCardRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyerCardRegistrationFragment> {}
    }
}

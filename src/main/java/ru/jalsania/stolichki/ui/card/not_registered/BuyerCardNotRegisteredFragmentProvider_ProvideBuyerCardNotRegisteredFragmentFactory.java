/*
 * Declares a Dagger module holding a fragment-scoped subcomponent that injects
 * BuyerCardNotRegisteredFragment through dagger.android, with a nested Subcomponent.Factory that
 * the framework uses to create that injector.
 */
package ru.jalsania.stolichki.ui.card.not_registered;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class BuyerCardNotRegisteredFragmentProvider_ProvideBuyerCardNotRegisteredFragmentFactory {
    @FragmentScope
    @Subcomponent
    public interface BuyerCardNotRegisteredFragmentSubcomponent extends AndroidInjector<BuyerCardNotRegisteredFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyerCardNotRegisteredFragment> {}
    }
}

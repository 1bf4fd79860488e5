/*
 * Declares a Dagger module whose fragment-scoped subcomponent injects
 * BuyerCardUserProfileRegistrationFragment from the cardInfo subpackage, with a nested
 * Subcomponent.Factory that dagger.android calls to create an injector for each fragment instance
 * it is given.
 */
package ru.jalsania.stolichki.ui.card.registration;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;
import ru.jalsania.stolichki.ui.card.registration.cardInfo.BuyerCardUserProfileRegistrationFragment;

@Module
public abstract class BuyerCardUserProfileRegistrationFragmentProvider_ProvideBuyerCardRegistrationFragmentFactory {
    @FragmentScope
    @Subcomponent
    public interface BuyerCardUserProfileRegistrationFragmentSubcomponent extends AndroidInjector<BuyerCardUserProfileRegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyerCardUserProfileRegistrationFragment> {}
    }
}

/*
 * Declares a fragment-scoped Dagger subcomponent that injects BuyerCardUserProfileEditFragment.
 * Its factory builds one subcomponent for each instance passed to create, so scoped bindings are
 * not shared between fragments.
 */
package ru.jalsania.stolichki.ui.card.edit;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class BuyerCardUserProfileEditFragmentProvider_ProvideBuyerCardUserProfileEditFragmentFactory {
    @Subcomponent
    @FragmentScope
    public interface BuyerCardUserProfileEditFragmentSubcomponent extends AndroidInjector<BuyerCardUserProfileEditFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BuyerCardUserProfileEditFragment> {}
    }
}

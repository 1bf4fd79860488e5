/*
 * Dagger module that declares a fragment-scoped subcomponent able to inject MainV2Fragment, built
 * through a nested Subcomponent.Factory that takes the fragment instance as an
 * AndroidInjector.Factory.
 */
package ru.jalsania.stolichki.ui.main.v2;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class MainV2FragmentProvider_ProvideMainFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface MainV2FragmentSubcomponent extends AndroidInjector<MainV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainV2Fragment> {}
    }

}

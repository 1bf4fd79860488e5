/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * AuthBlockNewFragment.
 */
package ru.jalsania.stolichki.ui.auth.block;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class AuthBlockNewFragmentProvider_ProvideBlockFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface AuthBlockNewFragmentSubcomponent extends AndroidInjector<AuthBlockNewFragment> {

        /**
         * Creates the subcomponent for each fragment instance, giving each its own FragmentScope
         * bindings.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<AuthBlockNewFragment> {
        }

    }

}

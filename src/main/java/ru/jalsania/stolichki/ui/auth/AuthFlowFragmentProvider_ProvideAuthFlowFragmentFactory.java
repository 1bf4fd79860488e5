/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * AuthFlowFragment.
 */
package ru.jalsania.stolichki.ui.auth;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class AuthFlowFragmentProvider_ProvideAuthFlowFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface AuthFlowFragmentSubcomponent extends AndroidInjector<AuthFlowFragment> {

        /**
         * Creates the subcomponent for each fragment instance, giving each its own FragmentScope
         * bindings.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ru.jalsania.stolichki.ui.auth.AuthFlowFragment> {
        }

    }

}

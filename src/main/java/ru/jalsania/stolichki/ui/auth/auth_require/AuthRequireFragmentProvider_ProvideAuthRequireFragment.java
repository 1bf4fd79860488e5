/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * AuthRequireFragment.
 */
package ru.jalsania.stolichki.ui.auth.auth_require;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class AuthRequireFragmentProvider_ProvideAuthRequireFragment {

    @FragmentScope
    @Subcomponent
    public interface AuthRequireFragmentSubcomponent extends AndroidInjector<AuthRequireFragment> {

        /**
         * Creates the subcomponent for each fragment instance, giving each its own FragmentScope
         * bindings.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<AuthRequireFragment> {
        }

    }

}

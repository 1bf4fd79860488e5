/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * CodeNewFragment.
 */
package ru.jalsania.stolichki.ui.auth.code;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CodeNewFragmentProvider_ProvideCodeFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface CodeNewFragmentSubcomponent extends AndroidInjector<CodeNewFragment> {

        /**
         * Creates the subcomponent for each fragment instance, giving each its own FragmentScope
         * bindings.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ru.jalsania.stolichki.ui.auth.code.CodeNewFragment> {
        }

    }

}

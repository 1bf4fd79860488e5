/*
 * Dagger module declaring the fragment-scoped subcomponent that dagger.android uses to inject
 * AboutCompanyFragment.
 */
package ru.jalsania.stolichki.ui.about;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class AboutFragmentProvider_ProvideAboutCompanyFragmentFactory {

    @FragmentScope
    @Subcomponent
    public interface AboutCompanyFragmentSubcomponent extends AndroidInjector<AboutCompanyFragment> {

        /**
         * The subcomponent is created through this factory for each fragment instance, so each
         * fragment gets its own FragmentScope bindings.
         */
        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ru.jalsania.stolichki.ui.about.AboutCompanyFragment> {
        }

    }

}

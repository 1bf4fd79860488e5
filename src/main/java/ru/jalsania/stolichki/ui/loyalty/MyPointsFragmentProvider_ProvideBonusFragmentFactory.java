/*
 * Dagger module declaring the fragment-scoped subcomponent that injects MyPointsFragment, together
 * with the factory dagger-android calls to create that injector for a fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class MyPointsFragmentProvider_ProvideBonusFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface MyPointsFragmentSubcomponent extends AndroidInjector<MyPointsFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<MyPointsFragment> {
        }
    }
}

/*
 * Dagger module that declares a fragment-scoped subcomponent for CompilationV2Fragment, along with
 * the factory dagger-android uses to create an AndroidInjector for a given fragment instance.
 */
package ru.jalsania.stolichki.ui.compilation.v2;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class CompilationV2FragmentProvider_ProvideCompilationHorizontalFragmentFactory {

    @Subcomponent
    @FragmentScope
    public interface CompilationV2FragmentSubcomponent extends AndroidInjector<CompilationV2Fragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CompilationV2Fragment> {
        }
    }
}

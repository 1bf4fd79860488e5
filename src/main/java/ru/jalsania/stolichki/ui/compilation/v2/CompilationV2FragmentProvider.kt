/*
 * Sets up injection for CompilationV2Fragment, and its nested module gives each injected fragment
 * a FragmentToActivityNavigator built around that same fragment instance.
 */
package ru.jalsania.stolichki.ui.compilation.v2

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@Module
interface CompilationV2FragmentProvider {
    @ContributesAndroidInjector(modules = [CompilationV2FragmentModule::class])
    fun contributeCompilationV2Fragment(): CompilationV2Fragment

    @Module
    class CompilationV2FragmentModule {
        @Provides
        fun provideFragmentToActivityNavigator(fragment: CompilationV2Fragment) =
            FragmentToActivityNavigator(fragment)
    }
}

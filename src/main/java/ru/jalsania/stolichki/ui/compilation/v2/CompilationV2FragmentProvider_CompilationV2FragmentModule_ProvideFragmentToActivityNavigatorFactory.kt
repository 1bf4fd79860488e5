/*
 * Supplies a FragmentToActivityNavigator for the fragment held by the InstanceFactory. Nothing is
 * cached, so each get() builds a new navigator around the same fragment instance, and the module
 * argument is not kept.
 */
package ru.jalsania.stolichki.ui.compilation.v2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import ru.jalsania.stolichki.navigation.FragmentToActivityNavigator

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class CompilationV2FragmentProvider_CompilationV2FragmentModule_ProvideFragmentToActivityNavigatorFactory(
    module: CompilationV2FragmentProvider.CompilationV2FragmentModule,
    private val fragmentProvider: InstanceFactory<CompilationV2Fragment>,
) : Factory<FragmentToActivityNavigator> {

    override fun get(): FragmentToActivityNavigator {
        return FragmentToActivityNavigator(fragmentProvider.get())
    }
}

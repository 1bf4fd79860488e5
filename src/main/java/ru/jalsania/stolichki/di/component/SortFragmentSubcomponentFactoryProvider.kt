/*
 * Supplies the sort fragment's subcomponent factory, which takes no arguments, so this provider
 * holds no state.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.sorting.SortFragmentProvider_ProvideSortFragmentFactory

class SortFragmentSubcomponentFactoryProvider(
) : Provider<SortFragmentProvider_ProvideSortFragmentFactory.SortFragmentSubcomponent.Factory> {

    /**
     * A new factory is made on every call.
     */
    override fun get(): SortFragmentProvider_ProvideSortFragmentFactory.SortFragmentSubcomponent.Factory = DaggerApplicationComponent.SortFragmentSubcomponentFactory(
    )
}

/*
 * Supplies the cancel order fragment's subcomponent factory on request, taking both of its
 * arguments from the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.order.cancel_order.CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory

class CancelOrderFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory.CancelOrderFragmentSubcomponent.Factory> {

    /**
     * Nothing is cached here: each get() reads mainActivitySubcomponent and fragmentSubcomponent
     * again and makes a new factory from them.
     */
    override fun get(): CancelOrderFragmentProvider_ProvideCancelOrderFragmentFactory.CancelOrderFragmentSubcomponent.Factory =
        DaggerApplicationComponent.CancelOrderFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

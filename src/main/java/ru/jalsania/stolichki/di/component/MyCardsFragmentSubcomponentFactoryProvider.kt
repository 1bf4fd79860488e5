/*
 * Supplies the my cards fragment's subcomponent factory, taking both arguments from the held main
 * activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.card.mycards.MyCardsFragmentProvider_ProvideMyCardsFragmentFactory

class MyCardsFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<MyCardsFragmentProvider_ProvideMyCardsFragmentFactory.MyCardsFragmentSubcomponent.Factory> {

    /**
     * Members are read at call time, not at construction, and each call makes a new factory.
     */
    override fun get(): MyCardsFragmentProvider_ProvideMyCardsFragmentFactory.MyCardsFragmentSubcomponent.Factory = DaggerApplicationComponent.MyCardsFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

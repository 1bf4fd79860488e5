/*
 * Gives the card demonstration fragment its subcomponent factory, tied to the activity and
 * fragment subcomponents held by the main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory

class CardDemonstrationFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory.CardDemonstrationFragmentSubcomponent.Factory> {

    /**
     * The field and the first argument share the name mainActivitySubcomponent, but the argument
     * is a member read from the held object, not the held object itself.
     */
    override fun get(): CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory.CardDemonstrationFragmentSubcomponent.Factory = DaggerApplicationComponent.CardDemonstrationFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

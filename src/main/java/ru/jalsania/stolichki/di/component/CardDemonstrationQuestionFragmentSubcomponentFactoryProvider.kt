/*
 * Produces the subcomponent factory for the card demonstration question fragment, drawing both
 * arguments from the main activity subcomponent given when this provider is constructed.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.card.demonstration.CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory

/**
 * Keeps this activity subcomponent reference for the provider's lifetime; the provider holds no
 * other state.
 */
class CardDemonstrationQuestionFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory.CardDemonstrationQuestionFragmentSubcomponent.Factory> {

    /**
     * Each call makes a new factory from the two members as they are at the moment get() runs.
     */
    override fun get(): CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory.CardDemonstrationQuestionFragmentSubcomponent.Factory =
        DaggerApplicationComponent.CardDemonstrationQuestionFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

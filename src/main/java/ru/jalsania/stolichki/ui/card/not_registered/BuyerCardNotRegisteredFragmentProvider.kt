package ru.jalsania.stolichki.ui.card.not_registered

import dagger.Module

/**
 * An empty Dagger module for this screen that contributes no bindings.
 */
@Module
interface BuyerCardNotRegisteredFragmentProvider {
}

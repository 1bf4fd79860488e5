/*
 * A Dagger module interface that declares no bindings of its own.
 */
package ru.jalsania.stolichki.ui.card.mycards

import dagger.Module

@Module
interface MyCardsFragmentProvider {
}

/*
 * An empty Dagger module that declares no bindings.
 */
package ru.jalsania.stolichki.ui.card.registration

import dagger.Module

@Module
interface BuyerCardRegistrationFragmentProvider

/*
 * Declares an empty Dagger module interface that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.card.registration

import dagger.Module

@Module
interface BuyerCardUserProfileRegistrationFragmentProvider

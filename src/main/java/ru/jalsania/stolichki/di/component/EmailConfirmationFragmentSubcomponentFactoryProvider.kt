/*
 * Supplies the email confirmation fragment's subcomponent factory, sourcing both of its arguments
 * from the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.email.confirmation.EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory

/**
 * This reference is the only state the provider keeps.
 */
class EmailConfirmationFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory.EmailConfirmationFragmentSubcomponent.Factory> {

    /**
     * Reads both members at call time and passes them in activity-then-fragment order; each call
     * makes a new factory.
     */
    override fun get(): EmailConfirmationFragmentProvider_ProvideEmailConfirmationFactory.EmailConfirmationFragmentSubcomponent.Factory =
        DaggerApplicationComponent.EmailConfirmationFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

/*
 * Declares a Dagger module whose contributed injector makes EmailConfirmationFragment injectable,
 * installing the empty nested EmailConfirmationModule in that subcomponent.
 */
package ru.jalsania.stolichki.ui.email.confirmation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface EmailConfirmationFragmentProvider {
    @ContributesAndroidInjector(modules = [EmailConfirmationModule::class])
    fun emailConfirmationInjector(): EmailConfirmationFragment

    @Module
    class EmailConfirmationModule
}

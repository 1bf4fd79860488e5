/*
 * Dagger module that generates an injector, so MessageDetailsFragment can receive its fields
 * through AndroidSupportInjection.
 */
package ru.jalsania.stolichki.ui.loyalty.messages.details

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MessageDetailsFragmentProvider {

    @ContributesAndroidInjector
    fun provideMessageDetailsFragment(): MessageDetailsFragment
}

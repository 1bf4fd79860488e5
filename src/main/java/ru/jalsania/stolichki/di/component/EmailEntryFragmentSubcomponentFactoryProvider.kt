/*
 * Provides the email entry fragment's subcomponent factory, wired to the activity and fragment
 * subcomponents of the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.email.entry.EmailEntryFragmentProvider_ProvideEmailEntryFactory

class EmailEntryFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<EmailEntryFragmentProvider_ProvideEmailEntryFactory.EmailEntryFragmentSubcomponent.Factory> {

    /**
     * No factory is kept between calls, so each get() builds a new one from the two members as
     * they currently stand.
     */
    override fun get(): EmailEntryFragmentProvider_ProvideEmailEntryFactory.EmailEntryFragmentSubcomponent.Factory = DaggerApplicationComponent.EmailEntryFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

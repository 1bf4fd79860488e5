/*
 * Hands out the message details fragment's subcomponent factory, tied to the activity-level and
 * fragment-level subcomponents of the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.loyalty.messages.details.MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory

class MessageDetailsFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory.MessageDetailsFragmentSubcomponent.Factory> {

    /**
     * No instance is stored here: each get() reads both members again and builds a new factory
     * from them.
     */
    override fun get(): MessageDetailsFragmentProvider_ProvideMessagesDetailsFragmentFactory.MessageDetailsFragmentSubcomponent.Factory = DaggerApplicationComponent.MessageDetailsFragmentSubcomponentFactory(
        mainActivitySubcomponent.mainActivitySubcomponent,
        mainActivitySubcomponent.fragmentSubcomponent
    )
}

/*
 * Hands out the ContactUsDialogV2 fragment's subcomponent factory, wired to the activity-level and
 * fragment-level subcomponents taken from the held main activity subcomponent.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.main.contactUsDialogFragment.ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory

/**
 * Both members of this object are read only when get() runs, not at construction.
 */
class ContactUsDialogV2FragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory.ContactUsDialogV2FragmentSubcomponent.Factory> {

    /**
     * Every call creates a separate factory; the activity part is passed first and the fragment
     * part second.
     */
    override fun get(): ContactUsDialogFragmentProvider_ProvideContactUsDialogFragmentFragmentFactory.ContactUsDialogV2FragmentSubcomponent.Factory =
        DaggerApplicationComponent.ContactUsDialogV2FragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}

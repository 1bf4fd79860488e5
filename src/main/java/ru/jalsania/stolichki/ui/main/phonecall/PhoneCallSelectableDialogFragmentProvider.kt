/*
 * Dagger module whose contributor has dagger-android generate an injector for
 * PhoneCallSelectableDialogFragment, with no extra binding modules.
 */
package ru.jalsania.stolichki.ui.main.phonecall

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PhoneCallSelectableDialogFragmentProvider {
    @ContributesAndroidInjector(modules = [])
    fun contributePhoneCallSelectableDialogFragment(): PhoneCallSelectableDialogFragment
}

/*
 * A Dagger module that gives BuyerCardUserProfileEditFragment an Android injector for its @Inject
 * fields.
 */
package ru.jalsania.stolichki.ui.card.edit

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BuyerCardUserProfileEditFragmentProvider {

    @ContributesAndroidInjector
    fun provideBuyerCardUserProfileEditFragment(): BuyerCardUserProfileEditFragment
}

/*
 * A Dagger module that gives FreeBuyerCardDialogFragment an Android injector for its @Inject
 * fields.
 */
package ru.jalsania.stolichki.ui.card.dialog.freecard

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface FreeBuyerCardDialogFragmentProvider {

    @ContributesAndroidInjector
    fun provideFreeBuyerCardDialogFragment(): FreeBuyerCardDialogFragment

}

/*
 * Lets Dagger build the Android injector that SortFragment.inject() uses.
 */
package ru.jalsania.stolichki.ui.sorting

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SortFragmentProvider {

    @ContributesAndroidInjector
    fun provideSortFragmentFactory(): SortFragment
}

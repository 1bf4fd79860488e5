/*
 * Dagger module that generates an Android injector for ProductTypeDialogFragment, which its
 * setupComponent uses to fill viewModelFactory.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.hint

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ProductTypeDialogFragmentProvider {

    @ContributesAndroidInjector
    fun contributeProductTypeDialogFragmentInjector(): ProductTypeDialogFragment
}

/*
 * Lets dagger-android generate the injector for CartCongratulationFragment, with an empty nested
 * module for its own bindings.
 */
package ru.jalsania.stolichki.ui.cart.congratulation_v2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CartCongratulationFragmentProvider {

    @ContributesAndroidInjector(modules = [CartCongratulationOrderDialogFragmentModule::class])
    fun provideCartCongratulationFragment(): CartCongratulationFragment

    @Module
    class CartCongratulationOrderDialogFragmentModule {}
}

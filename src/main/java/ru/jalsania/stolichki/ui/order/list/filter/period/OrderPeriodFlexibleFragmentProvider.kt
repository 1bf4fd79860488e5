/*
 * Dagger module that generates the injector used by OrderPeriodFlexibleFragment's inject() through
 * AndroidSupportInjection.
 */
package ru.jalsania.stolichki.ui.order.list.filter.period

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface OrderPeriodFlexibleFragmentProvider {

    @ContributesAndroidInjector
    fun contributeOrderPeriodFlexibleFragment(): OrderPeriodFlexibleFragment
}

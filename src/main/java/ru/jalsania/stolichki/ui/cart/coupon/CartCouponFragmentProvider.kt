/*
 * A Dagger module that makes dagger-android generate the injector CartCouponFragment uses in
 * setupComponent.
 */
package ru.jalsania.stolichki.ui.cart.coupon

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CartCouponFragmentProvider {

    @ContributesAndroidInjector
    abstract fun bindCartCouponFragment(): CartCouponFragment
}

/*
 * A Dagger module for the order-type screen that declares no bindings.
 */
package ru.jalsania.stolichki.ui.cart.order_type

import dagger.Module

@Module
internal abstract class CartOrderTypeFragmentProvider

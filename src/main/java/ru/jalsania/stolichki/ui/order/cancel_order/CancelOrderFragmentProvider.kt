/*
 * Empty Dagger module interface that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.order.cancel_order

import dagger.Module

@Module
interface CancelOrderFragmentProvider

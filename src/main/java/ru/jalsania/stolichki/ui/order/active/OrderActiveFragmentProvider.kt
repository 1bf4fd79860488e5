/*
 * Dagger module for the active-orders screen; OrderModule declares no bindings.
 */
package ru.jalsania.stolichki.ui.order.active

import dagger.Module

@Module
interface OrderActiveFragmentProvider {

    @Module
    class OrderModule
}

/*
 * Dagger module interface holding one empty nested Dagger module for the order list.
 */
package ru.jalsania.stolichki.ui.order.list

import dagger.Module

@Module
interface OrderFragmentProvider {

    @Module
    class OrderModule
}

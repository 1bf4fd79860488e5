package ru.jalsania.stolichki.ui.cart

import dagger.Module

/**
 * Поставщик зависимостей для [CartFragment]
 */
@Module
interface CartFragmentProvider {
    /**
     * Declares no bindings or members.
     */
    @Module
    class CartFragmentModule
}

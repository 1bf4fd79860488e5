/*
 * Declares an empty Dagger module interface with a nested, empty module class.
 */
package ru.jalsania.stolichki.ui.catalog.details

import dagger.Module

@Module
interface ProductDetailsInfoFragmentProvider {

    @Module
    class ProductDetailsInfoFragmentModule
}

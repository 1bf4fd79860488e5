/*
 * Empty Dagger module with a nested empty module; it supplies no bindings.
 */
package ru.jalsania.stolichki.ui.products.filter.item_list

import dagger.Module

@Module
interface FilterItemListFragmentProvider {

    @Module
    class FilterItemListModule
}

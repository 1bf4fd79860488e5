/*
 * Dagger module declaration holding an empty nested module class for the results fragment.
 */
package ru.jalsania.stolichki.ui.products.v2

import dagger.Module

@Module
interface SearchProductResultV2FragmentProvider {

    @Module
    @Suppress("unused")
    class SearchProductResultV2FragmentModule
}

/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import dagger.Module

@Module
interface CatalogFragmentProvider

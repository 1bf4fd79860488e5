/*
 * An empty Dagger module for the catalog root screen that declares no bindings.
 */
package ru.jalsania.stolichki.catalog.view.root

import dagger.Module

@Module
abstract class CatalogRootFragmentProvider

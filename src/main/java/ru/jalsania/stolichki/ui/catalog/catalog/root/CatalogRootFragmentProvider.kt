/*
 * Empty abstract Dagger module that declares no bindings or fragment injectors.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.root

import dagger.Module

@Module
abstract class CatalogRootFragmentProvider

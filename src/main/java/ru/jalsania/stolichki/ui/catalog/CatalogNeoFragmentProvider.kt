/*
 * Dagger module holding a nested CatalogNeoModule that declares no members.
 */
package ru.jalsania.stolichki.ui.catalog

import dagger.Module

@Module
abstract class CatalogNeoFragmentProvider {

    @Module
    class CatalogNeoModule
}

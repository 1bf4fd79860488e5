/*
 * Dagger module holding a nested CategorySelectableFragmentModule that declares no members.
 */
package ru.jalsania.stolichki.ui.catalog

import dagger.Module

@Module
abstract class CategorySelectableFragmentProvider {

    @Module
    class CategorySelectableFragmentModule
}

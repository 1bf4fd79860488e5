/*
 * Declares an empty Dagger module for the promotions fragment that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.promotion

import dagger.Module

@Module
interface PromotionsFragmentProvider {
}

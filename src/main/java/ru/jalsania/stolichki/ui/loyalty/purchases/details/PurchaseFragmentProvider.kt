/*
 * Declares an abstract Dagger module with no members, so it contributes no bindings.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details

import dagger.Module

@Module
abstract class PurchaseFragmentProvider

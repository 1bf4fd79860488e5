/*
 * Empty Dagger module for the purchases list; it declares no bindings.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list

import dagger.Module

@Module
interface PurchasesFragmentProvider

/*
 * Empty Dagger module interface that declares no bindings for the clear-cart dialog.
 */
package ru.jalsania.stolichki.ui.cart.clear

import dagger.Module

@Module
interface ClearCartDialogFragmentProvider

/*
 * Declares an empty Dagger module with no bindings or providers.
 */
package ru.jalsania.stolichki.ui.cart.dialogs

import dagger.Module

@Module
interface PresentHintDialogFragmentProvider

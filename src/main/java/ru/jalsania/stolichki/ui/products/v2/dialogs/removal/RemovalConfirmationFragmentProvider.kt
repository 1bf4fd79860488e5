/*
 * Declares a Dagger module interface that has no bindings or methods.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal

import dagger.Module

@Module
interface RemovalConfirmationFragmentProvider {

}

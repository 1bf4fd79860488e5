/*
 * Declares an abstract Dagger module that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.main.dialog.congratulations_loyalty

import dagger.Module

@Module
abstract class CongratulationsLoyaltyDialogFragmentProvider {

}

/*
 * Declares a Dagger module interface and a nested module class, neither of which declares any
 * binding.
 */
package ru.jalsania.stolichki.ui.order

import dagger.Module

@Module
internal interface QrCodeDialogFragmentProvider {

    @Module
    class QrCodeModule
}

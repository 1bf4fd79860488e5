/*
 * Dagger module interface for the QR code screen, holding one nested empty module.
 */
package ru.jalsania.stolichki.ui.order.qr

import dagger.Module

@Module
interface QrCodeDialogFragmentProvider {

    @Module
    class QrCodeModule
}

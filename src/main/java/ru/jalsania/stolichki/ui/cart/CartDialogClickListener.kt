/*
 * Runs one of two dialog actions. Action 0 needs a CartFragment parameter, dismisses the dialog
 * and reserves the order with an empty map; any other action needs a DeepLinkSpeechRecognizer
 * parameter and cancels it.
 */
package ru.jalsania.stolichki.ui.cart

import android.content.DialogInterface
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer

class CartDialogClickListener(
    private val action: Int,
    private val parameter: Any
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        when (action) {
            0 -> {
                val viewHolder = parameter as CartFragment

                dialog.dismiss()

                viewHolder.viewModel.reservationOrder(HashMap())
            }
            else -> {
                val speechRecognizer = parameter as DeepLinkSpeechRecognizer

                speechRecognizer.cancel()
            }
        }
    }
}

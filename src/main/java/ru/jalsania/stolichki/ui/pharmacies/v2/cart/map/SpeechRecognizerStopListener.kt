/*
 * Dialog button handler that stops the injected DeepLinkSpeechRecognizer on any click, ignoring
 * the dialog and which button was pressed.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.cart.map

import android.content.DialogInterface
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer

class SpeechRecognizerStopListener(
    private val deepLinkSpeechRecognizer: DeepLinkSpeechRecognizer
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        deepLinkSpeechRecognizer.stop()
    }
}

package ru.jalsania.stolichki.ui.products.filter.item_list

import android.content.DialogInterface
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer

class SpeechDialogListener(
    private val recognizer: DeepLinkSpeechRecognizer,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Opens the voice app's store page whichever button was pressed, because `which` is not checked.
        recognizer.start()
    }
}

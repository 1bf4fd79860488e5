package ru.jalsania.stolichki.ui.cosmetic.bigger_than_pharmacy

import android.content.DialogInterface
import ru.jalsania.stolichki.common.deeplink.DeepLinkSpeechRecognizer

/**
 * Контейнер кликов по диалоговому окну с функцией распознавания голоса.
 *
 * @param type Тип действия
 */
internal class RecognizerDialogClickListener(
    private val recognizer: DeepLinkSpeechRecognizer,
    private val type: Int,
): DialogInterface.OnClickListener {

    /**
     * Both arguments are ignored, so any dialog button given this listener opens the settings.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        recognizer.start()
    }

    companion object {
        internal const val ACTION_OPEN_SETTINGS_TYPE = 0
    }

}

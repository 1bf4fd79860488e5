/*
 * Screen state for speech recognition, adding nothing to BaseViewModelState.
 */
package ru.jalsania.stolichki.ui.products.speech_recognition

import ru.jalsania.core.base.BaseViewModelState

class SpeechRecognitionState : BaseViewModelState()

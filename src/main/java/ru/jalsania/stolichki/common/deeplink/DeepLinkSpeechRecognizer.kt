package ru.jalsania.stolichki.common.deeplink

import androidx.fragment.app.FragmentActivity

/**
 * The main activity's voice search entry: screens that offer voice search are given it by the
 * activity's module and show their voice button once it is injected.
 */
class DeepLinkSpeechRecognizer(val activity: FragmentActivity)

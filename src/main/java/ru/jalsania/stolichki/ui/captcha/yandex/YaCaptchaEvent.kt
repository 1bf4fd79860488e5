/*
 * Events for the fragment; DeliveryResult carries a result Bundle and its key.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import android.os.Bundle

sealed interface YaCaptchaEvent {

  class DeliveryResult(
    val resultBundle: Bundle,
    val key: String
  ) : YaCaptchaEvent
}

/*
 * Sealed set of registration events; its only subtype requests a captcha activity.
 */
package ru.jalsania.stolichki.ui.auth.registration

sealed class RegistrationEvent {
    class StartSPCaptchaActivity: RegistrationEvent()
}

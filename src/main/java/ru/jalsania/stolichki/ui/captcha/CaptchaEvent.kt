/*
 * Declares the sealed interface that captcha screen events implement.
 */
package ru.jalsania.stolichki.ui.captcha

sealed interface CaptchaEvent

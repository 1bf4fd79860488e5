package ru.jalsania.stolichki.ui.captcha

/**
 * Where the captcha pages are served. The stolichki.captchaOrigin setting (scheme and host, e.g.
 * http://127.0.0.1:8080) replaces the fixed https host a screen accepts; without it each screen
 * keeps its own host.
 */
object CaptchaOrigin {
    fun of(fixed: String): String = System.getProperty("stolichki.captchaOrigin") ?: fixed
}

/*
 * Declares the callback that page JavaScript can call to hand over a captcha token.
 */
package ru.jalsania.stolichki.ui.captcha.yandex.js

import android.webkit.JavascriptInterface

interface YaWebJsInterface {
    @JavascriptInterface
    fun onGetToken(token: String)
}

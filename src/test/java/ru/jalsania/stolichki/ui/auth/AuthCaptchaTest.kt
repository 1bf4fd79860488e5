/*
 * Drives sign-in into the captcha branch. The test first uses up the phone's code requests by
 * calling the backend over plain HTTP. It then runs the app's own flow, which must now land on
 * CaptchaFragment instead of the code screen. The captcha form post is made by hand, its cookie
 * goes into the WebView's CookieManager and the page-finished callback is fired; after that the
 * login button is pressed again and the code screen has to show.
 */
package ru.jalsania.stolichki.ui.auth

import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.ui.auth.code.CodeNewFragment
import ru.jalsania.stolichki.ui.auth.login.LoginNewFragment
import ru.jalsania.stolichki.ui.captcha.CaptchaFragment

/** A phone that asked for codes too often gets a 307: the captcha page opens, and its cookie lets the code come. */
@RunWith(RobolectricTestRunner::class)
class AuthCaptchaTest : AuthAppStart() {

    /**
     * Returns the connection with its body written but nothing read, so the caller chooses
     * responseCode, headers or inputStream. Redirects are off so that a 307 keeps its Location and
     * Set-Cookie headers readable. A body starting with { is sent as JSON; any other body is sent
     * as form data.
     */
    private fun post(path: String, body: String) = (URL(backend.baseUrl() + path).openConnection() as HttpURLConnection).apply {
        requestMethod = "POST"
        instanceFollowRedirects = false
        doOutput = true
        setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
        outputStream.use { it.write(body.toByteArray()) }
    }

    @Test
    fun tooManyCodeRequestsOpenTheCaptchaWhoseCookieLetsTheCodeCome() {
        // Each round asks for a verification key, whose code field is a page URL, and scrapes that
        // page's token the way passCheckPage does. It then asks for an SMS; reading responseCode
        // completes the request.
        repeat(3) {
            val key = JsonParser.parseString(post("auth/send-verification-key", "{}").inputStream.reader().readText()).asJsonObject["code"].asString
            val token = Regex("onGetToken\\('([^']+)'\\)").find(URL(key).readText())!!.groupValues[1]
            post("auth/send-sms-code-with-verification", """{"phone":"79990007788","token":"$token","type":"sms"}""").responseCode
        }
        askForCode("79990007788")
        passCheckPage()
        val web = screen<CaptchaFragment>().view<WebView>(R.id.web_view)
        waitFor("captcha page") { shadowOf(web).lastLoadedUrl }
        // The page's button: the server sets the spca cookie and names the done page.
        val passed = post("captcha", "phone=79990007788")
        val done = passed.getHeaderField("Location")
        CookieManager.getInstance().setCookie(done, passed.getHeaderField("Set-Cookie"))
        // The page-finished callback is called directly with the done URL, after its cookie is
        // set.
        shadowOf(web).webViewClient.onPageFinished(web, done)
        screen<LoginNewFragment>().view<TextView>(R.id.btn_check_credit).performClick()
        passCheckPage()
        screen<CodeNewFragment>()
    }
}

/*
 * Shows a captcha page in a WebView and passes the result to CaptchaPresenter. The URL arrives as
 * the intent extra "Captcha.Param". The presenter checks it and every later navigation, and a page
 * is loaded only when the presenter accepts it. After each page load, the cookies for that URL are
 * scanned for an spca= entry; when one is found, it is submitted as the token and the activity
 * closes.
 */
package ru.jalsania.stolichki.ui.captcha

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import javax.inject.Inject
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.mvp.BaseMvpActivity
import ru.jalsania.stolichki.databinding.ActivityCaptchaBinding
import ru.jalsania.stolichki.presentation.captcha.CaptchaPresenter
import ru.jalsania.stolichki.presentation.captcha.CaptchaPresenter_Factory
import ru.jalsania.stolichki.presentation.captcha.CaptchaView

@SuppressLint("SetJavaScriptEnabled")
class CaptchaActivity : BaseMvpActivity(), CaptchaView {

    @InjectPresenter lateinit var mCaptchaPresenter: CaptchaPresenter
    /**
     * Moxy builds the presenter through this method, so mCaptchaPresenterProvider must be injected
     * before the presenter is first requested.
     */
    @ProvidePresenter fun provideCaptchaPresenter(): CaptchaPresenter = mCaptchaPresenterProvider.get()
    @Inject lateinit var mCaptchaPresenterProvider: CaptchaPresenter_Factory

    private val vb by viewBinding(ActivityCaptchaBinding::bind)

    override fun layoutId() = R.layout.activity_captcha

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val captchaParam = this.intent
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Without an intent, the extra or the presenter's approval, onCreate returns early: there
        // is no back confirmation, no WebView client and nothing is loaded.
        if (captchaParam == null) return
        val url = captchaParam.getStringExtra("Captcha.Param") ?: return
        if (!mCaptchaPresenter.handleCaptchaUrl(url)) return

        // A back press opens a dialog instead of leaving; only the positive button finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AlertDialog.Builder(this@CaptchaActivity)
                    .setTitle(getString(R.string.txt_dialog_captcha_back_press_title))
                    .setMessage(getString(R.string.txt_dialog_captcha_back_press_message))
                    .setPositiveButton(getString(R.string.alert)) { _, _ -> finish() }
                    .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .apply {
                        // The button colours are set in the show listener because AlertDialog
                        // creates its buttons only when it is shown; before that, getButton
                        // returns null.
                        setOnShowListener {
                            getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.red))
                            getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.green))
                        }
                        show()
                    }
            }
        })

        vb.webView.apply {
            webViewClient = object : WebViewClient() {
                // Returning true cancels the navigation, so the WebView follows a link only when
                // handleCaptchaUrl returns true. The String overload below covers older WebView
                // versions that call the deprecated method.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) =
                    !mCaptchaPresenter.handleCaptchaUrl(request.url.toString())

                override fun shouldOverrideUrlLoading(view: WebView, url: String) =
                    !mCaptchaPresenter.handleCaptchaUrl(url)

                override fun onPageFinished(view: WebView?, url: String?) {
                    // getCookie returns null when the URL has no cookies, and the check then ends.
                    val cookie = cookieManager.getCookie(url) ?: return

                    if (cookie.contains("spca=", true)) {
                        cookieManager.setCookie(url, cookie)
                        // The token includes its name. For "a=1; spca=xyz; b=2", start is 5, end
                        // is 13 and the token is "spca=xyz". With no semicolon after the entry,
                        // the token runs to the end of the string.
                        val start = cookie.indexOf("spca=", 0, true)
                        val end = cookie.indexOf(";", start)
                        mCaptchaPresenter.submitCaptchaToken(
                            cookie.substring(start, if (end == -1) cookie.length else end)
                        )
                        finish()
                    }
                }
            }
            settings.javaScriptEnabled = true
            loadUrl(url)
        }

        vb.webView.settings.javaScriptEnabled = true
        captchaParam.getStringExtra("Captcha.Param")?.let { vb.webView.loadUrl(it) }
        // Cookie storage has to be on for onPageFinished to find the token.
        cookieManager.setAcceptCookie(true)
    }

    /**
     * Lets the presenter close the screen as well.
     */
    override fun closeCaptcha() {
        finish()
    }
}

/*
 * Shows the URL passed in the intent inside a WebView, and lets a page with a TLS error load only
 * when the received certificate matches one bundled as a raw resource. onCreate first parses those
 * resources into the certificates list. It then installs a WebViewClient whose SSL error callback
 * checks against that list, so the list is filled before any page starts loading. Link navigations
 * are reloaded in the same WebView, and JavaScript is enabled.
 */
package ru.jalsania.stolichki.common.ui.webview

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowInsets
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.orhanobut.logger.Logger
import java.io.BufferedInputStream
import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import ru.jalsania.stolichki.R

@SuppressLint("SetJavaScriptEnabled")
class WebviewActivity : AppCompatActivity() {

    /**
     * Holds only the bundled resources that parsed as X.509. An empty list makes every SSL error
     * end in cancel.
     */
    private val certificates = ArrayList<SslCertificate>()

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // On API 25 and below the override configuration is dropped entirely instead of being
        // applied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) return
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        // Edge-to-edge is enforced from Android 15, so the system bars are applied as padding
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            findRootView(this).setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                // The insets are returned unchanged, so child views still receive them after the
                // root has taken them as padding.
                insets
            }
        }

        try {
            val certificateFactory = CertificateFactory.getInstance("X.509")

            for (id in certificateResIds) {
                val inputStream = resources.openRawResource(id)
                val bufferedInputStream = BufferedInputStream(inputStream)
                try {
                    try {
                        // generateCertificate reads one certificate from the stream. Anything that
                        // isn't X.509 is logged and skipped.
                        when (val certificate = certificateFactory.generateCertificate(bufferedInputStream)) {
                            is X509Certificate -> certificates += SslCertificate(certificate)
                            else -> Logger.e("Wrong Certificate format: $id")
                        }
                    } catch (e: CertificateException) {
                        Logger.e("Cannot read certificate: $id")
                    }
                } finally {
                    try {
                        bufferedInputStream.close()
                        inputStream.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: CertificateException) {
            // Reached if the X.509 factory itself cannot be created; no certificates are loaded in
            // that case.
            Logger.e(e, "Certificate error")
        }

        val url = intent.getStringExtra(EXTRA_URL)

        with(findViewById<WebView>(R.id.webView)!!) {
            webViewClient = object : WebViewClient() {

                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    error.certificate.apply {
                        // saveState turns the certificate's fields into a Bundle, so the two
                        // certificates can be compared key by key.
                        val certState = SslCertificate.saveState(this)

                        // Proceed only if a bundled certificate matches the received one field by field
                        certificatesLoop@ for (cert in certificates) {
                            // The toString match is only a first filter; the full field check
                            // below must also pass.
                            if (TextUtils.equals(toString(), cert.toString())) {
                                val cert2State = SslCertificate.saveState(cert)

                                for (key in cert2State.keySet()) {
                                    val value1 = certState[key]
                                    val value2 = cert2State[key]
                                    // Byte arrays are compared by content because != on arrays
                                    // compares references. A key whose received value is null does
                                    // not count as a mismatch.
                                    if (if (value1 is ByteArray && value2 is ByteArray) !value1.contentEquals(
                                            value2
                                        ) else (value1 != null && value1 != value2)) {
                                        // Any differing field rejects this candidate, and the loop
                                        // moves on to the next bundled certificate.
                                        continue@certificatesLoop
                                    }
                                }

                                handler.proceed()
                                return
                            }
                        }

                        // Reached when no bundled certificate matched, so the page load is
                        // aborted.
                        handler.cancel()
                        Logger.e("SSL Error ${error.primaryError}")
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Returning true tells the WebView that the host handled the navigation, so
                    // every link opens here rather than in another app.
                    view.loadUrl(request.url.toString())
                    return true
                }

                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }

            }

            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
            }

            // Throws if the intent lacks EXTRA_URL, so callers must always set it.
            loadUrl(url!!)
        }
    }

    companion object {

        const val EXTRA_URL = "extra.url"

        /**
         * Raw resources parsed in onCreate; add an entry here to trust another certificate.
         */
        private val certificateResIds = intArrayOf(
            R.raw.krasopharma_ru_ths_crt
        )

    }

}

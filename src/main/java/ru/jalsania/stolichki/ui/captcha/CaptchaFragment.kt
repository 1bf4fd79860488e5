/*
 * Shows a captcha page in a WebView and passes the cookie the page sets to the view model. The
 * view model is built from the fragment arguments through an injected assisted factory, so the
 * injection in setupComponent must have run before viewModel is first read, or the lateinit
 * factory throws. When the url property reports a start, a WebViewClient is installed and the page
 * is loaded. After each finished page, the spca cookie, if present, is cut out and submitted. Back
 * presses open a confirm dialog whose positive button pops the back stack, and the tabs listeners
 * are switched off on view ready and back on in onDestroyView.
 */
package ru.jalsania.stolichki.ui.captcha

import android.app.AlertDialog
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCaptchaBinding
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class CaptchaFragment : BaseFlowFragment(R.layout.fragment_captcha) {

    @Inject
    lateinit var viewModelFactory: CaptchaViewModel_AssistedFactory

    /**
     * Lazy without locking, so it must be read from one thread only. The factory ignores
     * modelClass and always builds a CaptchaViewModel from requireArguments, which throws if the
     * fragment has no arguments.
     */
    val viewModel: CaptchaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(requireArguments()) as T
        }).get(CaptchaViewModel::class.java)
    }

    private val vb by viewBinding(FragmentCaptchaBinding::bind)

    override fun onDestroyView() {
        setTabsVisible(visible = true)

        super.onDestroyView()
    }

    override fun onViewReady(savedInstanceState: Bundle?, isFirstStart: Boolean) {
        // The callback is tied to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and a new one is registered each time the view is recreated.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle(getString(R.string.block_will_not_die))
                            .setMessage(getString(R.string.leave_screen_captcha_desc))
                            .setPositiveButton(getString(R.string.alert)) { dialog, _ ->
                                dialog.dismiss()

                                requireActivity()
                                    .supportFragmentManager
                                    .popBackStack()
                            }
                            .setNegativeButton(R.string.cancel) { dialog, _ ->
                                dialog.cancel()
                            }
                        val dialog = builder.create()
                        dialog.setOnShowListener(CaptchaDialogShowListener(dialog, this@CaptchaFragment, 0))
                        dialog.show()
                    }
                }
            )

        setTabsVisible(visible = false)

        with(viewModel) {
            bindProperty(state.urlProperty) { (isStart, url) ->
                val cookieManager = CookieManager.getInstance()

                // The WebView is set up only when the property reports a start; other emissions
                // leave it untouched.
                if (isStart) {
                    vb.webView.webViewClient = object : WebViewClient() {
                        // Hands the captcha cookie (spca) to the view model once the page has set it
                        override fun onPageFinished(view: WebView?, url: String?) {
                            // For the cookie string "a=1; spca=xyz; b=2", the start index points
                            // at spca= and the end at the next ';', so the submitted token is
                            // "spca=xyz" with its name included. If spca comes last, the end falls
                            // back to the string length.
                            val cookiesString = cookieManager.getCookie(url) ?: return
                            if (!cookiesString.contains("spca=", ignoreCase = true)) {
                                return
                            }

                            cookieManager.setCookie(url, cookiesString)

                            val spcaStart = cookiesString.indexOf("spca=", ignoreCase = true)
                            val spcaEnd = cookiesString.indexOf(";", spcaStart)
                                .takeIf { it != -1 } ?: cookiesString.length

                            val spca = cookiesString.substring(
                                startIndex = spcaStart,
                                endIndex = spcaEnd
                            )

                            viewModel.submitToken(token = spca)
                        }
                    }

                    with(vb.webView) {
                        settings.javaScriptEnabled = true

                        loadUrl(url)
                    }

                    vb.webView.loadUrl(url)

                    cookieManager.setAcceptCookie(true)
                }
            }
        }
    }

    override fun setupComponent() {
        AndroidSupportInjection.inject(this)
    }

    private fun setTabsVisible(visible: Boolean) {
        requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>().forEach { mainTabsListener ->
            if (visible) {
                mainTabsListener.onCitySelected()
            } else {
                mainTabsListener.onPharmaciesOpened()
            }
        }
    }

    companion object
}

/*
 * Hosts a captcha page in a WebView with JavaScript enabled and a bridge through which the page
 * hands a token to the view model. Page load callbacks drive the view model's loading state, which
 * is bound to a loading view. The URL property loads pages, and events deliver a fragment result
 * and go back. While the view exists, the back button asks for confirmation, and MainTabsListener
 * fragments are notified at setup and on resume.
 */
package ru.jalsania.stolichki.ui.captcha.yandex

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.flow.receiveAsFlow
import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.LoadingState
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.core.base.properties.observeEvents
import ru.jalsania.medkit.ui.meds.ActionClickListener
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.databinding.FragmentCaptchaYaBinding
import ru.jalsania.stolichki.ui.captcha.CaptchaDialogClickListener
import ru.jalsania.stolichki.ui.captcha.CaptchaDialogShowListener
import ru.jalsania.stolichki.ui.captcha.yandex.js.YaWebJsInterface
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

@SuppressLint("SetJavaScriptEnabled")
class YaCaptchaFragment : BaseFlowFragment(R.layout.fragment_captcha_ya) {

  private val binding by viewBinding(FragmentCaptchaYaBinding::bind)

  @Inject
  lateinit var viewModelFactory: YaCaptchaViewModel_AssistedFactory

  /**
   * Built on first access with the injected factory and this fragment's arguments, so
   * setupComponent must have run first; NONE skips synchronization around that first creation.
   */
  val viewModel: YaCaptchaViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(
      this,
      object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
          viewModelFactory.create(requireArguments()) as T
      }
    ).get(YaCaptchaViewModel::class.java)
  }

  /**
   * Detaches the bridge registered in onViewReady under the same name and turns JavaScript off
   * before the view is torn down.
   */
  override fun onDestroyView() {
    binding.webView.apply {
      removeJavascriptInterface("NativeClient")
      settings.javaScriptEnabled = false
    }
    super.onDestroyView()
  }

  override fun onResume() {
    dispatchTabVisibility(true)
    super.onResume()
  }

  override fun setupComponent() {
    AndroidSupportInjection.inject(this)
  }

  @Suppress("NestedBlockDepth")
  override fun onViewReady(savedInstanceState: Bundle?, flag: Boolean) {
    // Bound to viewLifecycleOwner, so the callback is removed with the view and registered again
    // each time the view is recreated.
    requireActivity()
      .onBackPressedDispatcher
      .addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            AlertDialog.Builder(requireActivity()).apply {
              setTitle(getString(R.string.dialog_abort_warning))
              setMessage(getString(R.string.dialog_abort_content))

              setPositiveButton(
                getString(R.string.dialog_abort_ok),
                CaptchaDialogClickListener(this@YaCaptchaFragment, 1)
              )

              setNegativeButton(
                R.string.dialog_abort_cancel,
                ActionClickListener(4)
              )
            }.create().apply {
              // Flag 1 selects the AlertDialog and YaCaptchaFragment branch of the show listener,
              // matching this dialog and host.
              setOnShowListener(
                CaptchaDialogShowListener(this, this@YaCaptchaFragment, 1)
              )
            }.show()
          }
        }
      )

    binding.webView.let { webView ->
      webView.apply {
        settings.javaScriptEnabled = true
        addJavascriptInterface(
          object : YaWebJsInterface {
            // Called by page script on a WebView background thread, not the main thread.
            @JavascriptInterface
            override fun onGetToken(token: String) {
              viewModel.onNewCaptchaToken(token)
            }
          },
          "NativeClient"
        )
      }

      // Loading starts at each page start and ends at page finish or at any reported load error.
      webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
          super.onPageFinished(view, url)
          viewModel.state.loadingState.setValue(LoadingState.None)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
          super.onPageStarted(view, url, favicon)
          viewModel.state.loadingState.setValue(LoadingState.Loading)
        }

        override fun onReceivedError(
          view: WebView?,
          request: WebResourceRequest?,
          error: WebResourceError?
        ) {
          super.onReceivedError(view, request, error)
          viewModel.state.loadingState.setValue(LoadingState.None)
        }
      }
    }

    dispatchTabVisibility(false)

    viewModel.events.receiveAsFlow().observeEvents(this) { event ->
      when (event) {
        is YaCaptchaEvent.DeliveryResult ->
          with(requireActivity().supportFragmentManager) {
            // The result is set before going back so a listener for event.key receives it.
            setFragmentResult(event.key, event.resultBundle)
            viewModel.router.back()
          }
      }
    }

    val yaState = viewModel.state

    bindProperty(
      this,
      yaState.loadingState,
      binding.loadingView::applyLoadingState
    )

    bindProperty(this, yaState.url) { url ->
      binding.webView.loadUrl(url)
    }
  }

  private fun dispatchTabVisibility(tab: Boolean) {
    // Only fragments directly in the activity's fragment manager are checked, not child fragments.
    for (fragment in requireActivity().supportFragmentManager.fragments.filterIsInstance<MainTabsListener>()) {
      if (tab) {
        fragment.onCitySelected()
      } else {
        fragment.onPharmaciesOpened()
      }
    }
  }

  companion object
}

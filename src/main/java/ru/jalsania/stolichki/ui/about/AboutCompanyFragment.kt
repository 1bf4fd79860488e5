/*
 * Shows company information as HTML in a WebView. Dagger fills the injected fields in
 * setupComponent. The lazily built view model then supplies state whose html, loading and
 * no-internet values onViewReady binds to the views. Tapped links never load inside the WebView:
 * phone links open the dialer and the rest open in a custom tab with a WebView fallback. On start
 * and resume the fragment notifies the first MainTabsListener among the activity's fragments, and
 * on resume it also records a screen view.
 */
package ru.jalsania.stolichki.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import ru.jalsania.core.base.BaseFlowFragment
import ru.jalsania.core.base.properties.bindProperty
import ru.jalsania.stolichki.R
import ru.jalsania.stolichki.common.customTab.CustomTabActivityHelper
import ru.jalsania.stolichki.common.ui.webview.WebViewFallback
import ru.jalsania.stolichki.databinding.FragmentAboutBinding
import ru.jalsania.stolichki.domain.analytic.Analytic
import ru.jalsania.stolichki.ui.tabs.MainTabsListener

class AboutCompanyFragment : BaseFlowFragment(R.layout.fragment_about) {

  /**
   * Its providers supply each constructor argument of the view model; being lateinit, it is set
   * only when injection runs.
   */
  @Inject
  lateinit var viewModelFactory: AboutViewModel_AssistedFactory

  @Inject
  lateinit var mAnalytic: Analytic

  private val vb: FragmentAboutBinding by viewBinding(FragmentAboutBinding::bind)
  /**
   * Built on first access; ViewModelProvider returns any instance already held for this fragment,
   * so the factory and its providers run only when none exists. NONE skips locking, so access must
   * stay on one thread.
   */
  val viewModel: AboutViewModel by lazy(LazyThreadSafetyMode.NONE) {
    val factory = object : ViewModelProvider.Factory {
      @Suppress("UNCHECKED_CAST")
      override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AboutViewModel(
          viewModelFactory.dispatchersProvider.get(),
          viewModelFactory.aboutInteractor.get(),
          viewModelFactory.networkErrorHandler.get(),
          viewModelFactory.localNavigationHolder.get(),
          viewModelFactory.context.get(),
          viewModelFactory.messageController.get()
        ) as T
    }
    ViewModelProvider(this, factory).get(AboutViewModel::class.java)
  }

  override fun onStart() {
    // first() throws if no fragment of the activity implements MainTabsListener.
    requireActivity().supportFragmentManager.fragments
      .filterIsInstance<MainTabsListener>()
      .first()
      .onCitySelected()
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    requireActivity().supportFragmentManager.fragments
      .filterIsInstance<MainTabsListener>()
      .first()
      .onPharmaciesOpened()
    mAnalytic.trackScreen(activity, ANALYTIC_SCREEN_NAME)
  }

  override fun onViewReady(savedInstanceState: Bundle?, firstCreate: Boolean) {
    vb.webView.webViewClient = object : WebViewClient() {

      // Both overloads return true, so the WebView never navigates by itself; the String form
      // serves API levels below 24, which lack the request form.
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        openLink(Uri.parse(url))
        return true
      }

      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        openLink(request.url)
        return true
      }

      // Phone links go to the dialer, all other links open in a custom tab.
      private fun openLink(uri: Uri) {
        val scheme = uri.scheme
        // The scheme is compared ignoring case, and a link with no scheme goes to the custom tab.
        if (scheme != null && scheme.equals("tel", ignoreCase = true)) {
          startActivity(Intent(Intent.ACTION_DIAL, uri), null)
        } else {
          val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(
              ContextCompat.getColor(requireContext(), R.color.ivory)
            )
            .setShowTitle(true)
            .setStartAnimations(requireContext(), R.anim.nano_app_transition_forward_in, R.anim.nano_app_transition_forward_out)
            .setExitAnimations(requireContext(), android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            .build()
          val uriCustom = Uri.parse(uri.toString())
          CustomTabActivityHelper.launchCustomTab(
            activity,
            customTabsIntent,
            uriCustom,
            WebViewFallback()
          )
        }
      }
    }
    vb.back.setOnClickListener(NavigationClickListener(this, 0))
    vb.menu.setOnClickListener(NavigationClickListener(this, 1))
    vb.notInternetView.setOnReplayListener(AboutReplayListener(this))
    viewModel.state.apply {
      // The asset base URL lets relative paths in the markup resolve to files under the app's
      // assets.
      bindProperty(html) { html ->
        vb.webView.loadDataWithBaseURL(
          "file:///android_asset/",
          html,
          "text/html",
          "utf-8",
          null
        )
      }
      bindProperty(loadingState) { state ->
        vb.loadingView.applyLoadingState(state)
      }
      bindProperty(notInternetVisible) { visible ->
        vb.notInternetView.isVisible = visible
      }
    }
  }

  /**
   * Fills viewModelFactory and mAnalytic; since both are lateinit, reading viewModel or mAnalytic
   * before this call throws.
   */
  override fun setupComponent() {
    AndroidSupportInjection.inject(this)
  }

  private companion object {

    /**
     * Passed to trackScreen on every resume.
     */
    const val ANALYTIC_SCREEN_NAME = "AboutCompanyFragment"
  }
}

/*
 * Forwards each fragment result to the catalog view model's onFragmentResult, passing the bundle
 * before the request key. The action number selects a branch, but all four branches make the same
 * call, so its value never changes the behaviour.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class CatalogResultListener(
  private val fragment: CatalogFragment,
  private val action: Int
) : FragmentResultListener {

  override fun onFragmentResult(requestKey: String, bundle: Bundle) {
    when(action) {
      0 -> with(CatalogFragment.Companion) {
        this@CatalogResultListener.fragment.viewModel.onFragmentResult(bundle, requestKey)
      }
      1 -> with(CatalogFragment.Companion) {
        this@CatalogResultListener.fragment.viewModel.onFragmentResult(bundle, requestKey)
      }
      2 -> with(CatalogFragment.Companion) {
        this@CatalogResultListener.fragment.viewModel.onFragmentResult(bundle, requestKey)
      }
      else -> with(CatalogFragment.Companion) {
        this@CatalogResultListener.fragment.viewModel.onFragmentResult(bundle, requestKey)
      }
    }
  }
}

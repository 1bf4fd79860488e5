/*
 * Routes clicks from catalog screen views to navigation through the fragment's view model router,
 * and the action number given to the constructor picks the case. Instances share no state: each
 * one reads the fragment only when a click arrives.
 */
package ru.jalsania.stolichki.ui.catalog.catalog.category

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.datepicker.d
import ru.jalsania.stolichki.common.navigator.TransitionData
import ru.jalsania.stolichki.ui.products.v2.SearchProductResultScreen
import ru.jalsania.stolichki.utils.AndroidUtils

class CatalogClickListener(
  private val fragment: CatalogFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View) {
    // Any action outside 0 to 2, including a negative one, falls to the else branch, which opens
    // search results with the speech recognizer flag set.
    when (action) {
      0 -> with(CatalogFragment.Companion) {
        fragment.viewModel.mainRouter.back()
      }
      1 -> with(CatalogFragment.Companion) {
        // Action 1 opens the same results screen as the else branch, but with an empty bundle, so
        // no Params reach it.
        fragment.viewModel.mainRouter.forward(
          "search_product_results_fragment_screen",
          TransitionData(Bundle())
        )
      }
      2 -> with(CatalogFragment.Companion) {
        fragment.notifyMainTabs(false)

        with(fragment.viewModel) {
          val bundle = Bundle()
          bundle.putInt("ExtraData.Initiator.View", 2)
          d.x(bundle, mainRouter, "scan_product_fragment_screen")
        }
      }
      else -> with(CatalogFragment.Companion) {
        AndroidUtils.idCounter

        // The keyboard is hidden before navigating, and requireActivity throws if the fragment is
        // no longer attached.
        AndroidUtils.hideKeyboardFromFocus(fragment.requireActivity())

        with(fragment.viewModel) {
          val params = SearchProductResultScreen.Params(
            isOpenSpeechRecognizer = true
          )

          mainRouter.forward(
            "search_product_results_fragment_screen",
            TransitionData(bundleOf("search_product_result_params" to params))
          )
        }
      }
    }
  }
}

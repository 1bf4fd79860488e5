/*
 * Hands a fragment result to the view model of the given PromotionDetailsFragment, passing the
 * bundle and request key through unchanged.
 */
package ru.jalsania.stolichki.ui.promotion.details

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

class DetailsResultListener(
   private val fragment: PromotionDetailsFragment,
  private val resultIndex: Int
) : FragmentResultListener {
   override fun onFragmentResult(requestKey: String, result: Bundle) {
      // Every resultIndex value, including any outside 0 to 2, ends in the same
      // handleFragmentResult call with the same bundle and key.
      when(resultIndex) {
         0 -> {
            fragment
                  .viewModel
                  .handleFragmentResult(result, requestKey)
         }
         1 -> {
            fragment
                  .viewModel
                  .handleFragmentResult(result, requestKey)
         }
         2 -> {
            fragment
                  .viewModel
                  .handleFragmentResult(result, requestKey)
         }
         else -> {
           fragment
             .viewModel
             .handleFragmentResult(result, requestKey)
         }
      }
   }
}

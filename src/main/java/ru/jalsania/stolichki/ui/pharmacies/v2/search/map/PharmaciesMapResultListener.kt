package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

class PharmaciesMapResultListener(
  val fragment: PharmaciesMapV2Fragment,
  val variant: Int
): FragmentResultListener {
  // Every variant forwards the result to the map view model in the same way.
  override fun onFragmentResult(requestKey: String, result: Bundle) {
    // requestKey is passed along with the result, so the view model can tell which request
    // answered.
    fragment.mapViewModel.onFragmentResult(result, requestKey)
  }
}

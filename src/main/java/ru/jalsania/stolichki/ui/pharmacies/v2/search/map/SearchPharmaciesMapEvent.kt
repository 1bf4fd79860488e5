/*
 * Defines the closed set of events for the pharmacy search map, so a when over it needs no else
 * branch.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import android.os.Bundle
import ru.jalsania.model.domain.pharmacy.vo.PharmacyVO
import ru.jalsania.stolichki.presentation.pharmacies.model.PharmacyMapItem

sealed class SearchPharmaciesMapEvent {
  class UserNotAuthorizedErrorEvent : SearchPharmaciesMapEvent()
  class ShowPharmacyFavoriteSnackbar : SearchPharmaciesMapEvent()
  /**
   * Carries a map item along with a Bundle of arguments for showing its details.
   */
  class ShowPharmacyDetails(val item: PharmacyMapItem<PharmacyVO>, val args: Bundle) : SearchPharmaciesMapEvent()
  /**
   * The events that carry no data are singletons, so they can be compared by identity.
   */
  object RequestPermissionAfterExplanation : SearchPharmaciesMapEvent()
  object NavigateToSettings : SearchPharmaciesMapEvent()
  object HidePharmacyHint: SearchPharmaciesMapEvent()
}

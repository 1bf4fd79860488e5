/*
 * String keys that PharmaciesViewFactory matches to choose which dialog fragment to create.
 */
package ru.jalsania.stolichki.ui.pharmacies.builder

object PharmaciesCommonViews {

    const val PHARMACIES_VIEW_PRODUCT_DETAILS = "pharmacy_hint_bottom_fragment"

    const val PHARMACIES_VIEW_COMPOSITION = "cart_composition_bottom_fragment"

    const val PHARMACIES_VIEW_USER_AUTH_REQUIRE = "pharmacy_auth_require_fragment"

}

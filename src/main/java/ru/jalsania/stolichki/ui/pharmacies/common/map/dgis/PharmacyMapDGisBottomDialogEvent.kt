/*
 * PharmacyRout carries an Intent that the dialog fragment passes to startActivity.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map.dgis

import android.content.Intent

sealed class PharmacyMapDGisBottomDialogEvent {

    class PharmacyRout(val intent: Intent) : PharmacyMapDGisBottomDialogEvent()
}

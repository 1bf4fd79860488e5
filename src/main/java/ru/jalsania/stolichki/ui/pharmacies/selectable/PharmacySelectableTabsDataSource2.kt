/*
 * An int-keyed SparseArray of String with no added members.
 */
package ru.jalsania.stolichki.ui.pharmacies.selectable

import android.util.SparseArray

class PharmacySelectableTabsNamesDataSource : SparseArray<String>()

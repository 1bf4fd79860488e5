/*
 * An int-keyed SparseArray of Fragment with no added members.
 */
package ru.jalsania.stolichki.ui.pharmacies.selectable

import android.util.SparseArray

import androidx.fragment.app.Fragment

class PharmacySelectableTabsFragmentsDataSource : SparseArray<Fragment>()

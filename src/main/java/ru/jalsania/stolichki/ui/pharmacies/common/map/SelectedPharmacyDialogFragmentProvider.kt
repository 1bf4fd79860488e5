/*
 * Declares an empty Dagger module with no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.map

import dagger.Module

@Module
interface SelectedPharmacyDialogFragmentProvider

/*
 * Empty Dagger module interface that declares no bindings or subcomponents.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.selectable.list

import dagger.Module

@Module
interface PharmaciesSelectableListV2FragmentProvider {
}

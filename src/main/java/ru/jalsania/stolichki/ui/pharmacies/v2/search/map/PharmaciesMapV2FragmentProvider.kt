/*
 * Declares the Dagger module that the permission-helper factory takes as its module argument.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search.map

import dagger.Module

@Module
interface PharmaciesMapV2FragmentProvider {
  @Module
  class PharmaciesMapV2Module
}

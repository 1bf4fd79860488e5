/*
 * Empty Dagger module interface that declares no bindings.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.promotion.list

import dagger.Module

@Module
interface PharmaciesPromotionListV2FragmentProvider

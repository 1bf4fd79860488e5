/*
 * Declares a Dagger module interface with no bindings or provider methods.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.product

import dagger.Module

@Module
interface PharmacyDetailsProductFragmentProvider

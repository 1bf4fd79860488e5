/*
 * Declares an empty Dagger module with no bindings of its own.
 */
package ru.jalsania.stolichki.ui.pharmacies.v2.search

import dagger.Module

@Module
interface PharmaciesFragmentProvider

/*
 * Empty Dagger module interface that declares no bindings or providers.
 */
package ru.jalsania.stolichki.ui.pharmacies.common.hint.simple

import dagger.Module

@Module
interface PharmacyDetailsBottomDialogFragmentProvider

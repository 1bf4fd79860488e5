/*
 * Declares an empty Dagger module interface, so it contributes no bindings.
 */
package ru.jalsania.stolichki.ui.manufacturer.v2

import dagger.Module

@Module
interface ManufacturerV2FragmentProvider

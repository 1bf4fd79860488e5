/*
 * A Dagger module interface with no members, so it adds no bindings.
 */
package ru.jalsania.stolichki.ui.manufacturer.compose

import dagger.Module

@Module
interface ManufacturerFragmentProvider

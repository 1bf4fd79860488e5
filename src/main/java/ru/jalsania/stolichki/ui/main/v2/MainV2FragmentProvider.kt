/*
 * Declares an empty Dagger module interface that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.main.v2

import dagger.Module

@Module
interface MainV2FragmentProvider

/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.about

import dagger.Module

@Module
interface AboutFragmentProvider

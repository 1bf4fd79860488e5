/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package ru.jalsania.stolichki.ui.cosmetic.derma

import dagger.Module

@Module
abstract class DermaCosmeticsProvider

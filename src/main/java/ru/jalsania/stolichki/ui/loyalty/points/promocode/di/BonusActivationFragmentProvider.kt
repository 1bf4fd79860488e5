/*
 * Empty Dagger module for the bonus activation screen, with no bindings.
 */
package ru.jalsania.stolichki.ui.loyalty.points.promocode.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.Module

@Module
@StabilityInferred(parameters = 0)
abstract class BonusActivationFragmentProvider

/*
 * Empty Dagger module with no bindings or declared methods.
 */
package ru.jalsania.stolichki.ui.loyalty.points

import dagger.Module

@Suppress("Unused")
@Module
interface PointsTabFragmentProvider

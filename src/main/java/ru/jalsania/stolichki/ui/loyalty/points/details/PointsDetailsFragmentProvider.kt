/*
 * Empty Dagger module interface that declares no bindings of its own.
 */
package ru.jalsania.stolichki.ui.loyalty.points.details

import dagger.Module

@Module
interface PointsDetailsFragmentProvider

/*
 * Empty Dagger module for the points burnout list, with no bindings.
 */
package ru.jalsania.stolichki.ui.loyalty.points_burnout.list

import dagger.Module

@Module
interface PointsBurnoutFragmentProvider

/*
 * Lets Dagger generate the Android injector that PointsFragment's setupComponent call uses to fill
 * its fields.
 */
package ru.jalsania.stolichki.ui.loyalty.points.list

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface PointsFragmentProvider {

    @ContributesAndroidInjector
    fun pointsFragmentInjector(): PointsFragment
}

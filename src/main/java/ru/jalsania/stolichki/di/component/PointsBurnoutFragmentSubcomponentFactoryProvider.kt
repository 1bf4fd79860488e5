/*
 * Provides the points burnout fragment's subcomponent factory, wiring it to the two subcomponents
 * that the held main activity subcomponent exposes.
 */
package ru.jalsania.stolichki.di.component

import dagger.internal.Provider
import ru.jalsania.stolichki.ui.loyalty.points_burnout.list.PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory

/**
 * This activity subcomponent is the only state, and get() uses it on every call.
 */
class PointsBurnoutFragmentSubcomponentFactoryProvider(
    val mainActivitySubcomponent: DaggerApplicationComponent.MainActivitySubcomponentImpl
) : Provider<PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory.PointsBurnoutFragmentSubcomponent.Factory> {

    /**
     * The activity part goes first and the fragment part second; nothing is cached, so each call
     * yields a new factory.
     */
    override fun get(): PointsBurnoutFragmentProvider_ProvidePointsBurnoutFragmentFactory.PointsBurnoutFragmentSubcomponent.Factory =
        DaggerApplicationComponent.PointsBurnoutFragmentSubcomponentFactory(
            mainActivitySubcomponent.mainActivitySubcomponent,
            mainActivitySubcomponent.fragmentSubcomponent
        )
}
